/*
 * Declares the views and bindable variables of the clinic-information screen: named view
 * references, three included layout bindings, and a title, left id, right text and
 * ClinicInformationEvent. A concrete subclass implements the abstract setters. The getters only
 * return what those setters stored in the protected fields. The static inflate and bind methods
 * all resolve to R.layout.activity_clinic_information and cast the result to this type.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.event.ClinicInformationEvent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityClinicInformationBinding extends ViewDataBinding {
  @NonNull
  public final ClinicBasicInformationBinding clinicBasicInformationInclude;

  @NonNull
  public final LinearLayout clinicBasicInformationLayout;

  @NonNull
  public final TextView clinicBasicInformationTv;

  @NonNull
  public final View clinicBasicInformationView;

  @NonNull
  public final RelativeLayout clinicCollectInformation;

  @NonNull
  public final TextView clinicCollectInformationTv;

  @NonNull
  public final View clinicCollectInformationView;

  @NonNull
  public final TextView clinicEnvironmentalInformationTv;

  @NonNull
  public final View clinicEnvironmentalInformationView;

  @NonNull
  public final ScrollView clinicMemberInformationSv;

  @NonNull
  public final TextView clinicMemberInformationTv;

  @NonNull
  public final View clinicMemberInformationView;

  @NonNull
  public final ListView collectListview;

  @NonNull
  public final DoctorInfoLayoutBinding doctorInfoLayout;

  @NonNull
  public final View dragdeleteLayout;

  @NonNull
  public final ActionBarWhiteLayoutBinding includeTop;

  @NonNull
  public final LinearLayout llNoCollect;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The four bindable fields are written by the subclass setters and read back through the getters
   * below. The getters never trigger a rebind.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected int mLeftID;

  @Bindable
  protected String mRightTxt;

  @Bindable
  protected ClinicInformationEvent mClinicInformationEvent;

  /**
   * The views arrive already resolved from the inflated layout. _localFieldCount tells the
   * superclass how many observable fields the subclass tracks.
   */
  protected ActivityClinicInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClinicBasicInformationBinding clinicBasicInformationInclude,
      LinearLayout clinicBasicInformationLayout, TextView clinicBasicInformationTv,
      View clinicBasicInformationView, RelativeLayout clinicCollectInformation,
      TextView clinicCollectInformationTv, View clinicCollectInformationView,
      TextView clinicEnvironmentalInformationTv, View clinicEnvironmentalInformationView,
      ScrollView clinicMemberInformationSv, TextView clinicMemberInformationTv,
      View clinicMemberInformationView, ListView collectListview,
      DoctorInfoLayoutBinding doctorInfoLayout, View dragdeleteLayout,
      ActionBarWhiteLayoutBinding includeTop, LinearLayout llNoCollect,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clinicBasicInformationInclude = clinicBasicInformationInclude;
    // The three included bindings are linked with setContainedBinding so their rebind requests go
    // through this binding. A new include needs the same call.
    setContainedBinding(this.clinicBasicInformationInclude);
    this.clinicBasicInformationLayout = clinicBasicInformationLayout;
    this.clinicBasicInformationTv = clinicBasicInformationTv;
    this.clinicBasicInformationView = clinicBasicInformationView;
    this.clinicCollectInformation = clinicCollectInformation;
    this.clinicCollectInformationTv = clinicCollectInformationTv;
    this.clinicCollectInformationView = clinicCollectInformationView;
    this.clinicEnvironmentalInformationTv = clinicEnvironmentalInformationTv;
    this.clinicEnvironmentalInformationView = clinicEnvironmentalInformationView;
    this.clinicMemberInformationSv = clinicMemberInformationSv;
    this.clinicMemberInformationTv = clinicMemberInformationTv;
    this.clinicMemberInformationView = clinicMemberInformationView;
    this.collectListview = collectListview;
    this.doctorInfoLayout = doctorInfoLayout;
    setContainedBinding(this.doctorInfoLayout);
    this.dragdeleteLayout = dragdeleteLayout;
    this.includeTop = includeTop;
    setContainedBinding(this.includeTop);
    this.llNoCollect = llNoCollect;
    this.refreshLayout = refreshLayout;
  }

  /**
   * The implementation is expected to store the value, mark it dirty and request a rebind, so the
   * view updates on the next binding pass rather than at once.
   */
  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setLeftID(int LeftID);

  public int getLeftID() {
    return mLeftID;
  }

  public abstract void setRightTxt(@Nullable String RightTxt);

  @Nullable
  public String getRightTxt() {
    return mRightTxt;
  }

  public abstract void setClinicInformationEvent(
      @Nullable ClinicInformationEvent ClinicInformationEvent);

  @Nullable
  public ClinicInformationEvent getClinicInformationEvent() {
    return mClinicInformationEvent;
  }

  @NonNull
  public static ActivityClinicInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default binding component. attachToRoot behaves as in
    // LayoutInflater.inflate: when true, the new views are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClinicInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout and creates the binding for it. The cast holds
    // only if that layout's binding is a subclass of this type.
    return (ActivityClinicInformationBinding)inflateInternal(inflater, R.layout.activity_clinic_information, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClinicInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the layout is inflated detached, as the overload below passes null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClinicInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityClinicInformationBinding)inflateInternal(inflater, R.layout.activity_clinic_information, null, false, component);
  }

  public static ActivityClinicInformationBinding bind(@NonNull View view) {
    // Binds an existing view tree, already inflated from this layout, instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClinicInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_clinic_information; the layout id passed here picks the
    // binding class that is built.
    return (ActivityClinicInformationBinding)bind(component, view, R.layout.activity_clinic_information);
  }
}
