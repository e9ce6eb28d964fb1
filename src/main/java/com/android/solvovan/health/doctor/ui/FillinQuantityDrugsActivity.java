/*
 * Shows the drug-quantity form through data binding and hands its behaviour to a
 * QuantityDrugsEvent built with this activity. Unlike the other data-binding screens here, it
 * builds its layout in onCreate, after the base class has been created.
 */
package com.android.solvovan.health.doctor.ui;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseActivity;
import com.android.solvovan.health.doctor.databinding.ActivityFillinQuantityDrugsBinding;
import com.android.solvovan.health.doctor.event.QuantityDrugsEvent;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;

public class FillinQuantityDrugsActivity extends BaseActivity {
    public ActivityFillinQuantityDrugsBinding mActivityFillinQuantityDrugsBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before the status view and event are attached, because both read views
        // from the returned binding.
        mActivityFillinQuantityDrugsBinding = DataBindingUtil.setContentView(this, R.layout.activity_fillin_quantity_drugs);
        ScreenUtil.setStatusView(this, mActivityFillinQuantityDrugsBinding.actionBar.actionBar);
        mActivityFillinQuantityDrugsBinding.setQuantityDrugsEvent(new QuantityDrugsEvent(this));
    }
}
