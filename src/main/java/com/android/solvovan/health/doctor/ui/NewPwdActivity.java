/*
 * Screen for entering a new password: onCreate inflates activity_new_pwd through data binding on a
 * BaseSystemBarActivity and attaches a NewPwdEvent, built with this activity, that the layout
 * calls into; the binding is kept in a public field.
 */
package com.android.solvovan.health.doctor.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseSystemBarActivity;
import com.android.solvovan.health.doctor.databinding.ActivityNewPwdBinding;
import com.android.solvovan.health.doctor.event.NewPwdEvent;

/**
 * 输入新密码
 */
public class NewPwdActivity extends BaseSystemBarActivity {

    public ActivityNewPwdBinding mActivityNewPwdBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivityNewPwdBinding = DataBindingUtil.setContentView(this, R.layout.activity_new_pwd);
        mActivityNewPwdBinding.setNewPwdEvent(new NewPwdEvent(this));
    }

}
