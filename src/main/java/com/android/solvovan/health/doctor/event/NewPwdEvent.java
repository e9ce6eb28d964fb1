/*
 * Handles the set-new-password step of password recovery. The phone number and verification code
 * received from the previous screen are sent with the new password once both entries pass local
 * checks. On a successful reply every activity of the application is finished and the login screen
 * opened; on failure the server message is shown as a snackbar.
 */
package com.android.solvovan.health.doctor.event;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.base.BaseSystemBarActivity;
import com.android.solvovan.health.doctor.databinding.ActivityNewPwdBinding;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.http.HttpRequestManager;
import com.android.solvovan.health.doctor.ui.LoginActivity;
import com.android.solvovan.health.doctor.ui.MainActivity;
import com.android.solvovan.health.doctor.ui.NewPwdActivity;
import com.android.solvovan.health.doctor.utils.AppInfoUtils;
import com.android.solvovan.health.doctor.utils.EncryptionUtil;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.solvovan.health.yhlibrary.utils.SharePreferenceUtil;

import java.util.List;

public class NewPwdEvent extends ActionBarEvent {
    private ActivityNewPwdBinding mActivityNewPwdBinding;
    private String phone;
    private String vericode;

    public NewPwdEvent(BaseSystemBarActivity activity) {
        super(activity);
        mActivityNewPwdBinding = ((NewPwdActivity) activity).mActivityNewPwdBinding;
        mActivityNewPwdBinding.setLeftID(R.drawable.icon_back_black);
        // Both values come from the launching intent and are passed unchanged to the reset
        // request.
        phone= activity.getIntent().getStringExtra("EXTRA_STRING");
        vericode= activity.getIntent().getStringExtra("EXTRA_STRING2");
    }
    @Override
    public void clickLeftView(View view) {
        super.clickLeftView(view);
        activity.finish();
    }
    /**
     * Checks run in order and stop at the first failure, each with its own tip: empty new
     * password, empty repeat, then mismatch; only then is the request sent. Inputs are trimmed
     * first, so spaces alone count as empty and " abc " matches "abc".
     */
    public void clickfinish(View view){
        String pwd=mActivityNewPwdBinding.newPwd.getText().toString().trim();
        String rpwd=mActivityNewPwdBinding.rePwd.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)){
            // Red marks the offending underline and grey resets the other one, so an earlier error
            // highlight does not linger on the wrong field.
            mActivityNewPwdBinding.viewLine.setBackgroundColor(Color.parseColor("#FF0000"));
            mActivityNewPwdBinding.viewLine2.setBackgroundColor(Color.parseColor("#E5E5E5"));
            mActivityNewPwdBinding.tvTip.setVisibility(View.VISIBLE);
            mActivityNewPwdBinding.tvTip.setText(R.string.please_enter_new_password);
            return;
        }
        if (TextUtils.isEmpty(rpwd)){
            mActivityNewPwdBinding.viewLine.setBackgroundColor(Color.parseColor("#E5E5E5"));
            mActivityNewPwdBinding.viewLine2.setBackgroundColor(Color.parseColor("#FF0000"));
            mActivityNewPwdBinding.tvTip.setVisibility(View.VISIBLE);
            mActivityNewPwdBinding.tvTip.setText(R.string.please_enter_again);
            return;
        }
        if (!pwd.equals(rpwd)){
            // Only the first underline turns red here; the second keeps whatever colour the
            // earlier checks left on it.
            mActivityNewPwdBinding.viewLine.setBackgroundColor(Color.parseColor("#FF0000"));
            mActivityNewPwdBinding.tvTip.setVisibility(View.VISIBLE);
            mActivityNewPwdBinding.tvTip.setText(R.string.setup_failed);
            return;
        }
        // The trimmed new password is sent; the repeat entry is equal to it at this point and is
        // not sent.
        APIManagerUtils.getInstance().forgotPassword(phone, vericode, pwd, new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    // Every activity the helper returns for the application is finished before the
                    // login screen is started.
                    List<Activity> activityList = AppInfoUtils.getActivitiesByApplication((Application) HttpRequestManager.context);
                    for (int i = 0; i < activityList.size(); i++) {
                        activityList.get(i).finish();
                    }
                    goActivtyFinish(LoginActivity.class);
                } else
                    SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
            }
        });
    }

    private void login(String username, String password) {
        final String userName = username;
        final String pwd = password;
        APIManagerUtils.getInstance().login(
                username,
                password,
                new BaseHandler.MyHandler(activity) {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        if (msg.what == 0) {
                            SharePreferenceUtil.put(activity, "LOGIN_INFO", msg.obj);
                            SharePreferenceUtil.put(activity, "USER_ID", userName);
                            SharePreferenceUtil.put(activity, "PASSWORD", EncryptionUtil.passwordDigest(userName, pwd));
                            goActivtyFinish(MainActivity.class);
                        } else {
                            SharePreferenceUtil.put(activity, "PASSWORD", "");
                            SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                        }
                    }
                }
        );
    }
}
