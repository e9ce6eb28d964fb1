/*
 * Declares the view references and four bindable variables of the activity_enter_barcode layout,
 * along with static factories that inflate it or bind to a view already inflated from it. The
 * constructor only stores the views handed to it and links the included action bar enterBarcodeTop
 * as a child binding. The subclass implements the four abstract setters, which write the protected
 * fields that the getters here return. The screen's form inputs are exposed as EditText
 * references, so their text is read and written through these views, not through the bindable
 * variables.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.event.EnterBarcodeEvent;
import com.android.solvovan.health.doctor.widget.MyListView;

public abstract class ActivityEnterBarcodeBinding extends ViewDataBinding {
  @NonNull
  public final View actionBar;

  /**
   * The EditText fields below are the form inputs; none of them is tied to a bindable variable in
   * this class.
   */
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
  public final Button enterBarcodeBtn;

  @NonNull
  public final MyListView enterBarcodeListview;

  /**
   * A binding for the included action-bar layout rather than a view; its child views are reached
   * through this object.
   */
  @NonNull
  public final ActionBarWhiteLayoutBinding enterBarcodeTop;

  @NonNull
  public final FrameLayout idCardLayout;

  @NonNull
  public final FrameLayout idCardOptionLayout;

  @NonNull
  public final EditText inputIdCard;

  @NonNull
  public final EditText inputIdCardOption;

  /**
   * Container for the input rows; showing or hiding it affects every row inside.
   */
  @NonNull
  public final LinearLayout inputInfoLayout;

  @NonNull
  public final EditText inputPregnancyCycle;

  @NonNull
  public final LinearLayout llDeliverInfo;

  @NonNull
  public final LinearLayout llOptional;

  @NonNull
  public final TextView mustInputItem;

  @NonNull
  public final ImageView nearbyClinicDetailsDescIv;

  @NonNull
  public final FrameLayout pregnancyCycleLayout;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView tvLogisticsCompany;

  @NonNull
  public final TextView tvReceiveAddress;

  /**
   * Observable properties written only by the subclass setters; the getters below read them
   * without taking any lock.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected int mLeftID;

  @Bindable
  protected String mRightTxt;

  @Bindable
  protected EnterBarcodeEvent mEnterBarcodeEvent;

  /**
   * Receives every view already located by the subclass; the local-field count tells the base how
   * many observed child fields it tracks.
   */
  protected ActivityEnterBarcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View actionBar, EditText edAddressDetail, EditText edBedNo, EditText edDepartment,
      EditText edLogisticsNo, EditText edOutpatientServiceNo, Button enterBarcodeBtn,
      MyListView enterBarcodeListview, ActionBarWhiteLayoutBinding enterBarcodeTop,
      FrameLayout idCardLayout, FrameLayout idCardOptionLayout, EditText inputIdCard,
      EditText inputIdCardOption, LinearLayout inputInfoLayout, EditText inputPregnancyCycle,
      LinearLayout llDeliverInfo, LinearLayout llOptional, TextView mustInputItem,
      ImageView nearbyClinicDetailsDescIv, FrameLayout pregnancyCycleLayout, ScrollView scrollview,
      TextView tvLogisticsCompany, TextView tvReceiveAddress) {
    // Must run first, because the base sets up the root view and change tracking before any view
    // fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.edAddressDetail = edAddressDetail;
    this.edBedNo = edBedNo;
    this.edDepartment = edDepartment;
    this.edLogisticsNo = edLogisticsNo;
    this.edOutpatientServiceNo = edOutpatientServiceNo;
    this.enterBarcodeBtn = enterBarcodeBtn;
    this.enterBarcodeListview = enterBarcodeListview;
    this.enterBarcodeTop = enterBarcodeTop;
    // Must follow the assignment above because it reads the field; it makes enterBarcodeTop a
    // child, so its rebind requests go through this binding.
    setContainedBinding(this.enterBarcodeTop);
    this.idCardLayout = idCardLayout;
    this.idCardOptionLayout = idCardOptionLayout;
    this.inputIdCard = inputIdCard;
    this.inputIdCardOption = inputIdCardOption;
    this.inputInfoLayout = inputInfoLayout;
    this.inputPregnancyCycle = inputPregnancyCycle;
    this.llDeliverInfo = llDeliverInfo;
    this.llOptional = llOptional;
    this.mustInputItem = mustInputItem;
    this.nearbyClinicDetailsDescIv = nearbyClinicDetailsDescIv;
    this.pregnancyCycleLayout = pregnancyCycleLayout;
    this.scrollview = scrollview;
    this.tvLogisticsCompany = tvLogisticsCompany;
    this.tvReceiveAddress = tvReceiveAddress;
  }

  /**
   * Each abstract setter is implemented by the subclass, and the matching getter returns whatever
   * value it last stored.
   */
  public abstract void setTitle(String title);

  public String getTitle() {
    return mTitle;
  }

  public abstract void setLeftID(int leftID);

  public int getLeftID() {
    return mLeftID;
  }

  public abstract void setRightTxt(String rightTxt);

  /**
   * May return null until a right text has been set.
   */
  public String getRightTxt() {
    return mRightTxt;
  }

  public abstract void setEnterBarcodeEvent(EnterBarcodeEvent enterBarcodeEvent);

  /**
   * Returns null until an event object has been set.
   */
  public EnterBarcodeEvent getEnterBarcodeEvent() {
    return mEnterBarcodeEvent;
  }

  @NonNull
  public static ActivityEnterBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnterBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding class registered for
    // activity_enter_barcode.
    return (ActivityEnterBarcodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_enter_barcode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEnterBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as above, with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnterBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Neither a parent nor attaching, so the returned root carries no container layout params.
    return (ActivityEnterBarcodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_enter_barcode, null, false, component);
  }

  public static ActivityEnterBarcodeBinding bind(@NonNull View view) {
    // Supplies the default component for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEnterBarcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding tied to the view for activity_enter_barcode and casts it to this type.
    return (ActivityEnterBarcodeBinding)bind(component, view, R.layout.activity_enter_barcode);
  }
}
