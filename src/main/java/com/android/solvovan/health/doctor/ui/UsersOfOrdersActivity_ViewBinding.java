/*
 * Wires UsersOfOrdersActivity to its layout. The constructor looks up each annotated view in the
 * source view and stores it in the activity's field. It also attaches debouncing click listeners
 * to the two clickable views, both forwarding to onViewClicked. Those two views are kept in fields
 * so unbind can detach them, and unbind may run only once.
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

public class UsersOfOrdersActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which marks the bindings as cleared.
   */
  private UsersOfOrdersActivity target;

  /**
   * Views that hold click listeners, kept only so unbind can remove them.
   */
  private View view7f0903f7;

  private View view7f0901f9;

  public UsersOfOrdersActivity_ViewBinding(UsersOfOrdersActivity target) {
    // Binds against the window's decor view, so every id is searched in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public UsersOfOrdersActivity_ViewBinding(final UsersOfOrdersActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails and names the quoted field or method when the id is missing or
    // the view has the wrong type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.stTitle = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.st_title, "field 'stTitle'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.vp, "field 'vp'", ViewPager.class);
    target.action_bar = Utils.findRequiredView(source, com.android.solvovan.health.doctor.R.id.action_bar, "field 'action_bar'");
    target.iv_right = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.iv_right, "field 'iv_right'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
    view7f0903f7 = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // f_right gets the same forwarding listener; onViewClicked tells the two views apart by id.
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
    UsersOfOrdersActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.stTitle = null;
    target.vp = null;
    target.action_bar = null;
    target.iv_right = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // activity.
    view7f0903f7.setOnClickListener(null);
    view7f0903f7 = null;
    view7f0901f9.setOnClickListener(null);
    view7f0901f9 = null;
  }
}
