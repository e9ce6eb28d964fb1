/*
 * Shows a QR code that a patient scans to pay an order, and polls the server until the order is
 * paid. onCreate reads the order number, price, payType and source from the intent; payType 12 or
 * 13 fetches an image URL through refresh, while any other value draws a local code from
 * Base64-encoded JSON. While the activity is resumed, a Timer queries the order status every five
 * seconds, using an API chosen by fromType; a paid status opens VeriResultActivity and finishes.
 * Going back either finishes at once or asks for confirmation, and sure() resets shared selection
 * state held on application.
 */
package com.android.solvovan.health.doctor.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseActivity;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.bean.PatientPayBean;
import com.android.solvovan.health.doctor.bean.ZingBean;
import com.android.solvovan.health.doctor.dialog.PromptBoxDialog;
import com.android.solvovan.health.doctor.dialog.ZingDownloadDialog;
import com.android.solvovan.health.doctor.event.AcceptsEvent;
import com.android.solvovan.health.doctor.event.AddDrugsEvent;
import com.android.solvovan.health.doctor.event.OtherChargesEvent;
import com.android.solvovan.health.doctor.event.SelectMainSuitEvent;
import com.android.solvovan.health.doctor.event.SelectTheDiagnosisEvent;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.utils.GlideUtil;
import com.android.solvovan.health.doctor.utils.NumUtil;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.solvovan.health.yhlibrary.Encrypt.Base64;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;

import java.util.Hashtable;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

/**
 * 患者付款二维码
 */

public class PatientPayActivity extends BaseActivity implements PromptBoxDialog.PromptBoxDialogListener {

