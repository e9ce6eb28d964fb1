/*
 * Inflates the patient layout through data binding, spaces its action bar below the status bar,
 * and then attaches a PatientEvent built from this activity.
 */
package com.android.solvovan.health.doctor.ui;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseActivity;
import com.android.solvovan.health.doctor.databinding.ActivityPatientBinding;
import com.android.solvovan.health.doctor.event.PatientEvent;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;

/**
 * Patient screen. It builds its binding in onCreate and hands the screen logic to PatientEvent.
 */
public class PatientActivity extends BaseActivity {
    /**
     * Public, and null until onCreate assigns it.
     */
    public ActivityPatientBinding mPatientBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This call both inflates and installs the layout, so the bound views exist before the
        // next two lines use them.
        mPatientBinding = DataBindingUtil.setContentView(this, R.layout.activity_patient);
        ScreenUtil.setStatusView(this, mPatientBinding.actionBar.actionBar);
        mPatientBinding.setPatientEvent(new PatientEvent(this));
    }
}
