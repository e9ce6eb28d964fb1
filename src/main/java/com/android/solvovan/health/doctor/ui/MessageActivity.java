/*
 * Hosts the message screen: onCreate binds activity_message, fits the status area to the bound
 * action bar and attaches a MessageEvent. From then on the lifecycle drives the event, reloading
 * it in onResume and releasing it in onDestroy.
 */
package com.android.solvovan.health.doctor.ui;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseActivity;
import com.android.solvovan.health.doctor.databinding.ActivityMessageBinding;
import com.android.solvovan.health.doctor.event.MessageEvent;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;

public class MessageActivity extends BaseActivity {
    public ActivityMessageBinding mMessageBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMessageBinding = DataBindingUtil.setContentView(this, R.layout.activity_message);
        ScreenUtil.setStatusView(this, mMessageBinding.actionBar.actionBar);
        mMessageBinding.setMessageEvent(new MessageEvent(this));
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so data is fetched again after coming back from
        // another screen, not only on first display.
        mMessageBinding.getMessageEvent().getdata();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the event object release what it holds once the activity is gone.
        mMessageBinding.getMessageEvent().onDestroy();
    }
}
