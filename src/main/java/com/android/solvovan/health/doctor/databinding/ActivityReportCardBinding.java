/*
 * Holds the views and values of the report-card layout: the included white action bar binding, a
 * list view, and three bindable values (left id, title, report-card event). The setters are
 * abstract, so a subclass decides how a stored value reaches the screen, while the getters return
 * the stored field directly. Every static inflate and bind method resolves to
 * activity_report_card. The overloads that take no component pass the default data-binding
 * component.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.event.ReportCardEvent;

public abstract class ActivityReportCardBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarWhiteLayoutBinding actionBar;

  @NonNull
  public final ListView llView;

  @Bindable
  protected int mLeftID;

  @Bindable
  protected String mTitle;

  @Bindable
  protected ReportCardEvent mReportCardEvent;

  protected ActivityReportCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarWhiteLayoutBinding actionBar, ListView llView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    // Registering the action bar as a contained binding makes it a child of this one, so it
    // follows this binding's lifecycle and rebinds.
    setContainedBinding(this.actionBar);
    this.llView = llView;
  }

  /**
   * A subclass implements each setter to store the value and schedule the views to update. The
   * getter reads the field, so it returns the last value set even before the screen has refreshed.
   */
  public abstract void setLeftID(int leftID);

  public int getLeftID() {
    return mLeftID;
  }

  public abstract void setTitle(@Nullable String title);

  public String getTitle() {
    return mTitle;
  }

  public abstract void setReportCardEvent(@Nullable ReportCardEvent reportCardEvent);

  public ReportCardEvent getReportCardEvent() {
    return mReportCardEvent;
  }

  @NonNull
  public static ActivityReportCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params, and the root is added to it only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReportCardBinding>inflateInternal(inflater, R.layout.activity_report_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root is detached, and the caller must
    // add getRoot() to a container itself.
    return ViewDataBinding.<ActivityReportCardBinding>inflateInternal(inflater, R.layout.activity_report_card, null, false, component);
  }

  public static ActivityReportCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from activity_report_card instead of inflating a new
    // one. The cast assumes the view really comes from that layout.
    return (ActivityReportCardBinding)bind(component, view, R.layout.activity_report_card);
  }
}
