/*
 * Binds the layout and a BindMsgEvent in onCreate rather than in initView, and reloads the event's
 * paged data on each resume.
 */
package com.android.solvovan.health.doctor.ui;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseActivity;
import com.android.solvovan.health.doctor.databinding.ActivityBindMsgBinding;
import com.android.solvovan.health.doctor.event.BindMsgEvent;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;

public class BindMsgActivity extends BaseActivity {
public ActivityBindMsgBinding mBindMsgBinding;
@Override
protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBindMsgBinding=DataBindingUtil.setContentView(this,R.layout.activity_bind_msg);
        ScreenUtil.setStatusView(this,mBindMsgBinding.includeTop.actionBar);
        mBindMsgBinding.setBindMsgEvent(new BindMsgEvent(this));
        }
@Override
protected void onResume() {
        super.onResume();
        // Paging is reset to the first page before getdata, so returning to the screen loads from
        // the start instead of continuing from the last page fetched.
        mBindMsgBinding.getBindMsgEvent().page=1;
        mBindMsgBinding.getBindMsgEvent().getdata();
        }
        }
