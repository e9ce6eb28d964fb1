/*
 * Runs the payment screen. initView sets up the data-bound layout and attaches a PayEvent, which
 * holds the screen's state and its prompt dialog, and only then registers on the EventBus. Two
 * sticky subscriptions set PayEvent's flag and flag2 when an InspectionEvent or
 * InspectionSelectProjectEvent is present, including one posted before this screen opened. finish
 * removes both sticky events and clears both flags, and the back key shows the prompt dialog
 * instead of leaving.
 */
package com.android.solvovan.health.doctor.ui;

import android.view.KeyEvent;

import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseActivity;
import com.android.solvovan.health.doctor.databinding.ActivityPayBinding;
import com.android.solvovan.health.doctor.event.InspectionEvent;
import com.android.solvovan.health.doctor.event.InspectionSelectProjectEvent;
import com.android.solvovan.health.doctor.event.PayEvent;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayActivity extends BaseActivity {

    public ActivityPayBinding payBinding;

    @Override
    protected void initView() {
        super.initView();
        // payBinding and its PayEvent must exist before the EventBus registration below, because a
        // pending sticky event is delivered during register and the handlers dereference
        // payBinding.getPayEvent().
        payBinding = DataBindingUtil.setContentView(this, R.layout.activity_pay);
        ScreenUtil.setStatusView(this, payBinding.actionBar.actionBar);
        payBinding.setPayEvent(new PayEvent(this));
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not just the first one, so the PayEvent can refresh itself each
        // time the screen returns.
        payBinding.getPayEvent().onResume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
         // The back key is consumed without calling super, so the activity stays open and leaving
         // is up to the prompt dialog.
         if (keyCode == KeyEvent.KEYCODE_BACK) {
             payBinding.getPayEvent().promptBoxDialog.show();
             return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void InspectionEvent(InspectionEvent baseEvent) {
        payBinding.getPayEvent().flag = true;
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void InspectionSelectProjectEvent(InspectionSelectProjectEvent baseEvent) {
        payBinding.getPayEvent().flag2 = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void finish() {
        super.finish();
        // Both sticky events are removed so that a later registration does not receive them again
        // and set the flags without a new post.
        InspectionEvent event = EventBus.getDefault().getStickyEvent(InspectionEvent.class);
        InspectionSelectProjectEvent event3 = EventBus.getDefault().getStickyEvent(InspectionSelectProjectEvent.class);
        if (event != null) EventBus.getDefault().removeStickyEvent(event);
        if (event3 != null) EventBus.getDefault().removeStickyEvent(event3);
        payBinding.getPayEvent().flag = false;
        payBinding.getPayEvent().flag2 = false;
    }
}
