/*
 * Only inflates the activity_processing_pic layout; any further behaviour comes from BaseActivity.
 */
package com.android.solvovan.health.doctor.ui;

import android.os.Bundle;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseActivity;

public class ProcessingPicActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_processing_pic);
    }
}
