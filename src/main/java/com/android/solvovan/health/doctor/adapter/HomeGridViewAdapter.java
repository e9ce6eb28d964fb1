/*
 * Binds a list of IndexBean.IconBean entries into a RecyclerView grid, one
 * item_home_gridview_layout cell per entry, showing its name and image. onBindViewHolder fixes the
 * icon size, and the constructor's isDouble12Activity flag picks the width. Taps reach the caller
 * through the OnitemClick callback. That callback must be registered with setOnitemClickLintener
 * before rows are bound, because binding attaches a click listener only when a callback is already
 * present.
 */
package com.android.solvovan.health.doctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.bean.IndexBean;
import com.android.solvovan.health.doctor.utils.GlideUtil;
import com.android.solvovan.health.doctor.utils.Utils;

import java.util.List;

public class HomeGridViewAdapter extends RecyclerView.Adapter<HomeGridViewAdapter.ViewHolder> {

    /**
     * Held by reference. getItemCount reads its size on every call, so after the caller changes
     * this list it must call a notify method on this adapter.
     */
    private List<IndexBean.IconBean> twoLevelBeanList;
    private Context mContext;
    private OnitemClick onitemClick;
    private boolean isDouble12Activity;

    public HomeGridViewAdapter(Context context, List<IndexBean.IconBean> twoLevelBeanList, boolean isDouble12Activity) {
        this.mContext = context;
        this.twoLevelBeanList = twoLevelBeanList;
        this.isDouble12Activity = isDouble12Activity;
    }
    /** 给RecyclerView添加点击事件 */
    public void setOnitemClickLintener(OnitemClick onitemClickLintener) {
        this.onitemClick = onitemClickLintener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_gridview_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // 获取到position对应的数据
    IndexBean.IconBean bean = twoLevelBeanList.get(position);
        holder.name.setText(bean.getName());
        // Rows bound while no callback is set get no click listener from this call.
        if (onitemClick != null) {
            holder.rl_root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onitemClick.onItemClick(position, view);
                }
            });
        }

        // The cast requires the icon's parent in the item layout to be a LinearLayout; otherwise a
        // ClassCastException is thrown here.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.icon.getLayoutParams();
        layoutParams.height = Utils.dp2px(mContext, 52);
        // Height is always 52dp. Width is 65dp when isDouble12Activity is true and 52dp otherwise,
        // both converted through Utils.dp2px.
        layoutParams.width = Utils.dp2px(mContext, isDouble12Activity ? 65f :  52f);
        GlideUtil.loadImage(mContext, twoLevelBeanList.get(position).getImage(), holder.icon, R.drawable.icon_no_image);
        // Writing the changed params back is what applies the new size to the icon.
        holder.icon.setLayoutParams(layoutParams);
    }

    @Override
    public int getItemCount() {
        return twoLevelBeanList.size();
    }

    /**对外公布设置点击事件的接口*/
    public interface OnitemClick {
        void onItemClick(int position, View view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView name;
        LinearLayout rl_root;

        public ViewHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.item_gridview_layout_icon);
            name = (TextView) itemView.findViewById(R.id.item_gridview_layout_name);
            rl_root = (LinearLayout) itemView.findViewById(R.id.rl_root);

        }
    }
}
