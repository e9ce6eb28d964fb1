/*
 * Drives the login screen through LoginActivity's binding: the constructor prefills the stored
 * phone and may go straight to MainActivity, clickLogin validates the input, and login sends the
 * credentials through APIManagerUtils. A successful response saves the account with
 * SharePreferenceUtil and then either enters MainActivity or, when the server flags the device,
 * opens AbnormalLoginDialog. That dialog's callbacks verify an SMS captcha, keep it in mCaptcha
 * and reveal a blurred overlay whose confirm button calls addDevice. The stored IS_REAL_LOGIN flag
 * is set true only after a normal login, a device binding or declining the binding, and the
 * constructor skips the form only when that flag is true and both USER_ID and PASSWORD are stored.
 */
package com.android.solvovan.health.doctor.event;

import android.graphics.drawable.Drawable;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseEvent;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.base.Constant;
import com.android.solvovan.health.doctor.databinding.ActivityLoginBinding;
import com.android.solvovan.health.doctor.dialog.AgreementDialog;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.ui.LoginActivity;
import com.android.solvovan.health.doctor.ui.MainActivity;
import com.android.solvovan.health.doctor.ui.RetrievePwdActivity;
import com.android.solvovan.health.doctor.ui.WebviewActivity;
import com.android.solvovan.health.doctor.utils.DeviceUtil;
import com.android.solvovan.health.doctor.utils.EncryptionUtil;
import com.android.solvovan.health.doctor.widget.dialog.AbnormalLoginDialog;
import com.eightbitlab.supportrenderscriptblur.SupportRenderScriptBlur;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.solvovan.health.yhlibrary.ui.LibActivity;
import com.solvovan.health.yhlibrary.utils.SharePreferenceUtil;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录
 */
public class LoginEvent extends BaseEvent implements AgreementDialog.AgreementDialogListener, AbnormalLoginDialog.OnActionListener {
    private ActivityLoginBinding loginBinding;
    private AgreementDialog agreementDialog;
    private boolean showPwd;// 密码是否显示
    private AbnormalLoginDialog abnormalLoginDialog;//异常登录弹窗
    /**
     * Captcha that passed checkcaptcha in onFinishInput; it stays null until then and is what
     * addDevice sends, so binding depends on that check succeeding first.
     */
    private String mCaptcha;

    /**
     * The cast requires a LoginActivity. The watcher fields are set before this body runs, so they
     * are non-null when registered, and the setText calls below fire them, showing the clear icon
     * for a prefilled phone.
     */
    public LoginEvent(LibActivity activity) {
        super(activity);
        loginBinding = ((LoginActivity) activity).loginBinding;
        loginBinding.loginPhone.addTextChangedListener(phoneTextWatcher);
        loginBinding.loginPwd.addTextChangedListener(passwordTextWatcher);

        String phone = (String) SharePreferenceUtil.get(activity, "USER_ID", "");
        // After a logout the auto-skip is bypassed, the stored PASSWORD is wiped so the next start
        // also shows the form, and the flag is reset.
        if (!application.IS_LOGOUT) {
            boolean IS_REAL_LOGIN = (Boolean) SharePreferenceUtil.get(activity, "IS_REAL_LOGIN", false);
            if (!IS_REAL_LOGIN) {
                loginBinding.loginPhone.setText(phone);
            } else { //已经登录过，直接跳转到首页
                // Entering MainActivity directly needs both a stored USER_ID and PASSWORD; with a
                // phone but no password the form stays, prefilled.
                if (!TextUtils.isEmpty(phone)) {
                    String password = (String) SharePreferenceUtil.get(activity, "PASSWORD", "");
                    if (!TextUtils.isEmpty(password)) {
                        goActivtyFinish(MainActivity.class);
                    }
                    loginBinding.loginPhone.setText(phone);
                }
            }
        } else {
            loginBinding.loginPhone.setText(phone);

            SharePreferenceUtil.put(this.activity, "PASSWORD", "");
            application.IS_LOGOUT = false;
        }
        // Every branch above puts a non-empty phone into the field, so phone.length() is a valid
        // index; a 5-character value puts the cursor at 5, after the last character.
        if (!TextUtils.isEmpty(phone)) {
            loginBinding.loginPhone.setSelection(phone.length());
        }

        loginBinding.loginAgreedIv.setSelected(true);

        agreementDialog = new AgreementDialog(this.activity, this, false);

        setBlurView();
    }

