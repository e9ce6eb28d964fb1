/*
 * Shows a payment QR code for a charge order and watches for the payment. The constructor reads a
 * ZingBean from the intent, sets the pay-method icon, text and price, and loads the code image;
 * refreshZing swaps in a new image URL from the server. startRun and stopRun manage a Timer that
 * queries the order status on the UI thread every 5 seconds; a paid status sets
 * FeesDetailsEvent.IS_PAY_SUCCESS and finishes. For accepts orders, finish() clears shared static
 * selection state and shows a CancelPayDialog whose two callbacks both open RapidAcceptsActivity.
 */
package com.android.solvovan.health.doctor.event;

import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.bean.ZingBean;
import com.android.solvovan.health.doctor.databinding.ActivityScanZingBinding;
import com.android.solvovan.health.doctor.dialog.CancelPayDialog;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.ui.RapidAcceptsActivity;
import com.android.solvovan.health.doctor.ui.ScanZingActivity;
import com.android.solvovan.health.doctor.utils.GlideUtil;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.solvovan.health.yhlibrary.ui.LibActivity;

import java.util.Timer;
import java.util.TimerTask;

public class ScanZingEvent extends ActionBarEvent implements CancelPayDialog.CancelPayDialogListener{

    private ActivityScanZingBinding scanZingBinding;
    private ZingBean zingBean;
    private CancelPayDialog cancelPayDialog;
    private Timer timer;
    private TimerTask timerTask;
    /**
     * 5000 ms, used both as the first delay and as the polling period.
     */
    private long delayMillis = 5 * 1000;
    /**
     * Static flag set only by checkTheDiagnosis and left for other screens to read.
     */
    public static boolean ACCEPTS_FINISH = false;

    public ScanZingEvent(LibActivity mActivity) {
        super(mActivity);
        scanZingBinding = ((ScanZingActivity) mActivity).scanZingBinding;
        scanZingBinding.setLeftID(R.drawable.icon_left_arrow_black);
        scanZingBinding.setTitle(activity.getString(R.string.payment_code));
        // Every method dereferences this bean, so the intent must carry it.
        zingBean = (ZingBean) activity.getIntent().getSerializableExtra("EXTRA_SERIALIZABLE");
        initView();
        refreashImageView();
    }

    /**
     * Returns isAccepts so the caller can tell whether the cancel dialog was shown. For other
     * orders no state is cleared.
     */
    public boolean finish() {
        if (zingBean.isAccepts) {
            SelectMainSuitEvent.acceptsSelectTagIndex.clear();
            SelectMainSuitEvent.acceptsSelectTagList.clear();
            SelectTheDiagnosisEvent.acceptsSelectTagList.clear();
            AddDrugsEvent.AcceptsDrugBeanList.clear();
            OtherChargesEvent.otherChargesList.clear();

            AcceptsEvent.diagnosis = null;
            AcceptsEvent.mainSuit = null;
            AcceptsEvent.otherCharges = "0.00";

            application.surveyorBean = null;
            // The dialog exists here because initView creates it under the same isAccepts
            // condition.
            cancelPayDialog.show();
        }

        return zingBean.isAccepts;
    }

    private void initView() {
        if (zingBean.isAccepts) {
            cancelPayDialog = new CancelPayDialog(activity);
            cancelPayDialog.setListener(this);
        }

        // The codes "12", "13" and "30" choose the Alipay, WeChat and UnionPay icon and text. Any
        // other code leaves the layout's defaults.
        if (zingBean.payType.equals("12")) {
            scanZingBinding.scanZingPayIcon.setImageResource(R.drawable.icon_ali_pay);
            scanZingBinding.scanZingPayInfo.setText(R.string.payment_code_ali);
        } else if (zingBean.payType.equals("13")) {
            scanZingBinding.scanZingPayIcon.setImageResource(R.drawable.icon_wechat_pay);
            scanZingBinding.scanZingPayInfo.setText(R.string.payment_code_wechart);
        } else if (zingBean.payType.equals("30")) {
            scanZingBinding.scanZingPayIcon.setImageResource(R.drawable.icon_yinlian_pay);
            scanZingBinding.scanZingPayInfo.setText(R.string.payment_code_yinlian);
        }

        scanZingBinding.scanZingPayPrice.setText("¥" + zingBean.price);
    }

    private void refreashImageView() {
        GlideUtil.loadImage(activity, zingBean.url, scanZingBinding.scanZingIcon, R.drawable.icon_no_image);
    }

    @Override
    public void clickLeftView(View v) {
        super.clickLeftView(v);
        activity.finish();
    }

    public void refreshZing(View v) {
        APIManagerUtils.getInstance().RefreashQRCode(zingBean.id, zingBean.payType, new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    ZingBean zingBean1 = (ZingBean) msg.obj;
                    // Only the URL is copied, so id, payType and price keep their original values.
                    zingBean.url = zingBean1.url;
                    refreashImageView();
                } else {
                    SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                }
            }
        });
    }

    private void QueryChargeOrderStatus() {
        APIManagerUtils.getInstance().QueryChargeOrderStatus(zingBean.id, new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    // obj is the status as an int. Only 1 acts, while other statuses and failed
                    // requests are ignored, so polling just continues.
                    int payStatus = (int) msg.obj;
                    if (payStatus == 1) {
                        SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), activity.getString(R.string.pay_for_success));
                        FeesDetailsEvent.IS_PAY_SUCCESS = true;
                        // Cleared so that a later finish() call neither resets the shared state
                        // nor shows the cancel dialog.
                        zingBean.isAccepts = false;
                        activity.finish();
                    }
                }
            }
        });
    }

    public void startRun() {  
        // Stopping first means repeated startRun calls never leave two timers polling.
        stopRun();  
        //每5秒执行一次  
        timer = new Timer();  
        timerTask = new TimerTask() {  
            @Override  
            public void run() {  
                // Timer tasks run on a background thread, so the query and its view updates are
                // moved to the UI thread.
                activity.runOnUiThread(new Runnable() {  
                    @Override  
                    public void run() {  
                        QueryChargeOrderStatus();  
                    }  
                });  
            }  
        };  
        // The first query runs after 5 seconds and then every 5 seconds until stopRun.
        timer.schedule(timerTask, delayMillis, delayMillis);  
   }  
  
   public void stopRun() {  
        if (timer != null) {  
            // Both references are cancelled and nulled, so stopRun can be called any number of
            // times.
            timer.cancel();  
            timer = null;  
        }  
       if(timerTask !=null){
           timerTask.cancel();
           timerTask = null;
       }
   }  

    @Override
    public void checkTheDiagnosis() {
        // Both dialog callbacks open RapidAcceptsActivity, and only this one sets ACCEPTS_FINISH.
        ACCEPTS_FINISH = true;
        goActivty(RapidAcceptsActivity.class);
    }

    @Override
    public void continueToSeeDoctor() {
        goActivty(RapidAcceptsActivity.class);
    }
}
