/*
 * Shows a message, an optional phone number, and two buttons, 拨打电话 and 确定, in a card built in code
 * when the dialog is first created. The text comes from the constructor and the number from
 * setMobile. The number may arrive before or after creation, because showMobile runs both from
 * init and from setMobile once tvMobile exists. Either button dismisses the dialog first and then
 * calls the matching listener method, if a listener was set. The dialog itself never dials.
 */
package com.android.solvovan.health.doctor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.solvovan.health.doctor.R;

/**
 * 电子合同校验未通过提示：显示说明和业务员电话，可直接拨打或确定离开。
 */
public class EContractVerifyDialog extends Dialog {

    /**
     * Kept for dp conversion and for creating the views in init.
     */
    private Context context;
    private EContractDialogListener listener;
    /**
     * Null when the theme constructor is used, in which case the message line shows empty.
     */
    private String content;
    private String mobile;
    /**
     * Null until onCreate has run init. setMobile uses this to tell whether the view can be
     * updated yet.
     */
    private TextView tvMobile;

    /**
     * call and sure each run after the dialog has been dismissed. The implementer can read the
     * number through getMobile.
     */
    public interface EContractDialogListener {
        void call();

        void sure();
    }

    public EContractVerifyDialog(Context context, String content) {
        super(context, R.style.dialog);
        this.context = context;
        this.content = content;
    }

    /**
     * Leaves content null, and there is no setter for it, so this form shows no message.
     */
    public EContractVerifyDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    public void setListener(EContractDialogListener listener) {
        this.listener = listener;
    }

    public String getMobile() {
        return mobile;
    }

    /**
     * May be called before or after show(); the number line is refreshed when the view exists.
     */
    public void setMobile(String mobile) {
        this.mobile = mobile;
        if (tvMobile != null) {
            showMobile();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds the views once, on the first show, reading content and mobile as they stand at
        // that moment.
        init();
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    private void showMobile() {
        // A null number shows as empty, and an empty one hides the line entirely, so the layout
        // closes up over it.
        tvMobile.setText(mobile == null ? "" : mobile);
        tvMobile.setVisibility(TextUtils.isEmpty(mobile) ? View.GONE : View.VISIBLE);
    }

    private void init() {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(8));
        root.setBackground(bg);

        TextView tvContent = new TextView(context);
        tvContent.setText(content);
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvContent.setTextColor(Color.parseColor("#333333"));
        tvContent.setGravity(Gravity.CENTER);
        tvContent.setPadding(dp(20), dp(24), dp(20), dp(8));
        root.addView(tvContent, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        tvMobile = new TextView(context);
        tvMobile.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tvMobile.setTextColor(Color.parseColor("#3A7CF6"));
        tvMobile.setGravity(Gravity.CENTER);
        tvMobile.setPadding(dp(20), 0, dp(20), dp(20));
        root.addView(tvMobile, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Applies any number set before the view existed.
        showMobile();

        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#E5E5E5"));
        // A height of 1 is raw pixels, not dp, so the rule stays one pixel thick at every density.
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));

        TextView tvCall = new TextView(context);
        tvCall.setText("拨打电话");
        tvCall.setGravity(Gravity.CENTER);
        tvCall.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tvCall.setTextColor(Color.parseColor("#666666"));
        // Width 0 with weight 1 on both buttons splits the row evenly around the 1px divider.
        buttons.addView(tvCall, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));

        View divider = new View(context);
        divider.setBackgroundColor(Color.parseColor("#E5E5E5"));
        buttons.addView(divider, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));

        TextView tvSure = new TextView(context);
        tvSure.setText("确定");
        tvSure.setGravity(Gravity.CENTER);
        tvSure.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tvSure.setTextColor(Color.parseColor("#3A7CF6"));
        buttons.addView(tvSure, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));

        tvCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.call();
                }
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.sure();
                }
            }
        });

        // The card is fixed at 290dp wide, e.g. 580px at density 2.0, and its height follows the
        // content.
        setContentView(root, new ViewGroup.LayoutParams(dp(290), ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
