/*
 * Declares the typed view references and bindable variables for the preview screen laid out by
 * activity_preview. It holds twenty-three views plus an included action bar binding, and getters
 * for five variables whose setters a subclass must implement. The static inflate and bind
 * factories build an instance through ViewDataBinding for R.layout.activity_preview. That instance
 * is the subclass, which turns setter calls into view updates.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.bean.SurveyorBean;
import com.android.solvovan.health.doctor.event.PreviewEvent;

public abstract class ActivityPreviewBinding extends ViewDataBinding {
  /**
   * This nested binding is registered with setContainedBinding in the constructor, so it is tied
   * to this binding.
   */
  @NonNull
  public final ActionBarWhiteLayoutBinding actionBar;

  @NonNull
  public final LinearLayout addressDetailLayout;

  @NonNull
  public final LinearLayout bedNoLayout;

  @NonNull
  public final TextView choosePayCoupons;

  @NonNull
  public final LinearLayout deliveryCompanyNameLayout;

  @NonNull
  public final LinearLayout deliveryOrderNumberLayout;

  @NonNull
  public final LinearLayout departmentLayout;

  @NonNull
  public final LinearLayout idCardLayout;

  @NonNull
  public final LinearLayout llFavourable;

  @NonNull
  public final LinearLayout outpatientNoLayout;

  @NonNull
  public final RelativeLayout payWayLayout;

  @NonNull
  public final LinearLayout pregnancyCycleLayout;

  @NonNull
  public final LinearLayout previewBarcode;

  @NonNull
  public final TextView previewBrand;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final LinearLayout previewImageInformation;

  @NonNull
  public final LinearLayout previewProjects;

  @NonNull
  public final RadioButton rOneself;

  @NonNull
  public final RadioButton rPatient;

  @NonNull
  public final RadioGroup rdGroup;

  @NonNull
  public final RelativeLayout rlDeliverFee;

  @NonNull
  public final TextView tvFreightPrice;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvTotalPrice;

  @Bindable
  protected String mTitle;

  @Bindable
  protected int mLeftID;

  @Bindable
  protected String mRightTxt;

  @Bindable
  protected SurveyorBean mSurveyorBean;

  @Bindable
  protected PreviewEvent mPreviewEvent;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks; the views
   * arrive already located from the inflated layout.
   */
  protected ActivityPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarWhiteLayoutBinding actionBar, LinearLayout addressDetailLayout,
      LinearLayout bedNoLayout, TextView choosePayCoupons, LinearLayout deliveryCompanyNameLayout,
      LinearLayout deliveryOrderNumberLayout, LinearLayout departmentLayout,
      LinearLayout idCardLayout, LinearLayout llFavourable, LinearLayout outpatientNoLayout,
      RelativeLayout payWayLayout, LinearLayout pregnancyCycleLayout,
      LinearLayout previewBarcode, TextView previewBrand, ImageView previewImage,
      LinearLayout previewImageInformation, LinearLayout previewProjects, RadioButton rOneself,
      RadioButton rPatient, RadioGroup rdGroup, RelativeLayout rlDeliverFee,
      TextView tvFreightPrice, TextView tvNote, TextView tvTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    // Links the included action bar to this binding; the setContainedBinding call happens right
    // after the field is assigned.
    setContainedBinding(this.actionBar);
    this.addressDetailLayout = addressDetailLayout;
    this.bedNoLayout = bedNoLayout;
    this.choosePayCoupons = choosePayCoupons;
    this.deliveryCompanyNameLayout = deliveryCompanyNameLayout;
    this.deliveryOrderNumberLayout = deliveryOrderNumberLayout;
    this.departmentLayout = departmentLayout;
    this.idCardLayout = idCardLayout;
    this.llFavourable = llFavourable;
    this.outpatientNoLayout = outpatientNoLayout;
    this.payWayLayout = payWayLayout;
    this.pregnancyCycleLayout = pregnancyCycleLayout;
    this.previewBarcode = previewBarcode;
    this.previewBrand = previewBrand;
    this.previewImage = previewImage;
    this.previewImageInformation = previewImageInformation;
    this.previewProjects = previewProjects;
    this.rOneself = rOneself;
    this.rPatient = rPatient;
    this.rdGroup = rdGroup;
    this.rlDeliverFee = rlDeliverFee;
    this.tvFreightPrice = tvFreightPrice;
    this.tvNote = tvNote;
    this.tvTotalPrice = tvTotalPrice;
  }

  /**
   * Every setter is abstract, so storing the value, marking it dirty and requesting a rebind are
   * left to the subclass.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setLeftID(int leftID);

  /**
   * Returns 0 until setLeftID is called, because an int field starts at 0.
   */
  public int getLeftID() {
    return mLeftID;
  }

  public abstract void setRightTxt(@Nullable String rightTxt);

  @Nullable
  public String getRightTxt() {
    return mRightTxt;
  }

  public abstract void setSurveyorBean(@Nullable SurveyorBean surveyorBean);

  @Nullable
  public SurveyorBean getSurveyorBean() {
    return mSurveyorBean;
  }

  public abstract void setPreviewEvent(@Nullable PreviewEvent previewEvent);

  @Nullable
  public PreviewEvent getPreviewEvent() {
    return mPreviewEvent;
  }

  /**
   * Uses the default binding component; the deprecated overload below does the same work with an
   * explicit component.
   */
  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPreviewBinding>inflateInternal(inflater, R.layout.activity_preview, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPreviewBinding>inflateInternal(inflater, R.layout.activity_preview, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from activity_preview instead of inflating a new one.
   */
  public static ActivityPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the binding up by layout id, so the cast holds only for views from
    // R.layout.activity_preview.
    return (ActivityPreviewBinding)bind(component, view, R.layout.activity_preview);
  }
}
