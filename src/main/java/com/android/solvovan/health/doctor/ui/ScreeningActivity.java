/*
 * Screening screen set up in initView with data binding: it adjusts the status area for the
 * included action bar, then gives the layout a ScreeningEvent.
 */
package com.android.solvovan.health.doctor.ui;

import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseActivity;
import com.android.solvovan.health.doctor.databinding.ActivityScreeningBinding;
import com.android.solvovan.health.doctor.event.ScreeningEvent;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;

public class ScreeningActivity extends BaseActivity {

    public ActivityScreeningBinding screeningBinding;

    @Override
    protected void initView() {
        super.initView();
        screeningBinding = DataBindingUtil.setContentView(this, R.layout.activity_screening);
        // The status view is the actionBar view inside the included actionBar layout, hence the
        // doubled name.
        ScreenUtil.setStatusView(this,screeningBinding.actionBar.actionBar);
        screeningBinding.setScreeningEvent(new ScreeningEvent(this));
    }

}
