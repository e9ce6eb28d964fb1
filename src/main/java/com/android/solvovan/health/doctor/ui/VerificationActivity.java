/*
 * Confirms a write-off code for the sub-order passed in "EXTRA_STRING". The code is typed in, or
 * filled from the scanner screen's result under request 102. Confirming sends the sub-order id and
 * code through serviceVerification. On a reply with what == 0 it opens VeriResultActivity and
 * closes itself; any other reply shows msg.obj in a snackbar.
 */
package com.android.solvovan.health.doctor.ui;

import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseActivity;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;

/**
 * 扫核销码
 */

public class VerificationActivity extends BaseActivity {

    @BindView(com.solvovan.zhiduoxing.doctor.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.ed_code)
    EditText ed_code;
    @BindView(R.id.action_bar)
    View action_bar;
    /**
     * Sub-order id from the intent, sent with every verification request; null if the extra is
     * absent.
     */
    private String sub_order_id;
    /**
     * Last scanned code; it is only copied into ed_code, and the request reads the field's current
     * text instead.
     */
    private String write_off_code;

    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.activity_verification);
        ButterKnife.bind(this);
        ScreenUtil.setStatusView(this,action_bar);
        sub_order_id = getIntent().getStringExtra("EXTRA_STRING");
        tvTitle.setText("核销码确认");
        iv_right.setImageResource(R.drawable.icon_new_scan);
    }

    @OnClick({R.id.f_right, com.solvovan.zhiduoxing.doctor.R.id.ll_left, R.id.btn_confirm_verification})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.f_right:
                Intent intent = new Intent(VerificationActivity.this, MyMipcaActivityCapture.class);
                intent.putExtra("fromType", "Verification");
                // The scanner is told it was opened for verification, and its result comes back
                // under request code 102.
                startActivityForResult(intent, 102);
                break;
            case com.solvovan.zhiduoxing.doctor.R.id.ll_left:
                finish();
                break;
            case R.id.btn_confirm_verification:
                // Only an empty field is rejected; a code of spaces is still sent.
                if (!TextUtils.isEmpty(ed_code.getText().toString())) {
                    postData();
                } else {
                    SnackbarUtil.showShorCenter(((ViewGroup)findViewById(android.R.id.content)).getChildAt(0), "请输入核销码");
                }
                break;

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled scans, empty results and other request codes leave the typed text unchanged.
        if (requestCode == 102 && resultCode == RESULT_OK && data != null) {
            write_off_code = data.getStringExtra("write_off_code");
            ed_code.setText(write_off_code);
        }
    }


    /**
     * 核销校验
     */
    private void postData() {
        APIManagerUtils.getInstance().serviceVerification(sub_order_id, ed_code.getText().toString(),
                new BaseHandler.MyHandler(this) {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        try {
                            if (msg.what == 0) {
                                // No extras are added, so VeriResultActivity reads null for each
                                // string extra and 0 for payType.
                                Intent intent = new Intent(VerificationActivity.this, VeriResultActivity.class);
                                startActivity(intent);
                                finish();
                            } else {
                                // The failure text is cast from msg.obj; any exception here,
                                // including a failed cast, is caught and only printed.
                                SnackbarUtil.showShorCenter(((ViewGroup)findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
