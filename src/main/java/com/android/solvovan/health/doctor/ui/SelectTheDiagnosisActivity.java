/*
 * Shows the diagnosis-selection screen. initView inflates the layout through data binding, passes
 * the action bar to ScreenUtil.setStatusView and binds a new SelectTheDiagnosisEvent that carries
 * the screen's logic.
 */
package com.android.solvovan.health.doctor.ui;

import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseActivity;
import com.android.solvovan.health.doctor.databinding.ActivitySelectTheDiagnosisBinding;
import com.android.solvovan.health.doctor.event.SelectTheDiagnosisEvent;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;

/**
 * 选择诊断页
 */
public class SelectTheDiagnosisActivity extends BaseActivity {

    /**
     * Assigned in initView and null before it runs.
     */
    public ActivitySelectTheDiagnosisBinding theDiagnosisBinding;

    @Override
    protected void initView() {
        super.initView();
        theDiagnosisBinding = DataBindingUtil.setContentView(this, R.layout.activity_select_the_diagnosis);
        ScreenUtil.setStatusView(SelectTheDiagnosisActivity.this, theDiagnosisBinding.actionBar.actionBar);
        theDiagnosisBinding.setSelectTheDiagnosisEvent(new SelectTheDiagnosisEvent(this));
    }
}
