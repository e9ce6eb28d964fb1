/*
 * Shows the activity_my_zing layout through data binding on a BaseSystemBarActivity, storing the
 * binding in a public field and attaching a MyZingEvent, constructed with this activity, that the
 * layout calls into.
 */
package com.android.solvovan.health.doctor.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseSystemBarActivity;
import com.android.solvovan.health.doctor.databinding.ActivityMyZingBinding;
import com.android.solvovan.health.doctor.event.MyZingEvent;

public class MyZingActivity extends BaseSystemBarActivity {

    public ActivityMyZingBinding myZingBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myZingBinding = DataBindingUtil.setContentView(this,
                R.layout.activity_my_zing);
        myZingBinding.setMyZingEvent(new MyZingEvent(this));
    }
}
