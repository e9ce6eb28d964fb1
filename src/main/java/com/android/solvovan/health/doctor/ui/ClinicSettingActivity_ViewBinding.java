/*
 * Binds ClinicSettingActivity's action_bar, tvTitle and recyclerView fields to views looked up by
 * id. Clicks on ll_left are debounced and routed to onViewClicked. unbind clears those fields and
 * the listener, and throws if it is run a second time.
 */
package com.android.solvovan.health.doctor.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.solvovan.health.doctor.R;

public class ClinicSettingActivity_ViewBinding implements Unbinder {
  private ClinicSettingActivity target;

  /**
   * Held so unbind can detach the listener from the ll_left view.
   */
  private View view7f0903f7;

  public ClinicSettingActivity_ViewBinding(ClinicSettingActivity target) {
    // Searches the whole window from the decor view, so the content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public ClinicSettingActivity_ViewBinding(final ClinicSettingActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the given field description if its id is absent or its type
    // does not match.
    target.action_bar = Utils.findRequiredView(source, R.id.action_bar, "field 'action_bar'");
    target.tvTitle = Utils.findRequiredViewAsType(source, com.solvovan.zhiduoxing.doctor.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.solvovan.zhiduoxing.doctor.R.id.ll_left, "method 'onViewClicked'");
    view7f0903f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ClinicSettingActivity target = this.target;
    // target is nulled on the first call, so any later call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.action_bar = null;
    target.tvTitle = null;
    target.recyclerView = null;

    view7f0903f7.setOnClickListener(null);
    view7f0903f7 = null;
  }
}
