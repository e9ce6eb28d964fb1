/*
 * Inflates the other-charges layout through data binding, fits the action bar to the status bar,
 * and hands the screen's behaviour to an OtherChargesEvent built with this activity.
 */
package com.android.solvovan.health.doctor.ui;

import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseActivity;
import com.android.solvovan.health.doctor.databinding.ActivityOtherChargesBinding;
import com.android.solvovan.health.doctor.event.OtherChargesEvent;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;

public class OtherChargesActivity extends BaseActivity {
    public ActivityOtherChargesBinding otherChargesBinding;

    @Override
    protected void initView() {
        super.initView();
        otherChargesBinding = DataBindingUtil.setContentView(this, R.layout.activity_other_charges);
        ScreenUtil.setStatusView(this, otherChargesBinding.actionBar.actionBar);
        otherChargesBinding.setOtherChargesEvent(new OtherChargesEvent(this));
    }

    /**
     * Only calls super, so finishing behaves as in BaseActivity.
     */
    @Override
    public void finish() {
        super.finish();
    }
}
