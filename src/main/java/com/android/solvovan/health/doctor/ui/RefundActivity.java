/*
 * Hosts the refund screen. initView inflates it through data binding, fits the action bar under
 * the status bar and gives the layout a RefundEvent that handles its behaviour.
 */
package com.android.solvovan.health.doctor.ui;

import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseActivity;
import com.android.solvovan.health.doctor.databinding.ActivityRefundBinding;
import com.android.solvovan.health.doctor.event.RefundEvent;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;

public class RefundActivity extends BaseActivity {
  public ActivityRefundBinding refundBinding;
  @Override
  protected void initView() {
    super.initView();
    refundBinding = DataBindingUtil.setContentView(this,R.layout.activity_refund);
    ScreenUtil.setStatusView(this,refundBinding.actionBar.actionBar);
    refundBinding.setRefundEvent(new RefundEvent(this));
  }
}
