/*
 * Connects EditBasicIntroActivity to its layout. Each required view is found under the root and
 * stored in the activity's fields. The back and right buttons get click listeners that call
 * onViewClicked. unbind clears all of this and throws if called again.
 */
package com.android.solvovan.health.doctor.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovan.zhiduoxing.doctor.R;

public class EditBasicIntroActivity_ViewBinding implements Unbinder {
  private EditBasicIntroActivity target;

  private View llLeftView;
  private View fRightView;

  public EditBasicIntroActivity_ViewBinding(EditBasicIntroActivity target) {
    // The decor view is the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public EditBasicIntroActivity_ViewBinding(final EditBasicIntroActivity target, View source) {
    this.target = target;

    View view;
    // In this file R is the other package's R class, so ids from the activity's own package are
    // written in full.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.tv_right, "field 'tvRight'", TextView.class);
    target.action_bar = Utils.findRequiredView(source, com.android.solvovan.health.doctor.R.id.action_bar, "field 'action_bar'");
    // findRequiredViewAsType throws if the view is missing or has a different type.
    target.et_des = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.et_des, "field 'et_des'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
    llLeftView = view;
    // Repeated clicks are dropped until the first has been handled, so a double tap cannot open
    // the confirm dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.android.solvovan.health.doctor.R.id.f_right, "method 'onViewClicked'");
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
    EditBasicIntroActivity target = this.target;
    // Unbinding twice is an error because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.action_bar = null;
    target.et_des = null;

    // Clearing the listeners stops these views from keeping the activity reachable.
    llLeftView.setOnClickListener(null);
    llLeftView = null;
    fRightView.setOnClickListener(null);
    fRightView = null;
  }
}
