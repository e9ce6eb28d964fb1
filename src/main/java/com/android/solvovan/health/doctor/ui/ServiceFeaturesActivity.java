/*
 * Shows the service-features screen. initView inflates the layout through data binding, passes the
 * action bar to ScreenUtil.setStatusView and binds a ServiceFeaturesEvent that carries all the
 * screen's behaviour.
 */
package com.android.solvovan.health.doctor.ui;

import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseActivity;
import com.android.solvovan.health.doctor.databinding.ActivityServiceFeaturesBinding;
import com.android.solvovan.health.doctor.event.ServiceFeaturesEvent;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;

/**
 * 服务特点页
 */
public class ServiceFeaturesActivity extends BaseActivity {

    public ActivityServiceFeaturesBinding serviceFeaturesBinding;

    @Override
    protected void initView() {
        super.initView();
        serviceFeaturesBinding = DataBindingUtil.setContentView(this, R.layout.activity_service_features);
        ScreenUtil.setStatusView(ServiceFeaturesActivity.this, serviceFeaturesBinding.actionBar.actionBar);
        serviceFeaturesBinding.setServiceFeaturesEvent(new ServiceFeaturesEvent(this));
    }
}
