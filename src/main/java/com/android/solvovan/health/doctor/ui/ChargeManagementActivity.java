/*
 * Hosts the charge management screen through a ChargeManagementEvent stored both in the binding
 * and in mChargeManagementEvent. It calls the event's onResume on each resume, and on finish
 * clears the static search filters kept on ChargeManagementEvent.
 */
package com.android.solvovan.health.doctor.ui;

import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseActivity;
import com.android.solvovan.health.doctor.databinding.ActivityChargeManagementBinding;
import com.android.solvovan.health.doctor.event.ChargeManagementEvent;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;

public class ChargeManagementActivity extends BaseActivity {
public ActivityChargeManagementBinding chargeManagementBinding;
ChargeManagementEvent mChargeManagementEvent;
@Override
protected void initView() {
super.initView();
chargeManagementBinding= DataBindingUtil.setContentView(this, R.layout.activity_charge_management);
ScreenUtil.setStatusView(this,chargeManagementBinding.includeTop.actionBar);
        chargeManagementBinding.setChargeManagementEvent(mChargeManagementEvent=new ChargeManagementEvent(this));
        }
@Override
protected void onResume() {
super.onResume();
chargeManagementBinding.getChargeManagementEvent().onResume();
        }
@Override
public void finish() {
        super.finish();

        // The filters are static, so they outlive this activity; clearing them here makes the next
        // opening of the screen start with empty begday, status, endday and con and IS_SEARCH
        // false.
        ChargeManagementEvent.begday="";
        ChargeManagementEvent.status="";
        ChargeManagementEvent.endday="";
        ChargeManagementEvent.con="";
        ChargeManagementEvent.IS_SEARCH=false;
        }
        }
