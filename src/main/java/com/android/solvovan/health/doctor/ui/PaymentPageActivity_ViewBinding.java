/*
 * Binds PaymentPageActivity's fields from the given view hierarchy and wires four clickable views
 * to onViewClicked through debounced listeners. Those four views are also stored here, so unbind
 * can detach them. unbind clears the activity's fields and listeners, and a second call throws
 * IllegalStateException.
 */
package com.android.solvovan.health.doctor.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovan.zhiduoxing.doctor.R;

public class PaymentPageActivity_ViewBinding implements Unbinder {
  private PaymentPageActivity target;

  /**
   * view7f0903f7 and the three fields after it keep the clickable views only so unbind can remove
   * their listeners.
   */
  private View view7f0903f7;

  private View view7f09056a;

  private View view7f090591;

  private View view7f09066b;

  public PaymentPageActivity_ViewBinding(PaymentPageActivity target) {
    // Uses the decor view, so the activity's content view must already be set when binding.
    this(target, target.getWindow().getDecorView());
  }

  public PaymentPageActivity_ViewBinding(final PaymentPageActivity target, View source) {
    this.target = target;

    View view;
    // tv_title and ll_left come from com.solvovan.zhiduoxing.doctor.R, and the others from the app's
    // R, matching the activity's annotations.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Bound without a type check, so any view under action_bar is accepted.
    target.actionBar = Utils.findRequiredView(source, com.android.solvovan.health.doctor.R.id.action_bar, "field 'actionBar'");
    target.fees_details_ali = Utils.findRequiredView(source, com.android.solvovan.health.doctor.R.id.fees_details_ali, "field 'fees_details_ali'");
    target.fees_details_wechat = Utils.findRequiredView(source, com.android.solvovan.health.doctor.R.id.fees_details_wechat, "field 'fees_details_wechat'");
    target.tv_price = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.tv_price, "field 'tv_price'", TextView.class);
    // ll_left has no field on the activity; it is found only to receive the click listener.
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
    view7f0903f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.android.solvovan.health.doctor.R.id.rl_ali, "method 'onViewClicked'");
    view7f09056a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.android.solvovan.health.doctor.R.id.rl_weixin, "method 'onViewClicked'");
    view7f090591 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.android.solvovan.health.doctor.R.id.the_check_immediately, "method 'onViewClicked'");
    view7f09066b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PaymentPageActivity target = this.target;
    // Guards against a second unbind, since target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.actionBar = null;
    target.fees_details_ali = null;
    target.fees_details_wechat = null;
    target.tv_price = null;

    // Listeners are detached before the references are dropped, so the views no longer point back
    // to the activity.
    view7f0903f7.setOnClickListener(null);
    view7f0903f7 = null;
    view7f09056a.setOnClickListener(null);
    view7f09056a = null;
    view7f090591.setOnClickListener(null);
    view7f090591 = null;
    view7f09066b.setOnClickListener(null);
    view7f09066b = null;
  }
}
