/*
 * Defines the binding type for the fees-details layout: the views that callers reach directly,
 * three bindable variables (an event object, a title and an int id), and factory methods that
 * inflate or bind the layout. The constructor only stores views passed in by a subclass, which
 * also supplies the abstract setters and therefore decides how setting a variable updates the
 * views. Callers get an instance through inflate or bind and never through the constructor. The
 * getters return whatever the last setter stored.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.event.FeesDetailsEvent;
import com.android.solvovan.health.doctor.widget.MyListView;

/**
 * Callers use this type for typed access to the views. The actual binding logic lives in the
 * subclass that implements the three setters.
 */
public abstract class ActivityFeesDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarWhiteLayoutBinding actionBar;

  /**
   * Several payment entries are typed as plain View, so only View methods can be called on them
   * without a cast.
   */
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
  public final TextView feesDetailsCost;

  @NonNull
  public final View feesDetailsCredit;

  @NonNull
  public final LinearLayout feesDetailsCreditLl;

  @NonNull
  public final EditText feesDetailsDiscount;

  @NonNull
  public final TextView feesDetailsDiscountAmount;

  @NonNull
  public final RelativeLayout feesDetailsDiscountAmountRl;

  @NonNull
  public final LinearLayout feesDetailsDiscountLl;

  @NonNull
  public final TextView feesDetailsInfo;

  @NonNull
  public final MyListView feesDetailsListview;

  @NonNull
  public final View feesDetailsPatient;

  @NonNull
  public final TextView feesDetailsPrice;

  @NonNull
  public final View feesDetailsWechat;

  @NonNull
  public final View feesDetailsYinlian;

  @NonNull
  public final RelativeLayout rlPatientScan;

  @Bindable
  protected FeesDetailsEvent mFeesDetailsEvent;

  @Bindable
  protected String mTitle;

  @Bindable
  protected int mLeftID;

  protected ActivityFeesDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarWhiteLayoutBinding actionBar, View feesDetailsAli, EditText feesDetailsAmount,
      View feesDetailsCashInsurance, LinearLayout feesDetailsCashInsuranceLl,
      View feesDetailsCashPayments, TextView feesDetailsCost, View feesDetailsCredit,
      LinearLayout feesDetailsCreditLl, EditText feesDetailsDiscount,
      TextView feesDetailsDiscountAmount, RelativeLayout feesDetailsDiscountAmountRl,
      LinearLayout feesDetailsDiscountLl, TextView feesDetailsInfo, MyListView feesDetailsListview,
      View feesDetailsPatient, TextView feesDetailsPrice, View feesDetailsWechat,
      View feesDetailsYinlian, RelativeLayout rlPatientScan) {
    // _localFieldCount sets how many observable fields the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    // Registering the included action bar binding makes it a child of this one, so it is rebound
    // along with this binding instead of needing its own rebind calls.
    setContainedBinding(this.actionBar);
    this.feesDetailsAli = feesDetailsAli;
    this.feesDetailsAmount = feesDetailsAmount;
    this.feesDetailsCashInsurance = feesDetailsCashInsurance;
    this.feesDetailsCashInsuranceLl = feesDetailsCashInsuranceLl;
    this.feesDetailsCashPayments = feesDetailsCashPayments;
    this.feesDetailsCost = feesDetailsCost;
    this.feesDetailsCredit = feesDetailsCredit;
    this.feesDetailsCreditLl = feesDetailsCreditLl;
    this.feesDetailsDiscount = feesDetailsDiscount;
    this.feesDetailsDiscountAmount = feesDetailsDiscountAmount;
    this.feesDetailsDiscountAmountRl = feesDetailsDiscountAmountRl;
    this.feesDetailsDiscountLl = feesDetailsDiscountLl;
    this.feesDetailsInfo = feesDetailsInfo;
    this.feesDetailsListview = feesDetailsListview;
    this.feesDetailsPatient = feesDetailsPatient;
    this.feesDetailsPrice = feesDetailsPrice;
    this.feesDetailsWechat = feesDetailsWechat;
    this.feesDetailsYinlian = feesDetailsYinlian;
    this.rlPatientScan = rlPatientScan;
  }

  /**
   * The subclass implements this and must store the value in mFeesDetailsEvent, otherwise
   * getFeesDetailsEvent returns a stale value.
   */
  public abstract void setFeesDetailsEvent(@Nullable FeesDetailsEvent feesDetailsEvent);

  @Nullable
  public FeesDetailsEvent getFeesDetailsEvent() {
    return mFeesDetailsEvent;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * leftID is a primitive int, so unlike the other two variables it cannot be cleared to null, and
   * its unset value is 0.
   */
  public abstract void setLeftID(int leftID);

  public int getLeftID() {
    return mLeftID;
  }

  @NonNull
  public static ActivityFeesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component. The overload at 457 then inflates with no
    // parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_fees_details and returns its binding. With attachToRoot true the
    // views are added to root, while false uses root only for layout parameters.
    return ViewDataBinding.<ActivityFeesDetailsBinding>inflateInternal(inflater, R.layout.activity_fees_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFeesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFeesDetailsBinding>inflateInternal(inflater, R.layout.activity_fees_details, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static ActivityFeesDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeesDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is called with this layout id, and its result is cast to this type, so the
    // view must be the root of activity_fees_details.
    return (ActivityFeesDetailsBinding)bind(component, view, R.layout.activity_fees_details);
  }
}
