/*
 * Inflates the paid-details layout through data binding, fits the action bar to the status bar,
 * and delegates behaviour to a PaidDetailsEvent built with this activity.
 */
package com.android.solvovan.health.doctor.ui;

import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseActivity;
import com.android.solvovan.health.doctor.databinding.ActivityPaidDetailsBinding;
import com.android.solvovan.health.doctor.event.PaidDetailsEvent;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;

public class PaidDetailsActivity extends BaseActivity {
    public ActivityPaidDetailsBinding paidDetailsBinding;

    @Override
    protected void initView() {
        super.initView();
        paidDetailsBinding = DataBindingUtil.setContentView(this, R.layout.activity_paid_details);
        ScreenUtil.setStatusView(this, paidDetailsBinding.actionBar.actionBar);
        paidDetailsBinding.setPaidDetailsEvent(new PaidDetailsEvent(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The event is read back from the binding, so initView must have set it. It is told about
        // every resume, letting it refresh each time the screen returns.
        paidDetailsBinding.getPaidDetailsEvent().onResume();
    }
}
