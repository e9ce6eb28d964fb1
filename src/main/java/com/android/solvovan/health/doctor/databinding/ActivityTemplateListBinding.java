/*
 * Declares the abstract base of the template list screen's data binding, with the included action
 * bar, the list container and the ListView as fields, and four bindable variables whose setters a
 * subclass supplies. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with the activity_template_list layout. The overloads without a component pass
 * DataBindingUtil's default one. The getters return the protected fields directly, so they show
 * only what a subclass setter stored.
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
import com.android.solvovan.health.doctor.event.TemplateListEvent;

/**
 * Abstract binding for the template list layout, holding the action bar, the list container and
 * the ListView.
 */
public abstract class ActivityTemplateListBinding extends ViewDataBinding {
  @NonNull
  public final com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding actionBar;

  @NonNull
  public final LinearLayout templateListLayout;

  @NonNull
  public final ListView templateListLv;

  @Bindable
  protected String mTitle;

  @Bindable
  protected TemplateListEvent mTemplateListEvent;

  @Bindable
  protected int mLeftID;

  @Bindable
  protected String mRightTxt;

  protected ActivityTemplateListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding actionBar,
      LinearLayout templateListLayout, ListView templateListLv) {
    // _localFieldCount is how many observed child fields the base class tracks; the shown
    // implementation passes 1, for the action bar.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    // Registering the included binding lets this binding track and flush its pending work along
    // with its own.
    setContainedBinding(this.actionBar);
    this.templateListLayout = templateListLayout;
    this.templateListLv = templateListLv;
  }

  /**
   * The shown implementation stores the value in mTitle, sets a dirty bit, notifies listeners of
   * the property change and requests a rebind.
   */
  public abstract void setTitle(@Nullable String title);

  /**
   * Returns the last value passed to setTitle, or null if none was set.
   */
  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setTemplateListEvent(@Nullable TemplateListEvent templateListEvent);

  @Nullable
  public TemplateListEvent getTemplateListEvent() {
    return mTemplateListEvent;
  }

  public abstract void setLeftID(int leftID);

  /**
   * Returns 0 until setLeftID is called, since an int field starts at zero.
   */
  public int getLeftID() {
    return mLeftID;
  }

  public abstract void setRightTxt(@Nullable String rightTxt);

  @Nullable
  public String getRightTxt() {
    return mRightTxt;
  }

  @NonNull
  public static ActivityTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. The deprecated overloads let callers supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTemplateListBinding>inflateInternal(inflater, R.layout.activity_template_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTemplateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is not attached to any group,
    // and no parent supplies its layout params.
    return ViewDataBinding.<ActivityTemplateListBinding>inflateInternal(inflater, R.layout.activity_template_list, null, false, component);
  }

  public static ActivityTemplateListBinding bind(@NonNull View view) {
    // Delegates with the default component, so it behaves like the deprecated overload with
    // DataBindingUtil's component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTemplateListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was not inflated from activity_template_list.
    return (ActivityTemplateListBinding)bind(component, view, R.layout.activity_template_list);
  }
}
