/*
 * Holds the views and values of the reservation-record layout: the included white action bar
 * binding, a list, a no-appointment LinearLayout and a refresh layout. It also keeps four bindable
 * values: title, left id, right text and the reservation-record event. A subclass implements the
 * setters, while the getters only read the stored fields. Every static inflate and bind method
 * resolves to activity_reservation_record, and the overloads without a component supply the
 * default one.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.event.ReservationRecordEvent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityReservationRecordBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarWhiteLayoutBinding actionBar;

  @NonNull
  public final ListView listListview;

  @NonNull
  public final LinearLayout llNoAppointment;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected String mTitle;

  @Bindable
  protected int mLeftID;

  @Bindable
  protected String mRightTxt;

  @Bindable
  protected ReservationRecordEvent mReservationRecordEvent;

  protected ActivityReservationRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarWhiteLayoutBinding actionBar, ListView listListview,
      LinearLayout llNoAppointment, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    // Marks the action bar as a child binding, so this binding's lifecycle and rebind passes reach
    // it.
    setContainedBinding(this.actionBar);
    this.listListview = listListview;
    this.llNoAppointment = llNoAppointment;
    this.refreshLayout = refreshLayout;
  }

  /**
   * The subclass stores the value and schedules the update. The getter returns the stored field,
   * so it shows the last value set even if the views have not been rebound yet.
   */
  public abstract void setTitle(@Nullable String title);

  public String getTitle() {
    return mTitle;
  }

  public abstract void setLeftID(int leftID);

  public int getLeftID() {
    return mLeftID;
  }

  /**
   * rightTxt may be null, and the value is handed to the action bar unchanged.
   */
  public abstract void setRightTxt(@Nullable String rightTxt);

  public String getRightTxt() {
    return mRightTxt;
  }

  /**
   * The event object can be null, and it is passed on to the action bar as its action-bar event.
   */
  public abstract void setReservationRecordEvent(
      @Nullable ReservationRecordEvent reservationRecordEvent);

  public ReservationRecordEvent getReservationRecordEvent() {
    return mReservationRecordEvent;
  }

  @NonNull
  public static ActivityReservationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent provides layout params, and the root is added to it only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReservationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload takes an explicit component. Every overload without one routes here with
    // DataBindingUtil's default component.
    return ViewDataBinding.<ActivityReservationRecordBinding>inflateInternal(inflater, R.layout.activity_reservation_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReservationRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReservationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated without a parent and left detached, so the caller must add getRoot() to
    // a container.
    return ViewDataBinding.<ActivityReservationRecordBinding>inflateInternal(inflater, R.layout.activity_reservation_record, null, false, component);
  }

  public static ActivityReservationRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReservationRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from this layout. The cast assumes the view came from
    // activity_reservation_record.
    return (ActivityReservationRecordBinding)bind(component, view, R.layout.activity_reservation_record);
  }
}
