/*
 * Shows the settings screen. initView inflates the layout through data binding, passes the action
 * bar to ScreenUtil.setStatusView and binds a SettingEvent that handles everything the screen
 * does.
 */
package com.android.solvovan.health.doctor.ui;

import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseActivity;
import com.android.solvovan.health.doctor.databinding.ActivitySettingBinding;
import com.android.solvovan.health.doctor.event.SettingEvent;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity {

    public ActivitySettingBinding settingBinding;
    @Override
    protected void initView() {
        super.initView();
        settingBinding= DataBindingUtil.setContentView(SettingActivity.this,R.layout.activity_setting);
        ScreenUtil.setStatusView(SettingActivity.this, settingBinding.actionBar.actionBar);
        settingBinding.setSettingEvent(new SettingEvent(SettingActivity.this));
    }
}
