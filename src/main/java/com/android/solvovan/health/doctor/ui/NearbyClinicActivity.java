/*
 * Builds the nearby clinic screen in initView rather than onCreate: it binds
 * activity_nearby_clinic, fits the status area to the bound action bar through ScreenUtil, and
 * attaches a NearbyClinicEvent that holds this activity.
 */
package com.android.solvovan.health.doctor.ui;

import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseActivity;
import com.android.solvovan.health.doctor.databinding.ActivityNearbyClinicBinding;
import com.android.solvovan.health.doctor.event.NearbyClinicEvent;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;

public class NearbyClinicActivity extends BaseActivity {
    public ActivityNearbyClinicBinding nearbyClinicBinding;

    @Override
    protected void initView() {
        super.initView();
        nearbyClinicBinding = DataBindingUtil.setContentView(this,
                R.layout.activity_nearby_clinic);
        ScreenUtil.setStatusView(this, nearbyClinicBinding.actionBar.actionBar);
        nearbyClinicBinding.setNearbyClinicEvent(new NearbyClinicEvent(this));
    }
}
