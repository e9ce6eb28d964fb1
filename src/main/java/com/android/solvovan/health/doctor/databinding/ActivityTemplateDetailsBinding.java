/*
 * Declares the view fields and bindable values for the template-details screen, and the static
 * factories that produce it from its layout. The constructor stores the included action bar, a
 * MyListView and three TextViews, and registers the bar as a contained binding. The four values
 * are read through getters here, while the setters are abstract, so a concrete subclass must store
 * them and mark them dirty. Every inflate and bind method goes to the same
 * activity_template_details layout, and they differ only in parent, attach flag and binding
 * component.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.event.TemplateDetailsEvent;
import com.android.solvovan.health.doctor.widget.MyListView;

public abstract class ActivityTemplateDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarWhiteLayoutBinding actionBar;

  @NonNull
  public final MyListView templateDetailsDrugLv;

  @NonNull
  public final TextView templateDetailsMainSuit;

  @NonNull
  public final TextView templateDetailsTheDiagnosis;

  @NonNull
  public final TextView templateDetailsTitle;

  @Bindable
  protected String mTitle;

  @Bindable
  protected int mLeftID;

  @Bindable
  protected String mRightTxt;

  @Bindable
  protected TemplateDetailsEvent mTemplateDetailsEvent;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches.
   */
  protected ActivityTemplateDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarWhiteLayoutBinding actionBar,
      MyListView templateDetailsDrugLv, TextView templateDetailsMainSuit,
      TextView templateDetailsTheDiagnosis, TextView templateDetailsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    // Registering the bar as contained lets this binding drive it as a child binding.
    setContainedBinding(this.actionBar);
    this.templateDetailsDrugLv = templateDetailsDrugLv;
    this.templateDetailsMainSuit = templateDetailsMainSuit;
    this.templateDetailsTheDiagnosis = templateDetailsTheDiagnosis;
    this.templateDetailsTitle = templateDetailsTitle;
  }

  /**
   * The getters only return the protected fields, so they show whatever the subclass's setter last
   * stored.
   */
  public abstract void setTitle(String title);

  public String getTitle() {
    return mTitle;
  }

  public abstract void setLeftID(int leftID);

  public int getLeftID() {
    return mLeftID;
  }

  public abstract void setRightTxt(String rightTxt);

  public String getRightTxt() {
    return mRightTxt;
  }

  public abstract void setTemplateDetailsEvent(TemplateDetailsEvent templateDetailsEvent);

  public TemplateDetailsEvent getTemplateDetailsEvent() {
    return mTemplateDetailsEvent;
  }

  @NonNull
  public static ActivityTemplateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the deprecated overload below does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemplateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityTemplateDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_template_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTemplateDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemplateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach false, the returned root view is not attached to any parent.
    return (ActivityTemplateDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_template_details, null, false, component);
  }

  public static ActivityTemplateDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTemplateDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (ActivityTemplateDetailsBinding)bind(component, view, R.layout.activity_template_details);
  }
}
