/*
 * Holds typed references to the view pager and its container linear layout in
 * fragment_home_activity_layout, and offers static factories that inflate that layout or bind an
 * existing view of it. It declares no bindable variables, so the binding only gives access to
 * these two views. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_home_activity_layout.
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
 * Base binding for fragment_home_activity_layout. It exposes the views that have ids and the bindable variables; the Impl subclass does the wiring.
 */
public abstract class FragmentHomeActivityLayoutBinding extends ViewDataBinding {
    /**
     * View pager found by id; final and assigned once in the constructor.
     */
    @NonNull
    public final androidx.viewpager.widget.ViewPager fragmentHomeVpTop;
    @NonNull
    public final android.widget.LinearLayout fragmentHomeVpTopLl;

    /**
     * Arguments must come in the declared order; _localFieldCount is passed straight to the base
     * class.
     */
    protected FragmentHomeActivityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.viewpager.widget.ViewPager fragmentHomeVpTop
            , android.widget.LinearLayout fragmentHomeVpTopLl
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentHomeVpTop = fragmentHomeVpTop;
        this.fragmentHomeVpTopLl = fragmentHomeVpTopLl;
    }

    @NonNull
    public static FragmentHomeActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * If root is given, it supplies layout parameters, and attachToRoot true also adds the
     * inflated view to it.
     */
    @NonNull
    @Deprecated
    public static FragmentHomeActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentHomeActivityLayoutBinding>inflateInternal(inflater, R.layout.fragment_home_activity_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentHomeActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    @Deprecated
    public static FragmentHomeActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentHomeActivityLayoutBinding>inflateInternal(inflater, R.layout.fragment_home_activity_layout, null, false, bindingComponent);
    }

    /**
     * Uses the default component to wrap an already inflated view of this layout.
     */
    public static FragmentHomeActivityLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeActivityLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentHomeActivityLayoutBinding) bind(bindingComponent, view, R.layout.fragment_home_activity_layout);
    }
}
