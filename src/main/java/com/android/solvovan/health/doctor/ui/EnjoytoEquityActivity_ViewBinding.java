/*
 * Wires EnjoytoEquityActivity's views and taps. The constructor stores each required view in the
 * activity's fields and attaches debounced listeners to btn_upgrade, ll_left, ll_to_workbench and
 * ll_renew_do, all forwarding to onViewClicked, which branches on the view id. unbind clears the
 * fields, detaches those four listeners and may run only once.
 */
package com.android.solvovan.health.doctor.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovan.zhiduoxing.doctor.R;

public class EnjoytoEquityActivity_ViewBinding implements Unbinder {
  private EnjoytoEquityActivity target;

  private View btnUpgradeView;
  private View llLeftView;
  private View llToWorkbenchView;
  private View llRenewDoView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set.
   */
  public EnjoytoEquityActivity_ViewBinding(EnjoytoEquityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EnjoytoEquityActivity_ViewBinding(final EnjoytoEquityActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, and names
    // the field in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.tv_top_des = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.tv_top_des, "field 'tv_top_des'", TextView.class);
    // btn_upgrade is both a field and a click target, so it is looked up once and then checked
    // with castView, which throws naming the field when the type differs.
    view = Utils.findRequiredView(source, com.android.solvovan.health.doctor.R.id.btn_upgrade, "field 'btnUpgrade' and method 'onViewClicked'");
    target.btnUpgrade = Utils.castView(view, com.android.solvovan.health.doctor.R.id.btn_upgrade, "field 'btnUpgrade'", Button.class);
    btnUpgradeView = view;
    // The debouncing listener suppresses rapid repeat taps before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_renew = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.ll_renew, "field 'll_renew'", LinearLayout.class);
    target.action_bar = Utils.findRequiredView(source, com.android.solvovan.health.doctor.R.id.action_bar, "field 'action_bar'");
    // ll_left, ll_to_workbench and ll_renew_do are click-only; their views are kept only so that
    // unbind can detach the listeners.
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
    llLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.android.solvovan.health.doctor.R.id.ll_to_workbench, "method 'onViewClicked'");
    llToWorkbenchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.android.solvovan.health.doctor.R.id.ll_renew_do, "method 'onViewClicked'");
    llRenewDoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EnjoytoEquityActivity target = this.target;
    // target is cleared right after this check, so a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;
    target.rlTop = null;
    target.tv_top_des = null;
    target.btnUpgrade = null;
    target.ll_renew = null;
    target.action_bar = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    btnUpgradeView.setOnClickListener(null);
    btnUpgradeView = null;
    llLeftView.setOnClickListener(null);
    llLeftView = null;
    llToWorkbenchView.setOnClickListener(null);
    llToWorkbenchView = null;
    llRenewDoView.setOnClickListener(null);
    llRenewDoView = null;
  }
}
