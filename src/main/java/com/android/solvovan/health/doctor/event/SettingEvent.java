/*
 * Drives the settings screen: it shows the cache size, the app version (or a new-version icon) and
 * links to account, device, price, guide and web pages. Logout first asks for confirmation in a
 * prompt dialog, while account cancellation has its own dialog. Both paths end in goLoginPage,
 * which marks the session logged out and restarts the app's task on the login screen. Logout
 * navigates before the server call and ignores its result, whereas cancellation navigates only
 * after a successful reply.
 */
package com.android.solvovan.health.doctor.event;

import android.content.Intent;
import android.os.Message;
import android.view.View;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.base.Constant;
import com.android.solvovan.health.doctor.base.SolvovanYJ;
import com.android.solvovan.health.doctor.databinding.ActivitySettingBinding;
import com.android.solvovan.health.doctor.dialog.CancellationAccountDialog;
import com.android.solvovan.health.doctor.dialog.PromptBoxDialog;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.ui.BroadcastSettingsActivity;
import com.android.solvovan.health.doctor.ui.ChangePasswordActivity;
import com.android.solvovan.health.doctor.ui.GuidePageActivity;
import com.android.solvovan.health.doctor.ui.LoginActivity;
import com.android.solvovan.health.doctor.ui.SettingActivity;
import com.android.solvovan.health.doctor.ui.WebviewActivity;
import com.android.solvovan.health.doctor.ui.devicemanage.DeviceManageActivity;
import com.android.solvovan.health.doctor.utils.AppInfoUtils;
import com.android.solvovan.health.doctor.utils.UpdateUtils;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.solvovan.health.yhlibrary.ui.LibActivity;
import com.solvovan.health.yhlibrary.utils.CacheMessageUtil;
import com.solvovan.health.yhlibrary.utils.SharePreferenceUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingEvent extends ActionBarEvent implements PromptBoxDialog.PromptBoxDialogListener,
        CancellationAccountDialog.CancellationAccountDialogListener {

    private ActivitySettingBinding settingBinding;
    private PromptBoxDialog promptBoxDialog;
    private CancellationAccountDialog cancellationAccountDialog;
    private String appVersion;
    private String url;

    public SettingEvent(LibActivity mActivity) {
        super(mActivity);

        settingBinding = ((SettingActivity) activity).settingBinding;
        settingBinding.setLeftID(R.drawable.icon_left_arrow_black);
        settingBinding.setTitle(activity.getString(R.string.menu_settings));
        // Shows the current cache size when the screen opens; clickClearCache refreshes it after
        // clearing.
        settingBinding.locationCache.setText(CacheMessageUtil.getTotalCacheSize(activity));

        cancellationAccountDialog = new CancellationAccountDialog(this.activity);
        cancellationAccountDialog.setListener(this);
        promptBoxDialog = new PromptBoxDialog(mActivity,"一定要退出登录吗？");
        promptBoxDialog.setListener(this);


        // When a newer version is known, the icon replaces the version text, so only one of the
        // two is visible.
        if (UpdateUtils.Companion.getHasNewVersion()) {
            settingBinding.versionNewIcon.setVisibility(View.VISIBLE);
            settingBinding.versionCode.setVisibility(View.GONE);
        } else {
            settingBinding.versionNewIcon.setVisibility(View.GONE);
            settingBinding.versionCode.setVisibility(View.VISIBLE);
        }

        appVersion = AppInfoUtils.getAppVersion(activity);
        settingBinding.versionCode.setText(appVersion);

        // Picks the base URL for the about page from the stored login JSON; if parsing throws, url
        // is never assigned.
        String loginInfo = (String) SharePreferenceUtil.get(activity,"LOGIN_INFO","");
        try {
            JSONObject jsonObject = new JSONObject(loginInfo);
            String versionName = jsonObject.optString("version");

            // A version of "1" selects the first base address; any other value, including a
            // missing key, selects the second.
            if ("1".equals(versionName)) {
                url = "http://app.example/basictwo/";
            } else {
                url = "http://app.example/professionaltwo/";
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void clickLeftView(View v) {
        super.clickLeftView(v);
        activity.finish();
    }
    
    /**
     * Recomputes the size right after clearing so the label shows what is left.
     */
    public void clickClearCache(View v){
        CacheMessageUtil.clearAllCache(activity);
        settingBinding.locationCache.setText(CacheMessageUtil.getTotalCacheSize(activity));
    }
    
    public void clickUpdate(View v){
        UpdateUtils.Companion.checkUpdate(activity, true);
    }
    
    public void clickChangePwd(View v){
        goActivty(ChangePasswordActivity.class);
    }
    
    public void clickPriceManage(View v){
        goActivty(WebviewActivity.class, Constant.PRICE_SETTING);
    }
    
    public void clickDeviceManage(View v){
        goActivty(DeviceManageActivity.class);
    }

    public void clickBroadcastSettings(View v){
        goActivty(BroadcastSettingsActivity.class);
    }

    /**
     * 功能指南
     * @param v
     */
    public void clickFunctionOfGuiding(View v) {
        goActivty(GuidePageActivity.class,1);
    }


    /**
     * 注销账号
     * @param v
     */
    public void clickCancellationAccount(View v) {
        cancellationAccountDialog.show();
    }

    public void clickAboutMe(View v){
        // Appends a fixed page path to the base URL chosen in the constructor.
        goActivty(WebviewActivity.class, url+"about/about232.html");
    }

    public void serviceAgreement(View v){
        goActivty(WebviewActivity.class, "https://static.example/basic/about/agreementStar.html");
    }

    public void clickEContract(View v) {
        goActivty(WebviewActivity.class, Constant.CONTRACT);
    }

    /**
     * 退出登录
     * @param v
     */
    public void clickLogout(View v){
        promptBoxDialog.show();

    }

    @Override
    public void sure() {
        goLoginPage();

        // The reply is not checked, so the user is logged out locally whether or not the request
        // succeeds.
        APIManagerUtils.getInstance().logout(new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

            }
        });
    }

    @Override
    public void cancel() {

    }

    @Override
    public void cancellationAccount() {
        APIManagerUtils.getInstance().accountCancellation(new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    goLoginPage();
                } else {
                    SnackbarUtil.showShorCenter(settingBinding.getRoot(), (String) msg.obj);
                }

            }
        });
    }

    /**
     * Sets the global logout flag, then starts the login screen.
     */
    private void goLoginPage() {
        SolvovanYJ.getInstance().IS_LOGOUT = true;
        Intent intent = new Intent(activity, LoginActivity.class);
        // NEW_TASK together with CLEAR_TASK removes every activity in the task, so Back cannot
        // return to the logged-in screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }
}
