/*
 * Drives drag-to-reorder for the doctor settings list through ItemTouchHelper. Each move step
 * hands the two adapter positions to DoctorSettingAdapter.itemMove, which reorders its data, and
 * marks the hosting DoctorSettingActivity as moved; when the drag ends the whole list is rebound.
 * Long-press dragging starts off and is switched with setLongPressEnabled.
 */
package com.android.solvovan.health.doctor.adapter;

import android.app.Activity;
import android.graphics.Canvas;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.android.solvovan.health.doctor.bean.DoctorListBean;
import com.android.solvovan.health.doctor.ui.DoctorSettingActivity;

import java.util.List;

public class DoctorItemDragCallback extends ItemTouchHelper.Callback {

    /**
     * Defaults to false, so dragging by long press stays off until enabled.
     */
    private boolean mIsLongPressEnabled;
    private DoctorSettingAdapter mAdapter;
    private Activity mActivity;
    private List<DoctorListBean> mDoctorListBeanList;


    public DoctorItemDragCallback(Activity mActivity, DoctorSettingAdapter mAdapter, List<DoctorListBean> mDoctorListBeanList) {
        this.mAdapter = mAdapter;
        this.mActivity = mActivity;
        this.mDoctorListBeanList = mDoctorListBeanList;
    }

    public boolean isLongPressDragEnabled() {
        return mIsLongPressEnabled;
    }

    public void setLongPressEnabled(boolean enabled) {
        mIsLongPressEnabled = enabled;
    }


    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Drag is allowed in all four directions and the swipe flags are zero, which is why
        // onSwiped does nothing.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);

    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {

        int fromPosition = viewHolder.getAdapterPosition();
        int toPosition = target.getAdapterPosition();

        mAdapter.itemMove(fromPosition, toPosition);
        ((DoctorSettingActivity) mActivity).moveFlag = true;
        // Returning true tells ItemTouchHelper the move was applied, so it keeps tracking the
        // dragged item at its new position.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

    }

    @Override
    public void onChildDrawOver(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDrawOver(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Rebinding after the drag lets convert recompute per-position state, such as hiding the
        // divider on what is now the last row.
        mAdapter.notifyDataSetChanged();
    }
}
