/*
 * Connects DiagnoseSuggestActivity's fields to views looked up by id under a root view. Clicks on
 * ll_left are routed to onViewClicked through a debouncing listener. unbind reverses this: it
 * nulls every bound field, detaches the click listener, and can run only once.
 */
package com.android.solvovan.health.doctor.ui;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.widget.flowlayout.TagFlowLayout;
import com.flyco.tablayout.SegmentTabLayout;

public class DiagnoseSuggestActivity_ViewBinding implements Unbinder {
  private DiagnoseSuggestActivity target;

  private View llLeftView;

  public DiagnoseSuggestActivity_ViewBinding(DiagnoseSuggestActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public DiagnoseSuggestActivity_ViewBinding(final DiagnoseSuggestActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing, naming the quoted field in the message; the typed
    // lookups also check the view class.
    target.action_bar = Utils.findRequiredView(source, R.id.action_bar, "field 'action_bar'");
    target.tvTitle = Utils.findRequiredViewAsType(source, com.solvovan.zhiduoxing.doctor.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tagTfl = Utils.findRequiredViewAsType(source, R.id.tag_tfl, "field 'tagTfl'", TagFlowLayout.class);
    target.tl2 = Utils.findRequiredViewAsType(source, R.id.tl_2, "field 'tl2'", SegmentTabLayout.class);
    target.vp2 = Utils.findRequiredViewAsType(source, R.id.vp_2, "field 'vp2'", ViewPager.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tv_title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, com.solvovan.zhiduoxing.doctor.R.id.ll_left, "method 'onViewClicked'");
    // Kept so unbind can remove the listener later.
    llLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DiagnoseSuggestActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.action_bar = null;
    target.tvTitle = null;
    target.tagTfl = null;
    target.tl2 = null;
    target.vp2 = null;
    target.tv_title = null;

    llLeftView.setOnClickListener(null);
    llLeftView = null;
  }
}
