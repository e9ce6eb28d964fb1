/*
 * Lists limit-time discount items in a RecyclerView, each with an image, name and subtitle. The
 * first row hides its left spacer view, and rows whose item has a URL open it in WebviewActivity
 * when tapped.
 */
package com.android.solvovan.health.doctor.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseEvent;
import com.android.solvovan.health.doctor.bean.IndexBean;
import com.android.solvovan.health.doctor.ui.WebviewActivity;
import com.android.solvovan.health.doctor.utils.GlideUtil;

import java.util.List;

public class Double12ActivityLimitTimeDiscountAdapter extends RecyclerView.Adapter {
    private LayoutInflater inflater;
    private List<IndexBean.LimitTimeDiscountBean.DataBean.ItemBean> itemsBeanList;
    private BaseEvent baseEvent;

    public Double12ActivityLimitTimeDiscountAdapter(BaseEvent baseEvent, List<IndexBean.LimitTimeDiscountBean.DataBean.ItemBean> itemsBeanList) {
        this.baseEvent = baseEvent;
        // The inflater comes from the event's activity, which must therefore be set before this
        // adapter is built.
        this.inflater = LayoutInflater.from(this.baseEvent.activity);
        this.itemsBeanList = itemsBeanList;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent but not attached, since RecyclerView adds the view itself and
        // the parent supplies layout params.
        return new Double12ActivityLimitTimeDiscountAdapter.TViewHolder(inflater.inflate(R.layout.double12_activity_limit_time_discount_layout_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vHolder, int position) {
        final IndexBean.LimitTimeDiscountBean.DataBean.ItemBean itemBean = itemsBeanList.get(position);
        // The adapter is declared without a holder type, so the holder is cast back to the one
        // made in onCreateViewHolder.
        TViewHolder holder = (TViewHolder) vHolder;
        holder.leftView.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        holder.title.setText(itemBean.getName());
        holder.info.setText(itemBean.getSub_title());
        if (!TextUtils.isEmpty(itemBean.getUrl())) {
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    baseEvent.goActivty(WebviewActivity.class,itemBean.getUrl());
                }
            });
        } else {
            // Clearing the listener matters because holders are recycled; otherwise a row without
            // a URL would keep opening the previous item's page.
            holder.rootView.setOnClickListener(null);
        }
        GlideUtil.loadImage(baseEvent.activity,itemBean.getMain_image(),holder.icon,R.drawable.icon_no_image2);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never asked to read from it.
        return itemsBeanList != null ? itemsBeanList.size() : 0;
    }

    class TViewHolder extends RecyclerView.ViewHolder {
        View rootView, leftView;
        ImageView icon;
        TextView title,info;

        public TViewHolder(View view) {
            super(view);
            rootView = view;
            leftView = view.findViewById(R.id.limit_time_discount_view);
            icon = view.findViewById(R.id.limit_time_discount_icon);
            title = view.findViewById(R.id.limit_time_discount_title);
            info = view.findViewById(R.id.limit_time_discount_info);
        }
    }

}
