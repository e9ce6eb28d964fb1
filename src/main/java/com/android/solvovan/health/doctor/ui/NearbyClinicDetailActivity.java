/*
 * Builds the nearby clinic detail screen in initView: it binds the layout, fits the status area to
 * the action bar, attaches a NearbyClinicDetailEvent, and fills the action bar's left icon, left
 * text and right icon through binding variables.
 */
package com.android.solvovan.health.doctor.ui;

import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseActivity;
import com.android.solvovan.health.doctor.databinding.ActivityNearbyClinicDetailsBinding;
import com.android.solvovan.health.doctor.event.NearbyClinicDetailEvent;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;

public class NearbyClinicDetailActivity extends BaseActivity {
    public ActivityNearbyClinicDetailsBinding nearbyClinicDetailsBinding;

    @Override
    protected void initView() {
        super.initView();
        nearbyClinicDetailsBinding = DataBindingUtil.setContentView(this,
                R.layout.activity_nearby_clinic_details);
        ScreenUtil.setStatusView(this, nearbyClinicDetailsBinding.actionBar.actionBar);
        nearbyClinicDetailsBinding.setNearbyClinicDetailEvent(new NearbyClinicDetailEvent(this));
        // These values are binding variables, so the layout shows them without code looking up the
        // action bar's views.
        nearbyClinicDetailsBinding.setLeftID(R.drawable.icon_left_arrow_black);
        nearbyClinicDetailsBinding.setLeftTxt(getString(R.string.nearby));
        nearbyClinicDetailsBinding.setRightID(R.drawable.icon_share_gray);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
