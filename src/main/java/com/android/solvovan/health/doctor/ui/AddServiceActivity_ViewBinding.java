/*
 * Fills AddServiceActivity's eight view fields from a root view and sends clicks from four views
 * to its onViewClicked. ButterKnife.bind on the activity builds this class with the window's decor
 * view as root. The constructor looks up views and attaches listeners. unbind clears both and may
 * run only once.
 */
package com.android.solvovan.health.doctor.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovan.zhiduoxing.doctor.R;

public class AddServiceActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here is what makes a repeated unbind fail.
   */
  private AddServiceActivity target;

  /**
   * The click targets are kept so their listeners can be detached in unbind.
   */
  private View llLeftView;

  private View fRightView;

  private View rlMainView;

  private View btnSaveView;

  public AddServiceActivity_ViewBinding(AddServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddServiceActivity_ViewBinding(final AddServiceActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails immediately, naming the quoted field, if the view is missing or
    // has the wrong type, so layout mismatches surface when the screen is created.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.tv_right, "field 'tvRight'", TextView.class);
    target.iv_main = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.iv_main, "field 'iv_main'", ImageView.class);
    target.projectName = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.project_name, "field 'projectName'", EditText.class);
    target.projectPrice = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.project_price, "field 'projectPrice'", EditText.class);
    target.projectDes = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.project_des, "field 'projectDes'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.action_bar = Utils.findRequiredView(source, com.android.solvovan.health.doctor.R.id.action_bar, "field 'action_bar'");
    // These four views have listeners but no fields; rl_main, for example, exists on the activity
    // only as a case in onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
    llLeftView = view;
    // Debouncing keeps a burst of taps, such as a double tap on save, from calling the handler
    // again.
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
    view = Utils.findRequiredView(source, com.android.solvovan.health.doctor.R.id.rl_main, "method 'onViewClicked'");
    rlMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.android.solvovan.health.doctor.R.id.btn_save, "method 'onViewClicked'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddServiceActivity target = this.target;
    // Clearing target before nulling anything else makes the check above trip on any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.iv_main = null;
    target.projectName = null;
    target.projectPrice = null;
    target.projectDes = null;
    target.recyclerView = null;
    target.action_bar = null;

    // Removing each listener stops the view from keeping the activity reachable through the
    // anonymous listener.
    llLeftView.setOnClickListener(null);
    llLeftView = null;
    fRightView.setOnClickListener(null);
    fRightView = null;
    rlMainView.setOnClickListener(null);
    rlMainView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
