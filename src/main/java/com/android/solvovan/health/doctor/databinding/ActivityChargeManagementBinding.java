/*
 * Declares the binding type for the charge-management layout. It holds public references to an
 * EditText, three groups of ListView, TextView and View, and the included action bar, along with
 * bindable title, left id, right text and event fields and static factories that inflate or bind
 * the layout. A subclass supplies the setters and change tracking. The constructor only stores
 * what it is given, and the getters return the stored fields without triggering any binding.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.event.ChargeManagementEvent;

public abstract class ActivityChargeManagementBinding extends ViewDataBinding {
  @NonNull
  public final EditText chargeManagementEt;

  @NonNull
  public final ListView chargesListview;

  @NonNull
  public final TextView chargesText;

  @NonNull
  public final View chargesView;

  @NonNull
  public final ActionBarWhiteLayoutBinding includeTop;

  @NonNull
  public final ListView lackOfManagementListview;

  @NonNull
  public final TextView lackOfManagementText;

  @NonNull
  public final View lackOfManagementView;

  @NonNull
  public final ListView valuationFeeListview;

  @NonNull
  public final TextView valuationFeeText;

  @NonNull
  public final View valuationFeeView;

  @Bindable
  protected String mTitle;

  /**
   * Holds 0 until setLeftID runs, since the field is an int.
   */
  @Bindable
  protected int mLeftID;

  @Bindable
  protected String mRightTxt;

  @Bindable
  protected ChargeManagementEvent mChargeManagementEvent;

  /**
   * The views arrive already looked up from the inflated layout, and _localFieldCount tells the
   * base class how many observed local fields the subclass uses.
   */
  protected ActivityChargeManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText chargeManagementEt, ListView chargesListview,
      TextView chargesText, View chargesView, ActionBarWhiteLayoutBinding includeTop,
      ListView lackOfManagementListview, TextView lackOfManagementText, View lackOfManagementView,
      ListView valuationFeeListview, TextView valuationFeeText, View valuationFeeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chargeManagementEt = chargeManagementEt;
    this.chargesListview = chargesListview;
    this.chargesText = chargesText;
    this.chargesView = chargesView;
    this.includeTop = includeTop;
    // Only the included action bar is registered as a contained binding; the lists, labels and
    // plain views are stored as given.
    setContainedBinding(this.includeTop);
    this.lackOfManagementListview = lackOfManagementListview;
    this.lackOfManagementText = lackOfManagementText;
    this.lackOfManagementView = lackOfManagementView;
    this.valuationFeeListview = valuationFeeListview;
    this.valuationFeeText = valuationFeeText;
    this.valuationFeeView = valuationFeeView;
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

  public abstract void setRightTxt(@Nullable String rightTxt);

  @Nullable
  public String getRightTxt() {
    return mRightTxt;
  }

  public abstract void setChargeManagementEvent(
      @Nullable ChargeManagementEvent chargeManagementEvent);

  @Nullable
  public ChargeManagementEvent getChargeManagementEvent() {
    return mChargeManagementEvent;
  }

  @NonNull
  public static ActivityChargeManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, while the deprecated overload lets the caller pass one
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChargeManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is given, it supplies the layout parameters, and when attachToRoot is true it also
    // becomes the parent of the inflated layout.
    return ViewDataBinding.<ActivityChargeManagementBinding>inflateInternal(inflater, R.layout.activity_charge_management, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChargeManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChargeManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view
    // itself.
    return ViewDataBinding.<ActivityChargeManagementBinding>inflateInternal(inflater, R.layout.activity_charge_management, null, false, component);
  }

  public static ActivityChargeManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChargeManagementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of the shared bind helper, so the view must be the root of an
    // activity_charge_management layout.
    return (ActivityChargeManagementBinding)bind(component, view, R.layout.activity_charge_management);
  }
}
