/*
 * Payment-method screen: shows the price passed in the intent, lets the user switch between
 * payType 31 and 21, and on confirm asks the server for payment parameters through
 * double12Recharge. For 31, PayUtil.aliPay reports back to a handler, which opens
 * PaySuccessActivity on success. For 21, application.PAY_SOURCE is set to 9 before wxinPay, and
 * onResume later moves on to the success page once DOUBLE_12_RECHARGE is also set. Leaving through
 * ll_left or the back key first asks for confirmation through promptBoxDialog.
 */
package com.android.solvovan.health.doctor.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseActivity;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.bean.PayParamsBean;
import com.android.solvovan.health.doctor.dialog.PromptBoxDialog;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.utils.PayUtil;
import com.google.gson.Gson;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;

import org.json.JSONObject;

public class PaymentPageActivity extends BaseActivity implements PromptBoxDialog.PromptBoxDialogListener{
    @BindView(R.id.action_bar)
    View actionBar;
    @BindView(com.solvovan.zhiduoxing.doctor.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.fees_details_ali)
    View fees_details_ali;
    @BindView(R.id.fees_details_wechat)
    View fees_details_wechat;
    @BindView(R.id.tv_price)
    TextView tv_price;

    // 31 = Alipay, 21 = WeChat Pay
    private int payType=31;
    private PromptBoxDialog promptBoxDialog;
    /**
     * From EXTRA_STRING; sent as the first argument of double12Recharge.
     */
    private String id;
    private String showPrice;
    /**
     * Filled from the server response and passed on to PaySuccessActivity as EXTRA_SERIALIZABLE.
     */
    private PayParamsBean payParamsBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_page);
        ButterKnife.bind(this);
        ScreenUtil.setStatusView(this, actionBar);
        tvTitle.setText("选择支付方式");
        promptBoxDialog=new PromptBoxDialog(this,"确认放弃支付？");
        promptBoxDialog.setListener(this);
        id=getIntent().getStringExtra("EXTRA_STRING");
        showPrice=getIntent().getStringExtra("EXTRA_STRING2");
        tv_price.setText("¥"+showPrice);
    }

    @OnClick({com.solvovan.zhiduoxing.doctor.R.id.ll_left, R.id.rl_ali, R.id.rl_weixin,R.id.the_check_immediately})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.solvovan.zhiduoxing.doctor.R.id.ll_left:
                back();
                break;
            case R.id.rl_ali:
                // Only a real change of type redraws the detail views; tapping the selected option
                // does nothing.
                if (payType!=31){
                    payType=31;
                    refreshView();
                }
                break;
            case R.id.rl_weixin:
                if (payType!=21){
                    payType=21;
                    refreshView();
                }
                break;
            case R.id.the_check_immediately:
                theCheckImmediately();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both flags are cleared before navigating, so a later resume of this screen does not open
        // the success page a second time.
        if (application.PAY_SOURCE==9 && application.DOUBLE_12_RECHARGE){
            application.PAY_SOURCE=-1;
            application.DOUBLE_12_RECHARGE=false;
            goNextPage();
        }
    }
    private void goNextPage(){
        Intent intent=new Intent(this,PaySuccessActivity.class);
        intent.putExtra("EXTRA_SERIALIZABLE",payParamsBean);
        startActivity(intent);
        // finish keeps this page out of the back stack once the success page opens.
        finish();
    }
    private void back(){
        promptBoxDialog.show();
    }
    private void theCheckImmediately() {
        // payType goes to the server as its decimal string, "31" or "21".
        APIManagerUtils.getInstance().double12Recharge(id, String.valueOf(payType), new BaseHandler.MyHandler(this) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // what == 0 means obj is the JSON response string; any other value means obj is a
                // message that is shown in a snackbar.
                if (msg.what==0){
                    try {
                        // Parse or JSON errors fall into the catch below and are only printed, so
                        // the user sees no message for them.
                        payParamsBean=new Gson().fromJson((String)msg.obj,PayParamsBean.class);
                        if (payParamsBean!=null) {
                            if (payType == 31) {
                                PayUtil.getInstance().aliPay(PaymentPageActivity.this, new BaseHandler.MyHandler(PaymentPageActivity.this) {
                                    @Override
                                    public void handleMessage(Message msg) {
                                        super.handleMessage(msg);
                                        if (msg.what==0){
                                            goNextPage();
                                        }else {
                                            SnackbarUtil.showShorCenter(tvTitle,(String)msg.obj);
                                        }
                                    }
                                },payParamsBean.getParams());
                            } else {
                                // Set before launching the payment so that onResume can tell the
                                // user is coming back from this payment.
                                application.PAY_SOURCE=9;
                                // The raw response is parsed again here because wxinPay takes the
                                // params object as a JSONObject instead of the bean.
                                JSONObject obj = new JSONObject((String) msg.obj).optJSONObject("params");
                                PayUtil.getInstance().wxinPay(PaymentPageActivity.this,tvTitle,obj);
                            }
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }else {
                    SnackbarUtil.showShorCenter(tvTitle,(String)msg.obj);
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and routed to the confirmation dialog; other keys keep their default
        // handling.
        if (keyCode==KeyEvent.KEYCODE_BACK){
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * payType only ever holds 31 or 21, so exactly one of the two detail views is visible after
     * this call.
     */
    private void refreshView(){
        fees_details_ali.setVisibility(payType == 31 ? View.VISIBLE : View.GONE);
        fees_details_wechat.setVisibility(payType == 21 ? View.VISIBLE : View.GONE);
    }
    @Override
    public void sure() {
        finish();
    }

    @Override
    public void cancel() {

    }

}
