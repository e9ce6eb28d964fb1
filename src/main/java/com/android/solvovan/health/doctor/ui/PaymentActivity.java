/*
 * Sets the payment layout through data binding in onCreate, fits the status bar area to the
 * included action bar, and passes the binding a PaymentEvent built on this activity.
 */
package com.android.solvovan.health.doctor.ui;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseActivity;
import com.android.solvovan.health.doctor.databinding.ActivityPaymentBinding;
import com.android.solvovan.health.doctor.event.PaymentEvent;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;

public class PaymentActivity extends BaseActivity{

    public ActivityPaymentBinding mPaymentBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setStatusView, which reads actionBar from the returned binding.
        mPaymentBinding = DataBindingUtil.setContentView(this, R.layout.activity_payment);
        ScreenUtil.setStatusView(this, mPaymentBinding.actionBar.actionBar);
        mPaymentBinding.setPaymentEvent(new PaymentEvent(this));
    }
}
