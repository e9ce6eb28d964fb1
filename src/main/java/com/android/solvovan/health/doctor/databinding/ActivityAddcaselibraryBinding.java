/*
 * Declares the binding contract for the add-case-library layout. It holds an add button, the
 * included white action bar, a circular head image, a line view, a sex icon, a content container
 * and three text views, plus three bindable variables. Getters read the protected fields directly,
 * while setters are abstract so an implementing binding can mark what changed. The static inflate
 * and bind methods all target the activity_addcaselibrary layout and use the default component
 * unless one is passed.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.event.AddcaselibraryEvent;
import com.solvovan.health.yhlibrary.widget.CircleImageView;

public abstract class ActivityAddcaselibraryBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAdd;

  @NonNull
  public final ActionBarWhiteLayoutBinding includeTop;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final View ivLine;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvBirth;

  @NonNull
  public final TextView tvGone;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected int mLeftID;

  @Bindable
  protected String mTitle;

  @Bindable
  protected AddcaselibraryEvent mAddcaselibraryEvent;

  protected ActivityAddcaselibraryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAdd, ActionBarWhiteLayoutBinding includeTop, CircleImageView ivHead, View ivLine,
      ImageView ivSex, LinearLayout llContent, TextView tvBirth, TextView tvGone, TextView tvName) {
    // _localFieldCount sets how many observed fields the base binding tracks and is passed
    // straight through.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.includeTop = includeTop;
    // Once includeTop is registered as contained, rebind requests from the included bar go through
    // this binding.
    setContainedBinding(this.includeTop);
    this.ivHead = ivHead;
    this.ivLine = ivLine;
    this.ivSex = ivSex;
    this.llContent = llContent;
    this.tvBirth = tvBirth;
    this.tvGone = tvGone;
    this.tvName = tvName;
  }

  /**
   * Only leftID, title and the event are bindable; unlike the add-drugs binding, there is no
   * right-text variable.
   */
  public abstract void setLeftID(int LeftID);

  public int getLeftID() {
    return mLeftID;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setAddcaselibraryEvent(@Nullable AddcaselibraryEvent AddcaselibraryEvent);

  @Nullable
  public AddcaselibraryEvent getAddcaselibraryEvent() {
    return mAddcaselibraryEvent;
  }

  @NonNull
  public static ActivityAddcaselibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddcaselibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_addcaselibrary with the given parent and attach flag.
    return ViewDataBinding.<ActivityAddcaselibraryBinding>inflateInternal(inflater, R.layout.activity_addcaselibrary, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddcaselibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddcaselibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityAddcaselibraryBinding>inflateInternal(inflater, R.layout.activity_addcaselibrary, null, false, component);
  }

  public static ActivityAddcaselibraryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddcaselibraryBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing view rather than inflating a new one.
    return (ActivityAddcaselibraryBinding)bind(component, view, R.layout.activity_addcaselibrary);
  }
}
