/*
 * Shows the "add collect" screen through data binding, attaching an AddcollectEvent built with
 * this activity to the layout. Unlike the case-library screen, this one does not override the back
 * key, so back keeps its default handling.
 */
package com.android.solvovan.health.doctor.ui;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseActivity;
import com.android.solvovan.health.doctor.databinding.ActivityAddcollectBinding;
import com.android.solvovan.health.doctor.event.AddcollectEvent;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;

public class AddcollectActivity extends BaseActivity {
    public ActivityAddcollectBinding mAddcollectBinding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAddcollectBinding = DataBindingUtil.setContentView(this, R.layout.activity_addcollect);
        ScreenUtil.setStatusView(this, mAddcollectBinding.includeTop.actionBar);
        // The event object receives this activity, so handlers bound in the layout can act on the
        // activity that owns it.
        mAddcollectBinding.setAddcollectEvent(new AddcollectEvent(this));
    }



}
