/*
 * Brand-selection screen set up in initView with data binding: it adjusts the status area for the
 * included action bar, then gives the layout a SelectBrandEvent tied to this activity.
 */
package com.android.solvovan.health.doctor.ui;

import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseActivity;
import com.android.solvovan.health.doctor.databinding.ActivitySelectBrandBinding;
import com.android.solvovan.health.doctor.event.SelectBrandEvent;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;

public class SelectBrandActivity extends BaseActivity {

    public ActivitySelectBrandBinding selectBrandBinding;

    @Override
    protected void initView() {
        super.initView();
        selectBrandBinding = DataBindingUtil.setContentView(this, R.layout.activity_select_brand);
        ScreenUtil.setStatusView(this, selectBrandBinding.actionBar.actionBar);
        // The event is set last, after the binding and status view are ready.
        selectBrandBinding.setSelectBrandEvent(new SelectBrandEvent(this));
    }

}
