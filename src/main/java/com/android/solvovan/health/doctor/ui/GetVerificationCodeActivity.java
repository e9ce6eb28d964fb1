/*
 * Shows the verification-code screen: the layout is bound through data binding and given a
 * GetVeriCodeEvent that wraps this activity.
 */
package com.android.solvovan.health.doctor.ui;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseSystemBarActivity;
import com.android.solvovan.health.doctor.databinding.ActivityGetVerificationCodeBinding;
import com.android.solvovan.health.doctor.event.GetVeriCodeEvent;

public class GetVerificationCodeActivity extends BaseSystemBarActivity {

    public ActivityGetVerificationCodeBinding mActivityGetVerificationCodeBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_verification_code);
        // DataBindingUtil.setContentView inflates the layout a second time and replaces the
        // content set above; the binding refers to the views of this second inflation.
        mActivityGetVerificationCodeBinding = DataBindingUtil.setContentView(this, R.layout.activity_get_verification_code);
        // The layout binds to a GetVeriCodeEvent built with this activity, so it is set only after
        // the binding exists.
        mActivityGetVerificationCodeBinding.setGetVeriCodeEvent(new GetVeriCodeEvent(this));

    }

}
