/*
 * Declares the typed view handles and bindable variables for the activity_screening layout, plus
 * the static factories that produce them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_screening, and bind ends in the
 * three-argument bind lookup for the same layout. The object returned is therefore the concrete
 * binding the data binding runtime maps to that layout, such as ActivityScreeningBindingImpl
 * below. The three variables are read through plain getters here, while writing them is left to
 * abstract setters so the subclass can mark them dirty and schedule a rebind.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.event.ScreeningEvent;

public abstract class ActivityScreeningBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarWhiteLayoutBinding actionBar;

  @NonNull
  public final TextView endDateTv;

  @NonNull
  public final TextView screeningAll;

  @NonNull
  public final TextView screeningAllRefund;

  @NonNull
  public final TextView screeningHasBeenReceiving;

  @NonNull
  public final EditText screeningName;

  @NonNull
  public final TextView screeningPartOfTheRefund;

  @NonNull
  public final TextView startDateTv;

  /**
   * Backing fields for the three variables; only the subclass setters assign them, and the
   * subclass's executeBindings reads them.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected int mLeftID;

  @Bindable
  protected ScreeningEvent mScreeningEvent;

  /**
   * Receives views already located by the subclass; actionBar is itself the binding of an included
   * layout, and setContainedBinding links it to this binding as its container.
   */
  protected ActivityScreeningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarWhiteLayoutBinding actionBar, TextView endDateTv, TextView screeningAll,
      TextView screeningAllRefund, TextView screeningHasBeenReceiving, EditText screeningName,
      TextView screeningPartOfTheRefund, TextView startDateTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    setContainedBinding(this.actionBar);
    this.endDateTv = endDateTv;
    this.screeningAll = screeningAll;
    this.screeningAllRefund = screeningAllRefund;
    this.screeningHasBeenReceiving = screeningHasBeenReceiving;
    this.screeningName = screeningName;
    this.screeningPartOfTheRefund = screeningPartOfTheRefund;
    this.startDateTv = startDateTv;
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

  public abstract void setScreeningEvent(@Nullable ScreeningEvent screeningEvent);

  @Nullable
  public ScreeningEvent getScreeningEvent() {
    return mScreeningEvent;
  }

  /**
   * Uses the app's default DataBindingComponent; root and attachToRoot behave as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityScreeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityScreeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScreeningBinding>inflateInternal(inflater, R.layout.activity_screening, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static ActivityScreeningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityScreeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityScreeningBinding>inflateInternal(inflater, R.layout.activity_screening, null, false, component);
  }

  /**
   * Binds an already inflated view instead of inflating; the cast in the overload below relies on
   * the view coming from activity_screening.
   */
  public static ActivityScreeningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityScreeningBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityScreeningBinding)bind(component, view, R.layout.activity_screening);
  }
}
