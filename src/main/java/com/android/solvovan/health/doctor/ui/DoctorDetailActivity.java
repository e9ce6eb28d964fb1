/*
 * Shows a doctor's details through a data-bound layout whose logic lives in a DoctorDetailEvent.
 * The activity forwards onResume and image results to that event, so the event does its own work
 * each time the screen comes back and whenever a photo is picked.
 */
package com.android.solvovan.health.doctor.ui;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.databinding.ActivityDoctorDetailBinding;
import com.android.solvovan.health.doctor.event.DoctorDetailEvent;
import com.solvovan.health.yhlibrary.ui.BasePhotosActivity;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;

public class DoctorDetailActivity extends BasePhotosActivity {
    public ActivityDoctorDetailBinding doctorDetailBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so it is in place while the base class builds the screen.
        isDark = true;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        doctorDetailBinding = DataBindingUtil.setContentView(this, R.layout.activity_doctor_detail);
        ScreenUtil.setStatusView(this, doctorDetailBinding.vTop.actionBar);

        DoctorDetailEvent event = new DoctorDetailEvent(this);
        doctorDetailBinding.setDoctorDetailEvent(event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after the base resume and needs the binding to exist already, so initView has to
        // happen before the first onResume.
        doctorDetailBinding.getDoctorDetailEvent().onResume();
    }

    @Override
    public void dealImageResult() {
        super.dealImageResult();
        doctorDetailBinding.getDoctorDetailEvent().dealImageResult();
    }
}
