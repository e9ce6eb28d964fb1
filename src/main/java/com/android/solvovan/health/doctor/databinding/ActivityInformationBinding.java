/*
 * Holds the binding for the information screen: an included action bar binding, the ListView, and
 * three bindable values (left id, event, title). The concrete subclass forwards those values to
 * the action bar. Static inflate and bind factories tie the class to
 * R.layout.activity_information. Callers get an instance from those factories and then call the
 * abstract setters, which decide when the views refresh.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.event.InformationEvent;

public abstract class ActivityInformationBinding extends ViewDataBinding {

  /**
   * A nested binding for the included action bar layout, not a plain View, so it has its own
   * variables and rebind cycle.
   */
  @NonNull
  public final ActionBarWhiteLayoutBinding actionBar;

  @NonNull
  public final ListView informationListview;

  /**
   * A primitive int, so it reads 0 until setLeftID is called, while the two reference values read
   * null.
   */
  @Bindable
  protected int mLeftID;

  @Bindable
  protected InformationEvent mInformationEvent;

  @Bindable
  protected String mTitle;

  protected ActivityInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarWhiteLayoutBinding actionBar, ListView informationListview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    // Registers the action bar binding as contained by this one, so its rebinds are driven from
    // this parent rather than scheduled on their own.
    setContainedBinding(this.actionBar);
    this.informationListview = informationListview;
  }

  public abstract void setLeftID(int leftID);

  public abstract void setInformationEvent(InformationEvent informationEvent);

  public abstract void setTitle(String title);

  public int getLeftID() {
    return mLeftID;
  }

  public InformationEvent getInformationEvent() {
    return mInformationEvent;
  }

  public String getTitle() {
    return mTitle;
  }

  /**
   * Passes the default component, so a plain inflate call yields the same result as the deprecated
   * overload given that component.
   */
  @NonNull
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInformationBinding>inflateInternal(inflater, R.layout.activity_information, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInformationBinding>inflateInternal(inflater, R.layout.activity_information, null, false, component);
  }

  public static ActivityInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInformationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInformationBinding)bind(component, view, R.layout.activity_information);
  }
}
