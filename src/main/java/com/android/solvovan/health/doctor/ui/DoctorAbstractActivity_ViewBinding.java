/*
 * Connects DoctorAbstractActivity's view fields and click handlers to views looked up under a
 * source view, and undoes that wiring in unbind. The constructor fills five fields first. It then
 * attaches one debouncing listener to each of three clickable views and keeps those views so
 * unbind can detach them later. unbind clears the fields and listeners and may run only once per
 * binding.
 */
package com.android.solvovan.health.doctor.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovan.zhiduoxing.doctor.R;

/**
 * Most ids here come from com.android.yunhu.health.doctor.R, but tv_title and ll_left come from
 * the imported R, matching the annotations in the activity.
 */
public class DoctorAbstractActivity_ViewBinding implements Unbinder {
  /**
   * This holds the activity until unbind sets it to null, and that null is how a repeat call is
   * detected.
   */
  private DoctorAbstractActivity target;

  /**
   * These three fields keep the clickable views, because unbind needs them to remove their
   * listeners.
   */
  private View llLeftView;

  private View fRightView;

  private View rlHeadImgView;

  /**
   * The search starts from the window's decor view, so setContentView must already have run when
   * this constructor is used.
   */
  public DoctorAbstractActivity_ViewBinding(DoctorAbstractActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DoctorAbstractActivity_ViewBinding(final DoctorAbstractActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is absent under source or, for the typed
    // lookups, if the view has another class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.tv_right, "field 'tvRight'", TextView.class);
    // action_bar is bound as a plain View, so no type check is made.
    target.action_bar = Utils.findRequiredView(source, com.android.solvovan.health.doctor.R.id.action_bar, "field 'action_bar'");
    target.iv_head = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.person_des = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.person_des, "field 'person_des'", EditText.class);
    View view;
    // All three click targets share onViewClicked(View), and it switches on the id of the view
    // passed in.
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
    llLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the view that was clicked, which lets the shared handler branch on its id.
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
    view = Utils.findRequiredView(source, com.android.solvovan.health.doctor.R.id.rl_head_img, "method 'onViewClicked'");
    rlHeadImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DoctorAbstractActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.action_bar = null;
    target.iv_head = null;
    target.person_des = null;

    // The listeners are cleared so the views stop referencing the activity after unbinding.
    llLeftView.setOnClickListener(null);
    llLeftView = null;
    fRightView.setOnClickListener(null);
    fRightView = null;
    rlHeadImgView.setOnClickListener(null);
    rlHeadImgView = null;
  }
}
