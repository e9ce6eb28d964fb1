/*
 * Binds PatientPayActivity's title, QR image, price, action bar and top text from the given root
 * view, and hooks the refresh, download and back views to the activity's onViewClicked. ll_refresh
 * and ll_cdownload are both stored as fields and given listeners, so each is looked up once and
 * then cast to LinearLayout. unbind clears the seven fields and the three listeners, and it throws
 * if called a second time.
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

public class PatientPayActivity_ViewBinding implements Unbinder {
  private PatientPayActivity target;

  private View viewRefresh;

  private View viewCdownload;

  private View viewLeft;

  /**
   * Searches from the window's decor view, so setContentView must already have run.
   */
  public PatientPayActivity_ViewBinding(PatientPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PatientPayActivity_ViewBinding(final PatientPayActivity target, View source) {
    this.target = target;

    View view;
    // All plain field lookups come before any listener is set, and each throws if its id is
    // missing or the view has the wrong type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.myZingZing = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.my_zing_zing, "field 'myZingZing'", ImageView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.tv_price, "field 'tv_price'", TextView.class);
    // action_bar is bound as a plain View, so no type check applies to it.
    target.action_bar = Utils.findRequiredView(source, com.android.solvovan.health.doctor.R.id.action_bar, "field 'action_bar'");
    target.tv_top = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.tv_top, "field 'tv_top'", TextView.class);
    view = Utils.findRequiredView(source, com.android.solvovan.health.doctor.R.id.ll_refresh, "field 'll_refresh' and method 'onViewClicked'");
    // castView throws with the field name if the found view is not a LinearLayout, so a layout
    // change to that id fails here at bind time.
    target.ll_refresh = Utils.castView(view, com.android.solvovan.health.doctor.R.id.ll_refresh, "field 'll_refresh'", LinearLayout.class);
    viewRefresh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.android.solvovan.health.doctor.R.id.ll_cdownload, "field 'll_cdownload' and method 'onViewClicked'");
    target.ll_cdownload = Utils.castView(view, com.android.solvovan.health.doctor.R.id.ll_cdownload, "field 'll_cdownload'", LinearLayout.class);
    viewCdownload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_left resolves through the imported zhiduoxing R class, unlike ll_refresh and
    // ll_cdownload.
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
    viewLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PatientPayActivity target = this.target;
    // Guards against a second unbind, after which the fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.myZingZing = null;
    target.tv_price = null;
    target.action_bar = null;
    target.tv_top = null;
    target.ll_refresh = null;
    target.ll_cdownload = null;

    // Removing the listeners drops the captured target, so the views no longer keep the activity
    // reachable.
    viewRefresh.setOnClickListener(null);
    viewRefresh = null;
    viewCdownload.setOnClickListener(null);
    viewCdownload = null;
    viewLeft.setOnClickListener(null);
    viewLeft = null;
  }
}
