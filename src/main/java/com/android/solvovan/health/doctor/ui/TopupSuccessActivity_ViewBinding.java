/*
 * Connects TopupSuccessActivity's annotated fields and its click handler to views. The
 * one-argument constructor searches the window's decor view. The two-argument constructor looks up
 * each required view in source and installs debouncing listeners on btn_relogin and f_right, both
 * forwarding to onViewClicked. unbind undoes this by clearing the fields and listeners, and it may
 * be called only once.
 */
package com.android.solvovan.health.doctor.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovan.zhiduoxing.doctor.R;

public class TopupSuccessActivity_ViewBinding implements Unbinder {
  private TopupSuccessActivity target;

  /**
   * Views that received click listeners, kept so that unbind can remove those listeners.
   */
  private View view7f0901f9;

  private View view7f0900a5;

  public TopupSuccessActivity_ViewBinding(TopupSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TopupSuccessActivity_ViewBinding(final TopupSuccessActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description when the id is missing or has the
    // wrong type, so a layout mismatch shows up at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ll_left = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'll_left'", LinearLayout.class);
    target.action_bar = Utils.findRequiredView(source, com.android.solvovan.health.doctor.R.id.action_bar, "field 'action_bar'");
    view = Utils.findRequiredView(source, com.android.solvovan.health.doctor.R.id.btn_relogin, "method 'onViewClicked'");
    view7f0900a5 = view;
    // A DebouncingOnClickListener ignores a click that arrives right after another, so a double
    // tap on re-login runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.android.solvovan.health.doctor.R.id.f_right, "method 'onViewClicked'");
    view7f0901f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TopupSuccessActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ll_left = null;
    target.action_bar = null;

    // The listeners are removed so the views stop referencing the activity through them.
    view7f0900a5.setOnClickListener(null);
    view7f0900a5 = null;
    view7f0901f9.setOnClickListener(null);
    view7f0901f9 = null;
  }
}
