/*
 * Sets the title and back arrow of the result list screen through the binding of the
 * MeasurementListActivity it is given.
 */
package com.android.solvovan.health.doctor.event;

import android.view.View;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.databinding.ActivityMeasurementListBinding;
import com.android.solvovan.health.doctor.ui.MeasurementListActivity;
import com.solvovan.health.yhlibrary.ui.LibActivity;

public class  MeasurementListEvent extends ActionBarEvent{
    private ActivityMeasurementListBinding mMeasurementListBinding;

    public MeasurementListEvent(LibActivity activity) {
        super(activity);
        mMeasurementListBinding = ((MeasurementListActivity) activity).mMeasurementListBinding;

        mMeasurementListBinding.setLeftID(R.drawable.icon_left_arrow_black);
        mMeasurementListBinding.setTitle(activity.getString(R.string.result_list));
    }


    @Override
    public void clickLeftView(View view) {
        // Runs the parent's handler first, then closes the screen.
        super.clickLeftView(view);
        activity.finish();
    }

}
