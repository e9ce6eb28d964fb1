/*
 * Connects a PlatFormDetailActivity to its views. It fills the activity's view fields from a root
 * view and sends clicks on five views to its onViewClicked(View), and unbind later undoes both.
 * The one-argument constructor uses the window's decor view as the root. The two-argument
 * constructor looks up every id through Utils, which throws if a required view is missing or has
 * the wrong type. Each clickable view is kept in its own field so unbind can remove its listener.
 * A second unbind throws IllegalStateException.
 */
package com.android.solvovan.health.doctor.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovan.zhiduoxing.doctor.R;

public class PlatFormDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that is how a repeated unbind is
   * detected.
   */
  private PlatFormDetailActivity target;

  /**
   * This field and the four View fields below are kept only so unbind can detach their click
   * listeners.
   */
  private View ivMainView;

  private View btnSaveView;

  private View llLeftView;

  private View btnSave1View;

  private View btnDelView;

  public PlatFormDetailActivity_ViewBinding(PlatFormDetailActivity target) {
    // Using the decor view as the root lets ids be found anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public PlatFormDetailActivity_ViewBinding(final PlatFormDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // ivMain is both an activity field and a click source, so it is found untyped, then cast for
    // the field, then given a listener.
    view = Utils.findRequiredView(source, com.android.solvovan.health.doctor.R.id.iv_main, "field 'ivMain' and method 'onViewClicked'");
    target.ivMain = Utils.castView(view, com.android.solvovan.health.doctor.R.id.iv_main, "field 'ivMain'", ImageView.class);
    ivMainView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so onViewClicked can tell the five click sources apart by
        // id.
        target.onViewClicked(p0);
      }
    });
    target.projectName = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.project_name, "field 'projectName'", TextView.class);
    target.projectPrice = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.project_price, "field 'projectPrice'", TextView.class);
    target.editPrice = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.edit_price, "field 'editPrice'", EditText.class);
    target.projectDes = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.project_des, "field 'projectDes'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.android.solvovan.health.doctor.R.id.btn_save, "field 'btn_save' and method 'onViewClicked'");
    target.btn_save = Utils.castView(view, com.android.solvovan.health.doctor.R.id.btn_save, "field 'btn_save'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_content = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.action_bar = Utils.findRequiredView(source, com.android.solvovan.health.doctor.R.id.action_bar, "field 'action_bar'");
    // ll_left, btn_save1 and btn_del are only click sources, so no activity field receives them.
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
    llLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.android.solvovan.health.doctor.R.id.btn_save1, "method 'onViewClicked'");
    btnSave1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.android.solvovan.health.doctor.R.id.btn_del, "method 'onViewClicked'");
    btnDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PlatFormDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind fails the null check above instead of
    // running again.
    this.target = null;

    target.tvTitle = null;
    target.ivMain = null;
    target.projectName = null;
    target.projectPrice = null;
    target.editPrice = null;
    target.projectDes = null;
    target.recyclerView = null;
    target.ll_bottom = null;
    target.btn_save = null;
    target.ll_content = null;
    target.action_bar = null;

    // Removing each listener drops the anonymous listener's reference to the activity, and nulling
    // the field drops the view itself.
    ivMainView.setOnClickListener(null);
    ivMainView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    llLeftView.setOnClickListener(null);
    llLeftView = null;
    btnSave1View.setOnClickListener(null);
    btnSave1View = null;
    btnDelView.setOnClickListener(null);
    btnDelView = null;
  }
}
