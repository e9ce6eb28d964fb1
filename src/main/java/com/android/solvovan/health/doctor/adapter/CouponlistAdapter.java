/*
 * Renders coupon list rows: a status badge, the value, the name, validity text, claim and use
 * counts, and a marker for user type "1". Tapping a row opens the coupon screen, passing the whole
 * bean as a serializable extra.
 */
package com.android.solvovan.health.doctor.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.bean.CouponitemBean;
import com.android.solvovan.health.doctor.ui.MarketingManage.CouponActivity;

import java.util.List;

/**
 * 优惠卷列表的适配器
 */

public class CouponlistAdapter extends SimpleAdapter<CouponitemBean.DataBean> {

    /**
     * Reused for each click; every click replaces it with a new intent for the tapped coupon.
     */
    private Intent mIntent;

    public CouponlistAdapter(Context context, List<CouponitemBean.DataBean> datas) {
        super(context, R.layout.item_coupon_list, datas);
    }

    @Override
    protected void convert(BaseViewHolder viewHoder, final CouponitemBean.DataBean bean) {
        // Statuses "2" and "3" share the same badge; any other value leaves the badge from the
        // recycled view.
        switch (bean.getStatus()){
            //未开始
            case "0":
                viewHoder.getImageView(R.id.iv_status).setImageResource(R.drawable.unstart);
                break;
            //进行中
            case "1":
                viewHoder.getImageView(R.id.iv_status).setImageResource(R.drawable.being);
                break;
            //已终止
            case "2":
                viewHoder.getImageView(R.id.iv_status).setImageResource(R.drawable.over);
                break;
            //已过期
            case "3":
                viewHoder.getImageView(R.id.iv_status).setImageResource(R.drawable.over);
                break;
        }
        viewHoder.getTextView(R.id.tv_value).setText(bean.getValue());  //优惠金额
        viewHoder.getTextView(R.id.tv_name).setText(bean.getName());
        // Expire method "1" means validity counted from claiming, e.g. valid_long "7" gives
        // "领取后7日内有效" and hides the expiry line; any other method shows fixed start and expiry
        // times and makes the expiry line visible again.
        if (bean.getExpire_method().equals("1")){
            viewHoder.getTextView(R.id.tv_start_using_time).setText("领取后"+bean.getValid_long()+"日内有效");
            viewHoder.getTextView(R.id.tv_expire_time).setVisibility(View.GONE);

        }else {
            viewHoder.getTextView(R.id.tv_start_using_time).setText("生效时间："+bean.getStart_using_time());   //起始时间
            viewHoder.getTextView(R.id.tv_expire_time).setText("过期时间："+bean.getExpire_time());  //过期时间
            viewHoder.getTextView(R.id.tv_expire_time).setVisibility(View.VISIBLE);
        }
        viewHoder.getTextView(R.id.tv_receive_number).setText(bean.getReceive_number());   //已领人数
        viewHoder.getTextView(R.id.tv_use).setText(bean.getUse_number());   //已使用数
        // Only user type "1" shows the user-type row; all others hide it, resetting recycled
        // views.
        if (bean.getUser_type().equals("1")){
            viewHoder.getView(R.id.rl_usertype).setVisibility(View.VISIBLE);
        }else {
            viewHoder.getView(R.id.rl_usertype).setVisibility(View.GONE);
        }
        viewHoder.getView(R.id.ll_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIntent = new Intent(context,CouponActivity.class);
                mIntent.putExtra("EXTRA_SERIALIZABLE",bean);
                context.startActivity(mIntent);
            }
        });
    }
}
