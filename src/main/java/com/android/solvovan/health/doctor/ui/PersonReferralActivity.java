/*
 * Shows a doctor's introduction taken from the intent's DoctorListBean and lets it be edited and
 * saved. Editing is allowed when EXTRA_BOOLEAN is true or when the stored USER_ID equals the
 * doctor's username; otherwise the text field is disabled. On f_right, isEdit compares the trimmed
 * text with the original detail. A change opens a confirmation dialog, and without a change the
 * screen simply closes. Confirming sends the new text through updateDoctorInfo, and the screen
 * closes on success.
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
import com.android.solvovan.health.doctor.bean.DoctorListBean;
import com.android.solvovan.health.doctor.bean.NearbyClinicBean;
import com.android.solvovan.health.doctor.dialog.PromptBoxDialog;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;
import com.solvovan.health.yhlibrary.utils.SharePreferenceUtil;

public class PersonReferralActivity extends BaseActivity implements PromptBoxDialog.PromptBoxDialogListener {
    @BindView(R.id.action_bar)
    View action_bar;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(com.solvovan.zhiduoxing.doctor.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_des)
    EditText et_des;
    private PromptBoxDialog promptBoxDialog;

    /**
     * Required intent extra; getUsername is called on it right away, so a missing bean fails
     * during onCreate.
     */
    private DoctorListBean mBean;
    /**
     * From EXTRA_BOOLEAN; true grants editing without the user-id check.
     */
    private boolean flag;
    private String id;
    /**
     * Written by isEdit and read by sure; the dialog only opens after isEdit has run, so sure sees
     * the trimmed text that was compared.
     */
    private String intro;
    /**
     * Request body for updateDoctorInfo, copying the doctor's detail, name and head image from
     * mBean.
     */
    private NearbyClinicBean nearbyClinicBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_referral);
        ButterKnife.bind(this);
        ScreenUtil.setStatusView(this, action_bar);
        tvTitle.setText("医生简介");
        promptBoxDialog = new PromptBoxDialog(this, "提交个人介绍？");
        promptBoxDialog.setListener(this);
        flag = getIntent().getBooleanExtra("EXTRA_BOOLEAN", false);
        mBean = (DoctorListBean) getIntent().getSerializableExtra("EXTRA_SERIALIZABLE");
        id = mBean.getUsername();
        if (flag) {
            tvRight.setText("保存");
        } else {
            // A missing USER_ID defaults to "", which does not match a non-empty username and so
            // leaves the field read-only.
            if (((String) SharePreferenceUtil.get(this, "USER_ID", "")).equals(mBean.getUsername())) {
                tvRight.setText("保存");
            } else {
                et_des.setEnabled(false);
            }
        }
        nearbyClinicBean = new NearbyClinicBean();
        nearbyClinicBean.detail = mBean.getDetail();
        nearbyClinicBean.doctor = mBean.getReal_name();
        nearbyClinicBean.head_image = mBean.getHead_image();
        et_des.setText(mBean.getDetail());
    }

    @OnClick({com.solvovan.zhiduoxing.doctor.R.id.ll_left, R.id.f_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.solvovan.zhiduoxing.doctor.R.id.ll_left:
                finish();
                break;
            case R.id.f_right:
                // Repeats the permission check from onCreate; for a user without edit rights,
                // f_right does nothing.
                if (flag) {
                    if (isEdit()) {
                        promptBoxDialog.show();
                    } else {
                        finish();
                    }
                } else {
                    if (((String) SharePreferenceUtil.get(this, "USER_ID", "")).equals(mBean.getUsername())) {
                        if (isEdit()) {
                            promptBoxDialog.show();
                        } else {
                            finish();
                        }
                    }
                }
                break;
        }
    }

    /**
     * Example: detail null and an empty field give "" equals "", so false and the screen closes
     * with no dialog; typing "abc" gives true.
     */
    private boolean isEdit() {
        if (nearbyClinicBean == null) {
            return false;
        }
        intro = et_des.getText().toString().trim();
        return !intro.equals(mBean.getDetail() == null ? "" : mBean.getDetail());
    }

    @Override
    public void sure() {
        // Only detail changes; the other copied fields go to the server as they were loaded.
        nearbyClinicBean.detail = intro;
        APIManagerUtils.getInstance().updateDoctorInfo(id, nearbyClinicBean, new BaseHandler.MyHandler(this) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    finish();
                } else {
                    // The snackbar is attached to the first child of the content view, because
                    // this screen has no dedicated anchor view.
                    SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                }
            }
        });
    }

    @Override
    public void cancel() {

    }
}
