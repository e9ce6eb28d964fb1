/*
 * Declares the state and view references for the activity_scan_zing layout: bindable title, leftID
 * and ScanZingEvent, an included ActionBarWhiteLayoutBinding, two ImageViews and two TextViews.
 * The subclass hands the inflated views to the constructor and implements the abstract setters,
 * while the getters here only return the last stored value. Every static inflate and bind overload
 * resolves to R.layout.activity_scan_zing, and those without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.event.ScanZingEvent;

public abstract class ActivityScanZingBinding extends ViewDataBinding {
  @Bindable
  protected String mTitle;

  @Bindable
  protected int mLeftID;

  @Bindable
  protected ScanZingEvent mScanZingEvent;

  /**
   * Public, so callers can reach the included action bar's own views and setters directly.
   */
  @NonNull
  public final ActionBarWhiteLayoutBinding actionBar;

  @NonNull
  public final ImageView scanZingIcon;

  @NonNull
  public final ImageView scanZingPayIcon;

  @NonNull
  public final TextView scanZingPayInfo;

  @NonNull
  public final TextView scanZingPayPrice;

  /**
   * Each view argument is stored once in a final field; the order of arguments decides which view
   * each field names.
   */
  protected ActivityScanZingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarWhiteLayoutBinding actionBar, ImageView scanZingIcon, ImageView scanZingPayIcon,
      TextView scanZingPayInfo, TextView scanZingPayPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    // Marks the included binding as contained in this one, so its rebind requests go through this
    // binding.
    setContainedBinding(this.actionBar);
    this.scanZingIcon = scanZingIcon;
    this.scanZingPayIcon = scanZingPayIcon;
    this.scanZingPayInfo = scanZingPayInfo;
    this.scanZingPayPrice = scanZingPayPrice;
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
   * In the subclass, setting the event also sets the click handler of a bound layout and the
   * action bar's event.
   */
  public abstract void setScanZingEvent(ScanZingEvent scanZingEvent);

  public ScanZingEvent getScanZingEvent() {
    return mScanZingEvent;
  }

  @NonNull
  public static ActivityScanZingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityScanZingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false the root only supplies layout parameters for the inflated
    // activity_scan_zing view.
    return ViewDataBinding.<ActivityScanZingBinding>inflateInternal(inflater, R.layout.activity_scan_zing, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityScanZingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @Deprecated
  public static ActivityScanZingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so no container layout parameters are applied to the inflated root.
    return ViewDataBinding.<ActivityScanZingBinding>inflateInternal(inflater, R.layout.activity_scan_zing, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityScanZingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityScanZingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the view having been inflated from activity_scan_zing.
    return (ActivityScanZingBinding)bind(bindingComponent, view, R.layout.activity_scan_zing);
  }
}
