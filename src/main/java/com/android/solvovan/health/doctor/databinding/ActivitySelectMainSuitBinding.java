/*
 * Declares the typed handle for the activity_select_main_suit layout: an included white action
 * bar, a TagFlowLayout, and four bindable values (title, left id, right text and select-main-suit
 * event) that a subclass forwards to the action bar. Every inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_select_main_suit. Those without a
 * component pass the default component. The getters return the stored fields, and the setters are
 * left to the subclass.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.event.SelectMainSuitEvent;
import com.android.solvovan.health.doctor.widget.flowlayout.TagFlowLayout;

public abstract class ActivitySelectMainSuitBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarWhiteLayoutBinding actionBar;

  @NonNull
  public final TagFlowLayout selectMainSuit;

  /**
   * The subclass reads these fields during a rebind. Changing them through the setters is what
   * flags the change and schedules that rebind.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected int mLeftID;

  @Bindable
  protected String mRightTxt;

  @Bindable
  protected SelectMainSuitEvent mSelectMainSuitEvent;

  protected ActivitySelectMainSuitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarWhiteLayoutBinding actionBar, TagFlowLayout selectMainSuit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    // Registers the include as a contained binding, so its rebind requests pass through this
    // binding and are run by its passes.
    setContainedBinding(this.actionBar);
    this.selectMainSuit = selectMainSuit;
  }

  public String getTitle() {
    return mTitle;
  }

  public int getLeftID() {
    return mLeftID;
  }

  public String getRightTxt() {
    return mRightTxt;
  }

  public SelectMainSuitEvent getSelectMainSuitEvent() {
    return mSelectMainSuitEvent;
  }

  public abstract void setTitle(String mTitle);

  public abstract void setLeftID(int mLeftID);

  public abstract void setRightTxt(String mRightTxt);

  public abstract void setSelectMainSuitEvent(SelectMainSuitEvent mSelectMainSuitEvent);

  @NonNull
  public static ActivitySelectMainSuitBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. A non-null root with attachToRoot true receives the
    // inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectMainSuitBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<ActivitySelectMainSuitBinding>inflateInternal(inflater, R.layout.activity_select_main_suit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectMainSuitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectMainSuitBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates with no parent and no attach, so the caller places getRoot() into a view tree.
    return ViewDataBinding.<ActivitySelectMainSuitBinding>inflateInternal(inflater, R.layout.activity_select_main_suit, null, false, component);
  }

  public static ActivitySelectMainSuitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectMainSuitBinding bind(@NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast relies on view being the root of an activity_select_main_suit layout.
    return (ActivitySelectMainSuitBinding)bind(component, view, R.layout.activity_select_main_suit);
  }
}
