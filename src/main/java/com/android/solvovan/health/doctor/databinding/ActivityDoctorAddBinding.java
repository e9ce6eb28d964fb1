/*
 * Exposes the views of the doctor-add form as public fields, including the binding of an included
 * white action bar layout. It declares bindable title, left-id and event-handler variables for a
 * concrete subclass to apply. The static inflate and bind methods name the layout resource and
 * pass the work to ViewDataBinding, which builds the subclass. The constructor registers the
 * included binding as a child, so the child's state can be driven from this binding.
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
import com.android.solvovan.health.doctor.event.DoctorAddEvent;
import com.solvovan.health.yhlibrary.widget.CircleImageView;

public abstract class ActivityDoctorAddBinding extends ViewDataBinding {
  /**
   * Binding of the included action bar layout rather than a view; the title, left id and event
   * handler are pushed into it instead of into views of this layout.
   */
  @NonNull
  public final ActionBarWhiteLayoutBinding includeTop;

  @NonNull
  public final EditText doctorAddInfo;

  @NonNull
  public final EditText doctorAddName;

  @NonNull
  public final EditText doctorAddPhone;

  @NonNull
  public final CircleImageView fragmentFourIcon;

  @Bindable
  protected String mTitle;

  /**
   * A primitive int, so it reads 0 until a value is set; it cannot be null.
   */
  @Bindable
  protected int mLeftID;

  /**
   * Handler whose methods become click listeners for the avatar and the save button.
   */
  @Bindable
  protected DoctorAddEvent mDoctorAddEvent;

  /**
   * The EditText parameters arrive in a different order from the field declarations, so callers
   * must follow the parameter order shown here.
   */
  protected ActivityDoctorAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText doctorAddInfo, EditText doctorAddName, EditText doctorAddPhone,
      CircleImageView fragmentFourIcon, ActionBarWhiteLayoutBinding includeTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doctorAddInfo = doctorAddInfo;
    this.doctorAddName = doctorAddName;
    this.doctorAddPhone = doctorAddPhone;
    this.fragmentFourIcon = fragmentFourIcon;
    this.includeTop = includeTop;
    // Registers includeTop as a child of this binding.
    setContainedBinding(this.includeTop);
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * An int setter, so callers going through setVariable must pass an Integer object.
   */
  public abstract void setLeftID(int LeftID);

  public int getLeftID() {
    return mLeftID;
  }

  public abstract void setDoctorAddEvent(@Nullable DoctorAddEvent doctorAddEvent);

  @Nullable
  public DoctorAddEvent getDoctorAddEvent() {
    return mDoctorAddEvent;
  }

  @NonNull
  public static ActivityDoctorAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil; the deprecated overload takes an
    // explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoctorAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated form is added to root as well as returned.
    return ViewDataBinding.<ActivityDoctorAddBinding>inflateInternal(inflater, R.layout.activity_doctor_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDoctorAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoctorAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated tree is left unattached.
    return ViewDataBinding.<ActivityDoctorAddBinding>inflateInternal(inflater, R.layout.activity_doctor_add, null, false, component);
  }

  public static ActivityDoctorAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDoctorAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast needed because the inherited bind returns a general ViewDataBinding.
    return (ActivityDoctorAddBinding)bind(component, view, R.layout.activity_doctor_add);
  }
}
