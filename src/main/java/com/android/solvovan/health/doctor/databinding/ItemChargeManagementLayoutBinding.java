/*
 * Defines the abstract binding type for the item_charge_management_layout row, which holds a
 * ChargeBean variable and exposes the chargeManagementTv TextView. The inflate overloads end in
 * ViewDataBinding.inflateInternal with the layout id. The bind overloads attach to a view that is
 * already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The subclass's setChargeBean stores the bean in
 * mChargeBean, which getChargeBean returns.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.bean.ChargeBean;

public abstract class ItemChargeManagementLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView chargeManagementTv;

  /**
   * Written only by the subclass setter; getChargeBean reads it directly and returns null until a
   * bean has been set.
   */
  @Bindable
  protected ChargeBean mChargeBean;

  /**
   * _localFieldCount is forwarded to ViewDataBinding unchanged; chargeManagementTv is the view the
   * subclass picks out of the inflated layout.
   */
  protected ItemChargeManagementLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView chargeManagementTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chargeManagementTv = chargeManagementTv;
  }

  public abstract void setChargeBean(@Nullable ChargeBean chargeBean);

  @Nullable
  public ChargeBean getChargeBean() {
    return mChargeBean;
  }

  @NonNull
  public static ItemChargeManagementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters, which suits adapters that attach rows themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemChargeManagementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast-free generic call returns whichever binding the framework creates for this layout
    // id, typed as the abstract class.
    return ViewDataBinding.<ItemChargeManagementLayoutBinding>inflateInternal(inflater, R.layout.item_charge_management_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChargeManagementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemChargeManagementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned row has no parent and gets no layout
    // parameters from one.
    return ViewDataBinding.<ItemChargeManagementLayoutBinding>inflateInternal(inflater, R.layout.item_charge_management_layout, null, false, component);
  }

  public static ItemChargeManagementLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemChargeManagementLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on an existing view instead of inflating a new one.
    return (ItemChargeManagementLayoutBinding)bind(component, view, R.layout.item_charge_management_layout);
  }
}
