/*
 * Edits a clinic's introduction text that arrives through the intent. Save compares the trimmed
 * text with the original. Unchanged text just closes the screen, while changed text opens a
 * confirm dialog whose sure callback uploads the text and then closes. isEdit stores the trimmed
 * text in intro, which sure sends, so sure relies on isEdit having run first.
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

public class EditBasicIntroActivity extends BaseActivity implements PromptBoxDialog.PromptBoxDialogListener {
    @BindView(R.id.action_bar)
    View action_bar;
    @BindView(com.solvovan.zhiduoxing.doctor.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;

    @BindView(R.id.et_des)
    EditText et_des;

    private NearbyClinicBean nearbyClinicBean;
    /**
     * Holds the trimmed editor text captured by the last isEdit call.
     */
    private String intro;
    private PromptBoxDialog promptBoxDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the value is already in place when the base onCreate runs.
        isDark = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_basic_intro);
        ButterKnife.bind(this);
        ScreenUtil.setStatusView(this, action_bar);
        tvTitle.setText("诊所简介");
        tvRight.setText("保存");
        promptBoxDialog = new PromptBoxDialog(this, "提交诊所简介？");
        promptBoxDialog.setListener(this);
        // The intent must carry a NearbyClinicBean under "EXTRA_SERIALIZABLE", and its
        // introduction fills the editor.
        nearbyClinicBean = (NearbyClinicBean) getIntent().getSerializableExtra("EXTRA_SERIALIZABLE");
        et_des.setText(nearbyClinicBean.introduction);
    }


    @OnClick({com.solvovan.zhiduoxing.doctor.R.id.ll_left, R.id.f_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.f_right:
                if (isEdit()) {
                    promptBoxDialog.show();
                } else {
                    finish();
                }
                break;
            case com.solvovan.zhiduoxing.doctor.R.id.ll_left:
                finish();
                break;
        }
    }

    private boolean isEdit() {
        if (null == nearbyClinicBean) {
            return false;
        } else {
            intro = et_des.getText().toString().trim();
            // For example, an original of "Open daily" and an edited "Open daily  " trim to equal
            // strings, so this returns false and Save just finishes.
            return (!nearbyClinicBean.introduction.equals(intro));
        }
    }

    @Override
    public void sure() {
        // Only intro carries data here; every other argument is an empty string or null.
        APIManagerUtils.getInstance().updateHospitalBaseInfo("", null, "", "", "", "", "", intro, null, new BaseHandler.MyHandler(EditBasicIntroActivity.this) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // The reply text is shown and the screen finishes, whatever the result code.
                SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                finish();
            }
        });
    }

    /**
     * Does nothing, so the text stays in the editor for more changes.
     */
    @Override
    public void cancel() {

    }
}
