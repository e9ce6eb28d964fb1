/*
 * Runs drag-to-reorder and drag-to-delete for a photo list through ItemTouchHelper, keeping
 * imagelist in step with the DragdeleteAdapter. onMove swaps entries while an item is dragged, and
 * clearView then sends the new id order to the server. Releasing an item deep enough removes it
 * locally and asks the server to delete it. The fields up, needScaleBig and needScaleSmall track
 * one drag: getAnimationDuration marks the release, onChildDraw acts on it, and resetState clears
 * it.
 */
package com.android.solvovan.health.doctor.adapter;

import android.app.Activity;
import android.graphics.Canvas;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.bean.ImageBean;
import com.android.solvovan.health.doctor.databinding.ActivityClinicInformationBinding;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.listener.DragListener;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MyItemTouchHelperCallBack extends ItemTouchHelper.Callback {
    /**
     * Each flag lets its scale animation run once; onChildDraw clears them after running.
     */
    public boolean needScaleBig = true;
    public boolean needScaleSmall = true;
    /**
     * Set true when ItemTouchHelper asks for the settle animation duration, i.e. after the finger
     * is lifted; onChildDraw deletes only while it is true.
     */
    private boolean up;
    private DragdeleteAdapter mAdapter;
    private List<ImageBean> imagelist;
    private DragListener dragListener;
    private Activity mActivity;
    private ActivityClinicInformationBinding clinicInformationBinding;



    public MyItemTouchHelperCallBack(DragdeleteAdapter  mAdapter, List<ImageBean> imagelist, DragListener listener,Activity mActivity,ActivityClinicInformationBinding binding) {
        this.mAdapter = mAdapter;
        this.imagelist = imagelist;
        this.mActivity=mActivity;
        this.dragListener = listener;
        this.clinicInformationBinding=binding;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // The last adapter position gets its own return value; every other item may be dragged in
        // four directions and never swiped (swipe flags 0).
        int length = mAdapter.getItemCount();
        if (viewHolder.getLayoutPosition() == length - 1)
            return length - 1;
        else
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT,
                                     0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView,
                          RecyclerView.ViewHolder srcHolder,
                          RecyclerView.ViewHolder targetHolder) {
        int fromPosition = srcHolder.getAdapterPosition();//得到拖动ViewHolder的position
        int targetPosition = targetHolder.getAdapterPosition();//得到目标ViewHolder的position
        int fromtPosition = srcHolder.getLayoutPosition();//得到拖动ViewHolder的position
        // The last entry is not accepted as a drop slot, so a drop onto it lands one slot earlier;
        // e.g. with 5 entries a target of 4 becomes 3.
        if (targetPosition == imagelist.size() - 1) {
            targetPosition = targetPosition - 1;
        }
        //移动
        if (fromPosition < targetPosition) {
            for (int i = fromPosition; i < targetPosition; i++)
                Collections.swap(imagelist, i, i + 1);
        } else {
            for (int i = fromPosition; i > targetPosition; i--)
                Collections.swap(imagelist, i, i - 1);
        }
        // If the dragged holder is at the last layout position, the swaps above have still
        // happened, but no move is notified and false is returned.
        if (fromtPosition == mAdapter.getItemCount() - 1) return false;
        mAdapter.notifyItemMoved(fromPosition, targetPosition);
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

    }

    //更新排序
    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Runs when the drag ends; the order is sent and the adapter redrawn before the drag state
        // is cleared.
        super.clearView(recyclerView, viewHolder);
        updateSort();
        mAdapter.notifyDataSetChanged();
        resetState();
    }
    private void updateSort() {
        // Builds a comma-separated id list in the current order and cuts the trailing comma; e.g.
        // ids 4, 9, 2 give "4,9,2".
        String sort="";
        for (ImageBean imageBean : imagelist) {
            sort=sort+imageBean.id+",";

        }
         sort=sort.substring(0,sort.length()-1);
        APIManagerUtils.getInstance().updatePhotosSort(sort, new BaseHandler.MyHandler(mActivity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // A non-zero what carries a message string in obj, shown as a short centered
                // snackbar on the content view's first child.
                if (msg.what!=0){
                    ViewGroup vp = (ViewGroup) (mActivity.findViewById(android.R.id.content));
                    SnackbarUtil.showShorCenter(vp.getChildAt(0), (String) msg.obj);
                }
            }
        });
    }
    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // With no listener the method returns before super, so no feedback or delete happens and
        // the item is not drawn at its drag offset.
        if(dragListener == null){
            return;
        }

        dragListener.dragState(true);
        if (needScaleBig) {
            // Enlarges the item by 10% once; clearing needScaleSmall stops the shrink below from
            // undoing this until getAnimationDuration sets it again.
            viewHolder.itemView.animate().scaleXBy(0.1F).scaleYBy(0.1F).setDuration(100);
            needScaleBig = false;
            needScaleSmall = false;
        }
        // Delete zone: the vertical offset has reached the gap between the item's bottom and the
        // RecyclerView's height. E.g. height 1000 and bottom 700 need dY of 300 or more.
        if (dY >= recyclerView.getHeight() - viewHolder.itemView.getBottom()) {
            dragListener.deleteState(true);
            // Removal waits for the release: the item is hidden, its id saved, and it is removed
            // from imagelist and the adapter. The state is reset before the delete request is
            // sent.
            if (up) {//在删除处放手，则删除item
                viewHolder.itemView.setVisibility(View.INVISIBLE);
                List<String> list=new ArrayList<>();
                list.add(imagelist.get(viewHolder.getAdapterPosition()).id);
                imagelist.remove(viewHolder.getAdapterPosition());
                // The holder's adapter position is unchanged by removing from imagelist, so it
                // still names the removed slot when the adapter is notified.
                mAdapter.notifyItemRemoved(viewHolder.getAdapterPosition());
                resetState();
                APIManagerUtils.getInstance().deleteHospitalPhotos(list, new BaseHandler.MyHandler(mActivity) {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        // On a non-zero reply the message is shown, and the screen's photo list is
                        // cleared and fetched again so the grid matches the server.
                        if (msg.what!=0){
                            ViewGroup vp = (ViewGroup) (mActivity.findViewById(android.R.id.content));
                            SnackbarUtil.showShorCenter(vp.getChildAt(0), (String) msg.obj);
                            clinicInformationBinding.getClinicInformationEvent().imageBeanList=null;
                            clinicInformationBinding.getClinicInformationEvent().getHospitalPhotos();
                        }
                    }
                });
                // Returns before super so the hidden item is not drawn at its drop offset.
                return;
            }
        } else {
            // An item hidden by a delete is reported to the listener as no longer dragging.
            if (View.INVISIBLE == viewHolder.itemView.getVisibility()) {
                dragListener.dragState(false);
            }
            // Once after a release outside the delete zone, shrinks the item by 10%, undoing the
            // enlarge.
            if (needScaleSmall){
                viewHolder.itemView.animate().scaleXBy(-0.1F).scaleYBy(-0.1F).setDuration(100);
                needScaleSmall = false;
            }
            dragListener.deleteState(false);
        }

        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
    @Override
    public boolean isLongPressDragEnabled() {
        // A long press never starts a drag; with this returning false, dragging starts only
        // through ItemTouchHelper.startDrag.
        return false;
    }

    @Override
    public long getAnimationDuration(RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
        // ItemTouchHelper asks for this when a released item animates into place, so it also
        // serves as the release signal for onChildDraw.
        needScaleSmall = true;
        up = true;
        return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Only the drag state is reported to the listener; other states go straight to super.
        if (ItemTouchHelper.ACTION_STATE_DRAG == actionState) {
            if(dragListener != null){
                dragListener.dragState(true);
            }
        }

        super.onSelectedChanged(viewHolder, actionState);
    }

    /**
     * Clears the listener's flags and the release marker so the next drag starts fresh.
     */
    private void resetState() {
        if(dragListener != null) {
            dragListener.deleteState(false);
            dragListener.dragState(false);
        }
        up = false;
    }

}
