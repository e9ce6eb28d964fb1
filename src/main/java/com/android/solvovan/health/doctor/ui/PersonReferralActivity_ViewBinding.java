/*
 * Binds the views of a PersonReferralActivity by id from a root view into its fields, and sends
 * clicks on two views to its onViewClicked through debouncing listeners. The constructor must run
 * before unbind. unbind clears the fields and listeners and works only once, because a second call
 * finds target null and throws.
 */
package com.android.solvovan.health.doctor.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovan.zhiduoxing.doctor.R;

public class PersonReferralActivity_ViewBinding implements Unbinder {
  private PersonReferralActivity target;

  private View llLeftView;

  private View fRightView;

  public PersonReferralActivity_ViewBinding(PersonReferralActivity target) {
    // Uses the window's decor view as the root, so the activity must have set its content view
    // before this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public PersonReferralActivity_ViewBinding(final PersonReferralActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.tv_right, "field 'tvRight'", TextView.class);
    target.action_bar = Utils.findRequiredView(source, com.android.solvovan.health.doctor.R.id.action_bar, "field 'action_bar'");
    target.et_des = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.et_des, "field 'et_des'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
    // Kept so unbind can detach the listener later.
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
    PersonReferralActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated unbind hits the null check above and throws.
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.action_bar = null;
    target.et_des = null;

    llLeftView.setOnClickListener(null);
    llLeftView = null;
    fRightView.setOnClickListener(null);
    fRightView = null;
  }
}
