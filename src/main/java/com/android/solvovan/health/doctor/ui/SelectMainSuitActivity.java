/*
 * Chief-complaint selection screen set up in initView with data binding: it adjusts the status
 * area for the included action bar, then gives the layout a SelectMainSuitEvent.
 */
package com.android.solvovan.health.doctor.ui;

import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseActivity;
import com.android.solvovan.health.doctor.databinding.ActivitySelectMainSuitBinding;
import com.android.solvovan.health.doctor.event.SelectMainSuitEvent;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;

public class SelectMainSuitActivity extends BaseActivity {

    public ActivitySelectMainSuitBinding mainSuitBinding;

    @Override
    protected void initView() {
        super.initView();
        mainSuitBinding = DataBindingUtil.setContentView(this, R.layout.activity_select_main_suit);
        ScreenUtil.setStatusView(this, mainSuitBinding.actionBar.actionBar);
        // The event receives this activity and is bound only after the view tree exists.
        mainSuitBinding.setSelectMainSuitEvent(new SelectMainSuitEvent(this));
    }

}
