/*
 * Hosts a data-bound screen whose logic sits in an AvoidCloseToPayEvent created with this activity
 * and stored in the binding. The activity only inflates the layout, fits the included top bar
 * under the status bar and forwards onResume to the event.
 */
package com.android.solvovan.health.doctor.ui;

import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseActivity;
import com.android.solvovan.health.doctor.databinding.ActivityAvoidCloseToPayBinding;
import com.android.solvovan.health.doctor.event.AvoidCloseToPayEvent;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;

public class AvoidCloseToPayActivity extends BaseActivity {
	public ActivityAvoidCloseToPayBinding avoidCloseToPayBinding;
@Override
protected void initView() {
super.initView();
avoidCloseToPayBinding= DataBindingUtil.setContentView(this, R.layout.activity_avoid_close_to_pay);
ScreenUtil.setStatusView(this,avoidCloseToPayBinding.includeTop.actionBar);
        avoidCloseToPayBinding.setAvoidCloseToPayEvent(new AvoidCloseToPayEvent(this));
        }
@Override
protected void onResume() {
super.onResume();
// The event is reached through the binding, so initView must have run before the first resume or
// this line throws a NullPointerException.
avoidCloseToPayBinding.getAvoidCloseToPayEvent().onResume();
        }
        }
