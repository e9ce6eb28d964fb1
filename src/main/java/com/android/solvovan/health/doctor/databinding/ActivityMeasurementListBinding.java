/*
 * Declares the bindable state of the measurement list layout as protected fields with getters: a
 * left id, a title and a MeasurementListEvent. The setters are left abstract for a subclass. Every
 * static inflate and bind overload resolves R.layout.activity_measurement_list and casts the
 * result to this type. The overloads without a component fill in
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

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.event.MeasurementListEvent;

public abstract class ActivityMeasurementListBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  protected int mLeftID;
  @Bindable
  protected String mTitle;
  @Bindable
  protected MeasurementListEvent mMeasurementListEvent;
  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields a
   * subclass can track.
   */
  protected ActivityMeasurementListBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  public abstract void setLeftID(int LeftID);
  public int getLeftID() {
    return mLeftID;
  }
  public abstract void setTitle(@Nullable String Title);
  @Nullable
  public String getTitle() {
    return mTitle;
  }
  public abstract void setMeasurementListEvent(@Nullable MeasurementListEvent MeasurementListEvent);
  @Nullable
  public MeasurementListEvent getMeasurementListEvent() {
    return mMeasurementListEvent;
  }
  @NonNull
  public static ActivityMeasurementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityMeasurementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityMeasurementListBinding)inflateInternal(inflater, R.layout.activity_measurement_list, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityMeasurementListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityMeasurementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent container, so the view is neither attached nor given parent layout
    // parameters.
    return (ActivityMeasurementListBinding)inflateInternal(inflater, R.layout.activity_measurement_list, null, false, bindingComponent);
  }
  /**
   * Wraps an already inflated view of this layout in its binding instead of inflating a new one.
   */
  public static ActivityMeasurementListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityMeasurementListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityMeasurementListBinding)bind(bindingComponent, view, R.layout.activity_measurement_list);
  }
}
