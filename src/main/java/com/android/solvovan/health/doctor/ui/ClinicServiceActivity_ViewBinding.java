/*
 * Connects ClinicServiceActivity's annotated fields and click handler to the views of its layout.
 * The constructor looks up each view by id, stores it in the activity's fields, and puts a
 * DebouncingOnClickListener on the two clickable views; that listener forwards to onViewClicked,
 * which tells them apart by id. unbind reverses all of this by clearing the fields and listeners.
 * It can be called only once, since target is nulled on the first call.
 */
package com.android.solvovan.health.doctor.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.solvovan.zhiduoxing.doctor.R;

public class ClinicServiceActivity_ViewBinding implements Unbinder {
  private ClinicServiceActivity target;

  /**
   * Kept so unbind can remove the listener from the ll_left view.
   */
  private View view7f0903f7;

  /**
   * Kept so unbind can remove the listener from the f_right view.
   */
  private View view7f0901f9;

  /**
   * Uses the window's decor view as the root, so every id is searched in the whole activity window
   * and setContentView must already have run.
   */
  public ClinicServiceActivity_ViewBinding(ClinicServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClinicServiceActivity_ViewBinding(final ClinicServiceActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails when the id is missing or the view has the wrong type, and the
    // description string names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.stTitle = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.st_title, "field 'stTitle'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.vp, "field 'vp'", ViewPager.class);
    target.action_bar = Utils.findRequiredView(source, com.android.solvovan.health.doctor.R.id.action_bar, "field 'action_bar'");
    target.ivRight = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.iv_right, "field 'ivRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
    view7f0903f7 = view;
    // The debouncing listener suppresses rapid repeat clicks, so one tap does not run
    // onViewClicked twice.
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
    ClinicServiceActivity target = this.target;
    // A second call finds target already null and throws, so each binding is single use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.stTitle = null;
    target.vp = null;
    target.action_bar = null;
    target.ivRight = null;

    // Listeners are detached so the views no longer reach the activity through them.
    view7f0903f7.setOnClickListener(null);
    view7f0903f7 = null;
    view7f0901f9.setOnClickListener(null);
    view7f0901f9 = null;
  }
}
