/*
 * Same pattern for the balance screen: initView inflates the layout, pads the included top bar for
 * the status bar and installs a BalanceEvent on the binding.
 */
package com.android.solvovan.health.doctor.ui;

import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseActivity;
import com.android.solvovan.health.doctor.databinding.ActivityBalanceBinding;
import com.android.solvovan.health.doctor.event.BalanceEvent;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;

public class BalanceActivity extends BaseActivity {
public ActivityBalanceBinding balanceBinding;
@Override
protected void initView() {
        super.initView();
        balanceBinding= DataBindingUtil.setContentView(this, R.layout.activity_balance);
        ScreenUtil.setStatusView(this,balanceBinding.includeTop.actionBar);
        balanceBinding.setBalanceEvent(new BalanceEvent(this));
        }
@Override
protected void onResume() {
        super.onResume();
        // Lets the event refresh each time the screen comes back to the front; it depends on
        // initView having set the binding first.
        balanceBinding.getBalanceEvent().onResume();
        }
        }
