/*
 * Declares the data-bound state of the measurement layout as protected @Bindable fields with plain
 * getters: a title, a left id, right-side text and a MeasurementEvent. The setters are left
 * abstract for a subclass to implement. Every static inflate and bind method ends in
 * inflateInternal or the base bind call with R.layout.activity_measurement. The overloads without
 * a component pass DataBindingUtil.getDefaultComponent(), and the deprecated ones take the
 * component explicitly.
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
import com.android.solvovan.health.doctor.event.MeasurementEvent;

public abstract class ActivityMeasurementBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  protected String mTitle;
  @Bindable
  protected int mLeftID;
  @Bindable
  protected String mRightTxt;
  @Bindable
  protected MeasurementEvent mMeasurementEvent;
  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields a
   * subclass can track.
   */
  protected ActivityMeasurementBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  public abstract void setTitle(@Nullable String Title);
  @Nullable
  public String getTitle() {
    return mTitle;
  }
  public abstract void setLeftID(int LeftID);
  public int getLeftID() {
    return mLeftID;
  }
  public abstract void setRightTxt(@Nullable String RightTxt);
  @Nullable
  public String getRightTxt() {
    return mRightTxt;
  }
  public abstract void setMeasurementEvent(@Nullable MeasurementEvent MeasurementEvent);
  @Nullable
  public MeasurementEvent getMeasurementEvent() {
    return mMeasurementEvent;
  }
  @NonNull
  public static ActivityMeasurementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot has LayoutInflater's usual meaning: with true the new view is added to root,
    // and with false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityMeasurementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityMeasurementBinding)inflateInternal(inflater, R.layout.activity_measurement, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityMeasurementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityMeasurementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the view is not attached and gets no layout parameters from a
    // container.
    return (ActivityMeasurementBinding)inflateInternal(inflater, R.layout.activity_measurement, null, false, bindingComponent);
  }
  /**
   * Binds an already inflated view of this layout instead of inflating a new one.
   */
  public static ActivityMeasurementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityMeasurementBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityMeasurementBinding)bind(bindingComponent, view, R.layout.activity_measurement);
  }
}
