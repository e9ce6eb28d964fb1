/*
 * Shows the measurement screen: onCreate inflates activity_measurement through data binding, keeps
 * the binding in a public field, and gives the layout a MeasurementEvent built with this activity,
 * which the layout calls into for its actions.
 */
package com.android.solvovan.health.doctor.ui;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseActivity;
import com.android.solvovan.health.doctor.databinding.ActivityMeasurementBinding;
import com.android.solvovan.health.doctor.event.MeasurementEvent;

public class MeasurementActivity extends BaseActivity {
    public ActivityMeasurementBinding mMeasurementBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMeasurementBinding = DataBindingUtil.setContentView(this, R.layout.activity_measurement);
        mMeasurementBinding.setMeasurementEvent(new MeasurementEvent(this));
    }


}
