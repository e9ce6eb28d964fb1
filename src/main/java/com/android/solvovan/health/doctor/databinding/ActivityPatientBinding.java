/*
 * Declares the views of the patient layout and four bindable variables: a PatientEvent, a left id,
 * right text and a title. The views include a refresh layout, a list, a tag flow layout and a
 * round head image. Subclasses implement the setters, while the getters return the stored fields
 * unchanged. The static inflate and bind methods tie this type to the layout activity_patient and
 * cast the library's result to it.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.event.PatientEvent;
import com.android.solvovan.health.doctor.widget.MyListView;
import com.android.solvovan.health.doctor.widget.flowlayout.TagFlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvovan.health.yhlibrary.widget.CircleImageView;

public abstract class ActivityPatientBinding extends ViewDataBinding {
  /**
   * Included action bar binding, registered as a contained binding in the constructor.
   */
  @NonNull
  public final ActionBarWhiteLayoutBinding actionBar;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final MyListView lvList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TagFlowLayout tagTfl;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotag;

  /**
   * Written by the subclass setters together with their dirty bits; the getters only read these
   * fields.
   */
  @Bindable
  protected PatientEvent mPatientEvent;

  @Bindable
  protected int mLeftID;

  @Bindable
  protected String mRightTxt;

  @Bindable
  protected String mTitle;

  protected ActivityPatientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarWhiteLayoutBinding actionBar, CircleImageView ivHead, LinearLayout llLeft,
      MyListView lvList, SmartRefreshLayout refreshLayout, TagFlowLayout tagTfl, TextView tvDes,
      TextView tvName, TextView tvNotag) {
    // _localFieldCount is the number of observed child fields the subclass needs.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    // Makes this binding the container of the action bar binding, so the child's rebind requests
    // go through this one.
    setContainedBinding(this.actionBar);
    this.ivHead = ivHead;
    this.llLeft = llLeft;
    this.lvList = lvList;
    this.refreshLayout = refreshLayout;
    this.tagTfl = tagTfl;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvNotag = tvNotag;
  }

  public abstract void setPatientEvent(@Nullable PatientEvent patientEvent);

  @Nullable
  public PatientEvent getPatientEvent() {
    return mPatientEvent;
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

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component; attachToRoot decides whether the inflated
    // view joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate path ends here with the activity_patient layout id.
    return (ActivityPatientBinding)inflateInternal(inflater, R.layout.activity_patient, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityPatientBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityPatientBinding)inflateInternal(inflater, R.layout.activity_patient, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityPatientBinding bind(@NonNull View view) {
    // The view must be the root of activity_patient for the cast to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPatientBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityPatientBinding)bind(bindingComponent, view, R.layout.activity_patient);
  }
}
