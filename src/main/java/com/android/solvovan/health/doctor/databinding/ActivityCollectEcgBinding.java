/*
 * Declares the views and bindable values of the ECG collection screen, and provides the static
 * factories that build a binding for its activity_collect_ecg layout. A subclass implements the
 * four setters; this class only holds the values its getters return. inflate creates a new view
 * tree, and bind wraps one that already exists.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.event.CollectEcgEvent;

public abstract class ActivityCollectEcgBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarWhiteLayoutBinding includeTop;

  @NonNull
  public final EditText rapidAcceptsName;

  @NonNull
  public final EditText rapidAcceptsPhone;

  @NonNull
  public final TextView rapidAcceptsSex;

  @NonNull
  public final TextView tvBirthday;

  /**
   * Protected so that the subclass setters can write these values before requesting a rebind; the
   * getters below read them back.
   */
  @Bindable
  protected int mLeftID;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mRightTxt;

  @Bindable
  protected CollectEcgEvent mCollectEcgEvent;

  /**
   * _localFieldCount is passed straight through to ViewDataBinding. The views are stored as they
   * were handed in.
   */
  protected ActivityCollectEcgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarWhiteLayoutBinding includeTop, EditText rapidAcceptsName,
      EditText rapidAcceptsPhone, TextView rapidAcceptsSex, TextView tvBirthday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTop = includeTop;
    // Registers includeTop as a contained child of this binding, so its rebind requests go through
    // this one.
    setContainedBinding(this.includeTop);
    this.rapidAcceptsName = rapidAcceptsName;
    this.rapidAcceptsPhone = rapidAcceptsPhone;
    this.rapidAcceptsSex = rapidAcceptsSex;
    this.tvBirthday = tvBirthday;
  }

  /**
   * The subclass implements this to store the value and schedule a rebind.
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

  public abstract void setCollectEcgEvent(CollectEcgEvent CollectEcgEvent);

  public CollectEcgEvent getCollectEcgEvent() {
    return mCollectEcgEvent;
  }

  @NonNull
  public static ActivityCollectEcgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectEcgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCollectEcgBinding>inflateInternal(inflater, R.layout.activity_collect_ecg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCollectEcgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectEcgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCollectEcgBinding>inflateInternal(inflater, R.layout.activity_collect_ecg, null, false, component);
  }

  /**
   * Builds a binding for a view that is already inflated, using the default component.
   */
  public static ActivityCollectEcgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCollectEcgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view was inflated from activity_collect_ecg.
    return (ActivityCollectEcgBinding)bind(component, view, R.layout.activity_collect_ecg);
  }
}
