/*
 * Shows a patient's orders as list rows. For each OrderListBean it fills in the order number, item
 * name, date and price, and turns the numeric status code into a Chinese label and a text colour.
 * Row views are inflated from item_basicpatientdetail_layout once, and their five TextViews are
 * cached in a ViewHolder tag, so reused views only have their text and colour reset. The Activity
 * is kept to read the app's main colour resource, which marks the reported and approved states.
 */
package com.android.solvovan.health.doctor.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.bean.OrderListBean;

import java.util.List;

public class BasicPatientDetailAdapter extends android.widget.BaseAdapter {
    private List<OrderListBean> list;
    private Activity context;
    private LayoutInflater mInflater;

    public BasicPatientDetailAdapter(Activity context, List<OrderListBean> list) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows; getItem has no such guard, so it expects a valid index
        // into a non-null list.
        return list != null ? list.size() : 0;
    }

    @Override
    public OrderListBean getItem(int index) {
        return list.get(index);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {

        ViewHolder holder;
        // Inflation and view lookups happen only when there is no view to reuse; the holder
        // travels with the view through its tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_basicpatientdetail_layout, null);
            holder.tv_order_num = (TextView) convertView.findViewById(R.id.tv_order_num);
            holder.tv_status = (TextView) convertView.findViewById(R.id.tv_status);
            holder.tv_content = (TextView) convertView.findViewById(R.id.tv_content);
            holder.tv_date = (TextView) convertView.findViewById(R.id.tv_date);
            holder.tv_price = (TextView) convertView.findViewById(R.id.tv_price);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        OrderListBean orderListBean = list.get(position);
        holder.tv_order_num.setText(orderListBean.getOrder_sn());
        // Status is a string code from 1 to 10. The pending or problem states 1 unpaid, 2 not
        // reviewed, 3 report not out, 6 review rejected and 9 not sampled show #EB4923. Codes 4
        // report issued and 7 review approved use color_main, 8 report partly issued uses #F5A623,
        // and 5 cancelled and 10 refund use #888888. Any other code leaves the recycled view's
        // previous label and colour, and a null status makes the String switch throw
        // NullPointerException.
        switch (orderListBean.getStatus()) {
            case "1":
                holder.tv_status.setText("未付款");
                holder.tv_status.setTextColor(Color.parseColor("#EB4923"));
                break;
            case "2":
                holder.tv_status.setText("未审核");
                holder.tv_status.setTextColor(Color.parseColor("#EB4923"));
                break;
            case "3":
                holder.tv_status.setText("报告未出");
                holder.tv_status.setTextColor(Color.parseColor("#EB4923"));
                break;
            case "4":
                holder.tv_status.setText("报告已出");
                holder.tv_status.setTextColor(context.getResources().getColor(R.color.color_main));
                break;
            case "5":
                holder.tv_status.setText("已取消");
                holder.tv_status.setTextColor(Color.parseColor("#888888"));
                break;
            case "6":
                holder.tv_status.setText("审核拒绝");
                holder.tv_status.setTextColor(Color.parseColor("#EB4923"));
                break;
            case "7":
                holder.tv_status.setText("审核通过");
                holder.tv_status.setTextColor(context.getResources().getColor(R.color.color_main));
                break;
            case "8":
                holder.tv_status.setText("报告部分已出");
                holder.tv_status.setTextColor(Color.parseColor("#F5A623"));
                break;
            case "9":
                holder.tv_status.setText("未采样");
                holder.tv_status.setTextColor(Color.parseColor("#EB4923"));
                break;
            case "10":
                holder.tv_status.setText("退款");
                holder.tv_status.setTextColor(Color.parseColor("#888888"));
                break;
        }
        holder.tv_content.setText(orderListBean.getItem_name());
        holder.tv_date.setText(orderListBean.getAddtime());
        // The price gets a yuan sign in front, so a total_price of 128.00 shows as ¥128.00.
        holder.tv_price.setText("¥"+orderListBean.getTotal_price());
        return convertView;
    }


    class ViewHolder {
        TextView tv_order_num;
        TextView tv_status;
        TextView tv_content;
        TextView tv_date;
        TextView tv_price;
    }
}
