/*
 * Wires VerificationActivity to its layout. The constructor looks up the title, scan icon, code
 * field and action bar under the given root and stores each in its field. It also gives ll_left,
 * f_right and btn_confirm_verification a debouncing listener that forwards to onViewClicked.
 * unbind() clears the fields and listeners and may run only once.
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

public class VerificationActivity_ViewBinding implements Unbinder {
  private VerificationActivity target;

  /**
   * Clickable views kept only so that unbind() can remove their listeners; none of them has a
   * field on the activity.
   */
  private View llLeftView;
  private View fRightView;
  private View btnConfirmView;

  public VerificationActivity_ViewBinding(VerificationActivity target) {
    // Searches the activity's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public VerificationActivity_ViewBinding(final VerificationActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing from the layout, naming the field in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.iv_right = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.iv_right, "field 'iv_right'", ImageView.class);
    target.ed_code = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.ed_code, "field 'ed_code'", EditText.class);
    target.action_bar = Utils.findRequiredView(source, com.android.solvovan.health.doctor.R.id.action_bar, "field 'action_bar'");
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
    view = Utils.findRequiredView(source, com.android.solvovan.health.doctor.R.id.btn_confirm_verification, "method 'onViewClicked'");
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VerificationActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.iv_right = null;
    target.ed_code = null;
    target.action_bar = null;

    // Clearing the listeners releases the anonymous classes that reference the activity.
    llLeftView.setOnClickListener(null);
    llLeftView = null;
    fRightView.setOnClickListener(null);
    fRightView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
