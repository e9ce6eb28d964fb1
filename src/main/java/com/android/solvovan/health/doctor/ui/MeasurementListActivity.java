/*
 * Shows the measurement list screen by inflating activity_measurement_list with data binding in
 * onCreate and attaching a MeasurementListEvent created with this activity; the binding stays in a
 * public field so code holding the activity can reach its views.
 */
package com.android.solvovan.health.doctor.ui;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseActivity;
import com.android.solvovan.health.doctor.databinding.ActivityMeasurementListBinding;
import com.android.solvovan.health.doctor.event.MeasurementListEvent;

public class MeasurementListActivity extends BaseActivity {
    public ActivityMeasurementListBinding mMeasurementListBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMeasurementListBinding = DataBindingUtil.setContentView(this, R.layout.activity_measurement_list);
        mMeasurementListBinding.setMeasurementListEvent(new MeasurementListEvent(this));
    }


}