    @BindView(R.id.action_bar)
    View action_bar;
    @BindView(com.solvovan.zhiduoxing.doctor.R.id.tv_title)
    TextView tvTitle;
    /**
     * orderSN identifies the order in the server calls, showPrice is the raw price text from the
     * intent, and url holds the image address that refresh returns.
     */
    private String orderSN, showPrice, url, orderType;
    @BindView(R.id.tv_top)
    TextView tv_top;
    private Timer timer;
    private TimerTask timerTask;
    private int payType;//12支付宝 13微信
    /**
     * mode_id is set only for payType 12 or 13 and is sent by refresh; fromType "notselectproject"
     * changes both the polling API and the back behaviour.
     */
    private String mode_id, fromType;
    /**
     * Read only when fromType is "notselectproject", where its id is used for polling.
     */
    private ZingBean zingBean;
    @BindView(R.id.my_zing_zing)
    ImageView myZingZing;
    @BindView(R.id.ll_refresh)
    LinearLayout ll_refresh;
    @BindView(R.id.ll_cdownload)
    LinearLayout ll_cdownload;
    @BindView(R.id.tv_price)
    TextView tv_price;
    private PromptBoxDialog promptBoxDialog;
    private ZingDownloadDialog mZingDownloadDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patient_pay);
        ButterKnife.bind(this);
        ScreenUtil.setStatusView(this, action_bar);
        tvTitle.setText("患者付款二维码");
        promptBoxDialog = new PromptBoxDialog(this, "确认放弃付款？");
        promptBoxDialog.setListener(this);
        mZingDownloadDialog = new ZingDownloadDialog(this);
        // Extras are read by fixed keys; a missing string extra arrives as null, and a missing
        // EXTRA_INTEGER arrives as 0.
        orderSN = getIntent().getStringExtra("EXTRA_STRING");
        showPrice = getIntent().getStringExtra("EXTRA_STRING2");
        payType = getIntent().getIntExtra("EXTRA_INTEGER", 0);
        fromType = getIntent().getStringExtra("fromType");
        zingBean = (ZingBean) getIntent().getSerializableExtra("zingBean");
        orderType = getIntent().getStringExtra("orderType");

        // Double.parseDouble throws on both null and non-numeric text, and the catch shows the raw
        // value instead; a missing extra therefore shows as the text "null".
        try {
            tv_price.setText(NumUtil.formatPrice(Double.parseDouble(showPrice)));
        } catch (Exception e) {
            tv_price.setText("" + showPrice);
        }

        // For payType 12 or 13 the QR image comes from the server, and mode_id tells the server
        // which of the two is meant.
        if (payType == 12) {
            tv_top.setText("支付宝扫二维码向我付款");
            mode_id = "134";
            refresh();
        } else if (payType == 13) {
            tv_top.setText("微信扫二维码向我付款");
            mode_id = "124";
            refresh();
        } else {
            // Any other payType, including the default 0, draws a code locally and swaps the
            // refresh control for the download control.
            tv_top.setText("请使用示例医疗用户版扫码付款");
            ll_refresh.setVisibility(View.GONE);
            ll_cdownload.setVisibility(View.VISIBLE);
            PatientPayBean patientPayBean = new PatientPayBean();
            patientPayBean.type = "patient_pay";
            patientPayBean.order_sn = orderSN;
            // The intent's orderType is used only for the "notselectproject" source; every other
            // source sends "1".
            if ("notselectproject".equals(fromType))
                patientPayBean.order_type = orderType;
            else
                patientPayBean.order_type = "1";
            String zingString = new Gson().toJson(patientPayBean);
            // The JSON is Base64-encoded before it goes into the QR code, so a scanner has to
            // reverse the Base64 before it can read the JSON.
            String content = Base64.encode(zingString.getBytes());
            // createQRImage returns null on empty content or on failure, and the image view is
            // then left without a bitmap.
            myZingZing.setImageBitmap(createQRImage(content, 500, 500));
        }
    }

    private void refresh() {
        // What 0 carries the image URL as a String; any other value carries error text, which is
        // shown in a snackbar.
        APIManagerUtils.getInstance().orderpatientpay(orderSN, mode_id, new BaseHandler.MyHandler(this) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    url = (String) msg.obj;
                    refreashImageView();
                } else {
                    // The snackbar is anchored to the first child of the content frame, which is
                    // the root of activity_patient_pay.
                    ViewGroup view = (ViewGroup) PatientPayActivity.this.findViewById(android.R.id.content);
                    View mView = view.getChildAt(0);
                    SnackbarUtil.showShorCenter(mView, (String) msg.obj);
                }
            }
        });
    }

    /**
     * 刷新二维码
     */
    private void refreashImageView() {
        // Called only after a successful refresh, so url is the latest address returned by the
        // server.
        GlideUtil.loadImage(this, url, myZingZing, R.drawable.icon_no_image);
    }

    /**
     * 根据内容生成二维码
     */
    private Bitmap createQRImage(String contents, int widthPix, int heightPix) {
        try {
            // Null or empty content returns null without calling the encoder.
            if (contents == null || "".equals(contents) || contents.length() < 1) {
                return null;
            }

            Hashtable<EncodeHintType, Object> hst = new Hashtable<EncodeHintType, Object>();
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");//设置字符编码
            hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);//设置二维码的纠错级别
            hst.put(EncodeHintType.MARGIN, 0);//设置二维码边框距离
            //生成二位码矩阵信息
            QRCodeWriter writer = new QRCodeWriter();//要用QRCodeWriter类中的encode方法，所以要实例化出来
            //参数含义：二维码内容，编码类型QR_CODE，二维码宽度，二维码高度，hst 二维码的设置信息
            BitMatrix bm = writer.encode(contents, BarcodeFormat.QR_CODE, widthPix, heightPix, hst);
            //根据二维码信息，生成黑白颜色数组
            int[] pixels = new int[widthPix * heightPix];
            // Each matrix cell becomes one ARGB pixel at index y * widthPix + x; for a 500 by 500
            // code, cell (3, 2) lands at 2 * 500 + 3 = 1003.
            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    if (bm.get(x, y)) {
                        pixels[y * widthPix + x] = 0xff000000;//黑色
                    } else {
                        pixels[y * widthPix + x] = 0xffffffff;//白色
                    }
                }
            }
            //将黑白颜色数组转成可显示的二维码Bitmap图片
            Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
            return bitmap;
        } catch (Exception e) {
            // Any encoding failure, such as content too long for level H, is only logged, and null
            // is returned.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * One handler serves all three views; ll_left comes from the R class under the zhiduoxing
     * package.
     */
    @OnClick({com.solvovan.zhiduoxing.doctor.R.id.ll_left, R.id.ll_refresh, R.id.ll_cdownload})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.solvovan.zhiduoxing.doctor.R.id.ll_left:
                back();
                break;
            case R.id.ll_refresh://刷新
                // Requests the server image again; in the local-code branch ll_refresh is hidden,
                // so a tap cannot reach this case.
                refresh();
                break;
            case R.id.ll_cdownload://下载
                // ll_cdownload is made visible only in the local-code branch.
                mZingDownloadDialog.show();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so default handling does not close the activity and
        // back() decides instead.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            back();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void back() {
        // The "notselectproject" source leaves without confirmation; any other source shows the
        // prompt and waits for sure() or cancel().
        if ("notselectproject".equals(fromType)) {
            finish();
        } else {
            promptBoxDialog.show();
        }
    }

    @Override
    public void sure() {
        // When PAY_SOURCE is 0, every selection list and bean held on application is cleared and
        // SELECT_PROJECT_CLEAR is set before SelectProjectActivity opens; any other value is reset
        // to 0, and the screen closes without starting anything.
        if (application.PAY_SOURCE == 0) {
            application.SELECT_PROJECT_CLEAR = true;
            application.couponsBean = null;
            application.pipeBeanList.clear();
            application.selectImageView.clear();
            application.surveyorBean = null;
            application.selectProject.clear();
            application.selectProjectList.clear();
            startActivity(new Intent(this, SelectProjectActivity.class));
            finish();
        } else {
            application.PAY_SOURCE = 0;
            finish();
        }
    }

    /**
     * Does nothing, so the screen stays open and polling continues.
     */
    @Override
    public void cancel() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Polling runs only while the activity is resumed, because onPause stops it.
        startRun();
    }

    @Override
    protected void onPause() {
        // stopRun runs before super.onPause, so no further tick is scheduled once pausing begins.
        stopRun();
        super.onPause();
    }

    /**
     * Used as both the first delay and the period, so the first query fires five seconds after
     * resume and then every five seconds.
     */
    private long delayMillis = 5 * 1000;

    public void startRun() {
        // Cancelling first keeps a repeated call from leaving an older Timer still firing.
        stopRun();//跑之前清理一下
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // TimerTask.run executes on the Timer's own thread, so the query and the UI work
                // in its handler are posted to the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        QueryOrderStatus();
                    }
                });
            }
        };
        timer.schedule(timerTask, delayMillis, delayMillis);
    }

    private void QueryOrderStatus() {
        // The two sources differ: "notselectproject" polls by zingBean.id and receives pay_status
        // directly as an int, while others poll by orderSN and receive JSON text that contains
        // pay_status.
        if ("notselectproject".equals(fromType)) {
            APIManagerUtils.getInstance().QueryChargeOrderStatus(zingBean.id, new BaseHandler.MyHandler(this) {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    if (msg.what == 0) {
                        int pay_status = (int) msg.obj;
                        // Only status 1 counts as paid; any other value leaves polling to try
                        // again on the next tick.
                        if (pay_status == 1) {
                            Intent intent = new Intent(PatientPayActivity.this, VeriResultActivity.class);
                            intent.putExtra("EXTRA_STRING", "PatientPay");
                            intent.putExtra("payType", payType);
                            intent.putExtra("price", tv_price.getText().toString());
                            intent.putExtra("fromType2", fromType);

                            // Before leaving, the static selection lists on the acceptance-related
                            // event classes are emptied and otherCharges is reset to "0.00", so
                            // the next order starts blank.
                            SelectMainSuitEvent.acceptsSelectTagIndex.clear();
                            SelectMainSuitEvent.acceptsSelectTagList.clear();
                            SelectTheDiagnosisEvent.acceptsSelectTagList.clear();
                            AcceptsEvent.diagnosis = null;
                            AcceptsEvent.mainSuit = null;
                            AcceptsEvent.otherCharges = "0.00";
                            AddDrugsEvent.AcceptsDrugBeanList.clear();
                            OtherChargesEvent.otherChargesList.clear();

                            startActivity(intent);
                            // finish also stops the timer, so no further query is sent.
                            finish();
                        }
                    }
                }
            });
        } else {
            APIManagerUtils.getInstance().checkOrderPayorderId(orderSN, new BaseHandler.MyHandler(this) {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    try {
                        if (msg.what == 0) {
                            JSONObject jsonObject = new JSONObject(msg.obj.toString());
                            // optInt gives 0 when pay_status is absent, which counts as unpaid.
                            int pay_status = jsonObject.optInt("pay_status");
                            if (pay_status == 1) {
                                Intent intent = new Intent(PatientPayActivity.this, VeriResultActivity.class);
                                intent.putExtra("EXTRA_STRING", "PatientPay");
                                intent.putExtra("payType", payType);
                                intent.putExtra("price", tv_price.getText().toString());
                                intent.putExtra("fromType2", fromType);

                                startActivity(intent);
                                finish();
                            }
                        }
                    } catch (Exception e) {
                        // A body that cannot be parsed is only logged, and the next tick tries
                        // again.
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * The null checks let this run when nothing is scheduled; both the Timer and its task are
     * cancelled and dropped, and startRun builds new ones.
     */
    public void stopRun() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Stops the timer on every path that calls finish, such as back(), sure() and the paid
        // transitions, even before onPause has run.
        stopRun();
    }
}
