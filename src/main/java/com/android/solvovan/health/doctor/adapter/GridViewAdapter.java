/*
 * Binds workbench shortcut tiles (NewWorkBechBean.ItemListBean) in a RecyclerView with two modes
 * chosen by isEdit. In normal mode, tiles show a new-content dot and unread badges. In edit mode,
 * tiles show a show/hide indicator based on status, where "0" means hidden. itemMove reorders the
 * list for drag handling and keeps visible tiles (status not "0") ahead of hidden ones, and tile
 * taps go to the OnitemClick callback. unreadCount is set from outside through setUnreadCount and
 * is read only for the "PatientMessage" tile.
 */
package com.android.solvovan.health.doctor.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.bean.NewWorkBechBean;
import com.android.solvovan.health.doctor.bean.WorkBenchNumberChangeBean;
import com.android.solvovan.health.doctor.utils.GlideUtil;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GridViewAdapter extends RecyclerView.Adapter<GridViewAdapter.ViewHolder> {
    private List<NewWorkBechBean.ItemListBean> twoLevelBeanList;
    private Context mContext;
    /**
     * Read by onCreateViewHolder only when a new holder is made, so holders created before setEdit
     * keep the layout chosen at that time.
     */
    private boolean isEdit;

    /**
     * Only swaps the list reference; the caller must notify the adapter afterwards.
     */
    public void setTwoLevelBeanList(List<NewWorkBechBean.ItemListBean> itemList) {
        this.twoLevelBeanList = itemList;
    }

    public GridViewAdapter(Context context, List<NewWorkBechBean.ItemListBean> items, boolean isEdit) {
        mContext = context;
        this.twoLevelBeanList = items;
        this.isEdit = isEdit;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView name;
        ImageView right_point;
        TextView tvUnreadCount;
        RelativeLayout rl_root;
        ImageView iv_show_status;

        public ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.item_gridview_layout_icon);
            name = itemView.findViewById(R.id.item_gridview_layout_name);
            right_point = itemView.findViewById(R.id.right_point);
            rl_root = itemView.findViewById(R.id.rl_root);
            iv_show_status = itemView.findViewById(R.id.iv_show_status);
            tvUnreadCount = itemView.findViewById(R.id.tvUnreadCount);
        }

    }

    @Override
    public GridViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Normal mode uses item_gridview_layout, and edit mode uses item_gridview_layout2.
        if (!isEdit)
            view = LayoutInflater.from(mContext).inflate(R.layout.item_gridview_layout, parent, false);
        else {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_gridview_layout2, parent, false);
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GridViewAdapter.ViewHolder holder, int position) {
        final int pos = position;
        NewWorkBechBean.ItemListBean itemListBean = twoLevelBeanList.get(position);
        holder.name.setText(itemListBean.getTitle());
        if (!isEdit) {
            if (itemListBean.isHasNew()) {
                holder.right_point.setVisibility(View.VISIBLE);
            } else {
                holder.right_point.setVisibility(View.GONE);
            }
            // The "PatientMessage" tile shows the adapter-wide unreadCount; a null, empty or "0"
            // count hides the badge. INVISIBLE keeps its space, so the tile's layout does not
            // shift.
            if ("PatientMessage".equals(itemListBean.getNid()) && !TextUtils.isEmpty(unreadCount) && !"0".equals(unreadCount)) {
                if (null != holder.tvUnreadCount) {
                    holder.tvUnreadCount.setText(unreadCount);
                    holder.tvUnreadCount.setVisibility(View.VISIBLE);
                }
            } else {
                if (null != holder.tvUnreadCount)
                    holder.tvUnreadCount.setVisibility(View.INVISIBLE);
            }
            // The "SampleOrders" tile uses the item's own unread count. Each bind with a non-zero
            // count also posts a WorkBenchNumberChangeBean on the default EventBus, so a rebind
            // posts it again.
            if ("SampleOrders".equals(itemListBean.getNid())) {
                if (!TextUtils.isEmpty(itemListBean.getUnread_messages()) && !TextUtils.equals("0", itemListBean.getUnread_messages())) {
                    holder.tvUnreadCount.setText(itemListBean.getUnread_messages());
                    holder.tvUnreadCount.setVisibility(View.VISIBLE);
                    // 首页消息角标
                    EventBus.getDefault().post(new WorkBenchNumberChangeBean(itemListBean.getUnread_messages()));
                } else {
                    holder.tvUnreadCount.setVisibility(View.INVISIBLE);
                }
            }
        } else {
            // In edit mode, status "0" marks a hidden tile, which gets the hide icon and gray
            // title; any other status gets the show icon and black title.
            holder.right_point.setVisibility(View.GONE);
            holder.iv_show_status.setVisibility(View.VISIBLE);
            if ("0".equals(itemListBean.getStatus())) {
                holder.name.setTextColor(Color.parseColor("#CFCFCF"));
                holder.iv_show_status.setImageResource(R.drawable.iv_hide);
            } else {
                holder.iv_show_status.setImageResource(R.drawable.iv_show);
                holder.name.setTextColor(Color.parseColor("#000000"));
            }
        }
        if (onitemClick != null) {
            holder.rl_root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the tap happens, so after itemMove has shifted
                    // tiles, the callback gets the tile's current index rather than the index at
                    // bind time.
                    onitemClick.onItemClick(holder.getAdapterPosition(), v);
                }
            });
        }

        // Both branches load the same image; only the alpha differs, with hidden (status "0")
        // tiles drawn at half opacity.
        if ("0".equals(itemListBean.getStatus())) {
            GlideUtil.loadOriginalImage(mContext,itemListBean.getImage(), holder.icon, R.drawable.icon_no_image2);
            holder.icon.setAlpha(0.5f);
        } else {
            holder.icon.setAlpha(1.0f);
            GlideUtil.loadOriginalImage(mContext,itemListBean.getImage(), holder.icon, R.drawable.icon_no_image2);
        }
    }


    @Override
    public int getItemCount() {
        return twoLevelBeanList.size();
    }

    /**
     * Moves one tile and clamps the target so visible tiles stay ahead of hidden ones. Mode 0 is a
     * drag among visible tiles, and mode 1 moves a tile to the boundary. For statuses [1,1,0,0],
     * mode 0 from 0 to 3 clamps the target to index 1.
     */
    public void itemMove(int fromPosition, int toPosition, int mode) {
        // In mode 0, a hidden tile cannot be dragged at all.
        if (mode == 0 && "0".equals(twoLevelBeanList.get(fromPosition).getStatus())) {
            return;
        }
        if (mode == 0) {
            // k ends as the last index whose status is not "0", or 0 if every tile is hidden; the
            // target may not go past it.
            int k = 0;
            for (int i = 0; i < twoLevelBeanList.size(); i++) {
                if (!"0".equals(twoLevelBeanList.get(i).getStatus())) {
                    k = i;
                }
            }
            if (toPosition > k)
                toPosition = k;
        }
        if (mode == 1) {
            // k is the first hidden index, or 0 if none is hidden. If a visible tile follows k,
            // the target is k; otherwise it is k-1, just before the hidden block. For statuses
            // [1,1,0,0], that gives k=2 and a target of 1.
            int k = 0;
            for (int i = 0; i < twoLevelBeanList.size(); i++) {
                if ("0".equals(twoLevelBeanList.get(i).getStatus())) {
                    k = i;
                    break;
                }
            }
            boolean isChange = false;
            for (int i = k; i < twoLevelBeanList.size(); i++) {
                if (!"0".equals(twoLevelBeanList.get(i).getStatus())) {
                    isChange = true;
                    break;
                }
            }
            if (!isChange) {
                toPosition = k - 1;
            } else {
                toPosition = k;
            }
        }
        // Adjacent swaps shift the tiles between the two indices by one and keep their order:
        // moving 0 to 2 in [A,B,C] gives [B,C,A].
        if (fromPosition < toPosition) {//如果往下拖
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(twoLevelBeanList, i, i + 1);

            }
        } else { //如果往上拖
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(twoLevelBeanList, i, i - 1);
            }
        }

        // Notifies with the clamped target, so the animation matches the list order.
        notifyItemMoved(fromPosition, toPosition);

    }


    private OnitemClick onitemClick;

    public void setOnitemClickLintener(OnitemClick onitemClick) {
        this.onitemClick = onitemClick;
    }

    /**
     * 定义接口 item点击回调
     */
    public interface OnitemClick {
        void onItemClick(int position, View view);

    }

    /**
     * The unread count shown on the "PatientMessage" tile; it takes effect on the next bind.
     */
    String unreadCount;

    public void setEdit(boolean edit) {
        isEdit = edit;
    }


    public void setUnreadCount(String unreadCount) {
        this.unreadCount = unreadCount;
    }
}
