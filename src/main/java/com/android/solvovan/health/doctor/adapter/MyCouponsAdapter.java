/*
 * Binds coupon entries to BaseQuickAdapter rows, filling name, description, amount, expiry and
 * type. Each card is styled by its pickup link, its coupon type and the list status given at
 * construction. A coupon with a take-delivery link shows a buy button that opens the link in
 * WebviewActivity, plus a large picture. One without a link shows the price and a goods thumbnail.
 * Status 2 or 3 gives every card an overlay image and a grey background, hides the buy button and
 * swaps the thumbnail for a grey drawable.
 */
package com.android.solvovan.health.doctor.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.bean.CardBagBean;
import com.android.solvovan.health.doctor.ui.WebviewActivity;
import com.android.solvovan.health.doctor.utils.SpannableUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * @description :  我的卡包
 */
public class MyCouponsAdapter extends BaseQuickAdapter<CardBagBean.DataBean.CouponsBean, BaseViewHolder> {
    /**
     * One status for all rows: 2 and 3 pick the overlay drawables below, and any other value keeps
     * each coupon's own color.
     */
    int stutas;
    public MyCouponsAdapter(List<CardBagBean.DataBean.CouponsBean> data,int stutas) {
        super(R.layout.item_card_bag, data);
        this.stutas=stutas;
    }

    @Override
    protected void convert(BaseViewHolder helper, CardBagBean.DataBean.CouponsBean item) {
        helper.setText(com.solvovan.zhiduoxing.doctor.R.id.tv_title,item.getCoupon_name());
        helper.setText(R.id.tv_desc,item.getCoupon_description());
        helper.setText(R.id.tv_price,""+item.getCoupon_reduce());
        helper.setText(R.id.tv_time,"有效期至"+item.getStop_use_time());
        ImageView iv_goods=(ImageView)helper.getView(R.id.iv_goods);
        ImageView iv_pic=(ImageView)helper.getView(R.id.iv_pic);
        helper.addOnClickListener(R.id.tv_buy);
        //文本显示变色
        TextView price=(TextView)helper.getView(R.id.tv_price);
        // Passes the range 0 to 1, which covers only the "¥" sign, so that sign is styled white at
        // size 15.
        SpannableUtils.setTextStyle(price,"¥"+item.getCoupon_reduce(),0,1,"#ffffff",15);
        // A non-null link selects the pickup layout; the other branch restores each view it hid,
        // since rows are recycled.
        if (item.getTake_delivery_link()!=null) {
            helper.getView(R.id.tv_buy).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_price).setVisibility(View.GONE);
            helper.getView(R.id.tv_coupon_type).setVisibility(View.GONE);
            helper.getView(R.id.iv_goods).setVisibility(View.GONE);
            iv_pic.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(item.getCoupon_image()).into(iv_pic);
        }else {
            helper.getView(R.id.tv_buy).setVisibility(View.GONE);
            helper.getView(R.id.tv_price).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_goods).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_coupon_type).setVisibility(View.VISIBLE);
            iv_pic.setVisibility(View.GONE);
            Glide.with(mContext).load(item.getCoupon_image()).into(iv_goods);
        }
        helper.getView(R.id.tv_buy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mContext, WebviewActivity.class);
                intent.putExtra("EXTRA_STRING",item.getTake_delivery_link());
                mContext.startActivity(intent);
            }});
        CardView cardView=helper.getView(R.id.rl_root);
        helper.setText(R.id.tv_coupon_type,""+item.getCoupon_type());
        try {
            // The card color is the item's color with "#19" replaced by "#15"; a null or malformed
            // color throws, the error is logged and the card keeps its previous color.
            cardView.setCardBackgroundColor(Color.parseColor(item.getColor().trim().replace("#19","#15")));
        }catch (Exception e){
            e.printStackTrace();
        }
        ImageView iv_time_over=(ImageView)helper.getView(R.id.iv_time_over);
        // Status 2 uses coupons_over1 and status 3 uses coupons_time_over; both then replace the
        // color set above with #F9F9F9.
        if (stutas==2|stutas==3) {
            iv_time_over.setVisibility(View.VISIBLE);
            if (stutas==2){
              iv_time_over.setBackgroundResource(R.drawable.coupons_over1);
            }else {
                iv_time_over.setBackgroundResource(R.drawable.coupons_time_over);
            }
            helper.getView(R.id.tv_buy).setVisibility(View.GONE);
            cardView.setCardBackgroundColor(Color.parseColor("#F9F9F9"));
        }else {
            iv_time_over.setVisibility(View.GONE);
            try {
                // Same color rule as above, but white is used when the color cannot be parsed.
                cardView.setCardBackgroundColor(Color.parseColor(item.getColor().trim().replace("#19","#15")));
            }catch (Exception e){
                e.printStackTrace();
                cardView.setCardBackgroundColor(Color.WHITE);
            }
        }
        TextView tv_desc=(TextView)helper.getView(R.id.tv_desc);
        // A coupon whose type contains 提货券 and that has a remaining count shows the big picture
        // and replaces the description with "剩余可用" plus the count. Characters from index 4 on,
        // i.e. the count, are styled red at size 14; e.g. a count of 3 gives "剩余可用3" with only "3"
        // styled.
        if (item.getCoupon_type()!=null&&item.getCoupon_type().contains("提货券")&&item.getRest_num()!=null){
            iv_pic.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(item.getCoupon_image()).into(iv_pic);
            String string="剩余可用"+item.getRest_num();
            SpannableUtils.setTextStyle(tv_desc,string,4,string.length(),"#FF2E47",14);
        }else if (item.getTake_delivery_link()==null) {
            iv_pic.setVisibility(View.GONE);
            Glide.with(mContext).load(item.getCoupon_image()).into(iv_goods);
        }
        // Runs last, so for status 2 or 3 the grey drawable replaces whatever image was loaded
        // into iv_goods above.
        if (stutas==2|stutas==3) {
          Glide.with(mContext).load(R.drawable.coupons_gray).into(iv_goods);
          }
        }
}
