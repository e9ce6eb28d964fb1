/*
 * Holds typed references to the fourteen id-bearing views of the fragment_one layout plus one
 * bindable FragmentOneEvent variable. Its static factories either inflate that layout or attach to
 * an existing view of it. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_one, so the concrete object returned is whatever
 * binding the data binding library maps to that layout id. The view fields are final and set once
 * in the constructor. Only the event variable can change after construction, and only through the
 * abstract setter that a subclass supplies.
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
 * Base binding for fragment_one. It exposes the views that have ids and the bindable variables; the Impl subclass does the wiring.
 */
public abstract class FragmentOneBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView fragmentOneBg;
    @NonNull
    public final android.widget.LinearLayout fragmentOneNewLayout;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout fragmentOneSrLayout;
    @NonNull
    public final com.android.solvovan.health.doctor.widget.MyScrollView fragmentOneSv;
    @NonNull
    public final android.view.View fragmentOneTop;
    @NonNull
    public final android.view.View fragmentTwoBg;
    @NonNull
    public final android.widget.LinearLayout llTop;
    @NonNull
    public final android.view.View llTopBg;
    @NonNull
    public final android.widget.ImageView mainHomeScan;
    @NonNull
    public final android.widget.LinearLayout mainHomeSearch;
    @NonNull
    public final android.widget.ImageView mainRightMessage;
    @NonNull
    public final android.widget.ImageView mainRightOnlineService;
    @NonNull
    public final android.widget.ImageView mainRightPoint;
    @NonNull
    public final android.widget.RelativeLayout mainRightRl;
    /**
     * Backing field for the bindable event; it stays null until a setter assigns it, and
     * getFragmentOneEvent returns it as stored.
     */
    @Bindable
    protected com.android.solvovan.health.doctor.event.FragmentOneEvent mFragmentOneEvent;

    /**
     * Views arrive positionally, and several share a type (four ImageViews, three Views, three
     * LinearLayouts), so a subclass that swaps two arguments still compiles but points fields at
     * the wrong views.
     */
    protected FragmentOneBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView fragmentOneBg
            , android.widget.LinearLayout fragmentOneNewLayout
            , androidx.swiperefreshlayout.widget.SwipeRefreshLayout fragmentOneSrLayout
            , com.android.solvovan.health.doctor.widget.MyScrollView fragmentOneSv
            , android.view.View fragmentOneTop
            , android.view.View fragmentTwoBg
            , android.widget.LinearLayout llTop
            , android.view.View llTopBg
            , android.widget.ImageView mainHomeScan
            , android.widget.LinearLayout mainHomeSearch
            , android.widget.ImageView mainRightMessage
            , android.widget.ImageView mainRightOnlineService
            , android.widget.ImageView mainRightPoint
            , android.widget.RelativeLayout mainRightRl
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentOneBg = fragmentOneBg;
        this.fragmentOneNewLayout = fragmentOneNewLayout;
        this.fragmentOneSrLayout = fragmentOneSrLayout;
        this.fragmentOneSv = fragmentOneSv;
        this.fragmentOneTop = fragmentOneTop;
        this.fragmentTwoBg = fragmentTwoBg;
        this.llTop = llTop;
        this.llTopBg = llTopBg;
        this.mainHomeScan = mainHomeScan;
        this.mainHomeSearch = mainHomeSearch;
        this.mainRightMessage = mainRightMessage;
        this.mainRightOnlineService = mainRightOnlineService;
        this.mainRightPoint = mainRightPoint;
        this.mainRightRl = mainRightRl;
    }

    /**
     * Implementations must store the event and schedule a rebind; null is an accepted value.
     */
    public abstract void setFragmentOneEvent(@Nullable com.android.solvovan.health.doctor.event.FragmentOneEvent fragmentOneEvent);

    @Nullable
    public com.android.solvovan.health.doctor.event.FragmentOneEvent getFragmentOneEvent() {
        return mFragmentOneEvent;
    }

    /**
     * Uses the default binding component. When attachToRoot is false, root only supplies layout
     * parameters and the inflated hierarchy is not added to it.
     */
    @NonNull
    public static FragmentOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentOneBinding>inflateInternal(inflater, R.layout.fragment_one, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so the root view gets no layout parameters from a container until
     * something adds it.
     */
    @NonNull
    public static FragmentOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentOneBinding>inflateInternal(inflater, R.layout.fragment_one, null, false, bindingComponent);
    }

    /**
     * Wraps a view that already holds the fragment_one hierarchy instead of inflating a new one,
     * using the default component.
     */
    public static FragmentOneBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOneBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentOneBinding) bind(bindingComponent, view, R.layout.fragment_one);
    }
}
