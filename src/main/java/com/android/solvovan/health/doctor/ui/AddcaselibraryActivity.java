/*
 * Hosts the "add case library" screen through data binding: the layout is inflated into a binding,
 * and an AddcaselibraryEvent built with this activity is attached to it. The hardware back key is
 * routed to that event's back() instead of the default handling.
 */
package com.android.solvovan.health.doctor.ui;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseActivity;
import com.android.solvovan.health.doctor.databinding.ActivityAddcaselibraryBinding;
import com.android.solvovan.health.doctor.event.AddcaselibraryEvent;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;

public class AddcaselibraryActivity extends BaseActivity {

    public ActivityAddcaselibraryBinding mAddcaselibraryBinding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAddcaselibraryBinding = DataBindingUtil.setContentView(this, R.layout.activity_addcaselibrary);
        ScreenUtil.setStatusView(this, mAddcaselibraryBinding.includeTop.actionBar);
        mAddcaselibraryBinding.setAddcaselibraryEvent(new AddcaselibraryEvent(this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                mAddcaselibraryBinding.getAddcaselibraryEvent().back();
                // Returning true consumes the key, so the default back behaviour does not run.
                // Keys other than back go to the superclass.
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
