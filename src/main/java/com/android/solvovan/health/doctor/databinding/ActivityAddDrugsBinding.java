/*
 * Declares the binding contract for the add-drugs layout. It holds the list view and the included
 * white action bar as final view fields, plus four bindable variables with getters and abstract
 * setters that a concrete binding implements. The static inflate and bind methods all resolve to
 * the activity_add_drugs layout, either inflating it or attaching to an existing view. They differ
 * only in whether the caller supplies the binding component or the default one is used.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.event.AddDrugsEvent;

public abstract class ActivityAddDrugsBinding extends ViewDataBinding {
  @NonNull
  public final ListView addDrugListview;

  @NonNull
  public final ActionBarWhiteLayoutBinding includeTop;

  @Bindable
  protected String mTitle;

  @Bindable
  protected int mLeftID;

  @Bindable
  protected String mRightTxt;

  @Bindable
  protected AddDrugsEvent mAddDrugsEvent;

  protected ActivityAddDrugsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView addDrugListview, ActionBarWhiteLayoutBinding includeTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addDrugListview = addDrugListview;
    this.includeTop = includeTop;
    // Registering includeTop as a contained binding routes rebind requests from the included bar
    // through this binding.
    setContainedBinding(this.includeTop);
  }

  /**
   * Setters are abstract because each must also mark its dirty bit and request a rebind, which the
   * implementing binding does.
   */
  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setLeftID(int LeftID);

  public int getLeftID() {
    return mLeftID;
  }

  public abstract void setRightTxt(@Nullable String RightTxt);

  @Nullable
  public String getRightTxt() {
    return mRightTxt;
  }

  public abstract void setAddDrugsEvent(@Nullable AddDrugsEvent AddDrugsEvent);

  @Nullable
  public AddDrugsEvent getAddDrugsEvent() {
    return mAddDrugsEvent;
  }

  @NonNull
  public static ActivityAddDrugsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddDrugsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root, which may be null.
    return ViewDataBinding.<ActivityAddDrugsBinding>inflateInternal(inflater, R.layout.activity_add_drugs, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddDrugsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddDrugsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityAddDrugsBinding>inflateInternal(inflater, R.layout.activity_add_drugs, null, false, component);
  }

  public static ActivityAddDrugsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddDrugsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated activity_add_drugs view instead of inflating a new one.
    return (ActivityAddDrugsBinding)bind(component, view, R.layout.activity_add_drugs);
  }
}
