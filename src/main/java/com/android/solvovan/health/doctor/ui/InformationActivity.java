/*
 * Inflates the information layout through data binding, adjusts its action bar for the status bar,
 * and binds an InformationEvent that handles the layout's actions.
 */
package com.android.solvovan.health.doctor.ui;

import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseActivity;
import com.android.solvovan.health.doctor.databinding.ActivityInformationBinding;
import com.android.solvovan.health.doctor.event.InformationEvent;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;

public class InformationActivity extends BaseActivity {

    public ActivityInformationBinding informationBinding;

    @Override
    protected void initView() {
        super.initView();
        informationBinding=DataBindingUtil.setContentView(this, R.layout.activity_information);
        // The target is the view nested inside the included action bar layout, and it can only be
        // reached once setContentView has built the binding.
        ScreenUtil.setStatusView(this,informationBinding.actionBar.actionBar);
        informationBinding.setInformationEvent(new InformationEvent(this));

    }
}
