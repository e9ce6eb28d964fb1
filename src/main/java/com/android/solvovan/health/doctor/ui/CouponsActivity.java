/*
 * Shows the coupons screen. In initView the layout is set through data binding, the included top
 * bar gets its status-bar spacing, and a CouponsEvent made with this activity is put into the
 * binding.
 */
package com.android.solvovan.health.doctor.ui;

import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseActivity;
import com.android.solvovan.health.doctor.databinding.ActivityCouponsBinding;
import com.android.solvovan.health.doctor.event.CouponsEvent;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;

public class CouponsActivity extends BaseActivity {

    public ActivityCouponsBinding couponsBinding;

    @Override
    protected void initView() {
        super.initView();
        // DataBindingUtil.setContentView both sets the content view and returns the binding, so no
        // separate setContentView call is needed.
        couponsBinding = DataBindingUtil.setContentView(this, R.layout.activity_coupons);
        ScreenUtil.setStatusView(this, couponsBinding.includeTop.actionBar);

        couponsBinding.setCouponsEvent(new CouponsEvent(this));
    }
}
