/*
 * Holds the view references and bindable state for the guide page layout: one public reference to
 * its ViewPager and one bindable GuidePageEvent slot. Static factories either inflate
 * R.layout.activity_guide_page or attach to a view already inflated from it. The concrete subclass
 * supplies setGuidePageEvent, so callers get an instance through inflate or bind, then set the
 * event before reading it back.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.event.GuidePageEvent;

public abstract class ActivityGuidePageBinding extends ViewDataBinding {

  @NonNull
  public final ViewPager guidePageViewpager;

  /**
   * Written by the subclass setter and returned as-is by getGuidePageEvent, so it stays null until
   * that setter runs.
   */
  @Bindable
  protected GuidePageEvent mGuidePageEvent;

  protected ActivityGuidePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager guidePageViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidePageViewpager = guidePageViewpager;
  }

  public abstract void setGuidePageEvent(GuidePageEvent guidePageEvent);

  public GuidePageEvent getGuidePageEvent() {
    return mGuidePageEvent;
  }

  /**
   * Passes the default binding component, so the result matches the deprecated four-argument
   * overload called with that component; with a non-null root and attachToRoot false, the root
   * only supplies layout parameters.
   */
  @NonNull
  public static ActivityGuidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGuidePageBinding>inflateInternal(inflater, R.layout.activity_guide_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuidePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGuidePageBinding>inflateInternal(inflater, R.layout.activity_guide_page, null, false, component);
  }

  /**
   * Attaches to a view already inflated from activity_guide_page instead of inflating a new
   * hierarchy.
   */
  public static ActivityGuidePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuidePageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGuidePageBinding)bind(component, view, R.layout.activity_guide_page);
  }
}
