/*
 * Drives the screen shown after an entry succeeds. The constructor reads the order number, name,
 * phone, source and account name from the launching intent. It fills in the title, the "Done"
 * action and a line about the SMS cost. It also builds a send dialog whose sender name depends on
 * the source. checkImmediately shows that dialog only while the shared send counter is zero. The
 * "Done" action and the home branch of continueToEnter reset shared application state before
 * opening the main screen, while the continue branch resets less.
 */
package com.android.solvovan.health.doctor.event;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.dialog.SendDialog;
import com.android.solvovan.health.doctor.ui.InputSuccessActivity;
import com.android.solvovan.health.doctor.ui.MainActivity;
import com.android.solvovan.health.doctor.ui.SelectProjectActivity;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.solvovan.health.yhlibrary.ui.LibActivity;
import com.solvovan.health.yhlibrary.utils.SharePreferenceUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class InputSuccessEvent extends ActionBarEvent {

    private InputSuccessActivity inputSuccessActivity;
    private String orderSN, name, mobile, fromType, accountName;
    /**
     * Stays null when fromType is set but is not "web", or when the saved login data is not valid
     * JSON; checkImmediately then shows nothing.
     */
    private SendDialog mSendDialog;

    //false继续录单， true返回首页
    public boolean flag = false;

    public InputSuccessEvent(LibActivity mLibActivity) {
        super(mLibActivity);
        inputSuccessActivity = (InputSuccessActivity) mLibActivity;
        inputSuccessActivity.inputSuccessBinding.setTitle(mLibActivity.getString(R.string.input_success));
        inputSuccessActivity.inputSuccessBinding.setRightTxt("完成");
        orderSN = this.activity.getIntent().getStringExtra("EXTRA_STRING");
        name = this.activity.getIntent().getStringExtra("EXTRA_STRING2");
        mobile = this.activity.getIntent().getStringExtra("EXTRA_STRING3");
        fromType = this.activity.getIntent().getStringExtra("EXTRA_STRING4");
        accountName = this.activity.getIntent().getStringExtra("EXTRA_STRING5");
        // The text says 5 points are spent to send an SMS to the given name and phone, with font
        // tags coloring those parts; a null extra is concatenated as the text "null".
        inputSuccessActivity.inputSuccessBinding.tvDes.setText(Html.fromHtml("消耗<font color='#151515'>5积分<font/>发送短信给<font color='#F43294'>" + name + " " + mobile + "<font/>"));


        // fromType为空时代表从App的正常逻辑进来的，为web时代表从网页进来的
        if (fromType != null) {
            // Web entry hides the continue/home button and signs the dialog with the account name
            // from the intent instead of a hospital name.
            if ("web".equals(fromType)) {
                inputSuccessActivity.inputSuccessBinding.btnLd.setVisibility(View.GONE);
                mSendDialog = new SendDialog(this.activity, orderSN, name, accountName);
            }
        } else {//App正常逻辑
            // In-app entry takes hospital_name from the login JSON saved in preferences; optString
            // does not throw when the key is missing.
            String loginData = (String) SharePreferenceUtil.get(activity, "LOGIN_INFO", "");
            JSONObject loginObj = null;
            try {
                loginObj = new JSONObject(loginData);
                String hospital_name = loginObj.optString("hospital_name");
                mSendDialog = new SendDialog(this.activity, orderSN, name, hospital_name);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * 立即发送
     *
     * @param view
     */
    public void checkImmediately(View view) {
        //短信是否发送成功
        if (application.send_num == 0) {
            // send_num is shared application state, and a nonzero value means a message was
            // already sent, so the else branch shows a snackbar over the content view's first
            // child instead of the dialog.
            if (mSendDialog != null) {
                mSendDialog.show();
            }
        } else {
            SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), "已经发送过信息了哦~");
        }
    }


    @Override
    public void clickRightView(View view) {
        super.clickRightView(view);
        // Same reset as the flag == true branch of continueToEnter: drop the surveyor, allow a new
        // send, and mark project selection to be cleared before going to the main screen.
        application.surveyorBean = null;
        application.send_num = 0;
        application.SELECT_PROJECT_CLEAR = true;
        goActivty(MainActivity.class);
    }

    public void onResume() {
        // Keeps the button label in step with the branch continueToEnter takes for the same flag
        // value.
        if (flag) {
            inputSuccessActivity.inputSuccessBinding.btnLd.setText("返回首页");
        } else {
            inputSuccessActivity.inputSuccessBinding.btnLd.setText("继续录单");
        }
    }

    /**
     * 返回首页
     *
     * @param view
     */
    public void continueToEnter(View view) {
        if (flag) {
            application.surveyorBean = null;
            application.send_num = 0;
            application.SELECT_PROJECT_CLEAR = true;
            goActivty(MainActivity.class);
        } else {
            selectProject();
        }
    }

    /**
     * 继续录单
     */
    public void selectProject() {
        // Unlike the home branch, surveyorBean is left as it is; only the clear marker and the
        // send counter are reset before opening project selection.
        application.SELECT_PROJECT_CLEAR = true;
        application.send_num = 0;
        goActivty(SelectProjectActivity.class);
    }
}
