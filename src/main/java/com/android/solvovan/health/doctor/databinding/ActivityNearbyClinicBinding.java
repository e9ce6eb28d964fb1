/*
 * Declares the typed view holder for the activity_nearby_clinic layout. It holds final fields for
 * the included white action bar binding and for the list, sort and screening views, plus three
 * bindable variables (left ID, title and NearbyClinicEvent) whose setters are abstract and left to
 * a subclass. Static inflate and bind methods create or attach an instance through ViewDataBinding
 * using R.layout.activity_nearby_clinic, and the overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.event.NearbyClinicEvent;
import com.android.solvovan.health.doctor.widget.flowlayout.TagFlowLayout;

public abstract class ActivityNearbyClinicBinding extends ViewDataBinding {
  /**
   * This is a child binding rather than a view. The constructor registers it with
   * setContainedBinding so it is handled as part of this binding.
   */
  @NonNull
  public final ActionBarWhiteLayoutBinding actionBar;

  @NonNull
  public final ListView nearbyClinicListview;

  @NonNull
  public final ImageView nearbyClinicScreeningIcon;

  @NonNull
  public final TagFlowLayout nearbyClinicScreeningLayout;

  @NonNull
  public final LinearLayout nearbyClinicScreeningTop;

  @NonNull
  public final TextView nearbyClinicScreeningTv;

  @NonNull
  public final ImageView nearbyClinicSortClosestIcon;

  @NonNull
  public final TextView nearbyClinicSortClosestTv;

  @NonNull
  public final ImageView nearbyClinicSortIcon;

  @NonNull
  public final LinearLayout nearbyClinicSortLayout;

  @NonNull
  public final ImageView nearbyClinicSortSystemIcon;

  @NonNull
  public final TextView nearbyClinicSortSystemTv;

  @NonNull
  public final LinearLayout nearbyClinicSortTop;

  @NonNull
  public final TextView nearbyClinicSortTv;

  @NonNull
  public final LinearLayout nearbyClinicTopLayout;

  /**
   * The three bindable fields keep their Java defaults (0 and null) until a subclass setter runs,
   * and the getters below return them as stored.
   */
  @Bindable
  protected int mLeftID;

  @Bindable
  protected String mTitle;

  @Bindable
  protected NearbyClinicEvent mNearbyClinicEvent;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields tracked.
   * The view arguments must arrive in exactly this order, since each is assigned to the field of
   * the same name.
   */
  protected ActivityNearbyClinicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarWhiteLayoutBinding actionBar, ListView nearbyClinicListview,
      ImageView nearbyClinicScreeningIcon, TagFlowLayout nearbyClinicScreeningLayout,
      LinearLayout nearbyClinicScreeningTop, TextView nearbyClinicScreeningTv,
      ImageView nearbyClinicSortClosestIcon, TextView nearbyClinicSortClosestTv,
      ImageView nearbyClinicSortIcon, LinearLayout nearbyClinicSortLayout,
      ImageView nearbyClinicSortSystemIcon, TextView nearbyClinicSortSystemTv,
      LinearLayout nearbyClinicSortTop, TextView nearbyClinicSortTv,
      LinearLayout nearbyClinicTopLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    setContainedBinding(this.actionBar);
    this.nearbyClinicListview = nearbyClinicListview;
    this.nearbyClinicScreeningIcon = nearbyClinicScreeningIcon;
    this.nearbyClinicScreeningLayout = nearbyClinicScreeningLayout;
    this.nearbyClinicScreeningTop = nearbyClinicScreeningTop;
    this.nearbyClinicScreeningTv = nearbyClinicScreeningTv;
    this.nearbyClinicSortClosestIcon = nearbyClinicSortClosestIcon;
    this.nearbyClinicSortClosestTv = nearbyClinicSortClosestTv;
    this.nearbyClinicSortIcon = nearbyClinicSortIcon;
    this.nearbyClinicSortLayout = nearbyClinicSortLayout;
    this.nearbyClinicSortSystemIcon = nearbyClinicSortSystemIcon;
    this.nearbyClinicSortSystemTv = nearbyClinicSortSystemTv;
    this.nearbyClinicSortTop = nearbyClinicSortTop;
    this.nearbyClinicSortTv = nearbyClinicSortTv;
    this.nearbyClinicTopLayout = nearbyClinicTopLayout;
  }

  /**
   * The subclass implementation decides how the new value is stored and applied. getLeftID only
   * reads mLeftID.
   */
  public abstract void setLeftID(int leftID);

  public int getLeftID() {
    return mLeftID;
  }

  public abstract void setTitle(String title);

  public String getTitle() {
    return mTitle;
  }

  public abstract void setNearbyClinicEvent(NearbyClinicEvent nearbyClinicEvent);

  public NearbyClinicEvent getNearbyClinicEvent() {
    return mNearbyClinicEvent;
  }

  /**
   * Inflates the layout under root, attaching it when attachToRoot is true, and uses the default
   * binding component.
   */
  @NonNull
  public static ActivityNearbyClinicBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNearbyClinicBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding. The cast holds only
    // because this layout id is tied to this binding type.
    return (ActivityNearbyClinicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_nearby_clinic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNearbyClinicBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNearbyClinicBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, layout parameters on the layout's root are not resolved
    // against any container, so the caller must add the returned root view itself.
    return (ActivityNearbyClinicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_nearby_clinic, null, false, component);
  }

  /**
   * The view must be the root of a view tree inflated from activity_nearby_clinic.
   */
  public static ActivityNearbyClinicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNearbyClinicBinding bind(@NonNull View view, @Nullable Object component) {
    // This calls the inherited static bind with the layout id to build or fetch the binding for
    // that view.
    return (ActivityNearbyClinicBinding)bind(component, view, R.layout.activity_nearby_clinic);
  }
}
