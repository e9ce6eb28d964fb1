/*
 * ListView adapter for appointment records. Each row shows the patient's name, sex and age, the
 * appointment date with its time slot, the contact number and the symptom description, each under
 * a Chinese label. Views are looked up once per inflated row and kept in a ViewHolder held in the
 * view's tag, so recycled rows are only rebound.
 */
package com.android.solvovan.health.doctor.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.bean.RecordBean;

import java.util.List;

public class ReservationRAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private Activity context;
    private List<RecordBean> list;

    public ReservationRAdapter(Activity context, List<RecordBean> list) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // The list must not be null, since its size is read directly.
        return list.size();
    }

    @Override
    public RecordBean getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view = mInflater.inflate(R.layout.item_reservationr_layout, null);
            holder.tv_title = (TextView) view.findViewById(com.solvovan.zhiduoxing.doctor.R.id.tv_title);
            holder.appointment_data = (TextView) view.findViewById(R.id.appointment_data);
            holder.mobile = (TextView) view.findViewById(R.id.mobile);
            holder.symptom_description = (TextView) view.findViewById(R.id.symptom_description);
            // The tag lets the else branch recover the same holder when the row is recycled.
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Fields are joined with commas and the age gets the 岁 suffix, so sex 男 and age 30 end the
        // title with ",男,30岁".
        holder.tv_title.setText(getItem(i).name + "," + getItem(i).sex + "," + getItem(i).age + "岁");
        // The date and the time slot are concatenated with no separator between them.
        holder.appointment_data.setText("预约日期：" + getItem(i).appointment_data + getItem(i).time_slot);
        holder.mobile.setText("联系方式：" + getItem(i).mobile);

        holder.symptom_description.setText("症状描述：" + getItem(i).symptom_description);
        return view;
    }

    class ViewHolder {

        TextView tv_title, name, visit_department, appointment_data, mobile, symptom_description;

    }
}
