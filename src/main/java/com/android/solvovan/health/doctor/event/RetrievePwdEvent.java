/*
 * Handles the first step of password recovery: it takes a phone number, requests a verification
 * code and opens the code-entry screen. clickNext checks the number and then either calls
 * sendCaptcha or, when a code went to the same number within the last 60 seconds, opens the code
 * screen with a "wait" extra and sends nothing. A successful send starts a 60-second TimeCount,
 * and its onFinish clears flag, which is the state that gates resending.
 */
package com.android.solvovan.health.doctor.event;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.base.BaseSystemBarActivity;
import com.android.solvovan.health.doctor.databinding.ActivityRetrievePwdBinding;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.ui.GetVerificationCodeActivity;
import com.android.solvovan.health.doctor.ui.RetrievePwdActivity;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;

public class RetrievePwdEvent extends ActionBarEvent {
    private ActivityRetrievePwdBinding mRetrievePwdBinding;
    private String phoneNum;
    public TimeCount time;
    /**
     * Stays true for 60 seconds after a code was sent, so Next does not request another code
     * for the same number during that time.
     */
    private boolean flag = false;
    /** The number the last code was sent to. */
    private String sentPhoneNum;

    public RetrievePwdEvent(BaseSystemBarActivity activity) {
        super(activity);
        mRetrievePwdBinding = ((RetrievePwdActivity) activity).mRetrievePwdBinding;
        mRetrievePwdBinding.setLeftID(R.drawable.icon_back_black);
        // The number passed in only pre-fills the field. clickNext reads the field again, so the
        // user's edits are what gets sent.
        phoneNum = activity.getIntent().getStringExtra("EXTRA_STRING");
        mRetrievePwdBinding.phoneNum.setText(phoneNum);
    }

    @Override
    public void clickLeftView(View v) {
        super.clickLeftView(v);
        activity.finish();
    }

    /**
     * 通过手机号找回密码下一步
     */
    public void clickNext(View view) {
        phoneNum = mRetrievePwdBinding.phoneNum.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNum)) {
            // Empty input turns the underline red, shows the tip and sends no request.
            mRetrievePwdBinding.viewLine.setBackgroundColor(Color.parseColor("#FF0000"));
            mRetrievePwdBinding.tvTip.setVisibility(View.VISIBLE);
            return;
        }

        // Within 60 seconds of a successful send to the same number, Next opens the code screen
        // with "wait" instead of sending a new code.
        if (!flag || !phoneNum.equals(sentPhoneNum)) {
            sendCaptcha();
        } else {
            mRetrievePwdBinding.viewLine.setBackgroundColor(Color.parseColor("#E5E5E5"));
            mRetrievePwdBinding.tvTip.setVisibility(View.GONE);
            goActivty(GetVerificationCodeActivity.class, phoneNum, "wait");
        }
    }

    /**
     * 获取验证码
     */
    private void sendCaptcha() {
        // On failure the server text is shown and flag and sentPhoneNum keep their old values, so
        // pressing Next again retries the send.
        APIManagerUtils.getInstance().sendCaptcha(phoneNum, "forgot_password", new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if(msg.what==0){
                    // Cancelling the previous timer keeps a single countdown alive, so an older
                    // timer's onFinish cannot clear flag before the new 60 seconds are up.
                    if (time != null) {
                        time.cancel();
                    }
                    time = new TimeCount(60000, 1000);//构造CountDownTimer对象
                    time.start();//开始计时
                    mRetrievePwdBinding.viewLine.setBackgroundColor(Color.parseColor("#E5E5E5"));
                    mRetrievePwdBinding.tvTip.setVisibility(View.GONE);
                    flag = true;
                    // Recorded so that entering a different number bypasses the wait and sends a
                    // new code.
                    sentPhoneNum = phoneNum;
                    goActivty(GetVerificationCodeActivity.class, phoneNum);
                }else {
                    SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), (String)msg.obj);
                }
            }
        });
    }

    /* 定义一个倒计时的内部类 */
    public class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // After 60 seconds, Next sends a fresh code again.
            flag = false;
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
        }
    }
}
