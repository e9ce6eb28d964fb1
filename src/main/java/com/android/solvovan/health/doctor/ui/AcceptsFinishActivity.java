/*
 * Shows the finished-reception screen, with AcceptsFinishEvent holding its actions. An optional
 * string extra decides what closing does: when it is absent or empty, finish wipes the shared
 * static reception state and the application's surveyorBean and then opens RapidAcceptsActivity;
 * when it is present, finish only closes. The back key goes to the event's onBack instead of the
 * default close.
 */
package com.android.solvovan.health.doctor.ui;

import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseActivity;
import com.android.solvovan.health.doctor.databinding.ActivityAcceptsFinishBinding;
import com.android.solvovan.health.doctor.event.AcceptsEvent;
import com.android.solvovan.health.doctor.event.AcceptsFinishEvent;
import com.android.solvovan.health.doctor.event.AddDrugsEvent;
import com.android.solvovan.health.doctor.event.OtherChargesEvent;
import com.android.solvovan.health.doctor.event.SelectMainSuitEvent;
import com.android.solvovan.health.doctor.event.SelectTheDiagnosisEvent;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;

/**
 * 描述：完成接诊界面
 */

public class AcceptsFinishActivity extends BaseActivity {

    public ActivityAcceptsFinishBinding acceptsFinishBinding;

    private String fromQuickby;

    @Override
    protected void initView() {
        super.initView();
        acceptsFinishBinding= DataBindingUtil.setContentView(this,R.layout.activity_accepts_finish);
        ScreenUtil.setStatusView(this,acceptsFinishBinding.includeTop.actionBar);
        acceptsFinishBinding.setAcceptsFinishEvent(new AcceptsFinishEvent(this));

        // Null when the caller sent no extra, which TextUtils.isEmpty treats the same as an empty
        // string.
        fromQuickby = getIntent().getStringExtra("EXTRA_STRING");

    }

    @Override
    public void finish() {
        super.finish();

        if (TextUtils.isEmpty(fromQuickby)){
            SelectMainSuitEvent.acceptsSelectTagIndex.clear();
            SelectMainSuitEvent.acceptsSelectTagList.clear();
            SelectTheDiagnosisEvent.acceptsSelectTagList.clear();
            AddDrugsEvent.AcceptsDrugBeanList.clear();
            OtherChargesEvent.otherChargesList.clear();
            AcceptsEvent.diagnosis=null;
            AcceptsEvent.mainSuit=null;
            AcceptsEvent.otherCharges="0.00";
            application.surveyorBean=null;
            // Runs after super.finish, so the next screen is started while this one is already
            // closing.
            acceptsFinishBinding.getAcceptsFinishEvent().goActivty(RapidAcceptsActivity.class);
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            acceptsFinishBinding.getAcceptsFinishEvent().onBack();
            // Returning true consumes the back press, so the system does not finish the activity
            // itself.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
