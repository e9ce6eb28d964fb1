/*
 * Hosts the rapid-accepts screen through data binding. initView builds the binding and a
 * RapidAcceptsEvent, and onResume, onPause and onActivityResult are passed on to that event.
 * finish also clears the surveyorBean kept on the shared application object.
 */
package com.android.solvovan.health.doctor.ui;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseActivity;
import com.android.solvovan.health.doctor.databinding.ActivityRapidAcceptsBinding;
import com.android.solvovan.health.doctor.event.RapidAcceptsEvent;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;

public class RapidAcceptsActivity extends BaseActivity {
    public ActivityRapidAcceptsBinding rapidAcceptsBinding;

    @Override
    protected void initView() {
        super.initView();
        rapidAcceptsBinding = DataBindingUtil.setContentView(this,R.layout.activity_rapid_accepts);
        ScreenUtil.setStatusView(this, rapidAcceptsBinding.actionBar);
        rapidAcceptsBinding.setRapidAcceptsEvent(new RapidAcceptsEvent(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The event is read back from the binding each time, so it relies on initView having set
        // it.
        rapidAcceptsBinding.getRapidAcceptsEvent().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        rapidAcceptsBinding.getRapidAcceptsEvent().onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        rapidAcceptsBinding.getRapidAcceptsEvent().onActivityResult(requestCode,resultCode,data);
    }

    @Override
    public void finish() {
        super.finish();
        // surveyorBean lives on the shared application object, so it would outlast this screen
        // unless it is cleared when the screen finishes.
        application.surveyorBean = null;
    }
}
