/*
 * Drives drag-to-reorder for a GridViewAdapter through ItemTouchHelper. Items can be dragged in
 * all four directions but not swiped. Each move step is forwarded to the adapter's itemMove, and
 * the whole adapter is refreshed when the drag ends. Long-press dragging stays off until
 * setLongPressEnabled(true) is called.
 */
package com.android.solvovan.health.doctor.adapter;

import android.graphics.Canvas;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class ItemDragCallback extends ItemTouchHelper.Callback {

    private GridViewAdapter mAdapter;
    private boolean mIsLongPressEnabled;

    public ItemDragCallback(GridViewAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // False by default, because the field is set only through setLongPressEnabled.
        return mIsLongPressEnabled;
    }

    public void setLongPressEnabled(boolean enabled) {
        mIsLongPressEnabled = enabled;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        //四个方向均可拖动，滑动方向为0，不允许滑动
        final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.RIGHT | ItemTouchHelper.LEFT;

      // A swipe flag of 0 disables swiping, so onSwiped has nothing to handle.
      return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        final int fromPosition = source.getAdapterPosition();
        final int toPosition = target.getAdapterPosition();
        mAdapter.itemMove(fromPosition, toPosition, 0);
        // Returning true tells ItemTouchHelper the move was applied, so it keeps tracking the drag
        // from the new position.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        //滑动动作废弃
    }

    @Override
    public void onChildDrawOver(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                                float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDrawOver(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Rebinds every row after the drop, once the dragged view has been reset by the
        // superclass.
        mAdapter.notifyDataSetChanged();
    }
}
