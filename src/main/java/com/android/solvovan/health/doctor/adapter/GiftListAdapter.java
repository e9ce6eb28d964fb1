/*
 * Binds gift or coupon entries (ReceivePackageBean.GiftBean) into item_gift rows through
 * BaseQuickAdapter, which handles holder creation and calls convert for each item. Each row shows
 * a styled price, the usage limit, the name and a start-end validity range.
 */
package com.android.solvovan.health.doctor.adapter;

import android.widget.TextView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.bean.ReceivePackageBean;
import com.android.solvovan.health.doctor.utils.SpannableUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GiftListAdapter extends BaseQuickAdapter<ReceivePackageBean.GiftBean, BaseViewHolder> {


    public GiftListAdapter(List<ReceivePackageBean.GiftBean> data) {
        super(R.layout.item_gift, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReceivePackageBean.GiftBean item) {
        TextView tv_currency = helper.getView(R.id.tv_price);
        // A trailing ".00" is removed, so a price of "20.00" shows as "¥20", while "20.50" stays
        // "¥20.50".
        String price = "¥" + item.getPrice().replace(".00", "");
        // Applies a separate style to characters 0 to 1 of the price, which is the currency sign.
        SpannableUtils.setTextStyle(tv_currency, price, 0, 1, "", 12);
        helper.setText(R.id.tv_desc, item.getPrice_limit());
        helper.setText(com.solvovan.zhiduoxing.doctor.R.id.tv_title, item.getName());
        // Joins the two validity times with a hyphen, for example "start-end".
        helper.setText(R.id.tv_time, item.getStart_using_time() + "-" + item.getEnd_using_time());

    }


}
