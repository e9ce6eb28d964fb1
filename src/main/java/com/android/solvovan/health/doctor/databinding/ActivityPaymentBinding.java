/*
 * Holds typed references to the views of the payment screen layout, including the included white
 * action bar, the fee-detail rows and the amount field, plus three bindable values: title, left id
 * and payment event. Callers get an instance through one of the inflate overloads or bind, and
 * each of them ends in the data binding library resolving R.layout.activity_payment and returning
 * the concrete subclass that implements the abstract setters. The getters only read the protected
 * fields; writing through the setters is what schedules a view update in the subclass.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.event.PaymentEvent;

/**
 * Exposes the views as fields and leaves the setters abstract, so the subclass can record which
 * value changed and refresh only the views that depend on it.
 */
public abstract class ActivityPaymentBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarWhiteLayoutBinding actionBar;

  @NonNull
  public final View feesDetailsAli;

  @NonNull
  public final EditText feesDetailsAmount;

  @NonNull
  public final View feesDetailsCashInsurance;

  @NonNull
  public final LinearLayout feesDetailsCashInsuranceLl;

  @NonNull
  public final View feesDetailsCashPayments;

  @NonNull
  public final View feesDetailsCredit;

  @NonNull
  public final LinearLayout feesDetailsCreditLl;

  @NonNull
  public final View feesDetailsWechat;

  @NonNull
  public final View feesDetailsYinlian;

  @Bindable
  protected int mLeftID;

  @Bindable
  protected PaymentEvent mPaymentEvent;

  @Bindable
  protected String mTitle;

  /**
   * Receives views already looked up from the inflated hierarchy; the view fields are final, so
   * they stay fixed for the life of the binding.
   */
  protected ActivityPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarWhiteLayoutBinding actionBar, View feesDetailsAli, EditText feesDetailsAmount,
      View feesDetailsCashInsurance, LinearLayout feesDetailsCashInsuranceLl,
      View feesDetailsCashPayments, View feesDetailsCredit, LinearLayout feesDetailsCreditLl,
      View feesDetailsWechat, View feesDetailsYinlian) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    // Marks this binding as the container of the action bar binding, which the library uses to
    // route the included layout's rebind requests through this one.
    setContainedBinding(this.actionBar);
    this.feesDetailsAli = feesDetailsAli;
    this.feesDetailsAmount = feesDetailsAmount;
    this.feesDetailsCashInsurance = feesDetailsCashInsurance;
    this.feesDetailsCashInsuranceLl = feesDetailsCashInsuranceLl;
    this.feesDetailsCashPayments = feesDetailsCashPayments;
    this.feesDetailsCredit = feesDetailsCredit;
    this.feesDetailsCreditLl = feesDetailsCreditLl;
    this.feesDetailsWechat = feesDetailsWechat;
    this.feesDetailsYinlian = feesDetailsYinlian;
  }

  /**
   * The implementing class stores the value and marks it dirty; assigning the protected field
   * directly would skip the view update.
   */
  public abstract void setLeftID(int leftID);

  public int getLeftID() {
    return mLeftID;
  }

  public abstract void setTitle(String title);

  public String getTitle() {
    return mTitle;
  }

  public abstract void setPaymentEvent(PaymentEvent PaymentEvent);

  public PaymentEvent getPaymentEvent() {
    return mPaymentEvent;
  }

  /**
   * Uses the library's default binding component; attachToRoot decides whether the inflated root
   * is added to root, as with LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_payment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands inflation to the library, which inflates the layout and builds the binding registered
    // for this layout id.
    return ViewDataBinding.<ActivityPaymentBinding>inflateInternal(inflater, R.layout.activity_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_payment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches to a parent, so the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityPaymentBinding>inflateInternal(inflater, R.layout.activity_payment, null, false, component);
  }

  /**
   * Wraps a hierarchy already inflated from this layout instead of inflating a new one.
   */
  public static ActivityPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view under this layout id and casts the result to this type.
    return (ActivityPaymentBinding)bind(component, view, R.layout.activity_payment);
  }
}
