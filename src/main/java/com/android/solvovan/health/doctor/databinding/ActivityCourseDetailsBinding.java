/*
 * Declares the typed view holder for the course-details screen: one final field per view the
 * layout exposes, plus a bindable CourseDetailsEvent whose setter is left to a subclass. The
 * static inflate overloads build the tree through ViewDataBinding.inflateInternal with
 * R.layout.activity_course_details, and the bind overloads wrap a view that is already inflated.
 * Each overload without a component argument fills in DataBindingUtil.getDefaultComponent() and
 * delegates to the one that takes it. The view fields are assigned once in the constructor and
 * never reassigned, so a caller can hold them for the life of the binding.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.event.expertSupport.CourseDetailsEvent;

public abstract class ActivityCourseDetailsBinding extends ViewDataBinding {

    /**
     * Handler object for the screen's clicks. The concrete setter writes it and
     * getCourseDetailsEvent reads it back, so it is null until a setter call, and null again after
     * a call with null.
     */
    @Bindable
    protected CourseDetailsEvent mCourseDetailsEvent;
    @NonNull
    public final View actionBar;
    @NonNull
    public final RelativeLayout courseDetailsAction;
    @NonNull
    public final LinearLayout courseDetailsActionBar;
    @NonNull
    public final TextView courseDetailsActionEnd;
    @NonNull
    public final ImageView courseDetailsActionPlay;
    @NonNull
    public final ImageView courseDetailsActionScreen;
    @NonNull
    public final SeekBar courseDetailsActionSeekbar;
    @NonNull
    public final TextView courseDetailsActionStart;
    @NonNull
    public final TextView courseDetailsDetailsTv;
    @NonNull
    public final View courseDetailsDetailsV;
    @NonNull
    public final TextView courseDetailsDirectoryTv;
    @NonNull
    public final View courseDetailsDirectoryV;
    @NonNull
    public final ImageView courseDetailsIcon;
    @NonNull
    public final RelativeLayout courseDetailsLayout;
    @NonNull
    public final TextView courseDetailsPay;
    @NonNull
    public final TextView courseDetailsRelatedCoursesTv;
    @NonNull
    public final View courseDetailsRelatedCoursesV;
    @NonNull
    public final TextView courseDetailsRetry;
    @NonNull
    public final RelativeLayout courseDetailsRl;
    @NonNull
    public final RecyclerView courseDetailsRv;
    @NonNull
    public final TextView courseDetailsSure;
    @NonNull
    public final SurfaceView courseDetailsSv;
    @NonNull
    public final TextView courseDetailsTitle;
    @NonNull
    public final LinearLayout courseDetailsTopLayout;
    @NonNull
    public final TextView courseDetailsTopTitle;

    /**
     * Receives every view already looked up by the subclass, in the fixed order of the parameter
     * list, and stores each in its matching final field. _localFieldCount goes straight to
     * ViewDataBinding. Several parameters share a type, such as the TextViews and Views, so
     * swapping two of them would still compile but wire the wrong view to a field.
     */
    protected ActivityCourseDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, View actionBar, RelativeLayout courseDetailsAction, LinearLayout courseDetailsActionBar, TextView courseDetailsActionEnd, ImageView courseDetailsActionPlay, ImageView courseDetailsActionScreen, SeekBar courseDetailsActionSeekbar, TextView courseDetailsActionStart, TextView courseDetailsDetailsTv, View courseDetailsDetailsV, TextView courseDetailsDirectoryTv, View courseDetailsDirectoryV, ImageView courseDetailsIcon, RelativeLayout courseDetailsLayout, TextView courseDetailsPay, TextView courseDetailsRelatedCoursesTv, View courseDetailsRelatedCoursesV, TextView courseDetailsRetry, RelativeLayout courseDetailsRl, RecyclerView courseDetailsRv, TextView courseDetailsSure, SurfaceView courseDetailsSv, TextView courseDetailsTitle, LinearLayout courseDetailsTopLayout, TextView courseDetailsTopTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.courseDetailsAction = courseDetailsAction;
        this.courseDetailsActionBar = courseDetailsActionBar;
        this.courseDetailsActionEnd = courseDetailsActionEnd;
        this.courseDetailsActionPlay = courseDetailsActionPlay;
        this.courseDetailsActionScreen = courseDetailsActionScreen;
        this.courseDetailsActionSeekbar = courseDetailsActionSeekbar;
        this.courseDetailsActionStart = courseDetailsActionStart;
        this.courseDetailsDetailsTv = courseDetailsDetailsTv;
        this.courseDetailsDetailsV = courseDetailsDetailsV;
        this.courseDetailsDirectoryTv = courseDetailsDirectoryTv;
        this.courseDetailsDirectoryV = courseDetailsDirectoryV;
        this.courseDetailsIcon = courseDetailsIcon;
        this.courseDetailsLayout = courseDetailsLayout;
        this.courseDetailsPay = courseDetailsPay;
        this.courseDetailsRelatedCoursesTv = courseDetailsRelatedCoursesTv;
        this.courseDetailsRelatedCoursesV = courseDetailsRelatedCoursesV;
        this.courseDetailsRetry = courseDetailsRetry;
        this.courseDetailsRl = courseDetailsRl;
        this.courseDetailsRv = courseDetailsRv;
        this.courseDetailsSure = courseDetailsSure;
        this.courseDetailsSv = courseDetailsSv;
        this.courseDetailsTitle = courseDetailsTitle;
        this.courseDetailsTopLayout = courseDetailsTopLayout;
        this.courseDetailsTopTitle = courseDetailsTopTitle;
    }

    /**
     * Abstract, so the concrete binding can record the event and schedule a rebind. Null is
     * accepted, as the annotation states.
     */
    public abstract void setCourseDetailsEvent(@Nullable CourseDetailsEvent courseDetailsEvent);

    @Nullable
    public CourseDetailsEvent getCourseDetailsEvent() {
        return mCourseDetailsEvent;
    }

    @NonNull
    public static ActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_course_details, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCourseDetailsBinding>inflateInternal(inflater, R.layout.activity_course_details, null, false, component);
    }

    /**
     * Wraps a view that already holds this layout instead of inflating a new one. The cast in the
     * component overload assumes the view was inflated from R.layout.activity_course_details.
     */
    public static ActivityCourseDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCourseDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCourseDetailsBinding)bind(component, view, R.layout.activity_course_details);
    }
}
