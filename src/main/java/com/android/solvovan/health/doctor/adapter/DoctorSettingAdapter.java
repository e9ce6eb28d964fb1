/*
 * Shows doctors in a settings list built on SimpleAdapter, with name, phone, a main tag for role
 * "1", a divider on all but the last row and a drag handle shown only while the flag is set.
 * itemMove reorders the underlying data for drag callbacks.
 */
package com.android.solvovan.health.doctor.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.bean.DoctorListBean;

import java.util.Collections;
import java.util.List;

public class DoctorSettingAdapter extends SimpleAdapter<DoctorListBean> {
    private Activity activity;
    private Intent intent;
    private boolean flag, primaryFlag;

    public DoctorSettingAdapter(Activity activity, List<DoctorListBean> doctorListBeans, boolean primaryFlag) {
        super(activity, R.layout.item_doctorsetting_layout, doctorListBeans);
        this.activity = activity;
        this.primaryFlag = primaryFlag;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final DoctorListBean doctorListBean) {
        // Compares the inherited position with the last index, so only the final row loses its
        // divider.
        if (position == datas.size() - 1) {
            baseViewHolder.getView(R.id.iv_line).setVisibility(View.GONE);
        } else {
            baseViewHolder.getView(R.id.iv_line).setVisibility(View.VISIBLE);
        }
        if ("1".equals(doctorListBean.getRole())) {
            baseViewHolder.getView(R.id.tv_main_tip).setVisibility(View.VISIBLE);
        } else {
            baseViewHolder.getView(R.id.tv_main_tip).setVisibility(View.GONE);
        }
        if (flag) {
            baseViewHolder.getView(R.id.rl_drag).setVisibility(View.VISIBLE);
        } else {
            baseViewHolder.getView(R.id.rl_drag).setVisibility(View.GONE);
        }
        baseViewHolder.getTextView(R.id.tv_name).setText(doctorListBean.getReal_name());
        baseViewHolder.getTextView(R.id.tv_phone).setText(doctorListBean.getUsername());
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
        // Rebinds all rows so every drag handle follows the new mode at once.
        notifyDataSetChanged();
    }

    public void itemMove(int fromPosition, int toPosition) {
        // Adjacent swaps slide the item into place and shift the rest by one: moving 1 to 3 in
        // [A,B,C,D] gives [A,C,B,D], then [A,C,D,B]. Equal positions run no swaps.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(datas, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(datas, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
    }
}
