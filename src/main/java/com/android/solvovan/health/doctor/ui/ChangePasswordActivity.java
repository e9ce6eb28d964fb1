/*
 * Sets up the change-password screen: initView inflates the data-bound layout, fits the included
 * top bar to the status bar and installs a ChangePasswordEvent on the binding; there is no resume
 * handling.
 */
package com.android.solvovan.health.doctor.ui;

import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseActivity;
import com.android.solvovan.health.doctor.databinding.ActivityChangePasswordBinding;
import com.android.solvovan.health.doctor.event.ChangePasswordEvent;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;

public class ChangePasswordActivity extends BaseActivity {
	public ActivityChangePasswordBinding changePasswordBinding;
	@Override
	protected void initView() {
		super.initView();
		changePasswordBinding= DataBindingUtil.setContentView(this, R.layout.activity_change_password);
		ScreenUtil.setStatusView(this,changePasswordBinding.includeTop.actionBar);
		changePasswordBinding.setChangePasswordEvent(new ChangePasswordEvent(this));
	}
}
