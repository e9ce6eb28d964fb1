/*
 * Shows the input success screen and works out how closing it behaves from the "EXTRA_STRING4"
 * intent extra. It subscribes on the main thread to a sticky InspectionReturnHomeEvent, which sets
 * a flag on the bound InputSuccessEvent. finish() then removes that sticky event and clears the
 * flag. Registration lasts from initView until onDestroy.
 */
package com.android.solvovan.health.doctor.ui;

import android.view.KeyEvent;

import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseActivity;
import com.android.solvovan.health.doctor.databinding.ActivityInputSuccessBinding;
import com.android.solvovan.health.doctor.event.InputSuccessEvent;
import com.android.solvovan.health.doctor.event.InspectionReturnHomeEvent;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InputSuccessActivity extends BaseActivity {

    public ActivityInputSuccessBinding inputSuccessBinding;
    private InputSuccessEvent inputSuccessEvent;
    /**
     * Null when the extra is absent; otherwise it holds the string that finish() compares with
     * "web".
     */
    private String fromType;

    @Override
    protected void initView() {
        super.initView();
        inputSuccessBinding=DataBindingUtil.setContentView(this, R.layout.activity_input_success);
        ScreenUtil.setStatusView(this,inputSuccessBinding.actionBar.actionBar);
        inputSuccessEvent=new InputSuccessEvent(this);
        inputSuccessBinding.setInputSuccessEvent(inputSuccessEvent);
        fromType=getIntent().getStringExtra("EXTRA_STRING4");
        // Registered last because an already posted sticky InspectionReturnHomeEvent is delivered at once,
        // and its handler touches the binding, which must exist by then.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        inputSuccessBinding.getInputSuccessEvent().onResume();
    }

    @Override
    public void finish() {
        // A null fromType runs selectProject and resets send_num before closing. "web" only
        // closes. Any other value leaves the activity open, although the sticky cleanup below
        // still runs.
        if(fromType!=null){
            if("web".equals(fromType)){
                super.finish();
            }
        }else{
            inputSuccessEvent.selectProject();
            application.send_num = 0;
            super.finish();
        }
        InspectionReturnHomeEvent event = EventBus.getDefault().getStickyEvent(InspectionReturnHomeEvent.class);
        // 某些特定条件下移除对应的 Sticky 事件.
        if(event!=null){
            EventBus.getDefault().removeStickyEvent(event);
        }
        // Cleared on every call, so only a fresh sticky InspectionReturnHomeEvent can set it again.
        inputSuccessBinding.getInputSuccessEvent().flag=false;
    }
    /**
     * With sticky = true, an event posted before registration is still delivered as soon as
     * register() runs.
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void InspectionReturnHomeEvent(InspectionReturnHomeEvent bean)
    {
        inputSuccessBinding.getInputSuccessEvent().flag=true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the register call in initView, so this activity stops
        // receiving events once it is destroyed.
        EventBus.getDefault().unregister(this);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode==KeyEvent.KEYCODE_BACK){
            // Back resets the counter and goes through the overridden finish(), so the fromType
            // rules above also decide whether back closes the screen.
            application.send_num = 0;
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
