/*
 * Previews an order-confirmation SMS and, on tap, asks the server to send it for the given order.
 * init fills the preview text from the patient and hospital names. A tap disables the send area
 * and calls sendSms, whose handler re-enables the area and shows the outcome. On success the
 * handler sets a flag on the application object and closes the dialog. On failure it keeps the
 * dialog open with the server's message.
 */
package com.android.solvovan.health.doctor.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.base.SolvovanYJ;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;

public class SendDialog extends Dialog {
    private String name;
    private String hospital_name;
    private Activity mActivity;
    /**
     * The only value sent with the request. name and hospital_name serve only to build the
     * on-screen preview.
     */
    private String orderSn;

    public SendDialog(Activity mActivity, String orderSn, String name, String hospital_name) {
        super(mActivity, R.style.dialog);
        this.mActivity = mActivity;
        this.orderSn = orderSn;
        this.name = name;
        this.hospital_name = hospital_name;
    }

    public SendDialog(Activity mActivity, int themeResId) {
        super(mActivity, themeResId);
        this.mActivity = mActivity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {

        View v = LayoutInflater.from(mActivity).inflate(R.layout.send_dialog, null);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        v.setLayoutParams(params);
        TextView tv_content = v.findViewById(R.id.tv_content);
        // The text is assembled on the device for display. The request below carries orderSn only,
        // not this string.
        String content = "【治多星医生版】尊敬的" + name + "，您在" + hospital_name + "的检验项目已下单成功，请知悉！";
        tv_content.setText(content);
        final RelativeLayout rl_send = v.findViewById(R.id.rl_send);
        rl_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button stays disabled while a request is pending. The tapped view is passed
                // in so the result message can be anchored to it.
                rl_send.setEnabled(false);
                sendSms(rl_send);
            }
        });
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        setContentView(v);
    }

    private void sendSms(final View view) {
        // A result with what == 0 counts as success. Any other value is treated as failure, with
        // the reason string in obj.
        APIManagerUtils.getInstance().orderSendSms(orderSn, new BaseHandler.MyHandler(mActivity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Re-enabled on both outcomes, so after a failure the user can tap again to retry.
                view.setEnabled(true);
                if (msg.what == 0) {
                    ((SolvovanYJ) mActivity.getApplication()).send_num = 1;
                    SnackbarUtil.showShorCenter(view, "发送成功");
                    dismiss();
                } else {
                    // On failure, obj is cast to String and shown near the button, and the dialog
                    // stays open.
                    String message = (String) msg.obj;
                    SnackbarUtil.showShorCenter(view, message);
                }
            }
        });
    }
}
