/*
 * Looks up ClinicabstractActivity's tvTitle, tvRight, action_bar and et_des by id and assigns them
 * to its fields. It then attaches debounced click listeners to ll_left and f_right, both calling
 * onViewClicked, which tells them apart by view id. unbind clears the fields and both listeners
 * and can run only once.
 */
package com.android.solvovan.health.doctor.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovan.zhiduoxing.doctor.R;

public class ClinicabstractActivity_ViewBinding implements Unbinder {
  private ClinicabstractActivity target;

  private View view7f0903f7;

  /**
   * Held so unbind can detach the f_right listener, just as view7f0903f7 holds the ll_left view.
   */
  private View view7f0901f9;

  public ClinicabstractActivity_ViewBinding(ClinicabstractActivity target) {
    // The decor view is the root, so all ids are looked up across the window, which requires
    // setContentView to have run.
    this(target, target.getWindow().getDecorView());
  }

  public ClinicabstractActivity_ViewBinding(final ClinicabstractActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.tv_right, "field 'tvRight'", TextView.class);
    target.action_bar = Utils.findRequiredView(source, com.android.solvovan.health.doctor.R.id.action_bar, "field 'action_bar'");
    target.et_des = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.et_des, "field 'et_des'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
    view7f0903f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The local variable view is reused, so each found view is first saved into its own field;
    // that lets unbind clear both.
    view = Utils.findRequiredView(source, com.android.solvovan.health.doctor.R.id.f_right, "method 'onViewClicked'");
    view7f0901f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ClinicabstractActivity target = this.target;
    // A second call finds target null and throws, so the bindings are cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.action_bar = null;
    target.et_des = null;

    view7f0903f7.setOnClickListener(null);
    view7f0903f7 = null;
    view7f0901f9.setOnClickListener(null);
    view7f0901f9 = null;
  }
}