    /**
     * Sets up the overlay that blurs the activity content beneath it, and wires its confirm,
     * cancel and backdrop clicks.
     */
    void setBlurView() {
        View decorView = activity.getWindow().getDecorView();
        //ViewGroup you want to start blur from. Choose root as close to BlurView in hierarchy as possible.
        ViewGroup rootView = decorView.findViewById(android.R.id.content);
        //Set drawable to draw in the beginning of each blurred frame (Optional).
        Drawable windowBackground = decorView.getBackground();

        loginBinding.blurView.setupWith(rootView)
                .setFrameClearDrawable(windowBackground)
                .setBlurAlgorithm(new SupportRenderScriptBlur(activity))
                .setHasFixedTransformationMatrix(true);


        //确定绑定
        loginBinding.tvBindDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addDevice();
            }
        });
        //暂不添加
        loginBinding.tvBindCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //隐藏
                loginBinding.blurView.setVisibility(View.INVISIBLE);
                // Declining the binding still counts as a completed login, so the next start skips
                // the form.
                SharePreferenceUtil.put(LoginEvent.this.activity, "IS_REAL_LOGIN", true);

                goActivtyFinish(MainActivity.class);
            }
        });
        //点击遮罩层
        loginBinding.blurViewContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * Shows the clear icon only while the field has text; deleting the last character gives length
     * 0 and hides it.
     */
    TextWatcher phoneTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            loginBinding.loginPhoneClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    TextWatcher passwordTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            loginBinding.loginPwdSet.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    //忘记密码
    public void retrievePwd(View view) {
        goActivty(RetrievePwdActivity.class, loginBinding.loginPhone.getText().toString());
    }

    //注册
    public void registerUser(View view) {
        goActivty(WebviewActivity.class, Constant.REGISTER_URL);
    }

    //清空输入框
    public void clickClearPhone(View view) {
        loginBinding.loginPhone.setText("");
    }

    //密码隐藏显示
    public void clickSetPassword(View view) {

        // showPwd holds the state before this click: true means the password is visible, so this
        // branch masks it; the flag flips at the end.
        if (showPwd) {
            loginBinding.loginPwdIv.setImageResource(R.drawable.icon_eye_close);

            loginBinding.loginPwd.setTransformationMethod(PasswordTransformationMethod
                    .getInstance());
        } else {
            loginBinding.loginPwdIv.setImageResource(R.drawable.icon_eye_open);
            loginBinding.loginPwd.setTransformationMethod(HideReturnsTransformationMethod
                    .getInstance());
        }
        loginBinding.loginPwd.setSelection(loginBinding.loginPwd.getText().length());
        showPwd = !showPwd;
    }

    //同意协议
    public void clickAgreement(View view) {
        loginBinding.loginAgreedIv.setSelected(loginBinding.loginAgreedIv.isSelected() ? false : true);
    }

    //查看协议
    public void clickViewAgreement(View view) {
        agreementDialog.show();
    }

    //登录
    public void clickLogin(View view) {
        // Checks run in order: consent, then a non-empty trimmed account, then a non-empty trimmed
        // password; the first failure shows a message and sends nothing.
        if (!loginBinding.loginAgreedIv.isSelected()) {
            SnackbarUtil.showShorCenter(loginBinding.getRoot(), "您还未同意用户协议");
        } else {
            String username = loginBinding.loginPhone.getText().toString().trim();
            String pwd = loginBinding.loginPwd.getText().toString().trim();

            if (TextUtils.isEmpty(username)) {
                SnackbarUtil.showShorCenter(loginBinding.getRoot(), activity.getString(R.string.please_enter_the_clinic_code));
                return;
            }
            if (TextUtils.isEmpty(pwd)) {
                SnackbarUtil.showShorCenter(loginBinding.getRoot(), activity.getString(R.string.please_enter_your_password));
                return;
            }

            login(username, pwd);
        }
    }

    /**
     * The button stays disabled until the handler runs, and the finally block re-enables it on
     * every path, including JSON parse errors.
     */
    public void login(String username, String pwd) {
        enableLogin(false);
        APIManagerUtils.getInstance().login(username, pwd, new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                try {
                    // what 0 carries the response JSON in msg.obj; any other value carries an
                    // error text in msg.obj.
                    if (msg.what == 0) {
                        final String jsonData = (String) msg.obj;
                        JSONObject object = new JSONObject(jsonData);
                        int status = object.optInt("status");
                        // A missing first_login_device defaults to 1, so such a response is
                        // handled as an abnormal-device login.
                        int first_login_device = object.optInt("first_login_device",1);
                        // Only status 1 completes the login; any other status is forwarded to the
                        // registration page.
                        if (status == 1) {

                            SharePreferenceUtil.put(LoginEvent.this.activity, "LOGIN_INFO", jsonData);
                            SharePreferenceUtil.put(LoginEvent.this.activity, "USER_ID", username);
                            // PASSWORD stores EncryptionUtil.passwordDigest of account and
                            // password; the constructor only checks that it is non-empty.
                            SharePreferenceUtil.put(LoginEvent.this.activity, "PASSWORD", EncryptionUtil.passwordDigest(username, pwd));
                            SharePreferenceUtil.put(LoginEvent.this.activity, "DOCTOR_NAME", object.optString("doctor_name"));
                            SharePreferenceUtil.put(LoginEvent.this.activity, "SALESMAN_IS_PARTNER", object.optString("salesman_is_partner"));

                            LoginEvent.this.application.surveyorBean = null;

                            //1:异常登录 0：正常登录
                            if (first_login_device == 1) {
                                // Kept false until the device is bound or the binding is declined,
                                // so a restart before then shows the form.
                                SharePreferenceUtil.put(LoginEvent.this.activity, "IS_REAL_LOGIN", false);
                                //弹出弹窗
                                abnormalLoginDialog = new AbnormalLoginDialog(LoginEvent.this.activity, username);
                                abnormalLoginDialog.show();
                                abnormalLoginDialog.setOnActionListener(new WeakReference<>(LoginEvent.this));
                            } else {
                                SharePreferenceUtil.put(LoginEvent.this.activity, "IS_REAL_LOGIN", true);
                                goActivtyFinish(MainActivity.class);
                            }
                        } else {
                            String time = object.optString("time");
                            String token = object.optString("token");
                            String login_id = object.optString("login_id");
                            String hospital_id = object.optString("hospital_id");
                            // With status 2, hospital_id 7, login_id 9, time t and token k this
                            // gives REGISTER_URL?status=2&hospital_id=7&login_id=9&time=t&token=k;
                            // a missing field becomes an empty string.
                            goActivty(WebviewActivity.class, Constant.REGISTER_URL + "?status=" + status + "&hospital_id=" + hospital_id + "&login_id=" + login_id + "&time=" + time + "&token=" + token);
                        }
                    } else {
                        // A failed request clears PASSWORD, so the next start does not skip the
                        // form.
                        SharePreferenceUtil.put(LoginEvent.this.activity, "PASSWORD", "");
                        SnackbarUtil.showShorCenter(loginBinding.getRoot(), (String) msg.obj);
                    }
                } catch (JSONException e) {
                    SnackbarUtil.showShorCenter(loginBinding.getRoot(), "登录失败，请稍后重试");
                } finally {
                    enableLogin(true);
                }
            }
        });
    }

    /**
     * Dims the button to 40% opacity and disables it while a request is pending, so it cannot be
     * submitted again.
     */
    private void enableLogin(Boolean isEnable) {
        if (isEnable) {
            loginBinding.loginBtn.setAlpha(1f);
            loginBinding.loginBtn.setEnabled(true);
        } else {
            loginBinding.loginBtn.setAlpha(0.4f);
            loginBinding.loginBtn.setEnabled(false);
        }
    }

    @Override
    public void sure() {

    }

    @Override
    public void cancel() {

    }

    /**
     * Requests an SMS captcha for bind_device with this device's name; success is silent, and
     * failures show on the dialog's own window so the message appears above it.
     */
    @Override
    public void onSendSms(String phone) {
        //发送验证码
        APIManagerUtils.getInstance().sendCaptcha(phone,
                "bind_device", DeviceUtil.Companion.getDeviceName(), new BaseHandler.MyHandler(activity) {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        if (msg.what != 0) {
                            if (null != abnormalLoginDialog)
                                SnackbarUtil.showShorCenter(abnormalLoginDialog.getWindow().getDecorView(), (String) msg.obj);
                        }
                    }
                });
    }

    @Override
    public void onFinishInput(String captcha, String phone) {

        // On success the captcha is kept for addDevice, the dialog closes and the blur overlay
        // asks whether to bind this device.
        APIManagerUtils.getInstance().checkcaptcha(phone, captcha, "bind_device", new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    mCaptcha = captcha;
                    //弹窗消失
                    if (null != abnormalLoginDialog)
                        abnormalLoginDialog.dismiss();
                    //遮罩层显示
                    loginBinding.blurView.setVisibility(View.VISIBLE);
                } else {
                    if (null != abnormalLoginDialog)
                        SnackbarUtil.showShorCenter(abnormalLoginDialog.getWindow().getDecorView(), (String) msg.obj);
                }
            }
        });
    }

    /**
     * Binds this device by name and UUID with the captcha from onFinishInput; success completes
     * the login, failure shows the server message on the login screen.
     */
    public void addDevice() {
        APIManagerUtils.getInstance().addAbnormalDevice(DeviceUtil.Companion.getDeviceName(), DeviceUtil.Companion.getUUID(), mCaptcha, new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    SharePreferenceUtil.put(LoginEvent.this.activity, "IS_REAL_LOGIN", true);
                    goActivtyFinish(MainActivity.class);

                } else {
                    SnackbarUtil.showShorCenter(loginBinding.getRoot(), (String) msg.obj);
                }

            }
        });
    }
}
