/*
 * Screen for typing in a barcode, with its logic held in a data-bound EnterBarcodeEvent. Each
 * resume calls the event's setZindCode. finish resets shared selection state on the application
 * object, and the fromType extra decides what is reset.
 */
package com.android.solvovan.health.doctor.ui;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseActivity;
import com.android.solvovan.health.doctor.databinding.ActivityEnterBarcodeBinding;
import com.android.solvovan.health.doctor.event.EnterBarcodeEvent;

/**
 * 类描述：输入条形码
 */

public class EnterBarcodeActivity extends BaseActivity {
    public ActivityEnterBarcodeBinding enterBarcodeBinding;
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        // The content view is set here through DataBindingUtil rather than in onCreate; onResume
        // dereferences this binding, so it relies on this method having run first.
        enterBarcodeBinding = DataBindingUtil.setContentView(this, R.layout.activity_enter_barcode);
        enterBarcodeBinding.setEnterBarcodeEvent(new EnterBarcodeEvent(this));
        type = getIntent().getStringExtra("fromType");
    }

    @Override
    protected void onResume() {
        super.onResume();
        enterBarcodeBinding.getEnterBarcodeEvent().setZindCode();
    }

    @Override
    public void finish() {
        super.finish();
        // From "inspectionSheet" the four selection collections are cleared and the flag set true;
        // from any other source, including a null fromType, only the barcode result is dropped and
        // the flag set false.
        if ("inspectionSheet".equals(type)) {
            application.selectProjectList.clear();
            application.collectionProject.clear();
            application.selectProject.clear();
            application.selectImageView.clear();
            application.SELECT_PROJECT_CLEAR = true;
        } else {
            application.RESULT_THE_BARCODE = null;
            application.SELECT_PROJECT_CLEAR = false;
        }
    }
}
