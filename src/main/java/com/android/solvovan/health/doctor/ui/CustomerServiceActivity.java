/*
 * Hosts the customer service screen. A CustomerServiceEvent is created in initView and stored both
 * on the SolvovanYJ application object and in the data binding, which makes it reachable through
 * the application while this screen is open. finish releases it from both places.
 */
package com.android.solvovan.health.doctor.ui;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.SolvovanYJ;
import com.android.solvovan.health.doctor.databinding.ActivityCustomerServiceBinding;
import com.android.solvovan.health.doctor.event.CustomerServiceEvent;
import com.solvovan.health.yhlibrary.ui.BasePhotosActivity;
import com.solvovan.health.yhlibrary.utils.AndroidBug5497Workaround;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;

public class CustomerServiceActivity extends BasePhotosActivity {
    public ActivityCustomerServiceBinding customerServiceBinding;
    private SolvovanYJ application;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both application and isDark are assigned before super.onCreate, so they are already set
        // for anything the base onCreate runs.
        application = (SolvovanYJ) getApplication();
        isDark = true;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        customerServiceBinding = DataBindingUtil.setContentView(this, R.layout.activity_customer_service);
        ScreenUtil.setStatusView(this, customerServiceBinding.actionBar);
        // Applies the keyboard-resize workaround to this activity after its content view is set.
        AndroidBug5497Workaround.assistActivity(this);

        application.customerServiceEvent = new CustomerServiceEvent(this);
        customerServiceBinding.setCustomerServiceEvent(application.customerServiceEvent);
    }

    /**
     * Cleanup runs as soon as finishing starts rather than at destruction. The application
     * reference is cleared, then the event, still reachable through the binding, has its downId
     * cleared and its onDestroy called.
     */
    @Override
    public void finish() {
        super.finish();
        application.customerServiceEvent = null;
        customerServiceBinding.getCustomerServiceEvent().downId = null;
        customerServiceBinding.getCustomerServiceEvent().onDestroy();
    }
}
