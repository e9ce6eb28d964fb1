/*
 * Declares the binding type for the change-password layout. It holds public references to the old,
 * new and repeat password EditTexts and to the included action-bar binding, bindable title, left
 * id, right text and event fields, and static factories that inflate or bind that layout. A
 * subclass implements the setters, and the getters return the stored fields without triggering any
 * binding.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.event.ChangePasswordEvent;

public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarWhiteLayoutBinding includeTop;

  @NonNull
  public final EditText newPassword;

  @NonNull
  public final EditText newPassword2;

  @NonNull
  public final EditText oldPassword;

  @Bindable
  protected String mTitle;

  /**
   * Because this is an int, it reads 0 until setLeftID is called.
   */
  @Bindable
  protected int mLeftID;

  @Bindable
  protected String mRightTxt;

  @Bindable
  protected ChangePasswordEvent mChangePasswordEvent;

  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarWhiteLayoutBinding includeTop, EditText newPassword, EditText newPassword2,
      EditText oldPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTop = includeTop;
    // Registers the included action-bar binding as a child of this binding; the EditTexts are only
    // stored.
    setContainedBinding(this.includeTop);
    this.newPassword = newPassword;
    this.newPassword2 = newPassword2;
    this.oldPassword = oldPassword;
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

  public abstract void setChangePasswordEvent(@Nullable ChangePasswordEvent changePasswordEvent);

  @Nullable
  public ChangePasswordEvent getChangePasswordEvent() {
    return mChangePasswordEvent;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, and every inflate overload ends in inflateInternal
    // with activity_change_password.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }

  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_change_password layout, and the result is
    // cast to this type.
    return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
  }
}
