/*
 * Confirms a payment from balance or wallet, choosing at runtime between a password pad, a plain
 * confirm prompt, and paying at once. onCreate calls init, which asks the server for the wallet
 * setting and picks one of these paths when the reply comes; until then the dialog has no content
 * view. On the password path, keys from the custom keyboard fill the password field, and the field
 * hands the full entry to commit_PW for a server check. Each path that succeeds dismisses and
 * calls listener.sure with the password, or with null when no password was asked. setListener and
 * setAutoGeneralPay must be called before show.
 */
package com.android.solvovan.health.doctor.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.event.PayEvent;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.widget.CustomerKeyboard;
import com.android.solvovan.health.doctor.widget.PassWordEditText;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;

/**
 * 余额付款确认
 */
public class BalancePaymentDialog extends Dialog implements PassWordEditText.PWCommitListener, CustomerKeyboard.CustomerKeyboardClickListener {
    /**
     * Supplies the activity used for inflation, strings and server handlers, and payType, which
     * picks the balance or wallet wording.
     */
    private PayEvent payEvent;
    /**
     * The amount as text. It is shown after a yen sign and parsed as a double to compare against
     * the threshold in the server reply.
     */
    private String content;
    //监听
    private BalancePaymentDialogListener listener;
    private PassWordEditText passWordEditText;
    private CustomerKeyboard customerKeyboard;
    private String autoGeneralPay;//"0"=》弹窗确认  其他=》直接回调支付

    public BalancePaymentDialog(PayEvent payEvent, String content) {
        super(payEvent.activity, R.style.dialog);
        this.payEvent = payEvent;
        this.content = content;
    }

    public BalancePaymentDialog(Activity activity, int theme) {
        super(activity, theme);
    }

    public void setAutoGeneralPay(String autoGeneralPay) {
        this.autoGeneralPay = autoGeneralPay;
    }

    public void setListener(BalancePaymentDialogListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        // The reply arrives on a handler tied to the activity. what 0 means success with the
        // setting in obj; any other value carries an error text that is shown as a snackbar.
        APIManagerUtils.getInstance().paySetting(new BaseHandler.MyHandler(payEvent.activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    String balanceFreeSure = (String) msg.obj;
                    // The setting is expected as two integers joined by a colon; any other shape
                    // returns without setting any content.
                    String[] split = balanceFreeSure.split(":");
                    if(split==null||split.length!=2)return;
                    //判断钱包是否可以免密
                    int wallet_free_sure = Integer.valueOf(split[0]);//0=》不可以  1=》可以免密
                    int wallet_free_min = Integer.valueOf(split[1]);//最小金额
                    // The password pad appears only when the first field is 1, the second is
                    // nonzero and the amount is greater than the second. Example: reply "1:200"
                    // with content "300" shows the pad; content "150", or reply "0:200", falls
                    // through to the autoGeneralPay choice.
                    if (wallet_free_sure == 1&&wallet_free_min!=0&&Double.valueOf(content)>wallet_free_min) {
                        showPasswordUI();
                    }else{
                        if ("0".equals(autoGeneralPay)) {//要展示
                            showPayUI();
                        } else {//不展示 直接支付
                            // Pays without any prompt, dismissing and passing a null password.
                            dismiss();
                            listener.sure(null,autoGeneralPay);
                        }
                    }
                } else {
                    //提示错误信息
                    SnackbarUtil.showShorCenter(((ViewGroup)payEvent.activity.findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                }
            }
        });
    }


    //需要密码了
    private void showPasswordUI() {
        View v = LayoutInflater.from(payEvent.activity).inflate(R.layout.dialog_balance_payment_pwd, null);
        v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Shows the amount with a yen sign above the password field.
        TextView rp_pwd_sl = v.findViewById(R.id.dialog_balance_payment_price);
        rp_pwd_sl.setText( "¥" + content);
        v.findViewById(R.id.dialog_balance_payment_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.cancel();
            }
        });
        passWordEditText = v.findViewById(R.id.dialog_balance_payment_et);
        // The field reports a finished entry to commit_PW, and the keyboard sends each key to
        // click or remove; both point back to this dialog.
        passWordEditText.setOnPWCommitListener(this);
        customerKeyboard = v.findViewById(R.id.dialog_balance_payment_keyboard);
        customerKeyboard.setOnCustomerKeyboardClickListener(this);
        this.setContentView(v);
    }

    //不需要密码  直接用弹窗提醒用户
    private void showPayUI() {
        // payType 0 selects the balance wording for the title and the question, and any other
        // value the wallet wording.
        View v = LayoutInflater.from(payEvent.activity).inflate(R.layout.dialog_balance_payment, null);

        ((TextView)v.findViewById(R.id.title)).setText(payEvent.activity.getResources().getString(payEvent.payType==0?R.string.this_payment_will_be_the_consumption_balance:R.string.this_payment_will_consume_the_wallet));
        ((TextView)v.findViewById(R.id.content)).setText("¥" + content);
        ((TextView)v.findViewById(R.id.info)).setText(payEvent.activity.getResources().getString(payEvent.payType==0?R.string.are_you_sure_the_overpayment_will_be_made:R.string.whether_to_confirm_wallet_payment));


        v.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.cancel();
            }
        });

        v.findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.sure(null,autoGeneralPay);
            }
        });

        this.setContentView(v);
    }

    @Override
    public void commit_PW(String pwd) {
        checkPayPassword(pwd);
    }

    /**
     * pwd is final so the handler can pass it to listener.sure once the server accepts it.
     */
    private void checkPayPassword(final String pwd) {
        APIManagerUtils.getInstance().checkPayPassword(pwd, new BaseHandler.MyHandler(payEvent.activity){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    dismiss();
                    listener.sure(pwd,autoGeneralPay);
                } else {
                    // A wrong password keeps the dialog open for another try.
                    Toast.makeText(payEvent.activity, payEvent.activity.getString(R.string.password_mistake), Toast.LENGTH_SHORT).show();
                }
                // The field is emptied after every reply, success or not, so a retry starts blank.
                passWordEditText.setText("");
            }
        });
    }

    @Override
    public void click(String num) {
        //数字
        passWordEditText.addPW(num);
    }

    @Override
    public void remove() {
        //删除
        passWordEditText.removePW();
    }

    public interface BalancePaymentDialogListener {
        void cancel();
        /**
         * pwd is the password the server checked, or null when the payment went ahead without one.
         */
        void sure(String pwd,String autoGeneralPay);
    }
}
