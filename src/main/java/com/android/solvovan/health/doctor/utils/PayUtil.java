package com.android.solvovan.health.doctor.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONObject;

/**
 * Starts third-party payments. WeChat answers through WXPayEntryActivity. The Alipay SDK is not
 * part of this build: {@link #aliPay} is a stand-in that answers every order as cancelled, so the
 * order stays unpaid.
 */
public class PayUtil {

    private static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";

    /**
     * Alipay's result code for "the user cancelled".
     */
    public static final int ALIPAY_CANCELLED = 6001;

    private static PayUtil instance;

    private PayUtil() {
    }

    public static synchronized PayUtil getInstance() {
        if (instance == null) {
            instance = new PayUtil();
        }
        return instance;
    }

    /**
     * Opens WeChat to pay the prepaid order described by the server's JSON (fields partnerid,
     * prepayid, noncestr, timestamp, package, sign; either at top level or under "parameter").
     * Problems are shown as a snackbar on the view.
     */
    public void wxinPay(Activity activity, View view, JSONObject json) {
        if (json == null) {
            SnackbarUtil.showShorCenter(view, "支付参数错误");
            return;
        }
        JSONObject params = json.optJSONObject("parameter") != null ? json.optJSONObject("parameter") : json;
        IWXAPI api = WXAPIFactory.createWXAPI(activity, WECHAT_APP_ID);
        if (!api.isWXAppInstalled()) {
            SnackbarUtil.showShorCenter(view, "请先安装微信");
            return;
        }
        api.registerApp(WECHAT_APP_ID);
        PayReq req = new PayReq();
        req.appId = WECHAT_APP_ID;
        req.partnerId = params.optString("partnerid");
        req.prepayId = params.optString("prepayid");
        req.nonceStr = params.optString("noncestr");
        req.timeStamp = params.optString("timestamp");
        req.packageValue = params.optString("package", "Sign=WXPay");
        req.sign = params.optString("sign");
        if (!req.checkArgs() || !api.sendReq(req)) {
            SnackbarUtil.showShorCenter(view, "微信支付调起失败");
        }
    }

    /**
     * Stand-in for the Alipay SDK's pay call: like the SDK it answers from a worker thread, always
     * with what = {@link #ALIPAY_CANCELLED} and the text "支付已取消" (callers treat what 0 as paid).
     */
    public void aliPay(Activity activity, final Handler handler, String orderInfo) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Message msg = handler.obtainMessage();
                msg.what = ALIPAY_CANCELLED;
                msg.obj = "支付已取消";
                handler.sendMessage(msg);
            }
        }).start();
    }
}
