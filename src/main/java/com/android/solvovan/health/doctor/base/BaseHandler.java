/*
 * Holds MyHandler, a Handler that keeps only a weak link to one activity and answers two message
 * codes with prompt dialogs. LOGIN_OUT shows a one-button dialog. Confirming it sets SolvovanYJ's
 * IS_LOGOUT and restarts at LoginActivity in a cleared task. PERMISSION_DENIED offers to open the
 * clinic-binding registration page in WebviewActivity, with the stored login fields appended as
 * query parameters. Messages that arrive after the activity is gone or finishing are dropped.
 */
package com.android.solvovan.health.doctor.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.http.HttpRequestManager;
import com.android.solvovan.health.doctor.ui.LoginActivity;
import com.android.solvovan.health.doctor.ui.WebviewActivity;
import com.android.solvovan.health.module.core.bean.LoginInfoBean;
import com.android.solvovan.health.module.core.utils.SafeSpUtil;
import com.android.solvovan.health.module.core.widget.PromptBoxDialog;

import java.lang.ref.WeakReference;

public class BaseHandler {
    public static class MyHandler extends Handler {
        /**
         * Any other msg.what value is ignored by handleMessage.
         */
        public static final int LOGIN_OUT = 200001;
        public static final int PERMISSION_DENIED = 300001;
        /**
         * 使用弱引用避免Handler泄露.这里的泛型参数可以不是Activity，也可以是Fragment等
         */
        WeakReference<Activity> mActivityReference;
        PromptBoxDialog bindClinicDialog = null;
        PromptBoxDialog loginOutDialog = null;
        public MyHandler(final Activity activity) {
            mActivityReference = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            final Activity activity = mActivityReference.get();
            if (activity == null) {
                //引用的Activity已经销毁，即为null
                return;
            }
            //执行业务逻辑
            if(activity.isFinishing()) return;
            if(msg.what == LOGIN_OUT){//弹出登录失效对话框
                // Dismissing and clearing the previous dialog first means a repeated LOGIN_OUT
                // replaces the dialog on screen instead of stacking another one.
                if(loginOutDialog != null){
                    loginOutDialog.dismiss();
                    loginOutDialog = null;
                }
                // The message text comes from the static HttpRequestManager.context, which must
                // already be set when this message arrives.
                loginOutDialog = new PromptBoxDialog.DialogBuilder(activity).setContent(HttpRequestManager.context.getString(R.string.abnormal_login)).setSure("确定").setCancel(null).setListener(new PromptBoxDialog.PromptBoxDialogListener() {
                    @Override
                    public void sure() {
                        SolvovanYJ.getInstance().IS_LOGOUT = true;
                        Intent intent = new Intent(activity, LoginActivity.class);
                        // NEW_TASK with CLEAR_TASK removes every activity in the task, so Back
                        // cannot return to screens from the expired session.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        activity.startActivity(intent);
                    }

                    @Override
                    public void cancel() {

                    }
                }).build();
                loginOutDialog.show();
            }else if(msg.what == PERMISSION_DENIED) {
                if (bindClinicDialog != null) {
                    bindClinicDialog.dismiss();
                    bindClinicDialog = null;
                }

                bindClinicDialog = new PromptBoxDialog.DialogBuilder(activity).setContent("请绑定诊所账号后再操作该功能").setSure("去绑定").setCancel("暂不绑定").setListener(new PromptBoxDialog.PromptBoxDialogListener() {
                    @Override
                    public void sure() {
                        // Assumes REGISTER_URL has no query part of its own, since "?status=" is
                        // appended directly. With no stored login info, the bare URL is opened.
                        StringBuilder url = new StringBuilder(Constant.REGISTER_URL);
                        LoginInfoBean infoBean = SafeSpUtil.INSTANCE.getLoginInfo(activity);
                        if (infoBean != null) {
                            url.append("?status=");
                            url.append(infoBean.getStatus());
                            url.append("&hospital_id=");
                            url.append(infoBean.getHospital_id());
                            url.append("&login_id=");
                            url.append(infoBean.getLogin_id());
                            url.append("&time=");
                            url.append(infoBean.getTime());
                            url.append("&token=");
                            url.append(infoBean.getToken());
                        }

                        // The page URL travels under EXTRA_STRING, the same key BaseEvent uses for
                        // a single string.
                        Intent intent = new Intent(activity, WebviewActivity.class);
                        intent.putExtra("EXTRA_STRING", url.toString());
                        activity.startActivity(intent);
                    }

                    @Override
                    public void cancel() {

                    }
                }).build();
                bindClinicDialog.show();
            }
        }
    }
}
