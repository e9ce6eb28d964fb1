/*
 * Wires EditImageActivity's views and taps. The constructor looks up each required view by id and
 * stores it in the activity's fields. It then attaches debounced click listeners to ll_left and
 * f_right, and both forward to onViewClicked, which tells them apart by id. unbind undoes all of
 * this once.
 */
package com.android.solvovan.health.doctor.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovan.zhiduoxing.doctor.R;

public class EditImageActivity_ViewBinding implements Unbinder {
  private EditImageActivity target;

  private View llLeftView;
  private View fRightView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set.
   */
  public EditImageActivity_ViewBinding(EditImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditImageActivity_ViewBinding(final EditImageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, and names
    // the field in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.tv_right, "field 'tvRight'", TextView.class);
    target.action_bar = Utils.findRequiredView(source, com.android.solvovan.health.doctor.R.id.action_bar, "field 'action_bar'");
    target.ivLeft = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.iv_head, "field 'ivHead'", ImageView.class);
    // Click-only views are kept in fields solely so that unbind can detach their listeners.
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
    llLeftView = view;
    // The debouncing listener suppresses rapid repeat taps before forwarding to onViewClicked.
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
    EditImageActivity target = this.target;
    // target is cleared right after this check, so a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.action_bar = null;
    target.ivLeft = null;
    target.llRoot = null;
    target.ivHead = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    llLeftView.setOnClickListener(null);
    llLeftView = null;
    fRightView.setOnClickListener(null);
    fRightView = null;
  }
}
