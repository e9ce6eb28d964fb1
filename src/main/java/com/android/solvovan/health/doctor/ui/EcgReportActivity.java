/*
 * Inflates the ECG report layout with data binding, adjusts its top bar for the status bar and
 * binds an EcgReportEvent built with this activity.
 */
package com.android.solvovan.health.doctor.ui;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseActivity;
import com.android.solvovan.health.doctor.databinding.ActivityEcgReportBinding;
import com.android.solvovan.health.doctor.event.EcgReportEvent;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;

public class EcgReportActivity extends BaseActivity {

    public ActivityEcgReportBinding mEcgReportBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mEcgReportBinding = DataBindingUtil.setContentView(this, R.layout.activity_ecg_report);
        // Must come after the binding is created, because the action bar is reached through
        // includeTop.
        ScreenUtil.setStatusView(this, mEcgReportBinding.includeTop.actionBar);
        // The event is not kept in a field; only the binding holds it.
        mEcgReportBinding.setEcgReportEvent(new EcgReportEvent(this));
    }
}
