/*
 * Declares the typed binding for the activity_bind_msg layout. It exposes the included white
 * action bar, a ListView and a SmartRefreshLayout as public final fields. It also holds three
 * bindable variables (left id, title, BindMsgEvent) whose abstract setters a concrete subclass
 * implements. The static inflate and bind factories all resolve to R.layout.activity_bind_msg and
 * use the default binding component when none is given. The getters return only the values the
 * setters last stored.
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
import com.android.solvovan.health.doctor.event.BindMsgEvent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityBindMsgBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarWhiteLayoutBinding includeTop;

  @NonNull
  public final ListView llBindmsg;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected int mLeftID;

  @Bindable
  protected String mTitle;

  @Bindable
  protected BindMsgEvent mBindMsgEvent;

  protected ActivityBindMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarWhiteLayoutBinding includeTop, ListView llBindmsg,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTop = includeTop;
    // Registering the include right after assigning it lets the outer binding drive its
    // invalidation and rebinds; the list and refresh views are plain references with no bindings.
    setContainedBinding(this.includeTop);
    this.llBindmsg = llBindmsg;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setLeftID(int leftID);

  public int getLeftID() {
    return mLeftID;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setBindMsgEvent(@Nullable BindMsgEvent bindMsgEvent);

  @Nullable
  public BindMsgEvent getBindMsgEvent() {
    return mBindMsgEvent;
  }

  @NonNull
  public static ActivityBindMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates the layout and builds its binding, returning the typed
    // subclass.
    return ViewDataBinding.<ActivityBindMsgBinding>inflateInternal(inflater, R.layout.activity_bind_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityBindMsgBinding>inflateInternal(inflater, R.layout.activity_bind_msg, null, false, component);
  }

  public static ActivityBindMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from activity_bind_msg.
    return (ActivityBindMsgBinding)bind(component, view, R.layout.activity_bind_msg);
  }
}
