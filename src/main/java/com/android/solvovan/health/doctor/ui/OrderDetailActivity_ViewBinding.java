/*
 * Connects OrderDetailActivity's view fields and its onViewClicked handler to views in a layout.
 * The one-argument constructor uses the window's decor view as the root. The two-argument
 * constructor looks up each required view by id and casts it to the field's type. It also attaches
 * a DebouncingOnClickListener that forwards clicks to onViewClicked for btn_verification, ll_call
 * and ll_left. unbind reverses all of this, clearing the fields and click listeners. It may be
 * called only once.
 */
package com.android.solvovan.health.doctor.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovan.zhiduoxing.doctor.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private OrderDetailActivity target;

  /**
   * The view2131296433 field keeps the btn_verification view, and the two fields below keep
   * ll_call and ll_left, so unbind can remove their listeners.
   */
  private View view2131296433;

  private View view2131297253;

  private View view2131297271;

  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Uses the decor view, so every bound view must be in the activity's window when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type. The quoted
    // description names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.status, "field 'status'", TextView.class);
    target.order_number = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.order_number, "field 'order_number'", TextView.class);
    // Found as a plain View first because the same view needs both a cast into the field and a
    // click listener.
    view = Utils.findRequiredView(source, com.android.solvovan.health.doctor.R.id.btn_verification, "field 'btn_verification' and method 'onViewClicked'");
    target.btn_verification = Utils.castView(view, com.android.solvovan.health.doctor.R.id.btn_verification, "field 'btn_verification'", Button.class);
    view2131296433 = view;
    // The debouncing listener drops further clicks until the current one has been handled, which
    // limits double taps on verification.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_user_info = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.tv_user_info, "field 'tv_user_info'", TextView.class);
    target.patient_mobile = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.patient_mobile, "field 'patient_mobile'", TextView.class);
    target.service_name = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.service_name, "field 'service_name'", TextView.class);
    target.order_price = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.order_price, "field 'order_price'", TextView.class);
    target.created_at = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.created_at, "field 'created_at'", TextView.class);
    view = Utils.findRequiredView(source, com.android.solvovan.health.doctor.R.id.ll_call, "field 'll_call' and method 'onViewClicked'");
    target.ll_call = Utils.castView(view, com.android.solvovan.health.doctor.R.id.ll_call, "field 'll_call'", LinearLayout.class);
    view2131297253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_left has no field in the activity, so only its listener is kept.
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
    view2131297271 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to views so they are not held after unbinding.
    target.tvTitle = null;
    target.status = null;
    target.order_number = null;
    target.btn_verification = null;
    target.tv_user_info = null;
    target.patient_mobile = null;
    target.service_name = null;
    target.order_price = null;
    target.created_at = null;
    target.ll_call = null;

    // Each listener is removed before its reference is dropped, since the listener captures the
    // activity.
    view2131296433.setOnClickListener(null);
    view2131296433 = null;
    view2131297253.setOnClickListener(null);
    view2131297253 = null;
    view2131297271.setOnClickListener(null);
    view2131297271 = null;
  }
}
