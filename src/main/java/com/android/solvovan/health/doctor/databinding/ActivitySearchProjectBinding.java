/*
 * Declares the views and the event variable for the activity_search_project layout, along with
 * static entry points that create or attach a binding for it. inflate builds the layout anew,
 * while bind wraps a view already inflated from it. Both return an implementation that fills the
 * final view fields through the protected constructor. The event in mSearchProjectEvent is set
 * only through the abstract setSearchProjectEvent, which the implementation uses to refresh the
 * click listeners.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.event.SearchProjectEvent;
import com.android.solvovan.health.doctor.widget.flowlayout.TagFlowLayout;

public abstract class ActivitySearchProjectBinding extends ViewDataBinding {
  /**
   * Each public view field is final and assigned exactly once in the constructor, so a binding
   * keeps pointing at the views of the layout it was built from.
   */
  @NonNull
  public final LinearLayout llDes;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ImageView searchProjectDelete;

  @NonNull
  public final ImageView searchProjectDeleteIv;

  @NonNull
  public final TextView searchProjectDesc;

  @NonNull
  public final EditText searchProjectEdittext;

  @NonNull
  public final ExpandableListView searchProjectExpandableListview;

  @NonNull
  public final TextView searchProjectInfo;

  @NonNull
  public final LinearLayout searchProjectLayout;

  @NonNull
  public final LinearLayout searchProjectList;

  @NonNull
  public final LinearLayout searchProjectListLayout;

  @NonNull
  public final ListView searchProjectListview;

  @NonNull
  public final View searchProjectMark;

  @NonNull
  public final TextView searchProjectNextBtn;

  @NonNull
  public final TextView searchProjectNum;

  @NonNull
  public final ScrollView searchProjectScrollview;

  @NonNull
  public final TagFlowLayout searchProjectTagflowlayout;

  @NonNull
  public final LinearLayout searchProjectTaglayout;

  @NonNull
  public final TextView searchProjectTitle;

  @NonNull
  public final View searchProjectTop;

  @NonNull
  public final TextView searchProjectTv;

  @NonNull
  public final LinearLayout searchProjectUp;

  @NonNull
  public final ScrollView srlDes;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvReporttimedesc;

  @NonNull
  public final TextView tvTestmethod;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected SearchProjectEvent mSearchProjectEvent;

  /**
   * _localFieldCount is how many observable fields the subclass watches. The other arguments are
   * the layout's views in a fixed order that callers must match exactly, because each parameter is
   * stored in the field of the same name.
   */
  protected ActivitySearchProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llDes, RelativeLayout rlTitle, ImageView searchProjectDelete,
      ImageView searchProjectDeleteIv, TextView searchProjectDesc, EditText searchProjectEdittext,
      ExpandableListView searchProjectExpandableListview, TextView searchProjectInfo,
      LinearLayout searchProjectLayout, LinearLayout searchProjectList,
      LinearLayout searchProjectListLayout, ListView searchProjectListview,
      View searchProjectMark, TextView searchProjectNextBtn, TextView searchProjectNum,
      ScrollView searchProjectScrollview, TagFlowLayout searchProjectTagflowlayout,
      LinearLayout searchProjectTaglayout, TextView searchProjectTitle, View searchProjectTop,
      TextView searchProjectTv, LinearLayout searchProjectUp, ScrollView srlDes, TextView tvDes,
      TextView tvRemark, TextView tvReporttimedesc, TextView tvTestmethod, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDes = llDes;
    this.rlTitle = rlTitle;
    this.searchProjectDelete = searchProjectDelete;
    this.searchProjectDeleteIv = searchProjectDeleteIv;
    this.searchProjectDesc = searchProjectDesc;
    this.searchProjectEdittext = searchProjectEdittext;
    this.searchProjectExpandableListview = searchProjectExpandableListview;
    this.searchProjectInfo = searchProjectInfo;
    this.searchProjectLayout = searchProjectLayout;
    this.searchProjectList = searchProjectList;
    this.searchProjectListLayout = searchProjectListLayout;
    this.searchProjectListview = searchProjectListview;
    this.searchProjectMark = searchProjectMark;
    this.searchProjectNextBtn = searchProjectNextBtn;
    this.searchProjectNum = searchProjectNum;
    this.searchProjectScrollview = searchProjectScrollview;
    this.searchProjectTagflowlayout = searchProjectTagflowlayout;
    this.searchProjectTaglayout = searchProjectTaglayout;
    this.searchProjectTitle = searchProjectTitle;
    this.searchProjectTop = searchProjectTop;
    this.searchProjectTv = searchProjectTv;
    this.searchProjectUp = searchProjectUp;
    this.srlDes = srlDes;
    this.tvDes = tvDes;
    this.tvRemark = tvRemark;
    this.tvReporttimedesc = tvReporttimedesc;
    this.tvTestmethod = tvTestmethod;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the event and schedules a rebind so the click listeners follow it.
   * Passing null leaves those views without listeners.
   */
  public abstract void setSearchProjectEvent(@Nullable SearchProjectEvent searchProjectEvent);

  @Nullable
  public SearchProjectEvent getSearchProjectEvent() {
    // Returns the event most recently set, or null if none has been set.
    return mSearchProjectEvent;
  }

  @NonNull
  public static ActivitySearchProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component that DataBindingUtil holds, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it. inflateInternal inflates activity_search_project and returns its binding.
    return ViewDataBinding.<ActivitySearchProjectBinding>inflateInternal(inflater, R.layout.activity_search_project, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view gets no layout parameters from a
    // container until it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view detached.
    return ViewDataBinding.<ActivitySearchProjectBinding>inflateInternal(inflater, R.layout.activity_search_project, null, false, component);
  }

  public static ActivitySearchProjectBinding bind(@NonNull View view) {
    // For a view that was already inflated from activity_search_project rather than one created
    // through inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchProjectBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view, and the result is
    // cast to this type.
    return (ActivitySearchProjectBinding)bind(component, view, R.layout.activity_search_project);
  }
}
