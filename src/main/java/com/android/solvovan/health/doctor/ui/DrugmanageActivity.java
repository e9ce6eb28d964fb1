/*
 * Inflates the drug-management layout through data binding and passes the screen's logic to a
 * DrugManageEvent bound into that layout. The event is kept in a field so that every resume can
 * call its onresume.
 */
package com.android.solvovan.health.doctor.ui;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseActivity;
import com.android.solvovan.health.doctor.databinding.ActivityDrugmanageBinding;
import com.android.solvovan.health.doctor.event.DrugManageEvent;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;

public class DrugmanageActivity extends BaseActivity {

    public ActivityDrugmanageBinding mActivityDrugmanageBinding;
    private DrugManageEvent mDrugManageEvent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DataBindingUtil inflates the layout and returns the binding. The status-bar adjustment
        // comes after because it needs the action bar view from that binding.
        mActivityDrugmanageBinding = DataBindingUtil.setContentView(this, R.layout.activity_drugmanage);
        ScreenUtil.setStatusView(this, mActivityDrugmanageBinding.includeTop.actionBar);
        mDrugManageEvent = new DrugManageEvent(this);
        mActivityDrugmanageBinding.setDrugManageEvent(mDrugManageEvent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate.
        mDrugManageEvent.onresume();
    }
}
