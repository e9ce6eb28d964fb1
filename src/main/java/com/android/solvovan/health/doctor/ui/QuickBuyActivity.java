/*
 * Hosts the quick-buy screen through data binding. onCreate builds the binding and a
 * QuickBuyEvent, then keeps the event both in the binding and in a field. The activity's onResume
 * and onActivityResult calls are passed on to that event, so results from screens it opens reach
 * it.
 */
package com.android.solvovan.health.doctor.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseActivity;
import com.android.solvovan.health.doctor.databinding.ActivityQuickBuyBinding;
import com.android.solvovan.health.doctor.event.QuickBuyEvent;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;

public class QuickBuyActivity extends BaseActivity {
  public ActivityQuickBuyBinding mActivityQuickBuyBinding;
  private QuickBuyEvent mQuickBuyEvent;
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_quick_buy);
    mActivityQuickBuyBinding = DataBindingUtil.setContentView(this,R.layout.activity_quick_buy);
    ScreenUtil.setStatusView(this,mActivityQuickBuyBinding.actionBar.actionBar);
    // The event is also kept in mQuickBuyEvent, so the lifecycle methods below reach it without
    // going through the binding getter.
    mActivityQuickBuyBinding.setQuickBuyEvent(mQuickBuyEvent = new QuickBuyEvent(this));
  }

  @Override
  protected void onResume() {
    super.onResume();
    mQuickBuyEvent.onResume();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Results for requests the event started come back to the activity and are handed to the event
    // here.
    mQuickBuyEvent.onActivityResult(requestCode,resultCode,data);
  }
}
