/*
 * Hosts the ECG collection screen through data binding. The layout is inflated with
 * DataBindingUtil, the status bar area is set on the included top bar, and a CollectEcgEvent
 * created with this activity is put into the binding. Activity results are passed on to that same
 * event object, so results for requests made on this activity reach it.
 */
package com.android.solvovan.health.doctor.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseActivity;
import com.android.solvovan.health.doctor.databinding.ActivityCollectEcgBinding;
import com.android.solvovan.health.doctor.event.CollectEcgEvent;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;

public class CollectEcgActivity extends BaseActivity {

    public ActivityCollectEcgBinding mCollectEcgBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCollectEcgBinding = DataBindingUtil.setContentView(this, R.layout.activity_collect_ecg);
        ScreenUtil.setStatusView(this, mCollectEcgBinding.includeTop.actionBar);
        mCollectEcgBinding.setCollectEcgEvent(new CollectEcgEvent(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The event is read back from the binding, so it must have been set in onCreate before any
        // result arrives.
        mCollectEcgBinding.getCollectEcgEvent().onActivityResult(requestCode, resultCode, data);
    }
}
