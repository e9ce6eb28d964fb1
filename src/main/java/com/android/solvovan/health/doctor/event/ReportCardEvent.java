/*
 * Sets up a report list screen. It takes the binding from ReportCardActivity, sets the back arrow
 * and a fixed title, and attaches a ReportCardAdapter over a new empty list, so the list starts
 * with no rows. The back arrow finishes the activity.
 */
package com.android.solvovan.health.doctor.event;

import android.view.View;
import android.widget.ListView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.adapter.ReportCardAdapter;
import com.android.solvovan.health.doctor.databinding.ActivityReportCardBinding;
import com.android.solvovan.health.doctor.ui.ReportCardActivity;
import com.solvovan.health.yhlibrary.ui.LibActivity;

import java.util.ArrayList;

public class ReportCardEvent extends ActionBarEvent {
    private ActivityReportCardBinding mReportCardBinding;
    private ReportCardAdapter mAdapter;
    public ReportCardEvent(LibActivity activity) {
        super(activity);
        mReportCardBinding= ((ReportCardActivity)activity).mReportCardBinding;
        mReportCardBinding.setLeftID(R.drawable.icon_left_arrow_black);
        // The title is a fixed string and is not built from any patient data.
        mReportCardBinding.setTitle("xxx的报告单");
        ListView  listView=mReportCardBinding.llView;
        mAdapter=new ReportCardAdapter( activity,new ArrayList<>());
        listView.setAdapter(mAdapter);
    }

    @Override
    public void clickLeftView(View view) {
        super.clickLeftView(view);
        activity.finish();
    }
}
