/*
 * Edits the clinic's introduction text. onCreate fetches the hospital base info and, on success,
 * fills the text box with its introduction. Pressing save compares the trimmed text with the
 * loaded introduction: if they differ, a confirmation dialog opens; if not, the screen simply
 * closes. Confirming calls sure(), which sends the intro captured by isEdit() to
 * updateHospitalBaseInfo, shows the reply and closes the screen.
 */
package com.android.solvovan.health.doctor.ui;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseActivity;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.bean.NearbyClinicBean;
import com.android.solvovan.health.doctor.dialog.PromptBoxDialog;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;

public class ClinicabstractActivity extends BaseActivity implements PromptBoxDialog.PromptBoxDialogListener {

    @BindView(com.solvovan.zhiduoxing.doctor.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.action_bar)
    View action_bar;
    @BindView(R.id.et_des)
    EditText et_des;
    /**
     * Stays null until the info request succeeds, and isEdit treats null as no change.
     */
    private NearbyClinicBean nearbyClinicBean;
    private PromptBoxDialog promptBoxDialog;
    /**
     * Holds the trimmed text captured by isEdit, which sure later sends.
     */
    private String intro;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clinicabstract);
        ButterKnife.bind(this);
        ScreenUtil.setStatusView(this, action_bar);
        tvTitle.setText("诊所简介");
        tvRight.setText("保存");
        // One dialog is made up front and reused, and this activity is its listener, so its
        // buttons call sure or cancel.
        promptBoxDialog = new PromptBoxDialog(this, "提交微诊所简介？");
        promptBoxDialog.setListener(this);
        APIManagerUtils.getInstance().getHospitalBaseInfo(new BaseHandler.MyHandler(this) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // On success msg.obj is already a NearbyClinicBean; otherwise it is an error
                // string.
                if (msg.what == 0) {
                    nearbyClinicBean = (NearbyClinicBean) msg.obj;
                    initBaseView();
                } else {
                    SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                }
            }
        });
    }

    private void initBaseView() {
        et_des.setText(nearbyClinicBean.introduction);
    }

    @OnClick({R.id.f_right, com.solvovan.zhiduoxing.doctor.R.id.ll_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.solvovan.zhiduoxing.doctor.R.id.ll_left:
                finish();
                break;
            case R.id.f_right:
                // For example, a loaded "Open daily" and a typed "Open daily " trim to the same
                // text, so the screen closes without asking.
                if (isEdit()) {
                    promptBoxDialog.show();
                } else {
                    finish();
                }
                break;
        }
    }

    private boolean isEdit() {
        // Before the info has loaded there is nothing to compare, so pressing save just closes the
        // screen.
        if (nearbyClinicBean == null) {
            return false;
        }
        intro = et_des.getText().toString().trim();
        return !nearbyClinicBean.introduction.equals(intro);
    }

    @Override
    public void sure() {
        // Only intro carries a value, and every other field is passed as an empty string or null.
        APIManagerUtils.getInstance().updateHospitalBaseInfo("", null, "", "", "", "", "", intro, null,
                new BaseHandler.MyHandler (this) {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        // The message is shown and the screen closed whatever msg.what is, so a
                        // failed update also closes after showing msg.obj.
                        SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                        finish();
                    }
                });

    }

    /**
     * Nothing is done here, so the typed text stays in the box.
     */
    @Override
    public void cancel() {

    }
}
