/*
 * Shows one service order's details and lets the user call the patient or confirm its write-off.
 * initView reads the order id and write-off code from the Intent and builds the call dialog and
 * the order-verify dialog. Each onResume runs getdata: it fetches the order through
 * APIManagerUtils.serviceDetail, parses the JSON into mBean with Gson, and loadData fills the
 * views. Clicks open prompt dialogs, and sure() checks which dialog is showing to either dial the
 * patient or run serviceVerification. A successful verification opens VeriResultActivity with a
 * mode string and orderSn.
 */
package com.android.solvovan.health.doctor.ui;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseActivity;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.bean.OrderDetailBean;
import com.android.solvovan.health.doctor.dialog.PromptBoxDialog;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.widget.ProgressDialog;
import com.google.gson.Gson;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;

import org.json.JSONObject;

public class OrderDetailActivity extends BaseActivity implements PromptBoxDialog.PromptBoxDialogListener {
    /**
     * The title id comes from the com.solvovan.zhiduoxing.doctor R class, while the other ids use
     * this package's R.
     */
    @BindView(com.solvovan.zhiduoxing.doctor.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.order_number)
    TextView order_number;
    @BindView(R.id.btn_verification)
    Button btn_verification;
    @BindView(R.id.tv_user_info)
    TextView tv_user_info;
    @BindView(R.id.patient_mobile)
    TextView patient_mobile;
    @BindView(R.id.service_name)
    TextView service_name;
    @BindView(R.id.order_price)
    TextView order_price;
    @BindView(R.id.created_at)
    TextView created_at;
    @BindView(R.id.ll_call)
    LinearLayout ll_call;

