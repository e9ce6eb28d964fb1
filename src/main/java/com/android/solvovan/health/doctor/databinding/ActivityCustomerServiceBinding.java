/*
 * Exposes the views of the customer-service layout as public fields and declares three bindable
 * variables: a title, a right-hand text and an event handler. A concrete subclass turns these
 * variables into view updates. Callers get an instance through the static inflate or bind methods,
 * which name the layout resource and pass the work to ViewDataBinding to build the subclass and
 * map the view hierarchy. Setters are abstract so the subclass can mark its dirty state and
 * schedule a rebind. Getters here only return the stored fields.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.event.CustomerServiceEvent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityCustomerServiceBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers must cast it before using any widget-specific methods.
   */
  @NonNull
  public final View actionBar;

  @NonNull
  public final RelativeLayout customerServiceBottom;

  @NonNull
  public final EditText customerServiceEdittext;

  @NonNull
  public final ListView customerServiceListview;

  @NonNull
  public final RelativeLayout customerServiceNoneRl;

  @NonNull
  public final TextView customerServiceTextview;

  @NonNull
  public final LinearLayout customerServiceTop;

  @NonNull
  public final FrameLayout fRightPoint;

  @NonNull
  public final ImageView ivPoint;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library; the list view sits inside it in
   * the layout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlRoot;

  /**
   * Written by the subclass setter and read when the subclass runs its bindings; the getter below
   * returns it unchanged.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mRightTxt;

  /**
   * Handler whose methods the subclass wraps as click listeners; when it is null, those views get
   * no listener.
   */
  @Bindable
  protected CustomerServiceEvent mCustomerServiceEvent;

  /**
   * The subclass pulls each view out of its mapped bindings array and passes it in, so the
   * argument order must match the parameter order; _localFieldCount is the number of observable
   * fields the subclass watches.
   */
  protected ActivityCustomerServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View actionBar, RelativeLayout customerServiceBottom, EditText customerServiceEdittext,
      ListView customerServiceListview, RelativeLayout customerServiceNoneRl,
      TextView customerServiceTextview, LinearLayout customerServiceTop, FrameLayout fRightPoint,
      ImageView ivPoint, SmartRefreshLayout refreshLayout, RelativeLayout rlRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.customerServiceBottom = customerServiceBottom;
    this.customerServiceEdittext = customerServiceEdittext;
    this.customerServiceListview = customerServiceListview;
    this.customerServiceNoneRl = customerServiceNoneRl;
    this.customerServiceTextview = customerServiceTextview;
    this.customerServiceTop = customerServiceTop;
    this.fRightPoint = fRightPoint;
    this.ivPoint = ivPoint;
    this.refreshLayout = refreshLayout;
    this.rlRoot = rlRoot;
  }

  /**
   * Subclasses must do more than store the value: they also flag it dirty so the next binding pass
   * copies it into the view.
   */
  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setRightTxt(@Nullable String RightTxt);

  @Nullable
  public String getRightTxt() {
    return mRightTxt;
  }

  public abstract void setCustomerServiceEvent(@Nullable CustomerServiceEvent customerServiceEvent);

  @Nullable
  public CustomerServiceEvent getCustomerServiceEvent() {
    return mCustomerServiceEvent;
  }

  /**
   * Shortcut that uses the default binding component set through DataBindingUtil, which may be
   * null.
   */
  @NonNull
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id fixes which XML is inflated; when attachToRoot is true, the inflated
    // tree is added to root.
    return ViewDataBinding.<ActivityCustomerServiceBinding>inflateInternal(inflater, R.layout.activity_customer_service, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout params from the XML root are not resolved against
    // any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerServiceBinding>inflateInternal(inflater, R.layout.activity_customer_service, null, false, component);
  }

  /**
   * For a view already inflated from activity_customer_service; the layout id passed below is how
   * the matching binding is chosen.
   */
  public static ActivityCustomerServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns a general ViewDataBinding.
    return (ActivityCustomerServiceBinding)bind(component, view, R.layout.activity_customer_service);
  }
}
