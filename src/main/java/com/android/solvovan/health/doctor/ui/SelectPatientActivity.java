/*
 * Patient-selection screen set up in initView with data binding: it adjusts the status area for
 * the included action bar, then gives the layout a SelectPatientEvent tied to this activity.
 */
package com.android.solvovan.health.doctor.ui;

import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseActivity;
import com.android.solvovan.health.doctor.databinding.ActivitySelectPatientBinding;
import com.android.solvovan.health.doctor.event.SelectPatientEvent;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;

public class SelectPatientActivity extends BaseActivity {

    public ActivitySelectPatientBinding selectPatientBinding;

    @Override
    protected void initView() {
        super.initView();
        selectPatientBinding = DataBindingUtil.setContentView(this, R.layout.activity_select_patient);
        ScreenUtil.setStatusView(this, selectPatientBinding.actionBar.actionBar);
        // Set last so the event is created once the binding and header are ready.
        selectPatientBinding.setSelectPatientEvent(new SelectPatientEvent(this));
    }

}
