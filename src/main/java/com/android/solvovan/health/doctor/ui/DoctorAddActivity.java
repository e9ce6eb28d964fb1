/*
 * Adds a new doctor through a data-bound layout, leaving the screen's behaviour to a
 * DoctorAddEvent bound into it. Image results from the base photo flow are passed on to that same
 * event object.
 */
package com.android.solvovan.health.doctor.ui;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.databinding.ActivityDoctorAddBinding;
import com.android.solvovan.health.doctor.event.DoctorAddEvent;
import com.solvovan.health.yhlibrary.ui.BasePhotosActivity;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;

/**
 * 功能描述：添加医生
 **/
public class DoctorAddActivity extends BasePhotosActivity {
    public ActivityDoctorAddBinding doctorAddBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so it is already in place while the base class runs.
        isDark = true;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        // The layout is set through data binding here, and the event is bound into it so the
        // layout can call it.
        doctorAddBinding = DataBindingUtil.setContentView(this, R.layout.activity_doctor_add);
        ScreenUtil.setStatusView(this, doctorAddBinding.includeTop.actionBar);

        DoctorAddEvent event = new DoctorAddEvent(this);
        doctorAddBinding.setDoctorAddEvent(event);
    }

    @Override
    public void dealImageResult() {
        super.dealImageResult();
        // Reads the event back from the binding, so initView must have run first.
        doctorAddBinding.getDoctorAddEvent().dealImageResult();
    }
}
