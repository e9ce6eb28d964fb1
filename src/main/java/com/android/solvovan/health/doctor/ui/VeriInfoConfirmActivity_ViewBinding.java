/*
 * Connects VeriInfoConfirmActivity to its layout. The constructor finds the eight annotated views
 * and stores them in the activity's fields. It then attaches a debouncing click listener to each
 * of the five clickable views, all forwarding to onViewClicked, whose switch picks the action by
 * view id. Each listener view is kept in a field so unbind can detach it; unbind clears the
 * activity's fields and may run only once.
 */
package com.android.solvovan.health.doctor.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.solvovan.health.doctor.R;

public class VeriInfoConfirmActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and any later call then throws.
   */
  private VeriInfoConfirmActivity target;

  /**
   * One field per clickable view, used only by unbind to detach its listener.
   */
  private View view7f0903f7;

  private View view7f090405;

  private View view7f0903e1;

  private View view7f090849;

  private View view7f0905de;

  public VeriInfoConfirmActivity_ViewBinding(VeriInfoConfirmActivity target) {
    // Searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public VeriInfoConfirmActivity_ViewBinding(final VeriInfoConfirmActivity target, View source) {
    this.target = target;

    View view;
    // action_bar is looked up without a type check because the activity holds it as a plain View.
    target.action_bar = Utils.findRequiredView(source, R.id.action_bar, "field 'action_bar'");
    // tv_title and ll_left come from a different R class than the other ids. Either way the id
    // must exist in the inflated layout, or the lookup throws and names the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, com.solvovan.zhiduoxing.doctor.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    target.tv_birthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tv_birthday'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.select_brand_listview, "field 'listView'", ListView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.select_brand_rl, "field 'relativeLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, com.solvovan.zhiduoxing.doctor.R.id.ll_left, "method 'onViewClicked'");
    view7f0903f7 = view;
    // Debouncing ignores a click that arrives before the previous one has been handled, so one
    // quick double tap on confirm submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_sex, ll_birth, wr_btn_confirm and select_brand_sure get the same forwarding listener.
    view = Utils.findRequiredView(source, R.id.ll_sex, "method 'onViewClicked'");
    view7f090405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_birth, "method 'onViewClicked'");
    view7f0903e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wr_btn_confirm, "method 'onViewClicked'");
    view7f090849 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_brand_sure, "method 'onViewClicked'");
    view7f0905de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VeriInfoConfirmActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, and the activity must not touch them.
    target.action_bar = null;
    target.tvTitle = null;
    target.tv_sex = null;
    target.tv_birthday = null;
    target.etName = null;
    target.etPhone = null;
    target.listView = null;
    target.relativeLayout = null;

    // Detaching the listeners stops the views from calling into an activity whose bindings are
    // gone.
    view7f0903f7.setOnClickListener(null);
    view7f0903f7 = null;
    view7f090405.setOnClickListener(null);
    view7f090405 = null;
    view7f0903e1.setOnClickListener(null);
    view7f0903e1 = null;
    view7f090849.setOnClickListener(null);
    view7f090849 = null;
    view7f0905de.setOnClickListener(null);
    view7f0905de = null;
  }
}
