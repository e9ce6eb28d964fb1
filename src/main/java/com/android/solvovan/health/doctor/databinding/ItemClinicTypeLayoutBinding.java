/*
 * Defines the abstract binding type for the item_clinic_type_layout row, which holds a ClinicType
 * variable and exposes a plain View field, viewLine. The inflate overloads end in
 * ViewDataBinding.inflateInternal with the layout id. The bind overloads attach to an already
 * inflated view. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 * The subclass's setClinicType stores the value that getClinicType returns.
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
import com.android.solvovan.health.doctor.bean.ClinicType;

public abstract class ItemClinicTypeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View viewLine;

  /**
   * Set only by the subclass setter; it stays null until a ClinicType is bound.
   */
  @Bindable
  protected ClinicType mClinicType;

  /**
   * viewLine is typed as a plain View, so callers get no widget-specific methods on it.
   */
  protected ItemClinicTypeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewLine = viewLine;
  }

  public abstract void setClinicType(@Nullable ClinicType clinicType);

  @Nullable
  public ClinicType getClinicType() {
    return mClinicType;
  }

  @NonNull
  public static ItemClinicTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the row joins root or only borrows its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemClinicTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, so a change to the layout id affects all of them.
    return ViewDataBinding.<ItemClinicTypeLayoutBinding>inflateInternal(inflater, R.layout.item_clinic_type_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClinicTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemClinicTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the row is returned detached, with no parent layout parameters.
    return ViewDataBinding.<ItemClinicTypeLayoutBinding>inflateInternal(inflater, R.layout.item_clinic_type_layout, null, false, component);
  }

  public static ItemClinicTypeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemClinicTypeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view inflated from item_clinic_type_layout rather than creating one.
    return (ItemClinicTypeLayoutBinding)bind(component, view, R.layout.item_clinic_type_layout);
  }
}
