/*
 * Hosts the patient management screen. onCreate inflates the data-bound layout, fits the status
 * bar to the action bar and attaches a PatientManageEvent; resume, destroy and activity results
 * are then each forwarded to that event. The event must be set in onCreate, because the other
 * callbacks read it back from the binding.
 */
package com.android.solvovan.health.doctor.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseActivity;
import com.android.solvovan.health.doctor.databinding.ActivityPatientManagementBinding;
import com.android.solvovan.health.doctor.event.PatientManageEvent;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;

public class PatientManageActivity extends BaseActivity {

    /**
     * Set in onCreate; every later callback reaches the event through this binding.
     */
    public ActivityPatientManagementBinding mPatientManagementBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPatientManagementBinding = DataBindingUtil.setContentView(this, R.layout.activity_patient_management);
        ScreenUtil.setStatusView(this, mPatientManagementBinding.actionBar.actionBar);
        mPatientManagementBinding.setPatientManageEvent(new PatientManageEvent(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The event's onResume runs on every return to this screen, including right after
        // onCreate.
        mPatientManagementBinding.getPatientManageEvent().onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPatientManagementBinding.getPatientManageEvent().onDestroy();
    }

    /**
     * Results of activities launched from here are passed on unchanged, so the event decides what
     * each requestCode means.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mPatientManagementBinding.getPatientManageEvent().onActivityResult(requestCode, resultCode, data);
    }
}
