/*
 * Declares the binding type for the activity_set_the_amount layout. It exposes the included action
 * bar, a relative layout, an edit text and five views held only as plain View, plus three bindable
 * variables. The static inflate and bind factories all resolve to
 * R.layout.activity_set_the_amount, using the default binding component unless one is given.
 * Setters are abstract for a subclass to implement, and the getters only return the protected
 * fields.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.event.SetTheAmountEvent;

public abstract class ActivitySetTheAmountBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarWhiteLayoutBinding actionBar;

  @NonNull
  public final RelativeLayout rlPatientScan;

  /**
   * These five views are typed as plain View, so callers need a cast to use any subclass API.
   */
  @NonNull
  public final View setTheAmountAli;

  @NonNull
  public final View setTheAmountCashPayments;

  @NonNull
  public final EditText setTheAmountEt;

  @NonNull
  public final View setTheAmountPatient;

  @NonNull
  public final View setTheAmountWechat;

  @NonNull
  public final View setTheAmountYinlian;

  /**
   * Backing fields for the layout variables; until a setter runs, mTitle and mSetTheAmountEvent
   * are null and mLeftID is 0.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected int mLeftID;

  @Bindable
  protected SetTheAmountEvent mSetTheAmountEvent;

  protected ActivitySetTheAmountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarWhiteLayoutBinding actionBar, RelativeLayout rlPatientScan, View setTheAmountAli,
      View setTheAmountCashPayments, EditText setTheAmountEt, View setTheAmountPatient,
      View setTheAmountWechat, View setTheAmountYinlian) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    // The action bar is registered as a contained binding right after assignment, so it is managed
    // together with this one.
    setContainedBinding(this.actionBar);
    this.rlPatientScan = rlPatientScan;
    this.setTheAmountAli = setTheAmountAli;
    this.setTheAmountCashPayments = setTheAmountCashPayments;
    this.setTheAmountEt = setTheAmountEt;
    this.setTheAmountPatient = setTheAmountPatient;
    this.setTheAmountWechat = setTheAmountWechat;
    this.setTheAmountYinlian = setTheAmountYinlian;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * setLeftID takes a primitive int, so this variable cannot be cleared to null like the other
   * two.
   */
  public abstract void setLeftID(int leftID);

  public int getLeftID() {
    return mLeftID;
  }

  public abstract void setSetTheAmountEvent(
      @Nullable SetTheAmountEvent setTheAmountEvent);

  @Nullable
  public SetTheAmountEvent getSetTheAmountEvent() {
    return mSetTheAmountEvent;
  }

  @NonNull
  public static ActivitySetTheAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetTheAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetTheAmountBinding>inflateInternal(inflater, R.layout.activity_set_the_amount, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetTheAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetTheAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root to a hierarchy itself.
    return ViewDataBinding.<ActivitySetTheAmountBinding>inflateInternal(inflater, R.layout.activity_set_the_amount, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout rather than inflating a new one.
   */
  public static ActivitySetTheAmountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetTheAmountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySetTheAmountBinding)bind(component, view, R.layout.activity_set_the_amount);
  }
}
