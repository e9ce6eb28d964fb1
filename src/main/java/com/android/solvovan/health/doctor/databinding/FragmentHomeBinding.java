/*
 * Declares the typed handle for the fragment_home layout. It holds a LinearLayout, a
 * SwipeRefreshLayout and the included ActionBarWhiteLayoutBinding as final fields, plus four
 * bindable values whose setters are abstract: an event handler, a title, a left id and a right id.
 * Callers get an instance through the static inflate or bind factories, which go through
 * ViewDataBinding and cast the result to this type. The getters only read the protected fields
 * that the subclass setters write.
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
 * Base binding for fragment_home. It exposes the views that have ids and the bindable variables; the Impl subclass does the wiring.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout fragmentHomeLayout;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout fragmentHomeRefreshLayout;
    @NonNull
    public final com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding includeTop;
    /**
     * Holds the last value passed to setFragmentHomeEvent. The subclass copies it into includeTop
     * on the next rebind, and it stays null until set.
     */
    @Bindable
    protected com.android.solvovan.health.doctor.event.expertSupport.FragmentHomeEvent mFragmentHomeEvent;
    @Bindable
    protected String mTitle;
    /**
     * Plain ints, so they read as 0 until setLeftID or setRightID runs.
     */
    @Bindable
    protected int mLeftID;
    @Bindable
    protected int mRightID;

    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout fragmentHomeLayout
            , androidx.swiperefreshlayout.widget.SwipeRefreshLayout fragmentHomeRefreshLayout
            , com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding includeTop
    ) {
        // _localFieldCount sizes the base table of observed fields. The subclass passes 1 for
        // includeTop.
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentHomeLayout = fragmentHomeLayout;
        this.fragmentHomeRefreshLayout = fragmentHomeRefreshLayout;
        this.includeTop = includeTop;
        // Links includeTop to this binding as its container, so the included layout is handled
        // through this binding rather than on its own.
        setContainedBinding(this.includeTop);
    }

    public abstract void setFragmentHomeEvent(@Nullable com.android.solvovan.health.doctor.event.expertSupport.FragmentHomeEvent fragmentHomeEvent);

    @Nullable
    public com.android.solvovan.health.doctor.event.expertSupport.FragmentHomeEvent getFragmentHomeEvent() {
        return mFragmentHomeEvent;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setLeftID(int leftID);

    public int getLeftID() {
        return mLeftID;
    }

    public abstract void setRightID(int rightID);

    public int getRightID() {
        return mRightID;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil. The deprecated overload below lets a
        // caller pass one explicitly.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root only supplies layout params, following the usual
        // LayoutInflater contract.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, bindingComponent);
    }

    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated instead of inflating a new one.
        return (FragmentHomeBinding) bind(bindingComponent, view, R.layout.fragment_home);
    }
}
