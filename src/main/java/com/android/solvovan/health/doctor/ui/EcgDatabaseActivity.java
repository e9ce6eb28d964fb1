/*
 * Inflates the ECG database layout with data binding, fits its top bar under the status bar and
 * binds an EcgDatabaseEvent, built with this activity, that handles the screen's actions.
 */
package com.android.solvovan.health.doctor.ui;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseActivity;
import com.android.solvovan.health.doctor.databinding.ActivityEcgDatabaseBinding;
import com.android.solvovan.health.doctor.event.EcgDatabaseEvent;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;

public class EcgDatabaseActivity extends BaseActivity {

    public ActivityEcgDatabaseBinding mEcgDatabaseBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mEcgDatabaseBinding = DataBindingUtil.setContentView(this, R.layout.activity_ecg_database);
        // Must come after the binding is created, since the action bar view is reached through it.
        ScreenUtil.setStatusView(this, mEcgDatabaseBinding.includeTop.actionBar);
        // The event is not stored in a field; only the binding refers to it.
        mEcgDatabaseBinding.setEcgDatabaseEvent(new EcgDatabaseEvent(this));
    }
}
