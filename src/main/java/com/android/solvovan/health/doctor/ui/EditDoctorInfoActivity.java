/*
 * Doctor profile editor built on BasePhotosActivity. It binds an EditDoctorInfoEvent into the
 * layout and passes both resume and image-result callbacks to that event, reading it back from the
 * binding each time.
 */
package com.android.solvovan.health.doctor.ui;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.databinding.ActivityEditDoctorInfoBinding;
import com.android.solvovan.health.doctor.event.EditDoctorInfoEvent;
import com.solvovan.health.yhlibrary.ui.BasePhotosActivity;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;

public class EditDoctorInfoActivity extends BasePhotosActivity {

    public ActivityEditDoctorInfoBinding mEditDoctorInfoBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so the base onCreate already sees it.
        isDark = true;
        super.onCreate(savedInstanceState);
        mEditDoctorInfoBinding = DataBindingUtil.setContentView(this, R.layout.activity_edit_doctor_info);
        ScreenUtil.setStatusView(this, mEditDoctorInfoBinding.vTop.actionBar);
        mEditDoctorInfoBinding.setEditDoctorInfoEvent(new EditDoctorInfoEvent(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The event is fetched from the binding rather than a field, so it must be set in onCreate
        // before the first resume.
        mEditDoctorInfoBinding.getEditDoctorInfoEvent().onResume();
    }

    @Override
    public void dealImageResult() {
        // The base image handling runs first, then the event handles the result.
        super.dealImageResult();
        mEditDoctorInfoBinding.getEditDoctorInfoEvent().dealImageResult();
    }
}
