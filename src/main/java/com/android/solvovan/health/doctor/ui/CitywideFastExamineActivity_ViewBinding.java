/*
 * Connects CitywideFastExamineActivity to its views. The constructor looks up each annotated id,
 * casts it to the field's type, stores it in the activity and attaches debounced click listeners
 * that call onViewClicked. unbind undoes this by nulling the fields and detaching the listeners,
 * and may run only once per binding. The imported R here is the other package's class, so ids from
 * the app's own package are written fully qualified.
 */
package com.android.solvovan.health.doctor.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovan.zhiduoxing.doctor.R;

public class CitywideFastExamineActivity_ViewBinding implements Unbinder {
  private CitywideFastExamineActivity target;

  private View llLeftClickView;
  private View fRightClickView;

  @UiThread
  public CitywideFastExamineActivity_ViewBinding(CitywideFastExamineActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CitywideFastExamineActivity_ViewBinding(final CitywideFastExamineActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws an IllegalStateException naming the field when the id is absent or the
    // view has a different type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.action_bar = Utils.findRequiredView(source, com.android.solvovan.health.doctor.R.id.action_bar, "field 'action_bar'");
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    // The clicked view is kept so unbind can remove its listener later.
    llLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.tv_right, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, com.android.solvovan.health.doctor.R.id.f_right, "field 'fRight' and method 'onViewClicked'");
    target.fRight = Utils.castView(view, com.android.solvovan.health.doctor.R.id.f_right, "field 'fRight'", FrameLayout.class);
    fRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CitywideFastExamineActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.action_bar = null;
    target.llLeft = null;
    target.tvRight = null;
    target.fRight = null;

    llLeftClickView.setOnClickListener(null);
    llLeftClickView = null;
    fRightClickView.setOnClickListener(null);
    fRightClickView = null;
  }
}
