/*
 * Looks up the charge screen's title, action bar, three fee-detail panels and price text in the
 * given root view and stores them in the PatientChargeActivity fields, then routes clicks on five
 * views to the activity's single onViewClicked handler. Every lookup is required, so ButterKnife's
 * Utils throws if an id is absent from the layout, and the layout must already be set when the
 * constructor runs. unbind reverses the work: it clears the activity fields, detaches every
 * listener and drops the held views, and it may be called only once.
 */
package com.android.solvovan.health.doctor.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovan.zhiduoxing.doctor.R;

public class PatientChargeActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields; unbind sets it to null, which marks the
   * binding as spent.
   */
  private PatientChargeActivity target;

  /**
   * Each click-bound view is held only so unbind can remove its listener later.
   */
  private View viewLeft;

  private View viewPatientScan;

  private View viewAli;

  private View viewWeixin;

  private View viewCharge;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set.
   */
  public PatientChargeActivity_ViewBinding(PatientChargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PatientChargeActivity_ViewBinding(final PatientChargeActivity target, View source) {
    this.target = target;

    View view;
    // tvTitle and ll_left resolve through the R class imported at the top, while the other ids are
    // qualified with the health.doctor package's R; both classes must contain their ids.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.actionBar = Utils.findRequiredView(source, com.android.solvovan.health.doctor.R.id.action_bar, "field 'actionBar'");
    target.fees_details_patient = Utils.findRequiredView(source, com.android.solvovan.health.doctor.R.id.fees_details_patient, "field 'fees_details_patient'");
    target.fees_details_ali = Utils.findRequiredView(source, com.android.solvovan.health.doctor.R.id.fees_details_ali, "field 'fees_details_ali'");
    target.fees_details_wechat = Utils.findRequiredView(source, com.android.solvovan.health.doctor.R.id.fees_details_wechat, "field 'fees_details_wechat'");
    target.tv_price = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.tv_price, "field 'tv_price'", TextView.class);
    // ll_left is bound only for clicks, so no activity field refers to it; viewLeft is its only
    // reference here.
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
    viewLeft = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a double tap
    // reaches onViewClicked once; all five views share that handler, which tells them apart by the
    // view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.android.solvovan.health.doctor.R.id.rl_patient_scan, "method 'onViewClicked'");
    viewPatientScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.android.solvovan.health.doctor.R.id.rl_ali, "method 'onViewClicked'");
    viewAli = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.android.solvovan.health.doctor.R.id.rl_weixin, "method 'onViewClicked'");
    viewWeixin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Listeners are set in order, so if an earlier required lookup throws, none of the later views
    // gets a listener.
    view = Utils.findRequiredView(source, com.android.solvovan.health.doctor.R.id.rl_charge, "method 'onViewClicked'");
    viewCharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PatientChargeActivity target = this.target;
    // A second call throws instead of passing quietly, because the fields below would already be
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.actionBar = null;
    target.fees_details_patient = null;
    target.fees_details_ali = null;
    target.fees_details_wechat = null;
    target.tv_price = null;

    // Each listener is removed before its view is dropped, because the anonymous listeners capture
    // target and would otherwise keep the activity reachable from the views.
    viewLeft.setOnClickListener(null);
    viewLeft = null;
    viewPatientScan.setOnClickListener(null);
    viewPatientScan = null;
    viewAli.setOnClickListener(null);
    viewAli = null;
    viewWeixin.setOnClickListener(null);
    viewWeixin = null;
    viewCharge.setOnClickListener(null);
    viewCharge = null;
  }
}
