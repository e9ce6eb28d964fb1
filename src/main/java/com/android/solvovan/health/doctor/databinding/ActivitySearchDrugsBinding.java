/*
 * Declares the view handles and single bindable variable for the activity_search_drugs layout,
 * plus static factories that inflate or bind it. As in the screening binding, every inflate
 * overload reaches inflateInternal with R.layout.activity_search_drugs, and bind reaches the
 * layout-id lookup. Setting the variable is left abstract for the concrete subclass.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.event.SearchDrugsEvent;

public abstract class ActivitySearchDrugsBinding extends ViewDataBinding {
  /**
   * Held as a plain View, not a nested binding, so unlike ActivityScreeningBinding the constructor
   * makes no setContainedBinding call and no variable is propagated into it.
   */
  @NonNull
  public final View actionBar;

  @NonNull
  public final EditText searchDrugsEt;

  @NonNull
  public final LinearLayout searchDrugsLl;

  @NonNull
  public final ListView searchDrugsLv;

  @NonNull
  public final ListView searchDrugsResultLv;

  @NonNull
  public final TextView searchDrugsTv;

  @Bindable
  protected SearchDrugsEvent mSearchDrugsEvent;

  /**
   * Stores the views found by the subclass; _localFieldCount is passed through unchanged to
   * ViewDataBinding.
   */
  protected ActivitySearchDrugsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View actionBar, EditText searchDrugsEt, LinearLayout searchDrugsLl, ListView searchDrugsLv,
      ListView searchDrugsResultLv, TextView searchDrugsTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.searchDrugsEt = searchDrugsEt;
    this.searchDrugsLl = searchDrugsLl;
    this.searchDrugsLv = searchDrugsLv;
    this.searchDrugsResultLv = searchDrugsResultLv;
    this.searchDrugsTv = searchDrugsTv;
  }

  /**
   * The only variable; getSearchDrugsEvent returns whatever the implementation of this setter last
   * stored in mSearchDrugsEvent, and null before any store.
   */
  public abstract void setSearchDrugsEvent(@Nullable SearchDrugsEvent searchDrugsEvent);

  @Nullable
  public SearchDrugsEvent getSearchDrugsEvent() {
    return mSearchDrugsEvent;
  }

  /**
   * Delegates to the deprecated overload with the default DataBindingComponent; with attachToRoot
   * true the inflated view is added to root.
   */
  @NonNull
  public static ActivitySearchDrugsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchDrugsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchDrugsBinding>inflateInternal(inflater, R.layout.activity_search_drugs, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root is not attached and the caller must place it in a
   * hierarchy.
   */
  @NonNull
  public static ActivitySearchDrugsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchDrugsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchDrugsBinding>inflateInternal(inflater, R.layout.activity_search_drugs, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_search_drugs; the overload below casts the
   * runtime's result to this type.
   */
  public static ActivitySearchDrugsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySearchDrugsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchDrugsBinding)bind(component, view, R.layout.activity_search_drugs);
  }
}
