/*
 * Clinic-type selection screen set up in initView with data binding. It adjusts the status area
 * for the included action bar, fills the layout's left icon and title variables, and gives the
 * layout a SelectClinicTypeEvent.
 */
package com.android.solvovan.health.doctor.ui;

import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseActivity;
import com.android.solvovan.health.doctor.databinding.ActivitySelectClinicTypeBinding;
import com.android.solvovan.health.doctor.event.SelectClinicTypeEvent;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;

public class SelectClinicTypeActivity extends BaseActivity {

    public ActivitySelectClinicTypeBinding activitySelectClinicTypeBinding;

    @Override
    protected void initView() {
        super.initView();
        activitySelectClinicTypeBinding = DataBindingUtil.setContentView(this, R.layout.activity_select_clinic_type);
        ScreenUtil.setStatusView(this, activitySelectClinicTypeBinding.actionBar.actionBar);
        // The left icon id and title string are layout variables, so this screen supplies its own
        // header values instead of fixed ones in the layout.
        activitySelectClinicTypeBinding.setLeftID(R.drawable.icon_left_arrow_black);
        activitySelectClinicTypeBinding.setTitle(getString(R.string.clinic_type));
        activitySelectClinicTypeBinding.setSelectClinicTypeEvent(new SelectClinicTypeEvent(this));
    }

}
