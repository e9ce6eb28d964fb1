/*
 * Declares the typed binding for the activity_balance layout. Public final fields hold three
 * TextViews and the included white action-bar binding. Three bindable variables (title, left id,
 * BalanceEvent) sit in protected fields that a concrete subclass fills through the abstract
 * setters. Callers get an instance from the static inflate or bind factories, which all resolve to
 * R.layout.activity_balance and use the default binding component unless one is passed. The
 * getters only return what a setter last stored, so they give null or 0 until then.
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
import com.android.solvovan.health.doctor.event.BalanceEvent;

public abstract class ActivityBalanceBinding extends ViewDataBinding {
  @NonNull
  public final TextView balanceAvoidCloseToPay;

  @NonNull
  public final TextView balancePayThePassword;

  @NonNull
  public final TextView balancePrice;

  @NonNull
  public final ActionBarWhiteLayoutBinding includeTop;

  @Bindable
  protected String mTitle;

  @Bindable
  protected int mLeftID;

  @Bindable
  protected BalanceEvent mBalanceEvent;

  protected ActivityBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView balanceAvoidCloseToPay, TextView balancePayThePassword, TextView balancePrice,
      ActionBarWhiteLayoutBinding includeTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceAvoidCloseToPay = balanceAvoidCloseToPay;
    this.balancePayThePassword = balancePayThePassword;
    this.balancePrice = balancePrice;
    this.includeTop = includeTop;
    // Registers the include as a child of this binding so the outer binding can drive its
    // invalidation and rebinds; it must come after the assignment because it reads
    // this.includeTop.
    setContainedBinding(this.includeTop);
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

  public abstract void setBalanceEvent(@Nullable BalanceEvent balanceEvent);

  @Nullable
  public BalanceEvent getBalanceEvent() {
    return mBalanceEvent;
  }

  @NonNull
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBalanceBinding>inflateInternal(inflater, R.layout.activity_balance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<ActivityBalanceBinding>inflateInternal(inflater, R.layout.activity_balance, null, false, component);
  }

  public static ActivityBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBalanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must have been inflated from activity_balance.
    return (ActivityBalanceBinding)bind(component, view, R.layout.activity_balance);
  }
}
