/*
 * Holds the loading screen's image and time text views together with an event value and a time
 * value, and provides static ways to get a binding for activity_loading. The inflate overloads
 * that take no component use DataBindingUtil's default one. The deprecated overloads accept a
 * component and call inflateInternal directly. bind casts the binding found for an existing view.
 * The setters are abstract, so change tracking and rebinding happen in the subclass, and the
 * getters read the protected fields that it writes.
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
 * Base binding for activity_loading. It exposes the views that have ids and the bindable variables; the Impl subclass does the wiring.
 */
public abstract class ActivityLoadingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView loadingImage;
    @NonNull
    public final android.widget.TextView loadingTime;
    @Bindable
    protected com.android.solvovan.health.doctor.event.LoadingEvent mLoadingEvent;
    @Bindable
    protected String mTime;

    protected ActivityLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView loadingImage
            , android.widget.TextView loadingTime
    ) {
        // There is no included layout here, so only the two views are stored and nothing is
        // registered as contained.
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingImage = loadingImage;
        this.loadingTime = loadingTime;
    }

    public abstract void setLoadingEvent(@Nullable com.android.solvovan.health.doctor.event.LoadingEvent loadingEvent);

    @Nullable
    public com.android.solvovan.health.doctor.event.LoadingEvent getLoadingEvent() {
        // Returns the last value passed to setLoadingEvent, or null if it was never called.
        return mLoadingEvent;
    }

    public abstract void setTime(@Nullable String time);

    @Nullable
    public String getTime() {
        return mTime;
    }

    @NonNull
    public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; attachToRoot decides whether the layout is
        // added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityLoadingBinding>inflateInternal(inflater, R.layout.activity_loading, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the returned root view is not attached anywhere.
        return ViewDataBinding.<ActivityLoadingBinding>inflateInternal(inflater, R.layout.activity_loading, null, false, bindingComponent);
    }

    public static ActivityLoadingBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoadingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Gets the binding for a view already inflated from activity_loading and casts it to this
        // type.
        return (ActivityLoadingBinding) bind(bindingComponent, view, R.layout.activity_loading);
    }
}
