/*
 * Inflates activity_patient_screen through data binding, fits the status bar to its action bar and
 * hands the page's behaviour to a PatientScreenEvent built with this activity. No other lifecycle
 * callbacks are forwarded to that event.
 */
package com.android.solvovan.health.doctor.ui;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseActivity;
import com.android.solvovan.health.doctor.databinding.ActivityPatientScreenBinding;
import com.android.solvovan.health.doctor.event.PatientScreenEvent;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;

public class PatientScreenActivity extends BaseActivity {
    public ActivityPatientScreenBinding mPatientScreenBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPatientScreenBinding = DataBindingUtil.setContentView(this, R.layout.activity_patient_screen);
        ScreenUtil.setStatusView(this, mPatientScreenBinding.actionBar.actionBar);
        mPatientScreenBinding.setPatientScreenEvent(new PatientScreenEvent(this));
    }
}
