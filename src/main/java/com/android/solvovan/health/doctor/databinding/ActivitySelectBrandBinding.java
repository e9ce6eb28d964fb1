/*
 * Declares the typed handle for the activity_select_brand layout: an included white action bar, a
 * ListView, and three bindable values (left id, title and select-brand event) that a subclass
 * pushes into the action bar. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_select_brand. Callers that pass
 * no component get the default binding component. Values go in through the abstract setters, and
 * the getters only return the stored fields.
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
import com.android.solvovan.health.doctor.event.SelectBrandEvent;

public abstract class ActivitySelectBrandBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarWhiteLayoutBinding actionBar;

  @NonNull
  public final ListView selectBrandListview;

  /**
   * These fields are read by the subclass when it rebinds. Change them only through the setters,
   * so each change is also flagged and a rebind is scheduled.
   */
  @Bindable
  protected int mLeftID;

  @Bindable
  protected String mTitle;

  @Bindable
  protected SelectBrandEvent mSelectBrandEvent;

  protected ActivitySelectBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarWhiteLayoutBinding actionBar, ListView selectBrandListview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    // Registering the include as a contained binding routes its rebind requests through this
    // binding, so this binding's pending check and execute pass cover it.
    setContainedBinding(this.actionBar);
    this.selectBrandListview = selectBrandListview;
  }

  public int getLeftID() {
    return mLeftID;
  }

  public String getTitle() {
    return mTitle;
  }

  public SelectBrandEvent getSelectBrandEvent() {
    return mSelectBrandEvent;
  }

  public abstract void setLeftID(int mLeftID);

  public abstract void setTitle(String mTitle);

  public abstract void setSelectBrandEvent(SelectBrandEvent mSelectBrandEvent);

  @NonNull
  public static ActivitySelectBrandBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component. With a non-null root and
    // attachToRoot true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectBrandBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<ActivitySelectBrandBinding>inflateInternal(inflater, R.layout.activity_select_brand, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectBrandBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // tree itself.
    return ViewDataBinding.<ActivitySelectBrandBinding>inflateInternal(inflater, R.layout.activity_select_brand, null, false, component);
  }

  public static ActivitySelectBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectBrandBinding bind(@NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast relies on view being the root of an activity_select_brand layout.
    return (ActivitySelectBrandBinding)bind(component, view, R.layout.activity_select_brand);
  }
}
