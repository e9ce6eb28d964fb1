/*
 * Wires an AddNoticeActivity to its inflated layout by looking up seven views into the activity's
 * fields and sending clicks from six views to the activity's single onViewClicked handler. The
 * constructor does all lookups and listener setup in one pass over a root view. unbind reverses
 * that work and may run only once per instance.
 */
package com.android.solvovan.health.doctor.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovan.zhiduoxing.doctor.R;

public class AddNoticeActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards, which is how a second unbind is
   * detected.
   */
  private AddNoticeActivity target;

  /**
   * Each clickable view is kept here only so unbind can detach its listener later.
   */
  private View btnDelView;

  private View llLeftView;

  private View fRightView;

  private View rlStartView;

  private View rlEndView;

  private View btnSettingView;

  public AddNoticeActivity_ViewBinding(AddNoticeActivity target) {
    // Uses the window's decor view as root, so every lookup below searches the activity's whole
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  public AddNoticeActivity_ViewBinding(final AddNoticeActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at once if the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.tv_right, "field 'tvRight'", TextView.class);
    target.action_bar = Utils.findRequiredView(source, com.android.solvovan.health.doctor.R.id.action_bar, "field 'action_bar'");
    target.tvStart = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.tv_start, "field 'tvStart'", TextView.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.tv_end, "field 'tvEnd'", TextView.class);
    // btn_del is both a field and a click target, so it is looked up once as a plain View, cast
    // for the field, and the same object gets the listener.
    view = Utils.findRequiredView(source, com.android.solvovan.health.doctor.R.id.btn_del, "field 'btn_del' and method 'onViewClicked'");
    target.btn_del = Utils.castView(view, com.android.solvovan.health.doctor.R.id.btn_del, "field 'btn_del'", Button.class);
    btnDelView = view;
    // The debouncing listener lets a burst of quick taps reach onViewClicked once rather than once
    // per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.project_des = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.project_des, "field 'project_des'", EditText.class);
    // ll_left and the views after it are click targets only, with no matching field on the
    // activity.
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
    view = Utils.findRequiredView(source, com.android.solvovan.health.doctor.R.id.rl_start, "method 'onViewClicked'");
    rlStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.android.solvovan.health.doctor.R.id.rl_end, "method 'onViewClicked'");
    rlEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.android.solvovan.health.doctor.R.id.btn_setting, "method 'onViewClicked'");
    btnSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddNoticeActivity target = this.target;
    // A second call throws rather than silently running on an already cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references into the layout it no longer shows.
    target.tvTitle = null;
    target.tvRight = null;
    target.action_bar = null;
    target.tvStart = null;
    target.tvEnd = null;
    target.btn_del = null;
    target.project_des = null;

    // Detaching each listener breaks the link from the view back to the anonymous listener, which
    // holds the activity.
    btnDelView.setOnClickListener(null);
    btnDelView = null;
    llLeftView.setOnClickListener(null);
    llLeftView = null;
    fRightView.setOnClickListener(null);
    fRightView = null;
    rlStartView.setOnClickListener(null);
    rlStartView = null;
    rlEndView.setOnClickListener(null);
    rlEndView = null;
    btnSettingView.setOnClickListener(null);
    btnSettingView = null;
  }
}
