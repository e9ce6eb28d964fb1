/*
 * Declares the public side of the pay-password screen binding: the included action bar binding,
 * the password field, the custom keyboard and the title view, plus bindable title, left id and
 * event values. The static inflate and bind methods produce an instance for layout
 * activity_pay_the_password. The abstract setters are implemented by
 * ActivityPayThePasswordBindingImpl, which marks them dirty and forwards them to the action bar.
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
import com.android.solvovan.health.doctor.event.PayThePasswordEvent;
import com.android.solvovan.health.doctor.widget.CustomerKeyboard;
import com.android.solvovan.health.doctor.widget.PassWordEditText;

public abstract class ActivityPayThePasswordBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarWhiteLayoutBinding actionBar;

  @NonNull
  public final PassWordEditText payThePasswordEt;

  @NonNull
  public final CustomerKeyboard payThePasswordKeyboard;

  @NonNull
  public final TextView payThePasswordTitle;

  /**
   * These fields hold the last values passed to the setters; the getters below return them as
   * stored, or null for the object fields if never set.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected int mLeftID;

  @Bindable
  protected PayThePasswordEvent mPayThePasswordEvent;

  /**
   * The view arguments come from the slot array that the implementation class's constructor builds
   * with mapBindings.
   */
  protected ActivityPayThePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarWhiteLayoutBinding actionBar, PassWordEditText payThePasswordEt,
      CustomerKeyboard payThePasswordKeyboard, TextView payThePasswordTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    // Registers the included binding so it binds along with this one and its changes are reported
    // back here.
    setContainedBinding(this.actionBar);
    this.payThePasswordEt = payThePasswordEt;
    this.payThePasswordKeyboard = payThePasswordKeyboard;
    this.payThePasswordTitle = payThePasswordTitle;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setLeftID(int leftID);

  public abstract void setPayThePasswordEvent(@Nullable PayThePasswordEvent payThePasswordEvent);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public int getLeftID() {
    return mLeftID;
  }

  @Nullable
  public PayThePasswordEvent getPayThePasswordEvent() {
    return mPayThePasswordEvent;
  }

  @NonNull
  public static ActivityPayThePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayThePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding attached to its root; root and
    // attachToRoot follow LayoutInflater rules.
    return ViewDataBinding.<ActivityPayThePasswordBinding>inflateInternal(inflater, R.layout.activity_pay_the_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayThePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayThePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not added to any
    // view group.
    return ViewDataBinding.<ActivityPayThePasswordBinding>inflateInternal(inflater, R.layout.activity_pay_the_password, null, false, component);
  }

  @NonNull
  public static ActivityPayThePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayThePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the binding built for the view is of this class; the cast relies
    // on the view having been inflated from that layout.
    return (ActivityPayThePasswordBinding)bind(component, view, R.layout.activity_pay_the_password);
  }
}
