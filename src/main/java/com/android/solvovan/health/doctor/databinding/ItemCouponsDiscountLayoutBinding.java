/*
 * Defines the abstract binding type for the item_coupons_discount_layout row, which holds a
 * CouponsBean variable and exposes its itemCouponsIcon ImageView. The inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads attach to an already
 * inflated view. Variants without a component argument pass DataBindingUtil.getDefaultComponent().
 * The subclass's setCouponsBean stores the bean read back by getCouponsBean.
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
import com.android.solvovan.health.doctor.bean.CouponsBean;

public abstract class ItemCouponsDiscountLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemCouponsIcon;

  /**
   * Assigned only through the subclass setter; getCouponsBean returns null until then.
   */
  @Bindable
  protected CouponsBean mCouponsBean;

  /**
   * itemCouponsIcon comes from the subclass's view mapping and is stored as given.
   */
  protected ItemCouponsDiscountLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView itemCouponsIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCouponsIcon = itemCouponsIcon;
  }

  public abstract void setCouponsBean(@Nullable CouponsBean couponsBean);

  @Nullable
  public CouponsBean getCouponsBean() {
    return mCouponsBean;
  }

  @NonNull
  public static ItemCouponsDiscountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemCouponsDiscountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate variants reach this call, so they all produce the same layout.
    return ViewDataBinding.<ItemCouponsDiscountLayoutBinding>inflateInternal(inflater, R.layout.item_coupons_discount_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCouponsDiscountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemCouponsDiscountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached row with no parent layout parameters.
    return ViewDataBinding.<ItemCouponsDiscountLayoutBinding>inflateInternal(inflater, R.layout.item_coupons_discount_layout, null, false, component);
  }

  public static ItemCouponsDiscountLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemCouponsDiscountLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view of this layout instead of inflating a new one.
    return (ItemCouponsDiscountLayoutBinding)bind(component, view, R.layout.item_coupons_discount_layout);
  }
}
