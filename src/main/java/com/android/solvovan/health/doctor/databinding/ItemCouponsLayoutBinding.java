/*
 * Defines the abstract binding type for the item_coupons_layout row, which exposes eight views as
 * public final fields and holds a CouponsBean variable. The constructor receives the views already
 * found by a subclass and stores each one in its field. The inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads attach to an inflated
 * view. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 * setCouponsBean is left to the subclass, and getCouponsBean returns the stored bean.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.bean.CouponsBean;

public abstract class ItemCouponsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView itemCouponsIcon;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vTop;

  /**
   * Holds the bean stored by the subclass setter; it is null until one is set.
   */
  @Bindable
  protected CouponsBean mCouponsBean;

  /**
   * The view arguments arrive in a fixed order and each is stored in the field of the same name,
   * so a subclass must pass them in exactly this order or the fields will hold the wrong views.
   */
  protected ItemCouponsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, ImageView itemCouponsIcon, LinearLayout llLeft, RelativeLayout rlBg,
      RelativeLayout rlRight, TextView tvDes, TextView tvTitle, View vTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.itemCouponsIcon = itemCouponsIcon;
    this.llLeft = llLeft;
    this.rlBg = rlBg;
    this.rlRight = rlRight;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
    this.vTop = vTop;
  }

  public abstract void setCouponsBean(@Nullable CouponsBean couponsBean);

  @Nullable
  public CouponsBean getCouponsBean() {
    return mCouponsBean;
  }

  @NonNull
  public static ItemCouponsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root; false only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemCouponsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate variant ends in this call with the same layout id.
    return ViewDataBinding.<ItemCouponsLayoutBinding>inflateInternal(inflater, R.layout.item_coupons_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCouponsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemCouponsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false produce a detached row with no parent layout parameters.
    return ViewDataBinding.<ItemCouponsLayoutBinding>inflateInternal(inflater, R.layout.item_coupons_layout, null, false, component);
  }

  public static ItemCouponsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemCouponsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout on an already inflated view rather than inflating a new
    // one.
    return (ItemCouponsLayoutBinding)bind(component, view, R.layout.item_coupons_layout);
  }
}
