/*
 * Declares the typed fields, observable variables and inflate or bind entry points for the ECG
 * report screen layout, which holds an included action bar and one image view. The setters are
 * abstract, so a concrete subclass implements the flagging and rebinding. The static methods
 * create or attach the layout and return its binding.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.event.EcgReportEvent;

public abstract class ActivityEcgReportBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarWhiteLayoutBinding includeTop;

  @NonNull
  public final ImageView ivImg;

  @Bindable
  protected int mLeftID;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mRightTxt;

  @Bindable
  protected EcgReportEvent mEcgReportEvent;

  /**
   * Stores the include and the image view; setContainedBinding makes the include a child binding
   * that is rebound along with this one.
   */
  protected ActivityEcgReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarWhiteLayoutBinding includeTop, ImageView ivImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTop = includeTop;
    setContainedBinding(this.includeTop);
    this.ivImg = ivImg;
  }

  /**
   * Each getter returns its stored field as is; only the subclass setter updates the value and
   * schedules a rebind.
   */
  public abstract void setLeftID(int LeftID);

  public int getLeftID() {
    return mLeftID;
  }

  public abstract void setTitle(String Title);

  public String getTitle() {
    return mTitle;
  }

  public abstract void setRightTxt(String RightTxt);

  public String getRightTxt() {
    return mRightTxt;
  }

  public abstract void setEcgReportEvent(EcgReportEvent ecgReportEvent);

  public EcgReportEvent getEcgReportEvent() {
    return mEcgReportEvent;
  }

  /**
   * Inflates activity_ecg_report with the default component; attachToRoot decides whether the new
   * views join root.
   */
  @NonNull
  public static ActivityEcgReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEcgReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEcgReportBinding>inflateInternal(inflater, com.android.solvovan.health.doctor.R.layout.activity_ecg_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEcgReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEcgReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The overloads without a parent never attach, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<ActivityEcgReportBinding>inflateInternal(inflater, com.android.solvovan.health.doctor.R.layout.activity_ecg_report, null, false, component);
  }

  /**
   * Binds to an existing view hierarchy inflated from activity_ecg_report instead of inflating a
   * new one.
   */
  public static ActivityEcgReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEcgReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEcgReportBinding)bind(component, view, com.android.solvovan.health.doctor.R.layout.activity_ecg_report);
  }
}
