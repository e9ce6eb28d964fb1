/*
 * Binds service-order records to item_user_order rows through SimpleAdapter's convert callback.
 * Each row gets the order fields, a patient summary and a colour-coded status label. Tapping a row
 * opens OrderDetailActivity with that order's id. addDatas appends a further batch to the
 * inherited datas list and refreshes every row. getAge turns a yyyy-MM-dd birth date into age
 * text; convert never calls it.
 */
package com.android.solvovan.health.doctor.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.bean.ServiceOrderBean;
import com.android.solvovan.health.doctor.ui.OrderDetailActivity;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

public class UserOrdersAdapter extends SimpleAdapter<ServiceOrderBean.DataBean> {

    public UserOrdersAdapter(Context context, List<ServiceOrderBean.DataBean> datas) {
        super(context, R.layout.item_user_order, datas);
    }

    /**
     * Appends to the inherited list rather than replacing it, so callers pass only the new batch.
     * A null argument makes addAll throw.
     */
    public void addDatas(List<ServiceOrderBean.DataBean> datas){
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, final ServiceOrderBean.DataBean item) {
        // Any exception while binding is only printed, and the rest of this row is not bound. A
        // null status would end binding here.
        try {
            holder.getTextView(R.id.order_number).setText(item.getOrder_number());
            holder.getTextView(R.id.created_at).setText(item.getCreated_at());
            holder.getTextView(R.id.service_name).setText(item.getService_name());
            // Sex code "2" shows 男. Every other value, including an empty string or none, shows 女.
            holder.getTextView(R.id.tv_person_info).setText(item.getPatient_name() + "/" + ("2".equals(item.getPatient_sex())?"男":"女") + "/" + item.getPatient_age() + "岁");
            // Only the codes -1, 1, 2, 4 and 5 set tv_status. For any other code the view keeps
            // whatever text and colour it already had.
            switch (item.getStatus()) {
                case "-1":
                    holder.getTextView(R.id.tv_status).setText("等待支付");
                    holder.getTextView(R.id.tv_status).setTextColor(Color.parseColor("#666666"));
                    break;
                case "1":
                    holder.getTextView(R.id.tv_status).setText("已核销");
                    holder.getTextView(R.id.tv_status).setTextColor(Color.parseColor("#7CC32B"));
                    break;
                case "2":
                    holder.getTextView(R.id.tv_status).setText("待核销");
                    holder.getTextView(R.id.tv_status).setTextColor(Color.parseColor("#F85051"));
                    break;
                case "4":
                    holder.getTextView(R.id.tv_status).setText("退款中");
                    holder.getTextView(R.id.tv_status).setTextColor(Color.parseColor("#F85051"));
                    break;
                case "5":
                    holder.getTextView(R.id.tv_status).setText("退款成功");
                    holder.getTextView(R.id.tv_status).setTextColor(Color.parseColor("#666666"));
                    break;
            }
            // The listener captures this row's item, so a tap sends that order's id under
            // EXTRA_STRING, the same key BaseEvent.goActivty(Class, String) uses.
            holder.getView(R.id.ll_root).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, OrderDetailActivity.class);
                    intent.putExtra("EXTRA_STRING", item.getOrder_id());
                    context.startActivity(intent);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //params 出生年月日(yyyy-MM-dd),return 年龄文字
    public String getAge(String params) {
        // The input month is 1-based and GregorianCalendar's month is 0-based, hence the minus one
        // below. Fewer than three parts returns an empty string, and a non-numeric part throws
        // NumberFormatException.
        String[] pp = params.split("-");
        if(pp.length < 3) return "";
        Calendar bir = new GregorianCalendar(Integer.valueOf(pp[0]), Integer.valueOf(pp[1]) - 1, Integer.valueOf(pp[2]));
        Calendar now = Calendar.getInstance();

        int day = now.get(Calendar.DAY_OF_MONTH) - bir.get(Calendar.DAY_OF_MONTH);
        int month = now.get(Calendar.MONTH) - bir.get(Calendar.MONTH);
        int year = now.get(Calendar.YEAR) - bir.get(Calendar.YEAR);

//看看日
        if (day < 0) {
            // Borrows a month when the day difference is negative. Example: born on the 31st,
            // today is the 5th, and the previous month has 29 days, so day = 5 - 31 = -26 becomes
            // -26 + 29 = 3 and month drops by one.
            month -= 1;
            now.add(Calendar.MONTH, -1);
            day = day + now.getActualMaximum(Calendar.DAY_OF_MONTH);
        }
//看看月
        if (month < 0) {
            // After the day borrow, month lies in -12..11, so adding 12 and taking mod 12 gives
            // 0..11. Example: birth month index 10 and current index 2 give -8, which becomes 4,
            // and year drops by one.
            month = (month + 12) % 12;
            year--;
        }
        System.out.println("年龄：" + year + "岁" + month + "月" + day + "天");

        StringBuffer sb = new StringBuffer();
        // Shows whole years once the age reaches a year. Otherwise month is 0..11 here, so months
        // are shown, and anyone under a month is shown as one month.
        if (year > 0) {
            sb.append(year + "岁");
        } else {
            if (month > 0) {
                sb.append(month + "个月");
            }
            if (month == 0){
                sb.append("1个月");
            }
        }
        return String.valueOf(sb);

    }

}
