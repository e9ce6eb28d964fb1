/*
 * Holds the typed reference to the included white action bar of the PC login layout and three
 * bindable values: title, left id and login event. Instances come from the inflate overloads or
 * bind, which resolve R.layout.activity_pc_login through the data binding library and return a
 * concrete subclass that implements the abstract setters. The getters only read the protected
 * fields, so values must go through the setters for the views to be refreshed.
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
import com.android.solvovan.health.doctor.event.PcLoginEvent;

/**
 * Exposes only the action bar binding as a view field; everything else is driven through the three
 * bindable values.
 */
public abstract class ActivityPcLoginBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarWhiteLayoutBinding actionBar;

  @Bindable
  protected String mTitle;

  @Bindable
  protected int mLeftID;

  @Bindable
  protected PcLoginEvent mPcLoginEvent;

  /**
   * Takes the action bar binding already found in the inflated hierarchy and registers it as
   * contained, so rebinds of the included layout are routed through this binding.
   */
  protected ActivityPcLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarWhiteLayoutBinding actionBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    setContainedBinding(this.actionBar);
  }

  public abstract void setTitle(String title);

  public String getTitle() {
    return mTitle;
  }

  public abstract void setLeftID(int leftID);

  public int getLeftID() {
    return mLeftID;
  }

  /**
   * Abstract like the other setters, so the concrete class can mark the value dirty and schedule a
   * rebind.
   */
  public abstract void setPcLoginEvent(PcLoginEvent PcLoginEvent);

  public PcLoginEvent getPcLoginEvent() {
    return mPcLoginEvent;
  }

  @NonNull
  public static ActivityPcLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the new root is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_pc_login, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPcLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPcLoginBinding>inflateInternal(inflater, R.layout.activity_pc_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPcLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Never attaches to a parent, so the caller adds the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_pc_login, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPcLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPcLoginBinding>inflateInternal(inflater, R.layout.activity_pc_login, null, false, component);
  }

  public static ActivityPcLoginBinding bind(@NonNull View view) {
    // Binds an existing hierarchy inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityPcLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library builds, and the result is cast to this type.
    return (ActivityPcLoginBinding)bind(component, view, R.layout.activity_pc_login);
  }
}
