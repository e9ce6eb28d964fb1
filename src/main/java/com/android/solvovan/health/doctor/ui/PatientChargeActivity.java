/*
 * Lets the user pick how a patient pays for an order, then passes the choice on to
 * PatientPayActivity. onCreate reads the order number, price and type from the Intent and sets the
 * application-wide PAY_SOURCE flag from the type. The three option rows set payType, and
 * refreshView marks the matching row as selected. Back, from the toolbar or the hardware key, asks
 * for confirmation first. On confirmation sure() either resets the shared selection state and
 * reopens SelectProjectActivity, or clears PAY_SOURCE and closes.
 */
package com.android.solvovan.health.doctor.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseActivity;
import com.android.solvovan.health.doctor.dialog.PromptBoxDialog;
import com.android.solvovan.health.doctor.utils.NumUtil;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;

public class PatientChargeActivity extends BaseActivity implements PromptBoxDialog.PromptBoxDialogListener {
    @BindView(R.id.fees_details_patient)
    View fees_details_patient;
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

    /**
     * Starts at 99, so the patient-scan row is selected on entry. Only 12, 13 and 99 are ever
     * assigned.
     */
    private int payType = 99;
    private PromptBoxDialog promptBoxDialog;
    private String showPrice,orderSN,type;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patient_charge);
        ButterKnife.bind(this);
        ScreenUtil.setStatusView(this, actionBar);
        tvTitle.setText("向病人收费");
        promptBoxDialog = new PromptBoxDialog(this, "确认放弃收款？");
        promptBoxDialog.setListener(this);

        orderSN = getIntent().getStringExtra("EXTRA_STRING");
        showPrice = getIntent().getStringExtra("EXTRA_STRING2");
        type = getIntent().getStringExtra("EXTRA_STRING3");

        // Type "1" sets PAY_SOURCE to 0 and leaves FOR_THE_PAYMENT unchanged. Any other type, null
        // included, sets 1 and raises FOR_THE_PAYMENT. sure() reads PAY_SOURCE later.
        if ("1".equals(type))
            application.PAY_SOURCE = 0;
        else {
            application.PAY_SOURCE = 1;
            application.FOR_THE_PAYMENT = true;
        }

        // For example, "12.5" is parsed and formatted by NumUtil.formatPrice. A non-numeric or
        // null price throws and is shown raw instead, as in "¥abc" or "¥null".
        try {
            tv_price.setText("¥" + NumUtil.formatPrice(Double.parseDouble(showPrice)));
        } catch (Exception e) {
            tv_price.setText("¥" + showPrice);
        }

        fees_details_patient.setSelected(payType == 99 ? true : false);
    }

    @OnClick({com.solvovan.zhiduoxing.doctor.R.id.ll_left, R.id.rl_weixin, R.id.rl_patient_scan, R.id.rl_charge, R.id.rl_ali})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.solvovan.zhiduoxing.doctor.R.id.ll_left:
                back();
                break;
            case R.id.rl_ali:
                // Each option refreshes only when the choice actually changes.
                if (payType != 12) {
                    payType = 12;
                    refreshView();
                }
                break;
            case R.id.rl_weixin:
                if (payType != 13) {
                    payType = 13;
                    refreshView();
                }
                break;
            case R.id.rl_patient_scan:
                if (payType != 99) {
                    payType = 99;
                    refreshView();
                }
                break;
            case R.id.rl_charge:
                Intent intent = new Intent(this, PatientPayActivity.class);
                intent.putExtra("EXTRA_STRING", orderSN);
                intent.putExtra("EXTRA_STRING2", showPrice);
                // payType travels as EXTRA_INTEGER. This screen then finishes, so backing out of
                // the pay screen does not return here.
                intent.putExtra("EXTRA_INTEGER", payType);
                startActivity(intent);
                finish();
                break;
        }
    }

    private void back() {
        promptBoxDialog.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void refreshView() {
        // payType holds one value, so exactly one of the three rows is selected.
        fees_details_patient.setSelected(payType == 99 ? true : false);
        fees_details_ali.setSelected(payType == 12 ? true : false);
        fees_details_wechat.setSelected(payType == 13 ? true : false);
    }

    @Override
    public void sure() {
        // PAY_SOURCE 0 comes from type "1".
        if (application.PAY_SOURCE == 0) {
            // Clears the coupon, pipes, images, surveyor and project selections held on
            // application, so SelectProjectActivity opens with no leftovers.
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
            // Resets the flag to 0 before closing. FOR_THE_PAYMENT stays as onCreate set it.
            application.PAY_SOURCE = 0;
            finish();
        }
    }

    /**
     * Declining the prompt does nothing here, so the user stays on this screen.
     */
    @Override
    public void cancel() {

    }
}
