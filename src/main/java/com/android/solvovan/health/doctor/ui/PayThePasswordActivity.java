/*
 * Screen whose content comes from data binding: the layout is inflated, the status bar area is
 * fitted to the included action bar, and a PayThePasswordEvent built on this activity is handed to
 * the binding.
 */
package com.android.solvovan.health.doctor.ui;

import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseActivity;
import com.android.solvovan.health.doctor.databinding.ActivityPayThePasswordBinding;
import com.android.solvovan.health.doctor.event.PayThePasswordEvent;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;

public class PayThePasswordActivity extends BaseActivity {

    public ActivityPayThePasswordBinding payThePasswordBinding;
    @Override
    protected void initView() {
        super.initView();
        // The binding's action bar is read on the next line, so it only exists after this call.
        payThePasswordBinding = DataBindingUtil.setContentView(this,R.layout.activity_pay_the_password);
        ScreenUtil.setStatusView(this, payThePasswordBinding.actionBar.actionBar);
        payThePasswordBinding.setPayThePasswordEvent(new PayThePasswordEvent(this));
    }
}
