/*
 * Scale-test screen that inflates activity_scale_test with data binding and gives the layout a
 * ScaleTestEvent built around this activity.
 */
package com.android.solvovan.health.doctor.ui;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseActivity;
import com.android.solvovan.health.doctor.databinding.ActivityScaleTestBinding;
import com.android.solvovan.health.doctor.event.ScaleTestEvent;

public class ScaleTestActivity extends BaseActivity {

    public ActivityScaleTestBinding mScaleTestBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mScaleTestBinding = DataBindingUtil.setContentView(this, R.layout.activity_scale_test);
        // The event takes the activity itself, so it is created only after the binding exists and
        // can reach it.
        mScaleTestBinding.setScaleTestEvent(new ScaleTestEvent(this));
    }

}
