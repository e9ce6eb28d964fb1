/*
 * Sets up the scale test screen's action bar with a fixed title and a back arrow, and the left
 * button only finishes the activity.
 */
package com.android.solvovan.health.doctor.event;

import android.view.View;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.databinding.ActivityScaleTestBinding;
import com.android.solvovan.health.doctor.ui.ScaleTestActivity;
import com.solvovan.health.yhlibrary.ui.LibActivity;

public class ScaleTestEvent extends ActionBarEvent {

    private ActivityScaleTestBinding mScaleTestBinding;

    public ScaleTestEvent(LibActivity mActivity) {
        super(mActivity);
        // The cast means this event must be built with a ScaleTestActivity.
        mScaleTestBinding = ((ScaleTestActivity)mActivity).mScaleTestBinding;
        mScaleTestBinding.setTitle("xxx量表");
        mScaleTestBinding.setLeftID(R.drawable.icon_left_arrow_black);
    }

    @Override
    public void clickLeftView(View v) {
        super.clickLeftView(v);
        activity.finish();
    }

}
