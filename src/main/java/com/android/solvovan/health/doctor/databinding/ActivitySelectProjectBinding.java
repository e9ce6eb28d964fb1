/*
 * Holds typed references to the views of the activity_select_project layout and two bindable
 * values, title and selectProjectEvent, whose setters are left abstract for a subclass. The
 * protected constructor takes every view in a fixed order and stores each in a final field, so no
 * view lookups happen after binding. The static inflate overloads all reach
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads reach
 * ViewDataBinding.bind. The overloads without a component use DataBindingUtil's default. Unlike
 * the select-patient binding, it registers no contained binding, so no child binding is rebound
 * along with it.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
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
import androidx.recyclerview.widget.RecyclerView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.event.SelectProjectEvent;

public abstract class ActivitySelectProjectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent1;

  @NonNull
  public final LinearLayout llDes;

  @NonNull
  public final LinearLayout llProjectContent;

  /**
   * projectListview and theCheckProjectGroup are both ListView fields; only the constructor's
   * argument order tells them apart.
   */
  @NonNull
  public final ListView projectListview;

  @NonNull
  public final TextView projectNextBtn;

  @NonNull
  public final TextView projectSelectDesc;

  @NonNull
  public final TextView projectSelectInfo;

  @NonNull
  public final LinearLayout projectSelectLayout;

  @NonNull
  public final LinearLayout projectSelectList;

  @NonNull
  public final LinearLayout projectSelectListLayout;

  /**
   * Declared as plain View, so callers get only View methods here unless they cast.
   */
  @NonNull
  public final View projectSelectMark;

  @NonNull
  public final TextView projectSelectNum;

  @NonNull
  public final ScrollView projectSelectScrollview;

  @NonNull
  public final TextView projectSelectTitle;

  @NonNull
  public final LinearLayout projectSelectUp;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlContent2;

  @NonNull
  public final RelativeLayout rlDeliverTip;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ImageView selectProjectBrandIcon;

  @NonNull
  public final ImageView selectProjectBrandImage;

  @NonNull
  public final TextView selectProjectBrandInfo;

  /**
   * One of two RecyclerView fields, together with theCheckProjectTheme; each is assigned from its
   * own constructor argument.
   */
  @NonNull
  public final RecyclerView selectProjectBrandRv;

  @NonNull
  public final TextView selectProjectBrandTv;

  @NonNull
  public final View selectProjectTop;

  @NonNull
  public final ScrollView srlDes;

  /**
   * Its adapter must be an ExpandableListAdapter, since ExpandableListView rejects a plain
   * ListAdapter.
   */
  @NonNull
  public final ExpandableListView theCheckProjectChild;

  @NonNull
  public final LinearLayout theCheckProjectContent;

  @NonNull
  public final LinearLayout theCheckProjectEmpty;

  @NonNull
  public final ListView theCheckProjectGroup;

  @NonNull
  public final RelativeLayout theCheckProjectLayout;

  @NonNull
  public final RecyclerView theCheckProjectTheme;

  @NonNull
  public final RelativeLayout theCheckProjectTop;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvReporttimedesc;

  @NonNull
  public final TextView tvTestmethod;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stays null until the subclass's setTitle stores a value; getTitle simply returns the field.
   */
  @Bindable
  protected String mTitle;

  /**
   * Likewise null until setSelectProjectEvent is called on the subclass.
   */
  @Bindable
  protected SelectProjectEvent mSelectProjectEvent;

  /**
   * Arguments are stored in the order they are declared. Several share a type, such as the
   * LinearLayout and TextView ones, so swapping two of them in a subclass call still compiles but
   * wires the wrong view to a field.
   */
  protected ActivitySelectProjectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llContent1, LinearLayout llDes, LinearLayout llProjectContent,
      ListView projectListview, TextView projectNextBtn, TextView projectSelectDesc,
      TextView projectSelectInfo, LinearLayout projectSelectLayout, LinearLayout projectSelectList,
      LinearLayout projectSelectListLayout, View projectSelectMark, TextView projectSelectNum,
      ScrollView projectSelectScrollview, TextView projectSelectTitle, LinearLayout projectSelectUp,
      RelativeLayout rlContent, RelativeLayout rlContent2, RelativeLayout rlDeliverTip,
      RelativeLayout rlTitle, ImageView selectProjectBrandIcon, ImageView selectProjectBrandImage,
      TextView selectProjectBrandInfo, RecyclerView selectProjectBrandRv,
      TextView selectProjectBrandTv, View selectProjectTop, ScrollView srlDes,
      ExpandableListView theCheckProjectChild, LinearLayout theCheckProjectContent,
      LinearLayout theCheckProjectEmpty, ListView theCheckProjectGroup,
      RelativeLayout theCheckProjectLayout, RecyclerView theCheckProjectTheme,
      RelativeLayout theCheckProjectTop, TextView tvDes, TextView tvRemark, TextView tvReporttimedesc,
      TextView tvTestmethod, TextView tvTip, TextView tvTitle) {
    // _localFieldCount tells the base class how many observable fields to track; the value comes
    // from the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent1 = llContent1;
    this.llDes = llDes;
    this.llProjectContent = llProjectContent;
    this.projectListview = projectListview;
    this.projectNextBtn = projectNextBtn;
    this.projectSelectDesc = projectSelectDesc;
    this.projectSelectInfo = projectSelectInfo;
    this.projectSelectLayout = projectSelectLayout;
    this.projectSelectList = projectSelectList;
    this.projectSelectListLayout = projectSelectListLayout;
    this.projectSelectMark = projectSelectMark;
    this.projectSelectNum = projectSelectNum;
    this.projectSelectScrollview = projectSelectScrollview;
    this.projectSelectTitle = projectSelectTitle;
    this.projectSelectUp = projectSelectUp;
    this.rlContent = rlContent;
    this.rlContent2 = rlContent2;
    this.rlDeliverTip = rlDeliverTip;
    this.rlTitle = rlTitle;
    this.selectProjectBrandIcon = selectProjectBrandIcon;
    this.selectProjectBrandImage = selectProjectBrandImage;
    this.selectProjectBrandInfo = selectProjectBrandInfo;
    this.selectProjectBrandRv = selectProjectBrandRv;
    this.selectProjectBrandTv = selectProjectBrandTv;
    this.selectProjectTop = selectProjectTop;
    this.srlDes = srlDes;
    this.theCheckProjectChild = theCheckProjectChild;
    this.theCheckProjectContent = theCheckProjectContent;
    this.theCheckProjectEmpty = theCheckProjectEmpty;
    this.theCheckProjectGroup = theCheckProjectGroup;
    this.theCheckProjectLayout = theCheckProjectLayout;
    this.theCheckProjectTheme = theCheckProjectTheme;
    this.theCheckProjectTop = theCheckProjectTop;
    this.tvDes = tvDes;
    this.tvRemark = tvRemark;
    this.tvReporttimedesc = tvReporttimedesc;
    this.tvTestmethod = tvTestmethod;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  /**
   * The getter only reads mTitle, so an implementation must store the value there for getTitle to
   * return it.
   */
  public abstract void setTitle(String title);

  public String getTitle() {
    return mTitle;
  }

  public abstract void setSelectProjectEvent(SelectProjectEvent selectProjectEvent);

  public SelectProjectEvent getSelectProjectEvent() {
    return mSelectProjectEvent;
  }

  @NonNull
  public static ActivitySelectProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_select_project, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySelectProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_select_project into root if attachToRoot is true; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivitySelectProjectBinding>inflateInternal(inflater, R.layout.activity_select_project, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_select_project, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySelectProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<ActivitySelectProjectBinding>inflateInternal(inflater, R.layout.activity_select_project, null, false, component);
  }

  public static ActivitySelectProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySelectProjectBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view; the view must be the root of an inflated
    // activity_select_project layout.
    return (ActivitySelectProjectBinding)bind(component, view, R.layout.activity_select_project);
  }
}
