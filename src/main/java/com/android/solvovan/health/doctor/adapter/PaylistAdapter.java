/*
 * Shows payment method names as rows, each with an icon chosen from the name and a check image.
 * Only the row whose position equals the public select field gets the selected image. Changing
 * select only affects rows bound afterwards, so the caller has to refresh the list for the check
 * mark to move. Rows are recycled through a ViewHolder kept in each row's tag.
 */
package com.android.solvovan.health.doctor.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.solvovan.health.doctor.R;

import java.util.List;

/**
 * 描述: 支付列表
 */

public class PaylistAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private List<String> list;
    private Activity context;
    /**
     * Position of the checked row. It starts at 0, so the first entry is checked until a caller
     * changes it.
     */
    public int select;

    public PaylistAdapter(Activity context, List<String> list) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so getItem is never reached with it.
        return list != null ? list.size() : 0;
    }

    @Override
    public String getItem(int position) {
        // No null check is needed here because getCount returns 0 for a null list.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row inflates the layout and caches its three views. A recycled row reads them back
        // from its tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_paylist_layout, null);
            holder.iv_pay = (ImageView) convertView.findViewById(R.id.iv_pay);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.iv_check = (ImageView) convertView.findViewById(R.id.iv_check);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both branches set an image, so a recycled row never keeps a stale check mark.
        if (position == select) {
            holder.iv_check.setImageResource(R.drawable.icon_pay_select);
        } else {
            holder.iv_check.setImageResource(R.drawable.icon_pay_unselect);
        }
        // The row text is the raw list entry, and the same string is used below to choose the
        // icon.
        holder.tv_name.setText(getItem(position));
        // Icons are chosen by exact text match on the display name. A name not listed here sets no
        // icon.
        switch (getItem(position)) {
            case "现金支付":
                holder.iv_pay.setImageResource(R.drawable.icon_xj_pay);
                break;
            case "银联支付":
                holder.iv_pay.setImageResource(R.drawable.icon_yinlian_pay);
                break;
            case "支付宝支付":
                holder.iv_pay.setImageResource(R.drawable.icon_ali_pay);
                break;
            case "微信支付":
                holder.iv_pay.setImageResource(R.drawable.icon_wechat_pay);
                break;
            case "现金+医保":
                holder.iv_pay.setImageResource(R.drawable.icon_xjyb_pay);
                break;
            case "赊账":
                holder.iv_pay.setImageResource(R.drawable.icon_credit);
                break;
        }
        return convertView;
    }


    /**
     * Holds the payment icon, the check image and the name label for one recycled row.
     */
    class ViewHolder {
        ImageView iv_pay, iv_check;
        TextView tv_name;
    }
}
