/*
 * Hosts the information input screen: it inflates the layout, adjusts its action bar for the
 * status bar and binds one InputInformationEvent. Resume and activity result callbacks are
 * forwarded to that same event object, so the event must exist before either callback arrives.
 */
package com.android.solvovan.health.doctor.ui;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseActivity;
import com.android.solvovan.health.doctor.databinding.ActivityInputInformationBinding;
import com.android.solvovan.health.doctor.event.InputInformationEvent;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;

public class InputInformationActivity extends BaseActivity {

    public ActivityInputInformationBinding inputInformationBinding;
    /**
     * Held directly, as well as through the binding, so onActivityResult can reach the event.
     */
    private InputInformationEvent inputInformationEvent;
    @Override
    protected void initView() {
        super.initView();
        inputInformationBinding=DataBindingUtil.setContentView(this, R.layout.activity_input_information);
        ScreenUtil.setStatusView(this,inputInformationBinding.actionBar);
        inputInformationEvent=new InputInformationEvent(this);
        inputInformationBinding.setInputInformationEvent(inputInformationEvent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reads the event back through the binding getter, which returns the object set in
        // initView.
        inputInformationBinding.getInputInformationEvent().onResume();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request and result codes are passed through unchanged, so the event object decides which
        // codes it handles.
        inputInformationEvent.onActivityResult(requestCode, resultCode, data);
    }
}
