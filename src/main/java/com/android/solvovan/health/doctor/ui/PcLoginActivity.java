/*
 * Inflates the PC login layout with data binding, fits the status bar area to the included action
 * bar, and gives the binding a PcLoginEvent built on this activity.
 */
package com.android.solvovan.health.doctor.ui;

import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseActivity;
import com.android.solvovan.health.doctor.databinding.ActivityPcLoginBinding;
import com.android.solvovan.health.doctor.event.PcLoginEvent;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;

public class PcLoginActivity extends BaseActivity {

    public ActivityPcLoginBinding pcLoginBinding;
    @Override
    protected void initView() {
        super.initView();
        // setStatusView reads actionBar from this binding, so the binding has to exist before that
        // call.
        pcLoginBinding = DataBindingUtil.setContentView(this,R.layout.activity_pc_login);
        ScreenUtil.setStatusView(this, pcLoginBinding.actionBar.actionBar);
        pcLoginBinding.setPcLoginEvent(new PcLoginEvent(this));
    }
}
