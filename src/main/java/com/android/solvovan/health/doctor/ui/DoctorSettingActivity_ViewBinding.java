/*
 * Connects DoctorSettingActivity to its layout. The constructor finds each required view under the
 * given root and stores it in the activity's fields. It also gives the back and right buttons
 * click listeners that call onViewClicked. unbind undoes all of this and may run only once.
 */
package com.android.solvovan.health.doctor.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.solvovan.health.doctor.R;

public class DoctorSettingActivity_ViewBinding implements Unbinder {
  private DoctorSettingActivity target;

  private View llLeftView;
  private View fRightView;

  public DoctorSettingActivity_ViewBinding(DoctorSettingActivity target) {
    // The window's decor view is the search root, so the content view must already be set, as
    // onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public DoctorSettingActivity_ViewBinding(final DoctorSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, so every bound id must exist
    // in the inflated view tree.
    target.action_bar = Utils.findRequiredView(source, R.id.action_bar, "field 'action_bar'");
    // The title and back-button ids come from a different R class than the other ids.
    target.tvTitle = Utils.findRequiredViewAsType(source, com.solvovan.zhiduoxing.doctor.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.solvovan.zhiduoxing.doctor.R.id.ll_left, "method 'onViewClicked'");
    llLeftView = view;
    // DebouncingOnClickListener drops repeated clicks until the main thread has handled the first,
    // so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.f_right, "method 'onViewClicked'");
    fRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    DoctorSettingActivity target = this.target;
    // A second call throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.action_bar = null;
    target.tvTitle = null;
    target.tv_right = null;
    target.tv_tip = null;
    target.recyclerView = null;

    // Removing the listeners means these views no longer hold a reference to the activity.
    llLeftView.setOnClickListener(null);
    llLeftView = null;
    fRightView.setOnClickListener(null);
    fRightView = null;
  }
}
