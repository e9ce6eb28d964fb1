/*
 * Declares the binding type for the template management layout: an included action bar, a custom
 * list, three EditTexts and two TagFlowLayouts, plus four bindable variables. A subclass
 * implements the abstract setters, while the getters here return the stored fields. The static
 * inflate methods inflate activity_template_management and return its binding, and bind wraps a
 * view that is already inflated. Both the calls without a component and the deprecated calls with
 * one reach the same internal methods.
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
import com.android.solvovan.health.doctor.event.TemplateManagementEvent;
import com.android.solvovan.health.doctor.widget.MyListView;
import com.android.solvovan.health.doctor.widget.flowlayout.TagFlowLayout;

public abstract class ActivityTemplateManagementBinding extends ViewDataBinding {
  @NonNull
  public final com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding actionBar;

  @NonNull
  public final MyListView templateManagementDrugLv;

  @NonNull
  public final EditText templateManagementMainSuit;

  @NonNull
  public final TagFlowLayout templateManagementMainSuitTfl;

  @NonNull
  public final EditText templateManagementTheDiagnosis;

  @NonNull
  public final TagFlowLayout templateManagementTheDiagnosisTfl;

  @NonNull
  public final EditText templateManagementTitle;

  @Bindable
  protected String mTitle;

  @Bindable
  protected TemplateManagementEvent mTemplateManagementEvent;

  /**
   * As an int this defaults to 0 until setLeftID is called.
   */
  @Bindable
  protected int mLeftID;

  @Bindable
  protected String mRightTxt;

  protected ActivityTemplateManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding actionBar,
      MyListView templateManagementDrugLv, EditText templateManagementMainSuit,
      TagFlowLayout templateManagementMainSuitTfl, EditText templateManagementTheDiagnosis,
      TagFlowLayout templateManagementTheDiagnosisTfl, EditText templateManagementTitle) {
    // _localFieldCount tells the base class how many fields the subclass observes for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    // Registering the include as a contained binding ties its lifecycle and rebinds to this one.
    setContainedBinding(this.actionBar);
    this.templateManagementDrugLv = templateManagementDrugLv;
    this.templateManagementMainSuit = templateManagementMainSuit;
    this.templateManagementMainSuitTfl = templateManagementMainSuitTfl;
    this.templateManagementTheDiagnosis = templateManagementTheDiagnosis;
    this.templateManagementTheDiagnosisTfl = templateManagementTheDiagnosisTfl;
    this.templateManagementTitle = templateManagementTitle;
  }

  /**
   * Implementations store the value and mark it dirty; the new title reaches the views only after
   * the next executeBindings.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setTemplateManagementEvent(
      @Nullable TemplateManagementEvent templateManagementEvent);

  @Nullable
  public TemplateManagementEvent getTemplateManagementEvent() {
    return mTemplateManagementEvent;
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

  @NonNull
  public static ActivityTemplateManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set through DataBindingUtil, which may be null when
    // none is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemplateManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; with a null root it cannot
    // be attached.
    return ViewDataBinding.<ActivityTemplateManagementBinding>inflateInternal(inflater, R.layout.activity_template_management, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTemplateManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemplateManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root's layout parameters are not resolved
    // against a parent.
    return ViewDataBinding.<ActivityTemplateManagementBinding>inflateInternal(inflater, R.layout.activity_template_management, null, false, component);
  }

  public static ActivityTemplateManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTemplateManagementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from this layout and casts it to
    // this type.
    return (ActivityTemplateManagementBinding)bind(component, view, R.layout.activity_template_management);
  }
}
