/*
 * Lists IndexBean inspection items (ItemListBeanXX) in a RecyclerView; each card shows the brand,
 * a ¥ price, the name and an image. The last card also shows a footer. With five or more items it
 * reads 查看更多 (see more) with an arrow and opens moreUrl in FullScreenWebviewActivity. With fewer
 * items it reads 无更多 (no more) without the arrow. Item taps go to an OnitemClick callback, which
 * must be set through setOnitemClickLintener before binding to take effect.
 */
package com.android.solvovan.health.doctor.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseEvent;
import com.android.solvovan.health.doctor.bean.IndexBean;
import com.android.solvovan.health.doctor.ui.FullScreenWebviewActivity;
import com.android.solvovan.health.doctor.utils.GlideUtil;

import java.util.List;

/**
 * Uses the raw RecyclerView.Adapter type, so onBindViewHolder casts each holder to TViewHolder,
 * the only type onCreateViewHolder creates.
 */
public class JytjAdapter extends RecyclerView.Adapter {

    /**
     * When null or empty, tapping the see-more footer does nothing.
     */
    private String moreUrl;
    private BaseEvent baseEvent;
    private LayoutInflater inflater;
    private List<IndexBean.InspectBean.DataBeanX.DataBean.ItemListBeanXX> itemListBeanXXList;
    private OnitemClick onitemClick;

    public JytjAdapter(BaseEvent baseEvent,
                       List<IndexBean.InspectBean.DataBeanX.DataBean.ItemListBeanXX> itemListBeanXXList, String moreUrl) {
        this.baseEvent = baseEvent;
        this.itemListBeanXXList = itemListBeanXXList;
        inflater = LayoutInflater.from(baseEvent.activity);
        this.moreUrl = moreUrl;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TViewHolder(inflater.inflate(R.layout.item_jytj_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final IndexBean.InspectBean.DataBeanX.DataBean.ItemListBeanXX item = itemListBeanXXList.get(position);
        TViewHolder viewHolder = (TViewHolder) holder;
        viewHolder.brand.setText(item.getBrand_name());
        // The price gets a ¥ prefix with no formatting of the value itself.
        viewHolder.price.setText("¥" + item.getPrice());
        viewHolder.name.setText(item.getItem_name());
        // Rows bound before a callback is registered get no click listener from this call.
        if (onitemClick != null) {
            viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onitemClick.onItemClick(position, view);
                }
            });
        }
        GlideUtil.loadImage(baseEvent.activity, item.getImage(), viewHolder.icon, R.drawable.icon_no_image);
        // 显示更多
        if (position >= 4 && position == getItemCount() - 1) {
            // Reached only when position is at least 4 and is the last row, so the list holds five
            // or more items. With six items, position 5 shows it; with five, position 4 does.
            viewHolder.more.setVisibility(View.VISIBLE);
            viewHolder.tvMore.setText("查看更多");
            viewHolder.ivMore.setVisibility(View.VISIBLE);
            viewHolder.more.setOnClickListener((View.OnClickListener) view -> {
                if (!TextUtils.isEmpty(moreUrl)) {
                    baseEvent.goActivty(FullScreenWebviewActivity.class, moreUrl, true);
                }
            });
        } else if (position == getItemCount() - 1) {
            viewHolder.more.setVisibility(View.VISIBLE);
            viewHolder.tvMore.setText("无更多");
            viewHolder.ivMore.setVisibility(View.GONE);
        } else {
            // Non-final rows hide the footer explicitly, because a holder may be recycled from a
            // last-row position where it was shown.
            viewHolder.more.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return itemListBeanXXList == null ? 0 : itemListBeanXXList.size();
    }

    /**
     * 给RecyclerView添加点击事件
     */
    public void setOnitemClickLintener(OnitemClick onitemClickLintener) {
        // Only affects rows bound after this call.
        this.onitemClick = onitemClickLintener;
    }

    /**
     * 对外公布设置点击事件的接口
     */
    public interface OnitemClick {
        void onItemClick(int position, View view);
    }

    class TViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        ImageView icon;
        TextView name, price, brand;

        LinearLayout more;

        TextView tvMore;
        ImageView ivMore;

        public TViewHolder(View itemView) {
            super(itemView);
            // Kept so the whole card, not only one child view, receives the item click.
            rootView = itemView;
            icon = (ImageView) itemView.findViewById(R.id.item_jytj_icon);
            name = (TextView) itemView.findViewById(R.id.item_jytj_name);
            price = (TextView) itemView.findViewById(R.id.item_jytj_price);
            brand = (TextView) itemView.findViewById(R.id.item_jytj_brand);
            more = (LinearLayout) itemView.findViewById(R.id.item_jytj_more);
            tvMore = (TextView) itemView.findViewById(R.id.tvMore);
            ivMore = (ImageView) itemView.findViewById(R.id.ivMore);
        }
    }

}
