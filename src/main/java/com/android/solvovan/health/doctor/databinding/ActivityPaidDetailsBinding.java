/*
 * Declares the view references and bindable variables of the paid-details layout, along with the
 * static entry points that inflate or bind it. The subclass implements the setters. This class
 * holds the views, three variables and getters that return the last stored values without
 * triggering a rebind. Every inflate and bind path resolves to the layout activity_paid_details
 * and casts the library's result to this type.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.event.PaidDetailsEvent;
import com.android.solvovan.health.doctor.widget.MyListView;

public abstract class ActivityPaidDetailsBinding extends ViewDataBinding {
  /**
   * Binding of the included action bar layout, registered as a contained binding in the
   * constructor.
   */
  @NonNull
  public final ActionBarWhiteLayoutBinding actionBar;

  @NonNull
  public final TextView discountAmount;

  @NonNull
  public final Button goCaiyangBtn;

  @NonNull
  public final TextView medicarePayments;

  @NonNull
  public final TextView methodOfPayment;

  @NonNull
  public final Button paidDetailsBtn;

  @NonNull
  public final TextView paidDetailsInfo;

  @NonNull
  public final MyListView paidDetailsListview;

  @NonNull
  public final TextView paidDetailsPrice;

  @NonNull
  public final TextView paidDetailsRefund;

  @NonNull
  public final TextView realPayment;

  /**
   * Written by the subclass setters, which also mark the matching dirty bit; the getters below
   * only read these fields.
   */
  @Bindable
  protected PaidDetailsEvent mPaidDetailsEvent;

  @Bindable
  protected String mTitle;

  @Bindable
  protected int mLeftID;

  protected ActivityPaidDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarWhiteLayoutBinding actionBar, TextView discountAmount, Button goCaiyangBtn,
      TextView medicarePayments, TextView methodOfPayment, Button paidDetailsBtn,
      TextView paidDetailsInfo, MyListView paidDetailsListview, TextView paidDetailsPrice,
      TextView paidDetailsRefund, TextView realPayment) {
    // _localFieldCount sizes the table of observed child fields; the subclass passes 1, for the
    // action bar.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    // Makes this binding the container of the action bar binding, so rebind requests from the
    // child are routed through this one.
    setContainedBinding(this.actionBar);
    this.discountAmount = discountAmount;
    this.goCaiyangBtn = goCaiyangBtn;
    this.medicarePayments = medicarePayments;
    this.methodOfPayment = methodOfPayment;
    this.paidDetailsBtn = paidDetailsBtn;
    this.paidDetailsInfo = paidDetailsInfo;
    this.paidDetailsListview = paidDetailsListview;
    this.paidDetailsPrice = paidDetailsPrice;
    this.paidDetailsRefund = paidDetailsRefund;
    this.realPayment = realPayment;
  }

  public abstract void setPaidDetailsEvent(@Nullable PaidDetailsEvent paidDetailsEvent);

  @Nullable
  public PaidDetailsEvent getPaidDetailsEvent() {
    return mPaidDetailsEvent;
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

  @NonNull
  public static ActivityPaidDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; attachToRoot decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaidDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Both inflate paths end here with the same layout id, so the result is always this layout's
    // binding.
    return (ActivityPaidDetailsBinding)inflateInternal(inflater, R.layout.activity_paid_details, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityPaidDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaidDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityPaidDetailsBinding)inflateInternal(inflater, R.layout.activity_paid_details, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityPaidDetailsBinding bind(@NonNull View view) {
    // The view must be the root of activity_paid_details, since the cast below expects that
    // layout's binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaidDetailsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityPaidDetailsBinding)bind(bindingComponent, view, R.layout.activity_paid_details);
  }
}
