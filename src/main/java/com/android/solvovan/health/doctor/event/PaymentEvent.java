/*
 * Drives a payment-method picker screen. The constructor reads a starting pay type and amount from
 * the launching intent, shows the amount, and tracks edits to it through a text watcher. Each
 * option method only changes payType and calls refreshView, which sets every option's selected
 * state from payType alone, so payType is the single source of truth for the screen. btnAffirm
 * turns the current payType into a label and hands type, amount and label back to the caller as
 * the activity result, then closes the screen.
 */
package com.android.solvovan.health.doctor.event;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.databinding.ActivityPaymentBinding;
import com.android.solvovan.health.doctor.ui.PaymentActivity;
import com.solvovan.health.yhlibrary.ui.LibActivity;

public class PaymentEvent extends ActionBarEvent {
    /**
     * Taken from the activity after a cast, so this event only works with a PaymentActivity; any
     * other LibActivity throws ClassCastException.
     */
    private ActivityPaymentBinding mPaymentBinding;
    private double amountHealth;
    private int payType;
    /**
     * Live amount shown in the field. It starts at amountHealth and is then overwritten on every
     * edit.
     */
    private double amount;
    private String payWay;

    public PaymentEvent(LibActivity activity) {
        super(activity);
        payType = activity.getIntent().getIntExtra("payType",0);
        PaymentActivity       mPaymentActivity = (PaymentActivity) activity;
        mPaymentBinding = mPaymentActivity.mPaymentBinding;
        amountHealth = activity.getIntent().getDoubleExtra("amountHealth",0);
        // Seeding amount here means the intent's value is returned even if the user never touches
        // the field. A zero amount leaves the field as the layout defines it.
        amount = amountHealth;
        if (0 != amountHealth)
            mPaymentBinding.feesDetailsAmount.setText(amountHealth+"");
        mPaymentBinding.setLeftID(R.drawable.icon_left_arrow_black);
        mPaymentBinding.setTitle(activity.getString(R.string.pay));
        // The listener is attached after the initial setText, so that setText does not reach it;
        // amount already holds the value from the line above.
        mPaymentBinding.feesDetailsAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Cleared or unparsable text counts as 0. For example "12.5" gives 12.5, while "."
                // or "abc" throws NumberFormatException and gives 0.
                if (TextUtils.isEmpty(charSequence)){
                    amount = 0;
                }else {
                    try {
                        amount = Double.valueOf(charSequence.toString());
                    } catch (NumberFormatException e) {
                        amount = 0;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // First draw, so the option matching the intent's payType is highlighted. With no extra,
        // payType defaults to 0 and cash is selected.
        refreshView();
    }


    @Override
    public void clickLeftView(View v) {
        super.clickLeftView(v);
        activity.finish();
    }

    /**
     * 现金支付
     * @param view
     */
    public void cashPayments(View view){
        // Skips the redraw when this option is already the current one.
        if (payType != 0) {
            payType = 0;
            refreshView();
        }
    }

    /**
     * 刷新界面
     */
    private void refreshView(){
        // Each of 0, 50, -1, 12, 13 and 30 selects exactly one view. Any other payType selects
        // none. The insurance amount row is shown only for 50.
        mPaymentBinding.feesDetailsCashPayments.setSelected(payType == 0);
        mPaymentBinding.feesDetailsCashInsurance.setSelected(payType == 50);
        mPaymentBinding.feesDetailsCashInsuranceLl.setVisibility(payType == 50 ? View.VISIBLE:View.GONE);

        mPaymentBinding.feesDetailsCredit.setSelected(payType == -1);

        mPaymentBinding.feesDetailsAli.setSelected(payType == 12);
        mPaymentBinding.feesDetailsWechat.setSelected(payType == 13);
        mPaymentBinding.feesDetailsYinlian.setSelected(payType == 30);
    }

    /**
     * 现金+医保
     * @param view
     */
    public void cashInsurance(View view){
        if (payType != 50) {
            payType = 50;
            refreshView();
        }
    }

    /**
     * 赊账
     * @param view
     */
    public void credit(View view){
        if (payType != -1) {
            payType = -1;
            refreshView();
        }
    }

    /**
     * 支付宝支付
     * @param view
     */
    public void payAli(View view){
        if (payType != 12) {
            payType = 12;
            refreshView();
        }
    }

    /**
     * 微信支付
     * @param view
     */
    public void payWechat(View view){
        if (payType != 13) {
            payType = 13;
            refreshView();
        }
    }

    /**
     * 银联支付
     * @param view
     */
    public void payYinLian(View view){
        if (payType != 30) {
            payType = 30;
            refreshView();
        }
    }

    /**
     * 确定
     * @param view
     */
    public void btnAffirm(View view){
        // A payType outside the switch leaves payWay as it was, which is null if it was never set.
        // payType is returned as a String and amount as a double, which is 0 unless payType is
        // 50, the only type that shows the amount. -1 is Activity.RESULT_OK.
        Intent intent = new Intent();
        switch (payType) {
            case -1:
                payWay = "赊账";
                break;
            case 0:
                payWay = "现金支付";
                break;
            case 12:
                payWay = "支付宝支付";
                break;
            case 13:
                payWay = "微信支付";
                break;
            case 30:
                payWay = "银联支付";
                break;
            case 50:
                payWay = "现金+医保";
                break;
        }
        intent.putExtra("payType",payType + "");
        intent.putExtra("amount",payType == 50 ? amount : 0);
        intent.putExtra("payWay",payWay);
        activity.setResult(-1,intent);
        activity.finish();
    }
}
