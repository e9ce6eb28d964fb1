/*
 * Renders CouponType coupon types as tags in a FlowLayout from the com.zhy flowlayout library. It
 * inflates one filter_flow_tv TextView per entry and shows the entry's name.
 */
package com.android.solvovan.health.doctor.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.bean.CouponType;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class LabAdapter extends TagAdapter {

    Activity activity;

    public LabAdapter(List<CouponType.DataBean.CouponTypesBean> list, Activity activity) {
        super(list);
        this.activity = activity;
    }

    @Override
    public View getView(FlowLayout parent, int position, Object o) {
        TextView tv = (TextView) LayoutInflater.from(activity).inflate(R.layout.filter_flow_tv, parent,false);
        // The raw TagAdapter passes each item as Object, so it is cast back here; the list given
        // to the constructor must hold only CouponTypesBean entries.
        CouponType.DataBean.CouponTypesBean dataBean = (CouponType.DataBean.CouponTypesBean) o;
        // Concatenating with "" makes a null name display as the text null.
        tv.setText("" + dataBean.getName());
        return tv;
    }
}
