/*
 * Declares the typed fields, the observable variables and the inflate and bind entry points for
 * the ECG database screen layout. The per-variable setters are abstract, so a concrete subclass
 * supplies the dirty-flag logic. The static methods inflate or attach the layout and return the
 * binding created for it.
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

import com.android.solvovan.health.doctor.event.EcgDatabaseEvent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the included action bar binding, a list, an empty-state layout and a pull-to-refresh
 * layout, plus four variables meant for the action bar.
 */
public abstract class ActivityEcgDatabaseBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarWhiteLayoutBinding includeTop;

  @NonNull
  public final ListView listview;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected int mLeftID;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mRightTxt;

  @Bindable
  protected EcgDatabaseEvent mEcgDatabaseEvent;

  /**
   * setContainedBinding registers the include as a child binding, so the subclass can observe it
   * as a local field and rebind it with this one.
   */
  protected ActivityEcgDatabaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarWhiteLayoutBinding includeTop, ListView listview, LinearLayout llNoData,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTop = includeTop;
    setContainedBinding(this.includeTop);
    this.listview = listview;
    this.llNoData = llNoData;
    this.refreshLayout = refreshLayout;
  }

  /**
   * The getters only return the stored fields; storing values and scheduling a rebind are left to
   * the subclass setters.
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

  public abstract void setEcgDatabaseEvent(EcgDatabaseEvent ecgDatabaseEvent);

  public EcgDatabaseEvent getEcgDatabaseEvent() {
    return mEcgDatabaseEvent;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated layout is added
   * to root.
   */
  @NonNull
  public static ActivityEcgDatabaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEcgDatabaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEcgDatabaseBinding>inflateInternal(inflater, com.android.solvovan.health.doctor.R.layout.activity_ecg_database, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEcgDatabaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEcgDatabaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must place the root view itself.
    return ViewDataBinding.<ActivityEcgDatabaseBinding>inflateInternal(inflater, com.android.solvovan.health.doctor.R.layout.activity_ecg_database, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from activity_ecg_database rather than inflating
   * a new one.
   */
  public static ActivityEcgDatabaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEcgDatabaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEcgDatabaseBinding)bind(component, view, com.android.solvovan.health.doctor.R.layout.activity_ecg_database);
  }
}
