/*
 * Opens the doctor edit screen. initView sets a data-bound layout, adds status-bar spacing above
 * its action bar and attaches a DoctorEditEvent that carries the screen's behaviour.
 */
package com.android.solvovan.health.doctor.ui;

import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseActivity;
import com.android.solvovan.health.doctor.databinding.ActivityDoctorEditBinding;
import com.android.solvovan.health.doctor.event.DoctorEditEvent;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;

public class DoctorEditActivity extends BaseActivity {
    public ActivityDoctorEditBinding doctorEditBinding;

    @Override
    protected void initView() {
        // The base setup runs first, before this screen sets its own content view.
        super.initView();
        // The content view comes from data binding, and DoctorEditEvent carries the screen's
        // behaviour.
        doctorEditBinding = DataBindingUtil.setContentView(this, R.layout.activity_doctor_edit);
        // The included action bar exists only after the binding is created, so this call must
        // follow it.
        ScreenUtil.setStatusView(this, doctorEditBinding.includeTop.actionBar);

        DoctorEditEvent event = new DoctorEditEvent(this);
        doctorEditBinding.setDoctorEditEvent(event);
    }
}
