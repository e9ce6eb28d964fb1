/*
 * Declares the typed handle for the activity_select_clinic_type layout: an included white action
 * bar, a ListView, and five bindable values (left text, left id, title, right id and
 * select-clinic-type event) meant for the action bar. All inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_select_clinic_type. Those without
 * a component use the default one. The subclass implements the setters, and the getters return the
 * stored fields unchanged.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.event.SelectClinicTypeEvent;

public abstract class ActivitySelectClinicTypeBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarWhiteLayoutBinding actionBar;

  @NonNull
  public final ListView selectClinicTypeListview;

  /**
   * These fields are read by the subclass at rebind time. Assign them through the setters so that
   * a change is flagged and a rebind is scheduled.
   */
  @Bindable
  protected String mLeftTxt;

  @Bindable
  protected int mLeftID;

  @Bindable
  protected String mTitle;

  @Bindable
  protected int mRightID;

  @Bindable
  protected SelectClinicTypeEvent mSelectClinicTypeEvent;

  protected ActivitySelectClinicTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarWhiteLayoutBinding actionBar,
      ListView selectClinicTypeListview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    // Makes the include a contained binding, so its rebind requests go through this binding and
    // its pending work is covered by this binding's passes.
    setContainedBinding(this.actionBar);
    this.selectClinicTypeListview = selectClinicTypeListview;
  }

  public String getLeftTxt() {
    return mLeftTxt;
  }

  public int getLeftID() {
    return mLeftID;
  }

  public String getTitle() {
    return mTitle;
  }

  public int getRightID() {
    return mRightID;
  }

  public SelectClinicTypeEvent getSelectClinicTypeEvent() {
    return mSelectClinicTypeEvent;
  }

  public abstract void setLeftTxt(String mLeftTxt);

  public abstract void setLeftID(int mLeftID);

  public abstract void setTitle(String mTitle);

  public abstract void setRightID(int mRightID);

  public abstract void setSelectClinicTypeEvent(SelectClinicTypeEvent mSelectClinicTypeEvent);

  @NonNull
  public static ActivitySelectClinicTypeBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With a non-null root and attachToRoot true, the inflated views
    // are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectClinicTypeBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<ActivitySelectClinicTypeBinding>inflateInternal(inflater, R.layout.activity_select_clinic_type, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectClinicTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectClinicTypeBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and must be added to a view
    // tree by the caller.
    return ViewDataBinding.<ActivitySelectClinicTypeBinding>inflateInternal(inflater, R.layout.activity_select_clinic_type, null, false, component);
  }

  public static ActivitySelectClinicTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectClinicTypeBinding bind(@NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast relies on view being the root of an activity_select_clinic_type layout.
    return (ActivitySelectClinicTypeBinding)bind(component, view, R.layout.activity_select_clinic_type);
  }
}
