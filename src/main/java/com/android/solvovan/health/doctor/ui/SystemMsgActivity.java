/*
 * Shows the system-message list. Setup happens in onCreate rather than initView: it inflates the
 * layout, passes the action bar to ScreenUtil.setStatusView and binds a SystemMsgEvent. Each
 * onResume then reloads the list through that event.
 */
package com.android.solvovan.health.doctor.ui;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseActivity;
import com.android.solvovan.health.doctor.databinding.ActivitySystemMsgBinding;
import com.android.solvovan.health.doctor.event.SystemMsgEvent;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;

/**
 * 系统消息
 */
public class SystemMsgActivity extends BaseActivity {

    public ActivitySystemMsgBinding mSystemMsgBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSystemMsgBinding= DataBindingUtil.setContentView(SystemMsgActivity.this,R.layout.activity_system_msg);
        ScreenUtil.setStatusView(SystemMsgActivity.this, mSystemMsgBinding.actionBar.actionBar);
        mSystemMsgBinding.setSystemMsgEvent(new SystemMsgEvent(SystemMsgActivity.this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paging is reset to 1 before getdata, so every return to this screen reloads from the
        // first page.
        mSystemMsgBinding.getSystemMsgEvent().page=1;
        mSystemMsgBinding.getSystemMsgEvent().getdata();
    }
}
