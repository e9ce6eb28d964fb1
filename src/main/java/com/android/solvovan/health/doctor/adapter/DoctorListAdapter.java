/*
 * Binds each DoctorListBean to a reused row showing avatar, role label, name and introduction, and
 * sends taps on the avatar or the info block to a screen through the BaseEvent. getView inflates a
 * row only when none is offered for reuse, keeps its views in a ViewHolder stored as the row's
 * tag, and then reads the bean for the position through getItem. primaryFlag is fixed at
 * construction and is only passed on to the opened screens; it never changes how a row looks. A
 * null list counts as zero rows, so no bind ever reads it.
 */
package com.android.solvovan.health.doctor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseEvent;
import com.android.solvovan.health.doctor.bean.DoctorListBean;
import com.android.solvovan.health.doctor.ui.EditImageActivity;
import com.android.solvovan.health.doctor.ui.PersonReferralActivity;
import com.android.solvovan.health.doctor.utils.GlideUtil;

import java.util.List;

/**
 * 医生列表适配器
 */
public class DoctorListAdapter extends android.widget.BaseAdapter {

    private LayoutInflater mInflater;
    /**
     * The caller's list is kept by reference and read on every call, so the caller's edits show
     * only after notifyDataSetChanged.
     */
    private List<DoctorListBean> DoctorListBeanList;
    private BaseEvent baseEvent;
    private Context context;
    private boolean primaryFlag;


    public DoctorListAdapter(Context context, List<DoctorListBean> DoctorListBeanList, BaseEvent baseEvent, boolean primaryFlag) {
        this.mInflater = LayoutInflater.from(context);
        this.DoctorListBeanList = DoctorListBeanList;
        this.context = context;
        this.primaryFlag = primaryFlag;
        this.baseEvent = baseEvent;
    }

    @Override
    public int getCount() {
        return DoctorListBeanList != null ? DoctorListBeanList.size() : 0;
    }

    /**
     * No null check is needed here: with a null list, getCount returns 0 and no row is bound.
     */
    @Override
    public DoctorListBean getItem(int position) {
        return DoctorListBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it does not follow an item when the list is reordered.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // 如果当前没有初始化过，那么初始化并为其设置tag，若果初始化过了，就直接复用，并获取它的tag
        if (convertView == null) {
            holder = new ViewHolder();
            // 得到布局文件
            convertView = mInflater.inflate(R.layout.item_doctorlist_layout, null);
            // The views are looked up only when a row is inflated; a reused row gets them from its
            // tag, so a new view must be added both here and in ViewHolder.
            holder.tv_doctor_info = convertView.findViewById(R.id.tv_doctor_info);
            holder.tv_doctor_name = convertView.findViewById(R.id.tv_doctor_name);
            holder.tv_statu = convertView.findViewById(R.id.tv_statu);
            holder.ll_info = convertView.findViewById(R.id.ll_info);
            holder.item_doctor_layout_icon = convertView.findViewById(R.id.item_doctor_layout_icon);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // icon_doctor_default is handed to the image loader with the URL, so a missing head image
        // still has a picture to use.
        GlideUtil.loadImage(context, getItem(position).getHead_image(), holder.item_doctor_layout_icon,R.drawable.icon_doctor_default);
        // Comparing against the literal also handles a null role, which shows as a clinic doctor.
        if ("1".equals(getItem(position).getRole())) {
            holder.tv_statu.setText("诊所负责人");
        } else {
            holder.tv_statu.setText("诊所医生");
        }
        // A null name shows as empty text, because TextView treats a null text as empty.
        holder.tv_doctor_name.setText(getItem(position).getReal_name());
        // An empty or null detail shows a placeholder text.
        holder.tv_doctor_info.setText(TextUtils.isEmpty(getItem(position).getDetail())?"暂无介绍":getItem(position).getDetail());
        // Listeners are set on every bind so a recycled row opens the item now at this position.
        holder.item_doctor_layout_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The avatar and the info block open different screens, and both receive
                // primaryFlag.
                baseEvent.goActivty(EditImageActivity.class, getItem(position),primaryFlag);
            }
        });
        holder.ll_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baseEvent.goActivty(PersonReferralActivity.class, getItem(position),primaryFlag);
            }
        });
        return convertView;
    }

    /**
     * One holder per inflated row, kept as that row's tag and reused on every later bind.
     */
    class ViewHolder {
        TextView tv_doctor_info, tv_doctor_name, tv_statu;
        LinearLayout ll_info;
        ImageView item_doctor_layout_icon;
    }

}
