/*
 * Shows the amount-setting screen. initView inflates the layout through data binding, passes the
 * action bar to ScreenUtil.setStatusView and binds a SetTheAmountEvent that carries the screen's
 * logic.
 */
package com.android.solvovan.health.doctor.ui;

import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseActivity;
import com.android.solvovan.health.doctor.databinding.ActivitySetTheAmountBinding;
import com.android.solvovan.health.doctor.event.SetTheAmountEvent;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;

/**
 * 设置金额
 */
public class SetTheAmountActivity extends BaseActivity {

    public ActivitySetTheAmountBinding setTheAmountBinding;

    @Override
    protected void initView() {
        super.initView();
        setTheAmountBinding = DataBindingUtil.setContentView(this, R.layout.activity_set_the_amount);
        ScreenUtil.setStatusView(SetTheAmountActivity.this, setTheAmountBinding.actionBar.actionBar);
        setTheAmountBinding.setSetTheAmountEvent(new SetTheAmountEvent(this));
    }
}
