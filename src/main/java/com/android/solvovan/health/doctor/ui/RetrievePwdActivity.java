/*
 * Password-retrieval screen that inflates activity_retrieve_pwd with data binding and gives the
 * layout a RetrievePwdEvent built for this activity.
 */
package com.android.solvovan.health.doctor.ui;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseSystemBarActivity;
import com.android.solvovan.health.doctor.databinding.ActivityRetrievePwdBinding;
import com.android.solvovan.health.doctor.event.RetrievePwdEvent;

public class RetrievePwdActivity extends BaseSystemBarActivity {

    public ActivityRetrievePwdBinding mRetrievePwdBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DataBindingUtil.setContentView sets the content view and also returns the binding, so no
        // separate setContentView call is needed; it runs after super.onCreate.
        mRetrievePwdBinding = DataBindingUtil.setContentView(this, R.layout.activity_retrieve_pwd);
        mRetrievePwdBinding.setRetrievePwdEvent(new RetrievePwdEvent(this));
    }

}
