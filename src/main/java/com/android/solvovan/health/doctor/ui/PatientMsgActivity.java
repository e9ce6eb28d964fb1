/*
 * Shows patient messages through a data-bound layout whose PatientMsgEvent is created in onCreate.
 * Each resume asks that event to reload through getdata(true), and onDestroy lets it release its
 * resources.
 */
package com.android.solvovan.health.doctor.ui;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseActivity;
import com.android.solvovan.health.doctor.databinding.ActivityPatientMsgBinding;
import com.android.solvovan.health.doctor.event.PatientMsgEvent;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;

public class PatientMsgActivity extends BaseActivity {

    public ActivityPatientMsgBinding mPatientMsgBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPatientMsgBinding = DataBindingUtil.setContentView(this, R.layout.activity_patient_msg);
        ScreenUtil.setStatusView(this, mPatientMsgBinding.actionBar.actionBar);
        mPatientMsgBinding.setPatientMsgEvent(new PatientMsgEvent(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, including the first one right after onCreate, so the
        // data is fetched again each time the screen becomes visible.
        mPatientMsgBinding.getPatientMsgEvent().getdata(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPatientMsgBinding.getPatientMsgEvent().onDestroy();
    }
}
