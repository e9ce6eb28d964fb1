/*
 * Attaches ReserveRecordActivity's annotated fields and click handler to views found under a root
 * view, and detaches them again. The one-argument constructor uses the window's decor view as that
 * root. The two-argument constructor fills each field, fails if a required view is missing, and
 * routes clicks on ll_left to onViewClicked. unbind() undoes all of this and may run only once.
 */
package com.android.solvovan.health.doctor.ui;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.solvovan.zhiduoxing.doctor.R;

public class ReserveRecordActivity_ViewBinding implements Unbinder {
  private ReserveRecordActivity target;

  /**
   * Kept so unbind can remove the click listener that the constructor set on this view.
   */
  private View view7f0903f7;

  public ReserveRecordActivity_ViewBinding(ReserveRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReserveRecordActivity_ViewBinding(final ReserveRecordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or has the wrong type; the quoted text
    // names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.stTitle = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.st_title, "field 'stTitle'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.vp, "field 'vp'", ViewPager.class);
    target.action_bar = Utils.findRequiredView(source, com.android.solvovan.health.doctor.R.id.action_bar, "field 'action_bar'");
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
    view7f0903f7 = view;
    // Clicks pass through a debouncing listener, which filters rapid repeat taps before doClick
    // forwards them to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ReserveRecordActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.stTitle = null;
    target.vp = null;
    target.action_bar = null;

    // Clearing the listener stops the view from keeping the activity reachable through the
    // anonymous listener.
    view7f0903f7.setOnClickListener(null);
    view7f0903f7 = null;
  }
}
