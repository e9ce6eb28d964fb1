/*
 * Binds PlatformProjectBean items into rows of SimpleAdapter: name, price prefixed with ¥, a
 * remote image, and a status icon; tapping a row opens PlatFormDetailActivity with the item's id.
 * addDatas appends a page of items and refreshes every row.
 */
package com.android.solvovan.health.doctor.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.bean.PlatformProjectBean;
import com.android.solvovan.health.doctor.ui.PlatFormDetailActivity;
import com.android.solvovan.health.doctor.utils.GlideUtil;

import java.util.List;

public class PlatformProjectAdapter extends SimpleAdapter<PlatformProjectBean> {
    public PlatformProjectAdapter(Context context, List<PlatformProjectBean> platformProjectBeans) {
        super(context, R.layout.item_platformproject_layout, platformProjectBeans);
    }

    @Override
    protected void convert(BaseViewHolder holder, final PlatformProjectBean item) {
        // Uses the inherited position: the last row of datas hides its divider and every other row
        // shows it again.
        if (position == this.datas.size() - 1) {
            holder.getView(R.id.iv_line).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.iv_line).setVisibility(View.VISIBLE);
        }
        holder.getTextView(R.id.tv_name).setText(item.getName());
        holder.getTextView(R.id.tv_price).setText("¥" + item.getPrice());
        GlideUtil.loadImage(context, item.getImage(), holder.getImageView(R.id.item_project_icon), R.drawable.icon_no_image);
        // Only the exact string "1" shows the status icon; null or any other value hides it.
        if ("1".equals(item.getIs_upper())) {
            holder.getImageView(R.id.iv_putaway_status).setVisibility(View.VISIBLE);
        } else {
            holder.getImageView(R.id.iv_putaway_status).setVisibility(View.GONE);
        }
        holder.getView(R.id.ll_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PlatFormDetailActivity.class);
                // The detail screen receives the id under the key "EXTRA_STRING".
                intent.putExtra("EXTRA_STRING", item.getId());
                context.startActivity(intent);
            }
        });
    }

    public void addDatas(List<PlatformProjectBean> datas) {
        this.datas.addAll(datas);
        // Rebinds every row, so the old last row gets its divider back once new items follow it.
        this.notifyDataSetChanged();
    }
}
