/*
 * Sets the title, right-hand text and back arrow of the scale measurement screen's action bar
 * through the binding of the MeasurementActivity it is given, and the cast fails for any other
 * activity. The back arrow closes the screen, the right text opens MeasurementListActivity, and
 * scaleTest opens ScaleTestActivity.
 */
package com.android.solvovan.health.doctor.event;

import android.view.View;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.databinding.ActivityMeasurementBinding;
import com.android.solvovan.health.doctor.ui.MeasurementActivity;
import com.android.solvovan.health.doctor.ui.MeasurementListActivity;
import com.android.solvovan.health.doctor.ui.ScaleTestActivity;
import com.solvovan.health.yhlibrary.ui.LibActivity;

public class MeasurementEvent extends ActionBarEvent {
    private ActivityMeasurementBinding mMeasurementBinding;

    public MeasurementEvent(LibActivity activity) {
        super(activity);
        mMeasurementBinding = ((MeasurementActivity) activity).mMeasurementBinding;

        mMeasurementBinding.setTitle(activity.getString(R.string.measurement_of_scale));
        mMeasurementBinding.setRightTxt(activity.getString(R.string.view_the_results));
        mMeasurementBinding.setLeftID(R.drawable.icon_left_arrow_black);
    }

    @Override
    public void clickLeftView(View view) {
        super.clickLeftView(view);
        activity.finish();
    }

    @Override
    public void clickRightView(View view) {
        super.clickRightView(view);
        goActivty(MeasurementListActivity.class);
    }

    public void scaleTest(View view) {
        goActivty(ScaleTestActivity.class);
    }
}
