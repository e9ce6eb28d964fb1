/*
 * Sets up a data-bound picture screen. It inflates the layout through DataBindingUtil, gives the
 * header a black left arrow and the photo title, and attaches a PicShowEvent built with this
 * activity.
 */
package com.android.solvovan.health.doctor.ui;

import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseActivity;
import com.android.solvovan.health.doctor.databinding.ActivityShowPicBinding;
import com.android.solvovan.health.doctor.event.PicShowEvent;

public class PicShowActivity extends BaseActivity {
    public ActivityShowPicBinding showPicBinding;

    @Override
    protected void initView() {
        super.initView();
        showPicBinding = DataBindingUtil.setContentView(this,R.layout.activity_show_pic);
        showPicBinding.setLeftID(R.drawable.icon_left_arrow_black);
        showPicBinding.setLeftTxt(getString(R.string.photo));
        showPicBinding.setPicShowEvent(new PicShowEvent(this));
    }
}
