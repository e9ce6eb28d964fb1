/*
 * Wires VeriResultActivity to its layout. The constructor looks up each required view under the
 * given root, stores it in the target's field, and gives ll_left, btn_check, btn_tohome and
 * f_right a debouncing listener that forwards to onViewClicked. unbind() clears those fields and
 * listeners and may run only once per binding.
 */
package com.android.solvovan.health.doctor.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovan.zhiduoxing.doctor.R;

public class VeriResultActivity_ViewBinding implements Unbinder {
  private VeriResultActivity target;

  /**
   * The four clickable views are kept so that unbind() can remove their listeners.
   */
  private View llLeftView;
  private View btnCheckView;
  private View btnToHomeView;
  private View fRightView;

  public VeriResultActivity_ViewBinding(VeriResultActivity target) {
    // With no root given, the activity's decor view is searched, so the layout must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public VeriResultActivity_ViewBinding(final VeriResultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    llLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tv_des = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.tv_des, "field 'tv_des'", TextView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.tv_des2 = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.tv_des2, "field 'tv_des2'", TextView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.iv_img, "field 'mImageView'", ImageView.class);
    target.action_bar = Utils.findRequiredView(source, com.android.solvovan.health.doctor.R.id.action_bar, "field 'action_bar'");
    view = Utils.findRequiredView(source, com.android.solvovan.health.doctor.R.id.btn_check, "field 'btn_check' and method 'onViewClicked'");
    target.btn_check = Utils.castView(view, com.android.solvovan.health.doctor.R.id.btn_check, "field 'btn_check'", Button.class);
    btnCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.android.solvovan.health.doctor.R.id.btn_tohome, "field 'btn_tohome' and method 'onViewClicked'");
    target.btn_tohome = Utils.castView(view, com.android.solvovan.health.doctor.R.id.btn_tohome, "field 'btn_tohome'", Button.class);
    btnToHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // f_right is bound only for clicks; the activity has no field for it.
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
    VeriResultActivity target = this.target;
    // A second call finds target null and throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that the check above catches any later call.
    this.target = null;

    target.llLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.tv_des = null;
    target.ll_bottom = null;
    target.tv_des2 = null;
    target.mImageView = null;
    target.action_bar = null;
    target.btn_check = null;
    target.btn_tohome = null;

    // Removing the listeners drops the anonymous classes that hold the activity, and with them the
    // references to it.
    llLeftView.setOnClickListener(null);
    llLeftView = null;
    btnCheckView.setOnClickListener(null);
    btnCheckView = null;
    btnToHomeView.setOnClickListener(null);
    btnToHomeView = null;
    fRightView.setOnClickListener(null);
    fRightView = null;
  }
}
