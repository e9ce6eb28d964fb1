/*
 * Holds the typed binding for the white action bar layout. It keeps six bindable values in
 * protected fields: a title, left and right text, left and right image ids, and an ActionBarEvent.
 * Each value is read through a getter and written only through an abstract setter that a subclass
 * supplies. The static inflate and bind methods turn a LayoutInflater or an existing view into an
 * instance by handing R.layout.action_bar_white_layout to ViewDataBinding. The shorter overloads
 * fill in DataBindingUtil's default component.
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
import com.android.solvovan.health.doctor.event.ActionBarEvent;

public abstract class ActionBarWhiteLayoutBinding extends ViewDataBinding {
  /**
   * Public handle on the layout's action_bar view, supplied by the subclass constructor and fixed
   * once construction ends.
   */
  @NonNull
  public final View actionBar;

  @Bindable
  protected String mTitle;

  @Bindable
  protected java.lang.String mRightTxt;

  @Bindable
  protected int mRightID;

  @Bindable
  protected java.lang.String mLeftTxt;

  @Bindable
  protected int mLeftID;

  @Bindable
  protected ActionBarEvent mActionBarEvent;

  /**
   * _localFieldCount is how many observable fields the subclass watches, and actionBar must
   * already be resolved from the inflated tree when this runs.
   */
  protected ActionBarWhiteLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View actionBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setRightTxt(@Nullable java.lang.String rightTxt);

  @Nullable
  public java.lang.String getRightTxt() {
    return mRightTxt;
  }

  public abstract void setRightID(int rightID);

  public int getRightID() {
    return mRightID;
  }

  public abstract void setLeftTxt(@Nullable java.lang.String leftTxt);

  @Nullable
  public java.lang.String getLeftTxt() {
    return mLeftTxt;
  }

  public abstract void setLeftID(int leftID);

  public int getLeftID() {
    return mLeftID;
  }

  public abstract void setActionBarEvent(@Nullable ActionBarEvent actionBarEvent);

  @Nullable
  public ActionBarEvent getActionBarEvent() {
    return mActionBarEvent;
  }

  @NonNull
  public static ActionBarWhiteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionBarWhiteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding chooses the concrete binding class from the layout id, so the returned
    // object is a subclass of this type.
    return ViewDataBinding.<ActionBarWhiteLayoutBinding>inflateInternal(inflater, R.layout.action_bar_white_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActionBarWhiteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionBarWhiteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller places the root view wherever it is
    // needed.
    return ViewDataBinding.<ActionBarWhiteLayoutBinding>inflateInternal(inflater, R.layout.action_bar_white_layout, null, false, component);
  }

  public static ActionBarWhiteLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionBarWhiteLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by layout id, so view should be the root of an
    // action_bar_white_layout tree for the cast to hold.
    return (ActionBarWhiteLayoutBinding)bind(component, view, R.layout.action_bar_white_layout);
  }
}
