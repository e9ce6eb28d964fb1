/*
 * Shows the fast-charging screen through data binding and passes its logic to a FastChargingEvent.
 * The activity forwards resume, pause and activity-result callbacks to that event. When the screen
 * finishes, it clears the application's surveyorBean.
 */
package com.android.solvovan.health.doctor.ui;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseActivity;
import com.android.solvovan.health.doctor.databinding.ActivityFastChargingBinding;
import com.android.solvovan.health.doctor.event.FastChargingEvent;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;

public class FastChargingActivity extends BaseActivity {

    public ActivityFastChargingBinding fastChargingBinding;
    private FastChargingEvent fastChargingEvent;

    @Override
    protected void initView() {
        super.initView();
        fastChargingBinding = DataBindingUtil.setContentView(this, R.layout.activity_fast_charging);
        ScreenUtil.setStatusView(this, fastChargingBinding.actionBar);
        // The event is kept both in the binding and in a field. onResume and onPause reach it
        // through the binding, onActivityResult through the field, and both refer to the same
        // object.
        fastChargingBinding.setFastChargingEvent(fastChargingEvent = new FastChargingEvent(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        fastChargingBinding.getFastChargingEvent().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        fastChargingBinding.getFastChargingEvent().onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        fastChargingEvent.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void finish() {
        super.finish();
        // Cleared after super.finish, so the shared surveyor data does not outlast this screen.
        application.surveyorBean = null;
    }
}
