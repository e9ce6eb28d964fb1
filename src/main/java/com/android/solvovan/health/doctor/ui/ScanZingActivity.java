/*
 * Scan screen built in initView. The ScanZingEvent's run is started in onResume and stopped in
 * onPause. finish always stops the run first. When the "EXTRA_STRING" extra is absent or empty,
 * the activity closes only if the event's finish() returns false; otherwise it closes directly.
 */
package com.android.solvovan.health.doctor.ui;

import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseActivity;
import com.android.solvovan.health.doctor.databinding.ActivityScanZingBinding;
import com.android.solvovan.health.doctor.event.ScanZingEvent;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;

public class ScanZingActivity extends BaseActivity {

    public ActivityScanZingBinding scanZingBinding;
    /**
     * Null or empty when the intent has no "EXTRA_STRING"; that case lets the event decide whether
     * the screen may close.
     */
    private String fromQuickby;

    @Override
    protected void initView() {
        super.initView();
        scanZingBinding = DataBindingUtil.setContentView(this, R.layout.activity_scan_zing);
        ScreenUtil.setStatusView(this, scanZingBinding.actionBar.actionBar);
        scanZingBinding.setScanZingEvent(new ScanZingEvent(this));
        fromQuickby = getIntent().getStringExtra("EXTRA_STRING");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Relies on initView having already set scanZingBinding and its event.
        scanZingBinding.getScanZingEvent().startRun();
    }

    @Override
    protected void onPause() {
        super.onPause();
        scanZingBinding.getScanZingEvent().stopRun();
    }

    @Override
    public void finish() {
        scanZingBinding.getScanZingEvent().stopRun();
        // The empty else belongs to the inner if. With fromQuickby null, event.finish() returning
        // true keeps the activity open, and false calls super.finish(). With any non-empty value
        // the event is not asked.
        if (TextUtils.isEmpty(fromQuickby))
            if (!scanZingBinding.getScanZingEvent().finish())
                super.finish();
            else ;
        else
            super.finish();

    }
}
