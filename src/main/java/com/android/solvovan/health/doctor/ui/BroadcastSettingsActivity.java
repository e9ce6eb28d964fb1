/*
 * Sets up the broadcast settings screen on LibActivity rather than BaseActivity: initView inflates
 * the data-bound layout, pads its broadcastSettingsTop bar for the status bar and attaches a
 * BroadcastSettingsEvent. There is no onResume override, so the event gets no resume call from
 * this activity.
 */
package com.android.solvovan.health.doctor.ui;

import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.databinding.ActivityBroadcastSettingsBinding;
import com.android.solvovan.health.doctor.event.BroadcastSettingsEvent;
import com.solvovan.health.yhlibrary.ui.LibActivity;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;

public class BroadcastSettingsActivity extends LibActivity {
    public ActivityBroadcastSettingsBinding broadcastSettingsBinding;

    @Override
    protected void initView() {
        super.initView();
        broadcastSettingsBinding =  DataBindingUtil.setContentView(this, R.layout.activity_broadcast_settings);
        ScreenUtil.setStatusView(this, broadcastSettingsBinding.broadcastSettingsTop.actionBar);
        broadcastSettingsBinding.setBroadcastSettingsEvent(new BroadcastSettingsEvent(this));
    }
}
