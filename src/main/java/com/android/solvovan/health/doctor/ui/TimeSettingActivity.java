/*
 * Shows the time-settings screen. initView inflates the layout through data binding, passes the
 * action bar to ScreenUtil.setStatusView and binds a TimeSettingEvent that carries the screen's
 * logic.
 */
package com.android.solvovan.health.doctor.ui;

import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseActivity;
import com.android.solvovan.health.doctor.databinding.ActivityTimeSettingBinding;
import com.android.solvovan.health.doctor.event.TimeSettingEvent;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;

/**
 * 时间设置页
 */
public class TimeSettingActivity extends BaseActivity {

    public ActivityTimeSettingBinding timeSettingBinding;

    @Override
    protected void initView() {
        super.initView();
        timeSettingBinding= DataBindingUtil.setContentView(TimeSettingActivity.this,R.layout.activity_time_setting);
        ScreenUtil.setStatusView(this, timeSettingBinding.actionBar.actionBar);
        timeSettingBinding.setTimeSettingEvent(new TimeSettingEvent(this));
    }
}
