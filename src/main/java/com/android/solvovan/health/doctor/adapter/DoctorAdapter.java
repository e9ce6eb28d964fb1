/*
 * Binds a list of DoctorBean entries to rows through data binding: each row loads the doctor's
 * photo, hands the bean to the binding, hides its top divider on the first row and opens
 * DoctorDetailActivity with that bean when tapped. Every bean the rows use is read through
 * getItem, which normalises it on the way out, filling an empty statement with a default string
 * and, when the adapter was built with isShow set, blanking the phone number. Those edits are
 * written into the beans of the caller's list, so they persist beyond this adapter.
 */
package com.android.solvovan.health.doctor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseEvent;
import com.android.solvovan.health.doctor.bean.DoctorBean;
import com.android.solvovan.health.doctor.databinding.ItemDoctorLayoutBinding;
import com.android.solvovan.health.doctor.ui.DoctorDetailActivity;
import com.android.solvovan.health.doctor.utils.GlideUtil;
import com.android.solvovan.health.doctor.widget.flowlayout.FlowLayout;
import com.android.solvovan.health.doctor.widget.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 医生列表适配器
 */
public class DoctorAdapter extends android.widget.BaseAdapter {

    private LayoutInflater mInflater;
    private List<DoctorBean> doctorBeanList;
    private BaseEvent baseEvent;
    private Context context;
    /**
     * When true, every bean read through getItem has its tel cleared.
     */
    private boolean isShow;

    public DoctorAdapter(Context context, List<DoctorBean> doctorBeanList, BaseEvent baseEvent, boolean isShow) {
        this.mInflater = LayoutInflater.from(context);
        this.doctorBeanList = doctorBeanList;
        this.context = context;
        this.baseEvent = baseEvent;
        this.isShow = isShow;
    }

    @Override
    public int getCount() {
        return doctorBeanList != null ? doctorBeanList.size() : 0;
    }

    @Override
    public DoctorBean getItem(int position) {
        if (doctorBeanList != null) {
            DoctorBean doctorBean = doctorBeanList.get(position);
            // Applied on each read; once filled, the default text stays in the bean and later
            // reads skip this branch.
            if (TextUtils.isEmpty(doctorBean.info)) {
                doctorBean.info = context.getString(R.string.the_doctor_has_not_yet_completed_his_personal_statement);
            }
            if (isShow) {
                doctorBean.tel = "";
            }
            return doctorBean;
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // 如果当前没有初始化过，那么初始化并为其设置tag，若果初始化过了，就直接复用，并获取它的tag
        if (convertView == null) {
            holder = new ViewHolder();
            // 得到布局文件
            convertView = mInflater.inflate(R.layout.item_doctor_layout, null);
            // The binding is created once per inflated view and kept in the holder, so recycled
            // rows reuse it instead of binding again.
            holder.itemDoctorLayoutBinding = DataBindingUtil.bind(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        GlideUtil.loadImage(context, getItem(position).imageUrl, holder.itemDoctorLayoutBinding.itemDoctorLayoutIcon,R.drawable.icon_doctor_default);
        // The binding receives the bean already normalised by getItem.
        holder.itemDoctorLayoutBinding.setDoctorBean(getItem(position));
        holder.itemDoctorLayoutBinding.itemDoctorLayoutView.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        // Set on every bind so a recycled row opens the doctor at its current position, not the
        // one it was first built for.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baseEvent.goActivty(DoctorDetailActivity.class, getItem(position));
            }
        });
        List<String > list=new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            list.add("哈哈"+i);
        }
        holder.itemDoctorLayoutBinding.itemDoctorTags.setAdapter(new TagAdapter<String>(list) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Passing the tag container with attach set to false gives the label that
                // container's layout params without adding it here.
                TextView tv = (TextView) mInflater.inflate(R.layout.item_doctor_tv,
                        holder.itemDoctorLayoutBinding.itemDoctorTags, false);
                tv.setText(s);
                return tv;
            }
        });
        return convertView;
    }

    class ViewHolder {
        ItemDoctorLayoutBinding itemDoctorLayoutBinding;
    }

}
