/*
 * Declares the base binding for the activity_system_msg layout. It holds final references to the
 * included action bar, the list and the refresh layout, plus three bindable variables that the
 * getters read back. The static inflate and bind methods build an instance through ViewDataBinding
 * with this layout's id. The overloads without a component use DataBindingUtil's default one.
 * ActivitySystemMsgBindingImpl supplies the setters and the view lookup that fills the constructor
 * arguments.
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
import com.android.solvovan.health.doctor.event.SystemMsgEvent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed view references and bindable variables for activity_system_msg. Subclasses supply the
 * setters, which also schedule a rebind.
 */
public abstract class ActivitySystemMsgBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarWhiteLayoutBinding actionBar;

  @NonNull
  public final ListView lvSystemmsglist;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected int mLeftID;

  /**
   * Null until setTitle runs, like mSystemMsgEvent below.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected SystemMsgEvent mSystemMsgEvent;

  /**
   * _localFieldCount is the number of observable fields the subclass watches.
   * ActivitySystemMsgBindingImpl passes 1, for the action bar.
   */
  protected ActivitySystemMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarWhiteLayoutBinding actionBar, ListView lvSystemmsglist,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    // Registers the included action bar as a child binding, so its rebind requests are routed
    // through this binding.
    setContainedBinding(this.actionBar);
    this.lvSystemmsglist = lvSystemmsglist;
    this.refreshLayout = refreshLayout;
  }

  /**
   * In ActivitySystemMsgBindingImpl, each setter stores the value, sets its own dirty bit and
   * notifies its variable id. For example, setLeftID sets 0x4 and notifies 50.
   */
  public abstract void setLeftID(int leftID);

  /**
   * Returns the last value given to setLeftID, which is 0 until one is set.
   */
  public int getLeftID() {
    return mLeftID;
  }

  public abstract void setTitle(String title);

  public String getTitle() {
    return mTitle;
  }

  public abstract void setSystemMsgEvent(SystemMsgEvent systemMsgEvent);

  public SystemMsgEvent getSystemMsgEvent() {
    return mSystemMsgEvent;
  }

  @NonNull
  public static ActivitySystemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySystemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged. With a non-null root and true, the inflated view
    // is added to root.
    return (ActivitySystemMsgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_system_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySystemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySystemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because root is null, no parent layout params are applied to the inflated root.
    return (ActivitySystemMsgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_system_msg, null, false, component);
  }

  /**
   * The view must be the root of activity_system_msg.
   */
  public static ActivitySystemMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySystemMsgBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySystemMsgBinding)bind(component, view, R.layout.activity_system_msg);
  }
}