    /**
     * Shown before the detail request and dismissed first thing in the handler, so it closes on
     * success and on failure alike.
     */
    private ProgressDialog dialog;
    /**
     * Both come from Intent extras and may be null until getdata replaces null with "" before
     * sending the request.
     */
    private String order_id,write_off_code;
    /**
     * Set only by a successful "Verification2" response. It keeps its value across later calls,
     * and goResult sends "" if it was never set.
     */
    private String orderSn = "";
    /**
     * Null until the first response parses. The verify click returns early while it is null, but
     * sure() reads it without a check.
     */
    private OrderDetailBean mBean;
    /**
     * verifyPromptBoxDialog is created only in loadData, because its text carries the patient name.
     * It stays null until the first successful load.
     */
    private PromptBoxDialog callPromptBoxDialog, verifyPromptBoxDialog, verifyOrderPromptBoxDialog;
    /**
     * Only the value "LoadingActivity" changes back navigation, making it open MainActivity
     * instead of just finishing.
     */
    private String sourceType;

    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.activity_order_detail);
        ButterKnife.bind(this);
        tvTitle.setText("订单详情");

        //标识
        sourceType = getIntent().getStringExtra("sourceType");

        // These two dialogs are built once here. sure() tells them apart from the verify dialog by
        // which one isShowing.
        callPromptBoxDialog = new PromptBoxDialog(this, "确定拨打电话吗？");
        callPromptBoxDialog.setListener(this);
        verifyOrderPromptBoxDialog = new PromptBoxDialog(this, "请确认订单信息无误，核销后会自动生成检验订单，是否核销下单？");
        verifyOrderPromptBoxDialog.setListener(this);

        dialog = new ProgressDialog(this, R.style.FullDialog);

        order_id = getIntent().getStringExtra("EXTRA_STRING");
        write_off_code = getIntent().getStringExtra("EXTRA_STRING2");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the dialer or from VeriResultActivity reloads
        // the order and refreshes the status and button.
        getdata();
    }

    private void getdata() {
        if (order_id == null)
            order_id = "";

        if (write_off_code == null)
            write_off_code = "";
        dialog.show();
        APIManagerUtils.getInstance().serviceDetail(order_id, write_off_code, new BaseHandler.MyHandler(OrderDetailActivity.this) {
            @Override
            public void handleMessage(Message message) {
                super.handleMessage(message);
                dialog.dismiss();
                try {
                    // A what of 0 means success with JSON text in obj. Any other value carries an
                    // error string in obj, which is shown as-is.
                    if (message.what == 0) {
                        try {
                            // A parse or display failure is printed and shown as a message. Views
                            // already filled stay as they are.
                            mBean = new Gson().fromJson(message.obj.toString(), OrderDetailBean.class);
                            loadData();
                        } catch (Exception e) {
                            e.printStackTrace();
                            SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0),
                                    "数据加载失败");
                        }

                    } else {
                        SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0),
                                (String) message.obj);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Maps the status code to text, colour and button visibility. A code outside these five leaves
     * all three as they were. "-1" and "5" do not touch the button, so it keeps its layout default
     * or its value from an earlier load. Example: "1" shows 已核销 in green and hides the button.
     */
    private void loadData(){
        switch (mBean.getStatus()){
            case "-1":
                status.setText("等待支付");
                status.setTextColor(Color.parseColor("#666666"));
                break;
            case "1":
                status.setText("已核销");
                btn_verification.setVisibility(View.GONE);
                status.setTextColor(Color.parseColor("#7CC32B"));
                break;
            case "2":
                status.setText("待核销");
                btn_verification.setVisibility(View.VISIBLE);
                status.setTextColor(Color.parseColor("#F85051"));
                break;
            // The button is shown for "4", but a click on it is refused in onViewClicked with a
            // refunded message.
            case "4":
                status.setText("退款中");
                btn_verification.setVisibility(View.VISIBLE);
                status.setTextColor(Color.parseColor("#F85051"));
                break;
            case "5":
                status.setText("退款成功");
                status.setTextColor(Color.parseColor("#666666"));
                break;
        }
        // The call row appears only when a mobile number exists, so the call dialog cannot be
        // reached without one.
        if (!TextUtils.isEmpty(mBean.getPatient_mobile())){
            patient_mobile.setText(mBean.getPatient_mobile());
            ll_call.setVisibility(View.VISIBLE);
        } else {
            ll_call.setVisibility(View.GONE);
        }
        // Sex "2" shows 男 and any other value, null included, shows 女. Example: name A, sex "2",
        // age 30 gives "A/男/30岁".
        tv_user_info.setText(mBean.getPatient_name()+"/"+("2".equals(mBean.getPatient_sex()) ? "男" : "女")
                +"/"+mBean.getPatient_age()+"岁");
        service_name.setText(mBean.getService_name());
        order_number.setText(mBean.getOrder_number());
        created_at.setText(mBean.getCreated_at());
        order_price.setText(mBean.getOrder_price());
        // Rebuilt on every load so the patient name in the prompt matches the latest data. The
        // older instance is simply replaced.
        verifyPromptBoxDialog = new PromptBoxDialog(OrderDetailActivity.this, "是否确认为" + mBean.getPatient_name() + "核销该项目？");
        verifyPromptBoxDialog.setListener(this);
    }

    @OnClick({R.id.btn_verification, com.solvovan.zhiduoxing.doctor.R.id.ll_left, R.id.ll_call})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.solvovan.zhiduoxing.doctor.R.id.ll_left:
                // Same rule as the hardware back key in onKeyDown.
                if ("LoadingActivity".equals(sourceType))
                    back();
                else
                    finish();
                break;
            case R.id.ll_call:
                callPromptBoxDialog.show();
                break;
            case R.id.btn_verification:
                // Guards against a click that arrives before the first detail response.
                if (mBean == null)
                    return;
                if ("4".equals(mBean.getStatus())){
                    SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), "抱歉，项目已退款");
                    return;
                }
                // Only the first sub-order's type decides. "1" picks the order-verify dialog, and
                // any other type picks the patient-name dialog, which exists only after loadData
                // has run.
                if ("1".equals(mBean.getSub_order().get(0).getType())) {
                    verifyOrderPromptBoxDialog.show();
                } else if (verifyPromptBoxDialog != null)
                    verifyPromptBoxDialog.show();
                break;

        }
    }




    /**
     * Opens MainActivity before finishing, so leaving this screen does not end on an empty back
     * stack when it was opened from the loading flow.
     */
    private void back() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ("LoadingActivity".equals(sourceType))
                back();
            else
                finish();
            // Returning true consumes the key, so the default handling does not finish the
            // activity a second time.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void sure() {
        // The call dialog is checked first. ACTION_CALL with a "tel:" Uri dials at once rather
        // than opening the dialer.
        if (callPromptBoxDialog.isShowing()){
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mBean.getPatient_mobile()));
            startActivity(intent);

        } else if (verifyPromptBoxDialog != null && verifyPromptBoxDialog.isShowing()){
            // "Verification" and "Verification2" travel through serviceVerification to
            // VeriResultActivity, so the result screen knows which prompt was confirmed.
            serviceVerification("Verification");
        } else if (verifyOrderPromptBoxDialog.isShowing()){
            serviceVerification("Verification2");
        }
    }

    @Override
    public void cancel() {

    }

    private void serviceVerification(final String extra) {

        // The request uses the first sub-order's order id and write-off code, not the order_id and
        // write_off_code from the Intent.
        APIManagerUtils.getInstance().serviceVerification(mBean.getSub_order().get(0).getOrder_id(),
                mBean.getSub_order().get(0).getWrite_off_code(), new BaseHandler.MyHandler(OrderDetailActivity.this) {
                    @Override
                    public void handleMessage(Message message) {
                        super.handleMessage(message);
                        try {
                            if (message.what == 0) {
                                // Only the order-verify path reads order_sn from the response.
                                // optString yields "" when the key is missing.
                                if ("Verification2".equals(extra)) {
                                    JSONObject jsonObject = new JSONObject(message.obj.toString());
                                    orderSn = jsonObject.optString("order_sn");
                                }
                                goResult(extra);
                            } else {
                                SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0),
                                        (String) message.obj);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            // When the response is not valid JSON, the result screen still opens,
                            // with orderSn holding whatever it held before.
                            goResult(extra);
                        }
                    }
                });
    }

    /**
     * This activity is not finished here, so coming back triggers onResume and reloads the order.
     */
    private void goResult(String extra) {
        Intent intent = new Intent(OrderDetailActivity.this, VeriResultActivity.class);
        intent.putExtra("EXTRA_STRING", extra);
        intent.putExtra("EXTRA_STRING2", orderSn);
        startActivity(intent);
    }
}
