/*
 * Hosts the add-drugs step of a reception through data binding, with AddDrugsEvent doing the work;
 * the activity refreshes the event on every resume and hands the back key to it, so leaving the
 * screen goes through the event's onBack rather than the default close.
 */
package com.android.solvovan.health.doctor.ui;

import android.view.KeyEvent;

import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseActivity;
import com.android.solvovan.health.doctor.databinding.ActivityAddDrugsBinding;
import com.android.solvovan.health.doctor.event.AddDrugsEvent;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;

/**
 * 描述：接诊添加药品
 */

public class AddDrugsActivity extends BaseActivity {

    public ActivityAddDrugsBinding addDrugsBinding;

    @Override
    protected void initView() {
        super.initView();
        addDrugsBinding= DataBindingUtil.setContentView(this,R.layout.activity_add_drugs);
        ScreenUtil.setStatusView(this,addDrugsBinding.includeTop.actionBar);
        addDrugsBinding.setAddDrugsEvent(new AddDrugsEvent(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        addDrugsBinding.getAddDrugsEvent().onResume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            addDrugsBinding.getAddDrugsEvent().onBack();
            // True stops the default handling; other keys fall through to the superclass.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
