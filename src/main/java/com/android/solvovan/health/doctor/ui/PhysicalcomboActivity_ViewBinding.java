/*
 * Connects PhysicalcomboActivity's widget fields to the views in its layout and routes clicks on
 * six views to the activity's onViewClicked method. The constructor looks up each view by id under
 * a root view, fills the activity's fields, and keeps the clickable views in its own fields.
 * unbind later nulls the activity's fields and detaches those listeners. The binding must be built
 * after the activity's content view is set, and unbind may run only once.
 */
package com.android.solvovan.health.doctor.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovan.zhiduoxing.doctor.R;

public class PhysicalcomboActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which uses null here to detect a second call.
   */
  private PhysicalcomboActivity target;

  /**
   * Clickable views are kept here as well as on the activity because ll_left and f_right have no
   * activity field, and unbind still has to clear their listeners.
   */
  private View rlMainView;

  private View btnDelView;

  private View btnSaveView;

  private View btnBigDelView;

  private View llLeftView;

  private View fRightView;

  /**
   * Uses the window's decor view as the search root, so each id is found anywhere in the
   * activity's window.
   */
  public PhysicalcomboActivity_ViewBinding(PhysicalcomboActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source must contain every id below. findRequiredView throws with the quoted field
   * description when one is missing, so a layout that drops any of these views fails at binding
   * time rather than later.
   */
  public PhysicalcomboActivity_ViewBinding(final PhysicalcomboActivity target, View source) {
    this.target = target;

    View view;
    // tv_title and ll_left resolve through com.solvovan.zhiduoxing.doctor.R and the rest through
    // com.android.yunhu.health.doctor.R; all of them must exist in the same inflated hierarchy.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivMain = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.iv_main, "field 'ivMain'", ImageView.class);
    // rl_main is both stored and clickable, so it is found as a plain View first, cast for the
    // field, and the uncast reference is kept for unbind.
    view = Utils.findRequiredView(source, com.android.solvovan.health.doctor.R.id.rl_main, "field 'rlMain' and method 'onViewClicked'");
    target.rlMain = Utils.castView(view, com.android.solvovan.health.doctor.R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    rlMainView = view;
    // The debouncing listener drops a click that comes too soon after another. It passes the
    // clicked view on, so the single onViewClicked can tell the six sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.projectName = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.project_name, "field 'projectName'", EditText.class);
    target.projectPrice = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.project_price, "field 'projectPrice'", EditText.class);
    target.projectDes = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.project_des, "field 'projectDes'", EditText.class);
    view = Utils.findRequiredView(source, com.android.solvovan.health.doctor.R.id.btn_del, "field 'btnDel' and method 'onViewClicked'");
    target.btnDel = Utils.castView(view, com.android.solvovan.health.doctor.R.id.btn_del, "field 'btnDel'", Button.class);
    btnDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.android.solvovan.health.doctor.R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, com.android.solvovan.health.doctor.R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.android.solvovan.health.doctor.R.id.btn_big_del, "field 'btnBigDel' and method 'onViewClicked'");
    target.btnBigDel = Utils.castView(view, com.android.solvovan.health.doctor.R.id.btn_big_del, "field 'btnBigDel'", Button.class);
    btnBigDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_bottom_operation = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.ll_bottom_operation, "field 'll_bottom_operation'", LinearLayout.class);
    target.tvTip = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.rlTopTip = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.rl_top_tip, "field 'rlTopTip'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.action_bar = Utils.findRequiredView(source, com.android.solvovan.health.doctor.R.id.action_bar, "field 'action_bar'");
    target.tv_right = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.tv_right, "field 'tv_right'", TextView.class);
    // ll_left is wired only for clicks, and the activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
    llLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.android.solvovan.health.doctor.R.id.f_right, "method 'onViewClicked'");
    fRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PhysicalcomboActivity target = this.target;
    // A second unbind call throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding itself no longer references the activity.
    this.target = null;

    // The activity stops holding references to views of this layout.
    target.tvTitle = null;
    target.ivMain = null;
    target.rlMain = null;
    target.projectName = null;
    target.projectPrice = null;
    target.projectDes = null;
    target.btnDel = null;
    target.btnSave = null;
    target.btnBigDel = null;
    target.ll_bottom_operation = null;
    target.tvTip = null;
    target.rlTopTip = null;
    target.recyclerView = null;
    target.action_bar = null;
    target.tv_right = null;

    // Removing the listeners releases the anonymous classes, which capture the activity through
    // target. After this, clicks on these views do nothing.
    rlMainView.setOnClickListener(null);
    rlMainView = null;
    btnDelView.setOnClickListener(null);
    btnDelView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    btnBigDelView.setOnClickListener(null);
    btnBigDelView = null;
    llLeftView.setOnClickListener(null);
    llLeftView = null;
    fRightView.setOnClickListener(null);
    fRightView = null;
  }
}
