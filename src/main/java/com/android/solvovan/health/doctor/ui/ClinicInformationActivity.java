/*
 * Runs the clinic information screen on BasePhotosActivity. Image results and resume events go
 * first to the base class and are then passed to the ClinicInformationEvent kept in the binding.
 */
package com.android.solvovan.health.doctor.ui;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.databinding.ActivityClinicInformationBinding;
import com.android.solvovan.health.doctor.event.ClinicInformationEvent;
import com.solvovan.health.yhlibrary.ui.BasePhotosActivity;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;

public class ClinicInformationActivity extends BasePhotosActivity {
public ActivityClinicInformationBinding clinicInformationBinding;

@Override
protected void onCreate(Bundle savedInstanceState) {
        // isDark is set before super.onCreate so the base class already sees the value while it is
        // being created.
        isDark=true;
        super.onCreate(savedInstanceState);
        }

@Override
protected void initView() {
super.initView();
clinicInformationBinding= DataBindingUtil.setContentView(this, R.layout.activity_clinic_information);
ScreenUtil.setStatusView(this,clinicInformationBinding.includeTop.actionBar);
clinicInformationBinding.setClinicInformationEvent(new ClinicInformationEvent(this));
        }
@Override
public void dealImageResult() {
super.dealImageResult();
// Base processing runs first; the event then handles the image result for this screen.
clinicInformationBinding.getClinicInformationEvent().dealImageResult();
}

@Override
protected void onResume() {
super.onResume();
clinicInformationBinding.getClinicInformationEvent().onResume();
        }
        }
