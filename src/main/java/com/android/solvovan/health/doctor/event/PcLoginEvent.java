/*
 * Confirms a PC login from a scanned QR payload that arrives as the "EXTRA_STRING" intent extra.
 * pcLogin parses the payload as JSON and sends it through scanQrcode. The handler callback shows
 * the server's message in a snackbar either way. A success reply (what == 0) closes the screen,
 * while a failure leaves it open so the user can retry or cancel.
 */
package com.android.solvovan.health.doctor.event;

import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.databinding.ActivityPcLoginBinding;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.ui.PcLoginActivity;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.solvovan.health.yhlibrary.ui.LibActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class PcLoginEvent extends ActionBarEvent {
    private ActivityPcLoginBinding pcLoginBinding;
    /**
     * Raw QR payload text, read once in the constructor and parsed on each pcLogin call.
     */
    private String                 data;

    public PcLoginEvent(LibActivity activity) {
        super(activity);
        PcLoginActivity pcLoginActivity = (PcLoginActivity) activity;
        pcLoginBinding = pcLoginActivity.pcLoginBinding;
        pcLoginBinding.setLeftID(R.drawable.icon_left_arrow_black);
        data = activity.getIntent().getStringExtra("EXTRA_STRING");
    }

    @Override
    public void clickLeftView(View v) {
        super.clickLeftView(v);
        activity.finish();
    }

    /**
     * pc登录
     *
     * @param view
     */
    public void pcLogin(View view) {
        // If the payload is not valid JSON, the exception is logged. No request is sent and
        // the user is shown a message.
        try {
            JSONObject jsonObject = new JSONObject(data);
            // The reply arrives on a MyHandler. In both branches msg.obj is cast to String and
            // used as the snackbar text.
            APIManagerUtils.getInstance().scanQrcode(jsonObject,new BaseHandler.MyHandler(activity){
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    if (msg.what == 0){
                        // The snackbar is anchored to the first child of the window's content
                        // view, here and in the other branches.
                        SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                       activity.finish();
                    }else{
                        SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0),(String)msg.obj);
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
            SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), "二维码无效");
        }

    }

    /**
     * 取消登录
     *
     * @param view
     */
    public void cancelLogin(View view) {
        // Closes the screen without sending any request.
        activity.finish();
    }
}
