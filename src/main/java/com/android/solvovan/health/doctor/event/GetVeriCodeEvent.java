/*
 * Runs the verification-code step of password recovery: the phone number comes from the intent, a
 * 59-second resend countdown starts on entry, and the typed code is checked with the server before
 * NewPwdActivity opens with phone and code. The resend button calls sendCaptcha, which restarts
 * the countdown on success. Both requests use the purpose "forgot_password".
 */
package com.android.solvovan.health.doctor.event;

import android.graphics.Color;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.base.BaseSystemBarActivity;
import com.android.solvovan.health.doctor.databinding.ActivityGetVerificationCodeBinding;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.ui.GetVerificationCodeActivity;
import com.android.solvovan.health.doctor.ui.NewPwdActivity;
import com.android.solvovan.health.doctor.widget.CountDownTextView;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;

public class GetVeriCodeEvent extends ActionBarEvent {

    /**
     * Read from the intent's EXTRA_STRING; its last four characters are shown, so it needs at
     * least four whenever that text is built.
     */
    private String phone;
    private ActivityGetVerificationCodeBinding mActivityGetVerificationCodeBinding;
    private String veriCode;
    /**
     * Any non-empty EXTRA_STRING2 value replaces the phone-suffix message with a request to wait
     * for the countdown.
     */
    private String wait;

    public GetVeriCodeEvent(BaseSystemBarActivity baseSystemBarActivity) {
        super(baseSystemBarActivity);
        mActivityGetVerificationCodeBinding = ((GetVerificationCodeActivity) baseSystemBarActivity).mActivityGetVerificationCodeBinding;
        mActivityGetVerificationCodeBinding.setLeftID(R.drawable.icon_back_black);
        phone = baseSystemBarActivity.getIntent().getStringExtra("EXTRA_STRING");
        wait = baseSystemBarActivity.getIntent().getStringExtra("EXTRA_STRING2");
        if (TextUtils.isEmpty(wait)) {
            // Takes the last four characters, e.g. "0123456789" gives "6789".
            String substring = phone.substring(phone.length() - 4);
            mActivityGetVerificationCodeBinding.tvSendDes.setText("验证码已发送至尾号为" + substring + "的手机");
        } else {
            mActivityGetVerificationCodeBinding.tvSendDes.setText("请等待倒计时结束再重新发送验证码");
        }


        // The finish listener restores the background that a successful resend turns grey, and
        // clicks send a new code through checkVerify.
        mActivityGetVerificationCodeBinding.tvVerify.setNormalText("获取验证码")
                .setCountDownText("重新获取(", "s)")
                .setCloseKeepCountDown(true)
                .setCountDownClickable(false)
                .setShowFormatTime(false)
                .setOnCountDownFinishListener(new CountDownTextView.OnCountDownFinishListener() {
                    @Override
                    public void onFinish() {
                        mActivityGetVerificationCodeBinding.tvVerify.setBackgroundResource(R.drawable.icon_main_top_bg);
                    }
                })
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        checkVerify();
                    }
                });
        // Starts counting on entry whether or not the wait flag was given.
        mActivityGetVerificationCodeBinding.tvVerify.startCountDown(59L);

    }

    @Override
    public void clickLeftView(View view) {
        super.clickLeftView(view);
        // The back icon simply closes this screen.
        activity.finish();
    }

    /**
     * An empty code turns the underline red and shows the tip without any request; a passing check
     * restores the grey underline, hides the tip and forwards phone and code.
     */
    public void clickNext(View view) {
        veriCode = mActivityGetVerificationCodeBinding.vericode.getText().toString().trim();
        if (TextUtils.isEmpty(veriCode)) {
            mActivityGetVerificationCodeBinding.viewLine.setBackgroundColor(Color.parseColor("#FF0000"));
            mActivityGetVerificationCodeBinding.tvTip.setVisibility(View.VISIBLE);
            return;
        }
        APIManagerUtils.getInstance().checkcaptcha(phone, veriCode, "forgot_password",
                new BaseHandler.MyHandler(activity) {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        if (msg.what == 0) {
                            mActivityGetVerificationCodeBinding.viewLine.setBackgroundColor(Color.parseColor("#E5E5E5"));
                            mActivityGetVerificationCodeBinding.tvTip.setVisibility(View.GONE);
                            goActivty(NewPwdActivity.class, phone, veriCode);
                        } else {
                            SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                        }
                    }
                });
    }

    /**
     * On success it greys the button, restarts the 59-second countdown and shows the phone suffix;
     * on failure the server's message goes both to a snackbar and into the description line.
     */
    public void checkVerify() {
        APIManagerUtils.getInstance().sendCaptcha(phone, "forgot_password", new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    mActivityGetVerificationCodeBinding.tvVerify.setBackgroundColor(Color.parseColor("#D5D4D2"));
                    mActivityGetVerificationCodeBinding.tvVerify.startCountDown(59L);
                    String substring = phone.substring(phone.length() - 4);
                    mActivityGetVerificationCodeBinding.tvSendDes.setText("验证码已发送至尾号为" + substring + "的手机");
                } else {
                    SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                    mActivityGetVerificationCodeBinding.tvSendDes.setText((String) msg.obj);
                }
            }
        });
    }
}
