/*
 * Shows the payment-complete screen in one of three modes chosen from intent extras. A non-empty
 * "EXTRA_STRING" means quick purchase. Otherwise a non-empty "accepts" means arrival from the
 * consultation screen. Otherwise the default mode leads on to rapid consultation. The back key,
 * the left button and the continue button all route by the same mode. The record links append the
 * static visitid to the order-detail address.
 */
package com.android.solvovan.health.doctor.event;

import android.text.TextUtils;
import android.view.View;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.Constant;
import com.android.solvovan.health.doctor.databinding.ActivityAcceptsFinishBinding;
import com.android.solvovan.health.doctor.ui.AcceptsFinishActivity;
import com.android.solvovan.health.doctor.ui.MainActivity;
import com.android.solvovan.health.doctor.ui.QuickBuyActivity;
import com.android.solvovan.health.doctor.ui.RapidAcceptsActivity;
import com.android.solvovan.health.doctor.ui.WebviewActivity;
import com.solvovan.health.yhlibrary.ui.LibActivity;

public class AcceptsFinishEvent extends ActionBarEvent{

    /**
     * Static, so it must be set before either record action builds the order-detail address from
     * it.
     */
    public static String visitid;//就诊id

    private ActivityAcceptsFinishBinding acceptsFinishBinding;
    private String fromQuickby;//是否是快速下单进来的
    private String accepts;

    public AcceptsFinishEvent(LibActivity activity) {
        super(activity);
        acceptsFinishBinding=((AcceptsFinishActivity)activity).acceptsFinishBinding;
        acceptsFinishBinding.setLeftID(R.drawable.icon_left_arrow_black);
        acceptsFinishBinding.setTitle(activity.getString(R.string.pay_finish));
        acceptsFinishBinding.setRightTxt(this.activity.getString(R.string.return_home));

        fromQuickby = activity.getIntent().getStringExtra("EXTRA_STRING");
        accepts = activity.getIntent().getStringExtra("accepts");

        // Quick purchase takes priority over "accepts". It retitles the screen and hides both
        // buttons, leaving only the title-bar actions.
        if(!TextUtils.isEmpty(fromQuickby)){ //处理交互
            acceptsFinishBinding.setTitle("收费完成");
            acceptsFinishBinding.btnBottom.setVisibility(View.GONE);
            acceptsFinishBinding.btnNext.setVisibility(View.GONE);
            acceptsFinishBinding.tvDes.setText("购药成功！");
        }else if(!TextUtils.isEmpty(accepts)){
            acceptsFinishBinding.btnBottom.setVisibility(View.GONE);
            acceptsFinishBinding.btnNext.setText("查看病例");
        }

    }


    @Override
    public void clickLeftView(View view) {
        super.clickLeftView(view);
        // Quick-purchase mode returns to the quick-buy screen; the other modes just close this
        // screen.
        if(!TextUtils.isEmpty(fromQuickby)){
            goActivtyFinish(QuickBuyActivity.class);
        }else{
            activity.finish();
        }
    }

    @Override
    public void clickRightView(View view) {
        super.clickRightView(view);
        // Opens the home screen without closing this one.
        goActivty(MainActivity.class);
    }

    /**
     * Quick purchase goes back to quick buy, accepts mode opens the visit record, and the default
     * mode starts another rapid consultation.
     */
    public void continueToSeeDoctor(View view) {
        if(!TextUtils.isEmpty(fromQuickby)){
            goActivtyFinish(QuickBuyActivity.class);
        }else if(!TextUtils.isEmpty(accepts)){
            goActivty(WebviewActivity.class,Constant.ORDER_DETAIL_2+visitid);
        }
        else{
            goActivtyFinish(RapidAcceptsActivity.class);
        }
    }

    public void checkTheRecords(View view) {
        goActivty(WebviewActivity.class,Constant.ORDER_DETAIL_2+visitid);
    }

    /**
     * Behaves the same as the left title-bar button.
     */
    public void onBack(){
        if(!TextUtils.isEmpty(fromQuickby)){
            goActivtyFinish(QuickBuyActivity.class);
        }else{
            activity.finish();
        }
    }
}
