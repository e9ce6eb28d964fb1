/*
 * Shows a report-card screen through data binding. It inflates the layout as content, sizes the
 * status-bar spacer in the included action bar, and sets a ReportCardEvent built with this
 * activity as the layout's variable.
 */
package com.android.solvovan.health.doctor.ui;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseActivity;
import com.android.solvovan.health.doctor.databinding.ActivityReportCardBinding;
import com.android.solvovan.health.doctor.event.ReportCardEvent;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;

public class ReportCardActivity extends BaseActivity {

    public ActivityReportCardBinding mReportCardBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mReportCardBinding = DataBindingUtil.setContentView(this, R.layout.activity_report_card);
        //设置状态栏占位的高度
        ScreenUtil.setStatusView(this, mReportCardBinding.actionBar.actionBar);

        // Created after setContentView, so the binding exists when the event is attached.
        mReportCardBinding.setReportCardEvent(new ReportCardEvent(this));
    }
}
