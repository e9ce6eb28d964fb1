/*
 * Declares the binding type for the activity_service_features layout. It exposes the layout's
 * views as final fields, holds five bindable variables, and offers static inflate and bind
 * factories. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_service_features, using the default binding component unless one is passed in.
 * The setters are abstract, so a subclass stores each value and schedules the view update. The
 * getters here only read the protected fields back.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.event.ServiceFeaturesEvent;
import com.android.solvovan.health.doctor.widget.flowlayout.TagFlowLayout;

public abstract class ActivityServiceFeaturesBinding extends ViewDataBinding {
  /**
   * Binding of the included action bar layout; the constructor registers it as a contained
   * binding, so it is handled together with this binding.
   */
  @NonNull
  public final ActionBarWhiteLayoutBinding actionBar;

  @NonNull
  public final EditText serviceFeaturesEt;

  @NonNull
  public final TagFlowLayout serviceFeaturesTag;

  @NonNull
  public final TextView tvNodata;

  /**
   * The protected fields below back the layout variables. The getters return each one as last
   * stored by a setter, so mLeftID is 0 and the others are null until a setter runs.
   */
  @Bindable
  protected String mLeftTxt;

  @Bindable
  protected int mLeftID;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mRightTxt;

  @Bindable
  protected ServiceFeaturesEvent mServiceFeaturesEvent;

  protected ActivityServiceFeaturesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarWhiteLayoutBinding actionBar, EditText serviceFeaturesEt,
      TagFlowLayout serviceFeaturesTag, TextView tvNodata) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    // Registering the child right after assignment marks this binding as the action bar's
    // container.
    setContainedBinding(this.actionBar);
    this.serviceFeaturesEt = serviceFeaturesEt;
    this.serviceFeaturesTag = serviceFeaturesTag;
    this.tvNodata = tvNodata;
  }

  public abstract void setLeftTxt(@Nullable String leftTxt);

  @Nullable
  public String getLeftTxt() {
    return mLeftTxt;
  }

  public abstract void setLeftID(int leftID);

  public int getLeftID() {
    return mLeftID;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setRightTxt(@Nullable String rightTxt);

  @Nullable
  public String getRightTxt() {
    return mRightTxt;
  }

  public abstract void setServiceFeaturesEvent(@Nullable ServiceFeaturesEvent serviceFeaturesEvent);

  @Nullable
  public ServiceFeaturesEvent getServiceFeaturesEvent() {
    return mServiceFeaturesEvent;
  }

  @NonNull
  public static ActivityServiceFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityServiceFeaturesBinding>inflateInternal(inflater, R.layout.activity_service_features, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy itself.
    return ViewDataBinding.<ActivityServiceFeaturesBinding>inflateInternal(inflater, R.layout.activity_service_features, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ActivityServiceFeaturesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceFeaturesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityServiceFeaturesBinding)bind(component, view, R.layout.activity_service_features);
  }
}
