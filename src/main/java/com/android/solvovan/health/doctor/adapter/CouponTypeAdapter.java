/*
 * Builds one row per coupon category, each with a title and a TagFlowLayout of that category's
 * coupon types. Types whose bean is checked are preselected by index when the row binds. Tapping a
 * tag reports the category row and tag index to the listener, redraws all rows and closes the
 * filter dialog, so the new selection shows only through the listener updating the beans' checked
 * flags before the rebind.
 */
package com.android.solvovan.health.doctor.adapter;

import android.app.Activity;
import android.view.View;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.bean.CouponType;
import com.android.solvovan.health.doctor.dialog.DialogFilterUtils;
import com.android.solvovan.health.doctor.listener.OnCallbackListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class CouponTypeAdapter extends BaseQuickAdapter<CouponType.DataBean, BaseViewHolder> {
    private Activity activity;
    OnCallbackListener listener;
    public CouponTypeAdapter(List<CouponType.DataBean> list, Activity activity, OnCallbackListener listener) {
        super(R.layout.item_coupon_type, list);
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, CouponType.DataBean item) {
        helper.setText(R.id.tvTitle, item.getName());
        TagFlowLayout flowLayout = helper.getView(R.id.flowlayout);
        // A new tag adapter is made on every bind, so a recycled row always shows the current
        // category's types.
        final LabAdapter labAdapter = new LabAdapter(item.getCoupon_types(),activity);
        flowLayout.setAdapter(labAdapter);
        List<CouponType.DataBean.CouponTypesBean> couponTypesBeans = item.getCoupon_types();
        int length = couponTypesBeans.size();
        // Walks the types by index and marks each checked one as selected in the tag adapter.
        for (int i = 0; i < length; i++) {
            if (couponTypesBeans.get(i).isCheck()) {
                labAdapter.setSelectedList(i);
            }
        }
        flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {

            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // getAdapterPosition gives the category row at tap time and position is the tag's
                // index inside it.
                listener.onSelected(helper.getAdapterPosition(),position);
                CouponTypeAdapter.this.notifyDataSetChanged();
                DialogFilterUtils.closeDialog();
                return false;
            }
        });
    }
}
