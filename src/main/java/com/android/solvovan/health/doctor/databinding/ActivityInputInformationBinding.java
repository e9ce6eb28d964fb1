/*
 * Declares the binding for a long input form layout. It exposes thirty public view references
 * (EditTexts, TextViews, FrameLayouts, LinearLayouts, two RadioButtons, a RadioGroup, an ImageView
 * and a ScrollView) plus bindable event and title values. Callers reach the views directly through
 * these fields, while the event and title go through abstract setters that the concrete subclass
 * implements. Static factories inflate or bind R.layout.activity_input_information and return the
 * subclass through ViewDataBinding. The constructor registers no contained binding, so it only
 * stores references.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.event.InputInformationEvent;

public abstract class ActivityInputInformationBinding extends ViewDataBinding {

  /**
   * Typed as a plain View rather than a nested binding, so no variables are forwarded to it and
   * the constructor calls no setContainedBinding.
   */
  @NonNull
  public final View actionBar;

  @NonNull
  public final EditText edAddressDetail;

  @NonNull
  public final EditText edBedNo;

  @NonNull
  public final EditText edDepartment;

  @NonNull
  public final EditText edLogisticsNo;

  @NonNull
  public final EditText edOutpatientServiceNo;

  @NonNull
  public final FrameLayout idCardLayout;

  @NonNull
  public final FrameLayout idCardOptionLayout;

  @NonNull
  public final EditText inputIdCard;

  @NonNull
  public final EditText inputIdCardOption;

  @NonNull
  public final EditText inputInfoAge;

  @NonNull
  public final TextView inputInfoDate;

  @NonNull
  public final EditText inputInfoName;

  @NonNull
  public final EditText inputInfoNote;

  @NonNull
  public final TextView inputInfoOther;

  @NonNull
  public final EditText inputInfoPhone;

  @NonNull
  public final TextView inputInfoSex;

  @NonNull
  public final EditText inputInspectDoctor;

  @NonNull
  public final EditText inputPregnancyCycle;

  @NonNull
  public final LinearLayout llAcquisitionTime;

  @NonNull
  public final LinearLayout llDeliverInfo;

  @NonNull
  public final LinearLayout llOptional;

  @NonNull
  public final ImageView nearbyClinicDetailsDescIv;

  @NonNull
  public final FrameLayout pregnancyCycleLayout;

  /**
   * Exposed separately from rdGroup, so each button's checked state can be read or set directly.
   */
  @NonNull
  public final RadioButton rNo;

  @NonNull
  public final RadioButton rNow;

  @NonNull
  public final RadioGroup rdGroup;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView tvLogisticsCompany;

  @NonNull
  public final TextView tvReceiveAddress;

  /**
   * Both bindable values start null and are written by the subclass setters; the getters below
   * return them unchanged.
   */
  @Bindable
  protected InputInformationEvent mInputInformationEvent;

  @Bindable
  protected String mTitle;

  /**
   * Arguments arrive in the same order as the fields, and many share a type (thirteen EditTexts,
   * five TextViews, three FrameLayouts, three LinearLayouts). A subclass that swaps two same-typed
   * arguments therefore still compiles but wires the wrong view to a field.
   */
  protected ActivityInputInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View actionBar, EditText edAddressDetail, EditText edBedNo,
      EditText edDepartment, EditText edLogisticsNo, EditText edOutpatientServiceNo,
      FrameLayout idCardLayout, FrameLayout idCardOptionLayout, EditText inputIdCard,
      EditText inputIdCardOption, EditText inputInfoAge, TextView inputInfoDate,
      EditText inputInfoName, EditText inputInfoNote, TextView inputInfoOther,
      EditText inputInfoPhone, TextView inputInfoSex, EditText inputInspectDoctor,
      EditText inputPregnancyCycle, LinearLayout llAcquisitionTime, LinearLayout llDeliverInfo,
      LinearLayout llOptional, ImageView nearbyClinicDetailsDescIv,
      FrameLayout pregnancyCycleLayout, RadioButton rNo, RadioButton rNow, RadioGroup rdGroup,
      ScrollView scrollview, TextView tvLogisticsCompany, TextView tvReceiveAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.edAddressDetail = edAddressDetail;
    this.edBedNo = edBedNo;
    this.edDepartment = edDepartment;
    this.edLogisticsNo = edLogisticsNo;
    this.edOutpatientServiceNo = edOutpatientServiceNo;
    this.idCardLayout = idCardLayout;
    this.idCardOptionLayout = idCardOptionLayout;
    this.inputIdCard = inputIdCard;
    this.inputIdCardOption = inputIdCardOption;
    this.inputInfoAge = inputInfoAge;
    this.inputInfoDate = inputInfoDate;
    this.inputInfoName = inputInfoName;
    this.inputInfoNote = inputInfoNote;
    this.inputInfoOther = inputInfoOther;
    this.inputInfoPhone = inputInfoPhone;
    this.inputInfoSex = inputInfoSex;
    this.inputInspectDoctor = inputInspectDoctor;
    this.inputPregnancyCycle = inputPregnancyCycle;
    this.llAcquisitionTime = llAcquisitionTime;
    this.llDeliverInfo = llDeliverInfo;
    this.llOptional = llOptional;
    this.nearbyClinicDetailsDescIv = nearbyClinicDetailsDescIv;
    this.pregnancyCycleLayout = pregnancyCycleLayout;
    this.rNo = rNo;
    this.rNow = rNow;
    this.rdGroup = rdGroup;
    this.scrollview = scrollview;
    this.tvLogisticsCompany = tvLogisticsCompany;
    this.tvReceiveAddress = tvReceiveAddress;
  }

  /**
   * Abstract, so the subclass decides whether a new event marks bindings dirty and triggers a
   * rebind.
   */
  public abstract void setInputInformationEvent(
      InputInformationEvent inputInformationEvent);

  public abstract void setTitle(String title);

  public InputInformationEvent getInputInformationEvent() {
    return mInputInformationEvent;
  }

  public String getTitle() {
    return mTitle;
  }

  /**
   * With a non-null root and attachToRoot false, the root only supplies layout parameters and the
   * returned binding's root stays detached.
   */
  @NonNull
  public static ActivityInputInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInputInformationBinding>inflateInternal(inflater, R.layout.activity_input_information, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout parameters declared on the layout's root element are not
   * applied until the view is added to a parent.
   */
  @NonNull
  public static ActivityInputInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component, whereas the non-deprecated overloads pass
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static ActivityInputInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInputInformationBinding>inflateInternal(inflater, R.layout.activity_input_information, null, false, component);
  }

  /**
   * Wraps an existing view hierarchy instead of inflating a new one, and casts the result to this
   * type for the activity_input_information layout.
   */
  public static ActivityInputInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInputInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityInputInformationBinding)bind(component, view, R.layout.activity_input_information);
  }
}
