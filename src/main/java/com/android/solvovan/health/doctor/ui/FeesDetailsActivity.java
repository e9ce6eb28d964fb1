/*
 * Shows the fees-detail layout through data binding and hands its behaviour to a FeesDetailsEvent
 * created with this activity.
 */
package com.android.solvovan.health.doctor.ui;

import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseActivity;
import com.android.solvovan.health.doctor.databinding.ActivityFeesDetailsBinding;
import com.android.solvovan.health.doctor.event.FeesDetailsEvent;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;

public class FeesDetailsActivity extends BaseActivity {
    public ActivityFeesDetailsBinding feesDetailsBinding;
    @Override
    protected void initView() {
        super.initView();
        feesDetailsBinding= DataBindingUtil.setContentView(this,R.layout.activity_fees_details);
        // The status-bar view goes into the nested action-bar binding's actionBar view.
        ScreenUtil.setStatusView(this,feesDetailsBinding.actionBar.actionBar);
        feesDetailsBinding.setFeesDetailsEvent(new FeesDetailsEvent(this));
    }
}
