/*
 * Declares the bindable state for the activity_scale_test layout: an integer leftID, a String
 * title and a ScaleTestEvent, whose setters are left abstract for a subclass that also pushes the
 * values to views. Getters only read the protected fields, so they return whatever the last setter
 * stored. Every static inflate and bind method ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.activity_scale_test, and the overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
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

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.event.ScaleTestEvent;

/**
 * Holds no view references; the included action bar is kept privately by the subclass.
 */
public abstract class ActivityScaleTestBinding extends ViewDataBinding {
  @Bindable
  protected int mLeftID;

  @Bindable
  protected String mTitle;

  @Bindable
  protected ScaleTestEvent mScaleTestEvent;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks and is passed unchanged
   * to ViewDataBinding.
   */
  protected ActivityScaleTestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind rather than
   * touching views directly.
   */
  public abstract void setLeftID(int leftID);

  public int getLeftID() {
    return mLeftID;
  }

  public abstract void setTitle(String title);

  public String getTitle() {
    return mTitle;
  }

  public abstract void setScaleTestEvent(ScaleTestEvent scaleTestEvent);

  public ScaleTestEvent getScaleTestEvent() {
    return mScaleTestEvent;
  }

  @NonNull
  public static ActivityScaleTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityScaleTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The layout id fixes which XML is inflated; with attachToRoot false the root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityScaleTestBinding>inflateInternal(inflater, R.layout.activity_scale_test, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityScaleTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @Deprecated
  public static ActivityScaleTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<ActivityScaleTestBinding>inflateInternal(inflater, R.layout.activity_scale_test, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityScaleTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityScaleTestBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the view having been inflated from activity_scale_test, whose layout id
    // is passed to bind.
    return (ActivityScaleTestBinding)bind(bindingComponent, view, R.layout.activity_scale_test);
  }
}
