/*
 * Holds the views and values of the retrieve-password layout: the included action bar binding, the
 * phone-number EditText, two TextViews (tvTip, tvTopTitle) and a plain View (viewLine). Only two
 * values are bindable, the left id and the retrieve-password event, and their setters are left
 * abstract for a subclass. Every static inflate and bind method resolves to activity_retrieve_pwd,
 * using the default component when none is given.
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
import com.android.solvovan.health.doctor.event.RetrievePwdEvent;

public abstract class ActivityRetrievePwdBinding extends ViewDataBinding {
  @NonNull
  public final ActionWhiteBarLayoutBinding actionBar;

  @NonNull
  public final EditText phoneNum;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final View viewLine;

  @Bindable
  protected int mLeftID;

  @Bindable
  protected RetrievePwdEvent mRetrievePwdEvent;

  protected ActivityRetrievePwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionWhiteBarLayoutBinding actionBar, EditText phoneNum, TextView tvTip,
      TextView tvTopTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    // Registers the action bar as a child binding, so it is rebound and given a lifecycle along
    // with this one.
    setContainedBinding(this.actionBar);
    this.phoneNum = phoneNum;
    this.tvTip = tvTip;
    this.tvTopTitle = tvTopTitle;
    this.viewLine = viewLine;
  }

  /**
   * The subclass stores the value and schedules the update. The getter returns the last value set,
   * whether or not the views have refreshed.
   */
  public abstract void setLeftID(int leftID);

  public int getLeftID() {
    return mLeftID;
  }

  public abstract void setRetrievePwdEvent(@Nullable RetrievePwdEvent retrievePwdEvent);

  public RetrievePwdEvent getRetrievePwdEvent() {
    return mRetrievePwdEvent;
  }

  @NonNull
  public static ActivityRetrievePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent gives layout params, and attachToRoot decides whether the root is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRetrievePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRetrievePwdBinding>inflateInternal(inflater, R.layout.activity_retrieve_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRetrievePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRetrievePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is left detached, and the caller adds getRoot() to a container.
    return ViewDataBinding.<ActivityRetrievePwdBinding>inflateInternal(inflater, R.layout.activity_retrieve_pwd, null, false, component);
  }

  public static ActivityRetrievePwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRetrievePwdBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_retrieve_pwd. The cast assumes the view comes
    // from that layout.
    return (ActivityRetrievePwdBinding)bind(component, view, R.layout.activity_retrieve_pwd);
  }
}
