/*
 * Gives typed access to the activity_select_patient layout. The constructor stores the action bar
 * binding, the EditText and the ListView. Three bindable values (leftID, title,
 * selectPatientEvent) are read here but written only through the abstract setters a subclass
 * implements. Every static inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id, and every bind overload ends in ViewDataBinding.bind. The overloads without a
 * component argument supply DataBindingUtil's default component.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.event.SelectPatientEvent;

public abstract class ActivitySelectPatientBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarWhiteLayoutBinding actionBar;

  @NonNull
  public final EditText selectPatientEdittext;

  @NonNull
  public final ListView selectPatientListview;

  /**
   * Written by the subclass's setLeftID; until then getLeftID returns 0, the int default.
   */
  @Bindable
  protected int mLeftID;

  @Bindable
  protected String mTitle;

  @Bindable
  protected SelectPatientEvent mSelectPatientEvent;

  protected ActivitySelectPatientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarWhiteLayoutBinding actionBar, EditText selectPatientEdittext,
      ListView selectPatientListview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    // Marks the included binding as contained by this one, which the library uses to route the
    // child's rebind requests through this parent.
    setContainedBinding(this.actionBar);
    this.selectPatientEdittext = selectPatientEdittext;
    this.selectPatientListview = selectPatientListview;
  }

  public abstract void setLeftID(int leftID);

  public int getLeftID() {
    return mLeftID;
  }

  public abstract void setTitle(String title);

  public String getTitle() {
    return mTitle;
  }

  public abstract void setSelectPatientEvent(SelectPatientEvent selectPatientEvent);

  public SelectPatientEvent getSelectPatientEvent() {
    return mSelectPatientEvent;
  }

  @NonNull
  public static ActivitySelectPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil holds as its default, which is null unless one has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_select_patient, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySelectPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectPatientBinding>inflateInternal(inflater, R.layout.activity_select_patient, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectPatientBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToRoot false, so the caller
    // must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_select_patient, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySelectPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectPatientBinding>inflateInternal(inflater, R.layout.activity_select_patient, null, false, component);
  }

  public static ActivitySelectPatientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySelectPatientBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_select_patient layout; the cast assumes
    // that the binding found for it is of this type.
    return (ActivitySelectPatientBinding)bind(component, view, R.layout.activity_select_patient);
  }
}
