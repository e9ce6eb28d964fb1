/*
 * Declares the typed view references and bindable variables of the activity_edit_doctor_info
 * layout, along with static factories that inflate that layout or attach to a view already
 * inflated from it. The subclass supplies the setters; each stores into the protected fields that
 * the getters here read back. The included action-bar binding vTop is linked to this binding as a
 * child at construction.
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
import com.android.solvovan.health.doctor.event.EditDoctorInfoEvent;
import com.android.solvovan.health.doctor.widget.flowlayout.TagFlowLayout;
import com.solvovan.health.yhlibrary.widget.CircleImageView;

public abstract class ActivityEditDoctorInfoBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView doctorDetailIcon;

  @NonNull
  public final TextView doctorDetailInfo;

  @NonNull
  public final TextView doctorDetailName;

  @NonNull
  public final TextView doctorDetailTel;

  @NonNull
  public final TagFlowLayout tagTfl;

  /**
   * A binding for the included action-bar layout, not a view; its title, left id and event are fed
   * from this binding's variables.
   */
  @NonNull
  public final ActionBarWhiteLayoutBinding vTop;

  @Bindable
  protected String mTitle;

  @Bindable
  protected int mLeftID;

  @Bindable
  protected EditDoctorInfoEvent mEditDoctorInfoEvent;

  protected ActivityEditDoctorInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView doctorDetailIcon, TextView doctorDetailInfo, TextView doctorDetailName,
      TextView doctorDetailTel, TagFlowLayout tagTfl, ActionBarWhiteLayoutBinding vTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doctorDetailIcon = doctorDetailIcon;
    this.doctorDetailInfo = doctorDetailInfo;
    this.doctorDetailName = doctorDetailName;
    this.doctorDetailTel = doctorDetailTel;
    this.tagTfl = tagTfl;
    this.vTop = vTop;
    // Must follow the assignment above because it reads the field; it makes vTop a child, so its
    // rebind requests go through this binding.
    setContainedBinding(this.vTop);
  }

  public abstract void setTitle(String title);

  /**
   * Returns the stored value at once, even if the rebind that shows it on screen has not run yet.
   */
  public String getTitle() {
    return mTitle;
  }

  public abstract void setLeftID(int leftID);

  public int getLeftID() {
    return mLeftID;
  }

  public abstract void setEditDoctorInfoEvent(EditDoctorInfoEvent editDoctorInfoEvent);

  public EditDoctorInfoEvent getEditDoctorInfoEvent() {
    return mEditDoctorInfoEvent;
  }

  @NonNull
  public static ActivityEditDoctorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditDoctorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding class registered for this layout
    // id.
    return (ActivityEditDoctorInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_doctor_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditDoctorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as above, but with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditDoctorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Neither a parent nor attaching, so the returned root carries no layout params from a
    // container.
    return (ActivityEditDoctorInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_doctor_info, null, false, component);
  }

  public static ActivityEditDoctorInfoBinding bind(@NonNull View view) {
    // Supplies the default component for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditDoctorInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view inflated from activity_edit_doctor_info and casts it to this
    // type.
    return (ActivityEditDoctorInfoBinding)bind(component, view, R.layout.activity_edit_doctor_info);
  }
}
