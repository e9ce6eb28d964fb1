/*
 * Inflates the login layout through data binding and hands it a LoginEvent built with this
 * activity, so the login actions run in that event object.
 */
package com.android.solvovan.health.doctor.ui;

import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseActivity;
import com.android.solvovan.health.doctor.databinding.ActivityLoginBinding;
import com.android.solvovan.health.doctor.event.LoginEvent;

public class LoginActivity extends BaseActivity {

    public ActivityLoginBinding loginBinding;

    @Override
    protected void initView() {
        super.initView();
        loginBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        // The event can only be attached once setContentView has created the binding.
        loginBinding.setLoginEvent(new LoginEvent(this));
    }
}
