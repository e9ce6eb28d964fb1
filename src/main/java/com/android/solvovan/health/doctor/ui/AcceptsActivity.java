/*
 * Shows the reception screen through data binding and leaves its logic to AcceptsEvent. onResume
 * forwards to the event object so it can refresh, and finish clears the static selection lists and
 * totals kept on several event classes; statics outlive this activity, so without the reset one
 * reception's choices would carry into the next.
 */
package com.android.solvovan.health.doctor.ui;

import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseActivity;
import com.android.solvovan.health.doctor.databinding.ActivityAcceptsBinding;
import com.android.solvovan.health.doctor.event.AcceptsEvent;
import com.android.solvovan.health.doctor.event.AddDrugsEvent;
import com.android.solvovan.health.doctor.event.OtherChargesEvent;
import com.android.solvovan.health.doctor.event.SelectMainSuitEvent;
import com.android.solvovan.health.doctor.event.SelectTheDiagnosisEvent;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;

/**
 * 描述：接诊
 */

public class AcceptsActivity extends BaseActivity {

    public ActivityAcceptsBinding acceptsBinding;

    @Override
    protected void initView() {
        super.initView();
        // The binding must exist before setStatusView reads includeTop.actionBar and before the
        // event is attached.
        acceptsBinding= DataBindingUtil.setContentView(this,R.layout.activity_accepts);
        ScreenUtil.setStatusView(this,acceptsBinding.includeTop.actionBar);
        acceptsBinding.setAcceptsEvent(new AcceptsEvent(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        acceptsBinding.getAcceptsEvent().onResume();
    }

    @Override
    public void finish() {
        super.finish();
        SelectMainSuitEvent.acceptsSelectTagIndex.clear();
        SelectMainSuitEvent.acceptsSelectTagList.clear();
        SelectTheDiagnosisEvent.acceptsSelectTagList.clear();
        AcceptsEvent.diagnosis=null;
        AcceptsEvent.mainSuit=null;
        // Reset to a zero amount string rather than null, so the next reception starts from a zero
        // charge.
        AcceptsEvent.otherCharges="0.00";
        AddDrugsEvent.AcceptsDrugBeanList.clear();
        OtherChargesEvent.otherChargesList.clear();
    }
}
