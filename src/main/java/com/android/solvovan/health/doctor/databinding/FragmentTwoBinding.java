/*
 * Exposes seven id-bearing views of the fragment_two layout and one bindable FragmentTwoEvent.
 * Static factories inflate R.layout.fragment_two or bind an existing view of it. The overloads
 * that take an explicit binding component do the work; the shorter ones pass
 * DataBindingUtil.getDefaultComponent() and delegate to them. The event can change only through
 * the abstract setter, which a subclass must implement to store the event and trigger a rebind.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;

/**
 * Base binding for fragment_two. It exposes the views that have ids and the bindable variables; the Impl subclass does the wiring.
 */
public abstract class FragmentTwoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ExpandableListView allSortExpandableListview;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout fragmentTwoSrLayout;
    @NonNull
    public final android.widget.RelativeLayout headerLayout;
    @NonNull
    public final android.widget.ImageView imgBack;
    @NonNull
    public final android.widget.RelativeLayout mainRightScreen;
    @NonNull
    public final android.widget.TextView mainTitle;
    @NonNull
    public final android.widget.TextView tvRight;
    /**
     * Null until setFragmentTwoEvent assigns it; getFragmentTwoEvent returns it unchanged.
     */
    @Bindable
    protected com.android.solvovan.health.doctor.event.FragmentTwoEvent mFragmentTwoEvent;

    /**
     * Views arrive positionally. The two RelativeLayouts and the two TextViews share types, so a
     * swapped argument would still compile but fill the wrong field.
     */
    protected FragmentTwoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ExpandableListView allSortExpandableListview
            , androidx.swiperefreshlayout.widget.SwipeRefreshLayout fragmentTwoSrLayout
            , android.widget.RelativeLayout headerLayout
            , android.widget.ImageView imgBack
            , android.widget.RelativeLayout mainRightScreen
            , android.widget.TextView mainTitle
            , android.widget.TextView tvRight
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allSortExpandableListview = allSortExpandableListview;
        this.fragmentTwoSrLayout = fragmentTwoSrLayout;
        this.headerLayout = headerLayout;
        this.imgBack = imgBack;
        this.mainRightScreen = mainRightScreen;
        this.mainTitle = mainTitle;
        this.tvRight = tvRight;
    }

    public abstract void setFragmentTwoEvent(@Nullable com.android.solvovan.health.doctor.event.FragmentTwoEvent fragmentTwoEvent);

    @Nullable
    public com.android.solvovan.health.doctor.event.FragmentTwoEvent getFragmentTwoEvent() {
        return mFragmentTwoEvent;
    }

    /**
     * When attachToRoot is true the inflated hierarchy is added to root; when false, root only
     * supplies layout parameters.
     */
    @NonNull
    public static FragmentTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentTwoBinding>inflateInternal(inflater, R.layout.fragment_two, root, attachToRoot, bindingComponent);
    }

    /**
     * No parent is passed, so the hierarchy is never attached on inflation.
     */
    @NonNull
    public static FragmentTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentTwoBinding>inflateInternal(inflater, R.layout.fragment_two, null, false, bindingComponent);
    }

    /**
     * Attaches to a view already inflated from fragment_two rather than creating one.
     */
    public static FragmentTwoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTwoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentTwoBinding) bind(bindingComponent, view, R.layout.fragment_two);
    }
}
