/*
 * Connects a PlatformProjectActivity to its layout. It fills the activity's five view fields and
 * makes the ll_left view call onViewClicked(), and unbind clears them again. The one-argument
 * constructor searches the window's decor view. Missing views or views of the wrong type make the
 * Utils lookups throw.
 */
package com.android.solvovan.health.doctor.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvovan.zhiduoxing.doctor.R;

public class PlatformProjectActivity_ViewBinding implements Unbinder {
  private PlatformProjectActivity target;

  /**
   * Kept only so unbind can detach the listener from the back view.
   */
  private View llLeftView;

  public PlatformProjectActivity_ViewBinding(PlatformProjectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PlatformProjectActivity_ViewBinding(final PlatformProjectActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartrefreshLayout = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.smartrefreshLayout, "field 'smartrefreshLayout'", SmartRefreshLayout.class);
    target.tv_nodata = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
    target.action_bar = Utils.findRequiredView(source, com.android.solvovan.health.doctor.R.id.action_bar, "field 'action_bar'");
    // ll_left has no activity field, so it is found only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
    llLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because the activity's handler takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PlatformProjectActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;
    target.smartrefreshLayout = null;
    target.tv_nodata = null;
    target.action_bar = null;

    llLeftView.setOnClickListener(null);
    llLeftView = null;
  }
}
