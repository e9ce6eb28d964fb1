/*
 * Declares the typed binding for the activity_broadcast_settings layout. It exposes an ImageView
 * and the included white action bar as public final fields. Three bindable variables (title, left
 * id, BroadcastSettingsEvent) sit in protected fields for a concrete subclass to set through the
 * abstract setters. The static inflate and bind factories all target
 * R.layout.activity_broadcast_settings and fall back to the default binding component. The getters
 * return the last stored values, which are null or 0 before any setter runs.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.event.BroadcastSettingsEvent;

public abstract class ActivityBroadcastSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView broadcastSettingsIv;

  @NonNull
  public final ActionBarWhiteLayoutBinding broadcastSettingsTop;

  @Bindable
  protected String mTitle;

  @Bindable
  protected int mLeftID;

  @Bindable
  protected BroadcastSettingsEvent mBroadcastSettingsEvent;

  protected ActivityBroadcastSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView broadcastSettingsIv,
      ActionBarWhiteLayoutBinding broadcastSettingsTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.broadcastSettingsIv = broadcastSettingsIv;
    this.broadcastSettingsTop = broadcastSettingsTop;
    // The include is registered as a child binding after it is assigned, so the outer binding can
    // drive its invalidation and rebinds.
    setContainedBinding(this.broadcastSettingsTop);
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setLeftID(int leftID);

  public int getLeftID() {
    return mLeftID;
  }

  public abstract void setBroadcastSettingsEvent(
      @Nullable BroadcastSettingsEvent broadcastSettingsEvent);

  @Nullable
  public BroadcastSettingsEvent getBroadcastSettingsEvent() {
    return mBroadcastSettingsEvent;
  }

  @NonNull
  public static ActivityBroadcastSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component; attachToRoot decides whether
    // the new root view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBroadcastSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBroadcastSettingsBinding>inflateInternal(inflater, R.layout.activity_broadcast_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBroadcastSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBroadcastSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root.
    return ViewDataBinding.<ActivityBroadcastSettingsBinding>inflateInternal(inflater, R.layout.activity_broadcast_settings, null, false, component);
  }

  public static ActivityBroadcastSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBroadcastSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must have been inflated from
    // activity_broadcast_settings.
    return (ActivityBroadcastSettingsBinding)bind(component, view, R.layout.activity_broadcast_settings);
  }
}
