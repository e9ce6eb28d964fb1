/*
 * Declares the fast-charging screen's binding type: thirteen views exposed as non-null final
 * fields, plus two bindable variables (an event handler and a title) with getters and abstract
 * setters that a subclass implements. The inflate overloads inflate
 * R.layout.activity_fast_charging through ViewDataBinding.inflateInternal, and the bind overloads
 * attach to a view already inflated from that layout. Overloads without a component argument fall
 * back to DataBindingUtil.getDefaultComponent().
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.event.FastChargingEvent;
import com.android.solvovan.health.doctor.widget.flowlayout.TagFlowLayout;

public abstract class ActivityFastChargingBinding extends ViewDataBinding {
  @NonNull
  public final View actionBar;

  @NonNull
  public final EditText fastChargingAge;

  @NonNull
  public final TextView fastChargingBirth;

  @NonNull
  public final EditText fastChargingComment;

  @NonNull
  public final EditText fastChargingName;

  @NonNull
  public final EditText fastChargingPhone;

  @NonNull
  public final TextView fastChargingSex;

  @NonNull
  public final TagFlowLayout fastChargingTfl;

  @NonNull
  public final ImageView ivSmallEye;

  @NonNull
  public final LinearLayout llShowHideZing;

  @NonNull
  public final LinearLayout llZing;

  @NonNull
  public final ImageView myZingZing;

  @NonNull
  public final TextView tvDoctorName;

  @Bindable
  protected FastChargingEvent mFastChargingEvent;

  @Bindable
  protected String mTitle;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observed fields. The views
   * arrive in the order the subclass reads them from its bindings array and are stored as given.
   */
  protected ActivityFastChargingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View actionBar, EditText fastChargingAge, TextView fastChargingBirth,
      EditText fastChargingComment, EditText fastChargingName, EditText fastChargingPhone,
      TextView fastChargingSex, TagFlowLayout fastChargingTfl, ImageView ivSmallEye,
      LinearLayout llShowHideZing, LinearLayout llZing, ImageView myZingZing,
      TextView tvDoctorName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.fastChargingAge = fastChargingAge;
    this.fastChargingBirth = fastChargingBirth;
    this.fastChargingComment = fastChargingComment;
    this.fastChargingName = fastChargingName;
    this.fastChargingPhone = fastChargingPhone;
    this.fastChargingSex = fastChargingSex;
    this.fastChargingTfl = fastChargingTfl;
    this.ivSmallEye = ivSmallEye;
    this.llShowHideZing = llShowHideZing;
    this.llZing = llZing;
    this.myZingZing = myZingZing;
    this.tvDoctorName = tvDoctorName;
  }

  /**
   * Abstract because the subclass must both store the value and mark it dirty for its next binding
   * pass.
   */
  public abstract void setFastChargingEvent(@Nullable FastChargingEvent fastChargingEvent);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public FastChargingEvent getFastChargingEvent() {
    return mFastChargingEvent;
  }

  @NonNull
  public static ActivityFastChargingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach flag through, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFastChargingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityFastChargingBinding>inflateInternal(inflater, R.layout.activity_fast_charging, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityFastChargingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFastChargingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityFastChargingBinding>inflateInternal(inflater, R.layout.activity_fast_charging, null, false, bindingComponent);
  }

  public static ActivityFastChargingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFastChargingBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id lets bind check which layout the view came from. The cast assumes the result
    // is this layout's binding.
    return (ActivityFastChargingBinding)bind(bindingComponent, view, R.layout.activity_fast_charging);
  }
}
