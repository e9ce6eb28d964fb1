/*
 * Fills list rows from EcgDatabaseBean entries: each row view is inflated from item_addcase_layout
 * once, its name, phone, report-time and sex-icon views are cached in a ViewHolder stored as the
 * view's tag, and the list view refills them from the entry at the row's position whenever it
 * reuses the view.
 */
package com.android.solvovan.health.doctor.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.bean.EcgDatabaseBean;

import java.util.List;

public class AddcaseAdapter extends android.widget.BaseAdapter {

    private Activity context;
    private List<EcgDatabaseBean> list;
    private LayoutInflater mInflater;

    //构造函数,
    public AddcaseAdapter(Activity context, List<EcgDatabaseBean> list) {
        this.mInflater =  LayoutInflater.from(context);
        this.context=context;
        this.list=list;
    }

    //获取数据的总数
    @Override
    public int getCount() {
        return 2;
    }

    //根据index获取数据的某一项
    @Override
    public EcgDatabaseBean getItem(int index) {
        return list.get(index);
    }

    //设置每一项的id
    @Override
    public long getItemId(int i) {
        return i;
    }

    //返回自定义的view
    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {

        // A null convertView means there is no view to reuse, so the child views are looked up
        // once here; otherwise the holder comes back from the tag set below, which avoids
        // repeating the findViewById calls on every scroll.
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_addcase_layout,null);
            holder.name = (TextView)convertView.findViewById(R.id.name);
            holder.tv_data = (TextView) convertView.findViewById(R.id.tv_data);
            holder.report_time = (TextView)convertView.findViewById(R.id.report_time);
            holder.iv_sex=(ImageView)convertView.findViewById(R.id.iv_sex);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.name.setText(list.get(position).name);

        // Only the exact strings 男 (male) and 女 (female) set an icon; any other value leaves
        // whatever image the reused view already showed.
        switch (list.get(position).sex){
            case "男":
                holder.iv_sex.setImageResource(R.drawable.male);
                break;
            case "女":
                holder.iv_sex.setImageResource(R.drawable.female);
                break;
        }

        holder.tv_data.setText( list.get(position).mobile);

        // The prefix reads "Report time:" and comes before the entry's time field.
        holder.report_time.setText("报告时间："+list.get(position).time);

            return convertView;
    }

    class ViewHolder {
        TextView name;
        ImageView iv_sex;
        TextView tv_data;
        TextView report_time;

    }
}
