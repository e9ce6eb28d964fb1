/*
 * Connects ExpertMsgActivity's title, action bar, list and refresh layout to views found under a
 * root view, and routes clicks on ll_left to the no-argument onViewClicked. unbind works only
 * once: it clears those fields and the click listener, so the views no longer keep the activity
 * alive.
 */
package com.android.solvovan.health.doctor.ui;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.solvovan.health.doctor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExpertMsgActivity_ViewBinding implements Unbinder {
  private ExpertMsgActivity target;

  private View llLeftView;

  /**
   * Uses the window's decor view as the root, so ids are searched in the whole activity layout.
   */
  public ExpertMsgActivity_ViewBinding(ExpertMsgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExpertMsgActivity_ViewBinding(final ExpertMsgActivity target, View source) {
    this.target = target;

    View view;
    target.action_bar = Utils.findRequiredView(source, R.id.action_bar, "field 'action_bar'");
    target.tvTitle = Utils.findRequiredViewAsType(source, com.solvovan.zhiduoxing.doctor.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.lvMsglist = Utils.findRequiredViewAsType(source, R.id.lv_msglist, "field 'lvMsglist'", ListView.class);
    // The refresh layout must be a SmartRefreshLayout, or the lookup throws. The quoted text names
    // the field in that error.
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.solvovan.zhiduoxing.doctor.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, com.solvovan.zhiduoxing.doctor.R.id.ll_left, "method 'onViewClicked'");
    llLeftView = view;
    // The debouncing listener drops rapid repeat taps, so finish is requested once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ExpertMsgActivity target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.action_bar = null;
    target.tvTitle = null;
    target.lvMsglist = null;
    target.refreshLayout = null;

    llLeftView.setOnClickListener(null);
    llLeftView = null;
  }
}
