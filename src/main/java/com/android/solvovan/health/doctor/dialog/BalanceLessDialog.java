/*
 * Tells the user the balance is short. It offers either two top-up buttons for a given amount, or
 * one button to go ahead with the consultation after funds were moved from the wallet. The price
 * given to the constructor picks the mode in init, which runs from onCreate. Back and outside
 * touches do not cancel the dialog, so only its buttons close it. Each action button dismisses and
 * then calls the listener, so setListener must be called before the user taps one.
 */
package com.android.solvovan.health.doctor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.solvovan.health.doctor.R;

/**
 * 余额不足
 */
public class BalanceLessDialog extends Dialog {


    private Context context;
    private BalanceLessDialogListener listener;
    private String price;

    /**
     * A null or empty price selects the wallet-transfer mode; any other value is shown in the
     * title and passed unchanged to the top-up callbacks.
     */
    public BalanceLessDialog(Context context, String price) {
        super(context, R.style.dialog);
        this.context = context;
        this.price = price;
    }

    /**
     * Leaves price null, so init takes the wallet-transfer mode.
     */
    public BalanceLessDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    public void setListener(BalanceLessDialogListener listener) {
        this.listener = listener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_balance_less, null);
        v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView balance_less_title = v.findViewById(R.id.balance_less_title);//标题
        TextView balance_less_alipay = v.findViewById(R.id.balance_less_alipay);//支付宝充值
        TextView balance_less_wechat_pay = v.findViewById(R.id.balance_less_wechat_pay);//微信充值
        TextView balance_less_the_check_immediately = v.findViewById(R.id.balance_less_the_check_immediately);//立即问诊
        View balance_less_line = v.findViewById(R.id.balance_less_line);//线

        // Example: price "20" puts 20 in the title and shows the divider and both top-up buttons,
        // while price "" shows only the consult-now button. Views not made visible here keep the
        // visibility set in the layout.
        if (TextUtils.isEmpty(price)) {
            balance_less_the_check_immediately.setVisibility(View.VISIBLE);
            balance_less_title.setText("余额不足，已从钱包自动转入");
        }else{
            balance_less_line.setVisibility(View.VISIBLE);
            balance_less_wechat_pay.setVisibility(View.VISIBLE);
            balance_less_alipay.setVisibility(View.VISIBLE);
            balance_less_title.setText("余额不足需充值" + price + ",\n并完成支付");
        }

        balance_less_alipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Here dismiss comes before the callback, so the dialog is already closing when
                // the listener runs.
                dismiss();
                listener.aliTopUp(price);
            }
        });

        balance_less_wechat_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.wechatTopUp(price);
            }
        });

        balance_less_the_check_immediately.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.theCheckImmediately();
            }
        });

        // Close only dismisses and tells the listener nothing.
        v.findViewById(R.id.balance_less_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        this.setContentView(v);
    }

    /**
     * The top-up callbacks receive the same price string that was shown in the title.
     */
    public interface BalanceLessDialogListener {
        //支付宝充值
        void aliTopUp(String price);
        //微信充值
        void wechatTopUp(String price);
        //立即问诊
        void theCheckImmediately();
    }
}
