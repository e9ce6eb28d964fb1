/*
 * Backs the balance screen. Each time onResume runs, two independent requests refresh the payment
 * setting and the available amount, and each updates its own views whenever it answers. The
 * recharge and balance web pages come from the "EXTRA_STRING" and "EXTRA_STRING2" intent extras
 * and open in a full-screen web view. The other two buttons open the password and limit screens.
 * The limit text is matched against the shared application.PAY_RULE_LIST the same way as in the
 * limit picker.
 */
package com.android.solvovan.health.doctor.event;

import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.bean.AccountAmount;
import com.android.solvovan.health.doctor.bean.PayRuleBean;
import com.android.solvovan.health.doctor.databinding.ActivityBalanceBinding;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.ui.AvoidCloseToPayActivity;
import com.android.solvovan.health.doctor.ui.BalanceActivity;
import com.android.solvovan.health.doctor.ui.FullScreenWebviewActivity;
import com.android.solvovan.health.doctor.ui.PayThePasswordActivity;
import com.google.gson.Gson;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.solvovan.health.yhlibrary.ui.LibActivity;

public class BalanceEvent extends ActionBarEvent {
    private ActivityBalanceBinding balanceBinding;
    /**
     * Either URL is null when its extra is absent.
     */
    private String rechargeUrl,balanceUrl;
    public BalanceEvent(LibActivity activity) {
        super(activity);
        balanceBinding = ((BalanceActivity) activity).balanceBinding;
        balanceBinding.setLeftID(R.drawable.icon_left_arrow_black);
        balanceBinding.setTitle(this.activity.getString(R.string.my_balance));
        rechargeUrl = activity.getIntent().getStringExtra("EXTRA_STRING");
        balanceUrl = activity.getIntent().getStringExtra("EXTRA_STRING2");
    }

    @Override
    public void clickLeftView(View v) {
        super.clickLeftView(v);
        activity.finish();
    }

    public void onResume() {
        // Running on every resume means changes made in the password or limit screens show when
        // the user comes back.
        APIManagerUtils.getInstance().paySetting(new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    String string = (String) msg.obj;
                    // The reply has the form "pass:amount". For example, "1:100" switches the
                    // password button to the modify label and shows the rule whose minPrice is
                    // 100. A reply with any other number of parts changes nothing.
                    String[] split = string.split(":");
                    if (split != null && split.length == 2) {
                        int pass = Integer.valueOf(split[0]);

                        int amount = Integer.valueOf(split[1]);
                        // Only 1 changes the label; any other value leaves the layout's text.
                        if(pass ==1){
                            balanceBinding.balancePayThePassword.setText(R.string.modify);
                        }
                        // Each matching rule writes the text, so with duplicate minPrice values
                        // the last match wins. With no match, the text stays as it was.
                        for (PayRuleBean bean : application.PAY_RULE_LIST) {
                            if (bean.minPrice == amount) {
                                if (bean.minPrice > 0) {
                                    balanceBinding.balanceAvoidCloseToPay.setText("≤" + bean.ruleTitle);
                                } else {
                                    balanceBinding.balanceAvoidCloseToPay.setText(bean.ruleTitle);
                                }
                            }

                        }
                    }

                } else {
                    SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                }
            }
        });
        APIManagerUtils.getInstance().getAmount(new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    // The JSON is decoded into AccountAmount, and its available_amount is shown as
                    // given.
                    AccountAmount amount = new Gson().fromJson((String) msg.obj, AccountAmount.class);
                    if (amount != null) {
                        balanceBinding.balancePrice.setText(amount.available_amount);
                    }
                } else {
                    SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                }
            }
        });
    }

    //立即预缴
    public void prepaidPhoneImmediately(View view){
        // PAY_SOURCE is set to 2 before opening the recharge page; the balance page below leaves
        // it unchanged.
        application.PAY_SOURCE = 2;
        goActivty(FullScreenWebviewActivity.class,rechargeUrl,true);
    }
    //充值分成的余额
    public void theBalanceOfSubsidiary(View view){
        goActivty(FullScreenWebviewActivity.class,balanceUrl,true);
    }
    //设置支付密码
    public void payThePassword(View view){
        goActivty(PayThePasswordActivity.class);
    }
    //免密支付金额
    public void avoidCloseToPay(View view){
        goActivty(AvoidCloseToPayActivity.class);
    }
}
