/*
 * Declares seven typed view references for activity_my_zing and two bindable variables, a
 * MyZingEvent and an int leftID. Getters read the protected fields, while the setters are abstract
 * and fall to a concrete subclass. The constructor only stores views and registers no child
 * binding. The static factories all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_my_zing, fetching the default component when none is given.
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
 * Base binding for activity_my_zing. It exposes the views that have ids and the bindable variables; the Impl subclass does the wiring.
 */
public abstract class ActivityMyZingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llShareview;
    @NonNull
    public final android.widget.LinearLayout llView;
    @NonNull
    public final android.widget.TextView myZingAddress;
    @NonNull
    public final android.widget.ImageView myZingIcon;
    @NonNull
    public final android.widget.TextView myZingName;
    @NonNull
    public final android.widget.ImageView myZingZing;
    @NonNull
    public final com.solvovan.health.yhlibrary.widget.RoundAngleImageView myZingZingIcon;
    /**
     * Written by subclasses through setMyZingEvent; getMyZingEvent returns it as stored, or null
     * if it was never set.
     */
    @Bindable
    protected com.android.solvovan.health.doctor.event.MyZingEvent mMyZingEvent;
    /**
     * A primitive int, so getLeftID returns 0 before any value is stored.
     */
    @Bindable
    protected int mLeftID;

    /**
     * Receives the views from a subclass in this fixed order and forwards _localFieldCount
     * unchanged to ViewDataBinding.
     */
    protected ActivityMyZingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout llShareview
            , android.widget.LinearLayout llView
            , android.widget.TextView myZingAddress
            , android.widget.ImageView myZingIcon
            , android.widget.TextView myZingName
            , android.widget.ImageView myZingZing
            , com.solvovan.health.yhlibrary.widget.RoundAngleImageView myZingZingIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each final field is assigned exactly once here, so these references stay fixed for the
        // binding's life.
        this.llShareview = llShareview;
        this.llView = llView;
        this.myZingAddress = myZingAddress;
        this.myZingIcon = myZingIcon;
        this.myZingName = myZingName;
        this.myZingZing = myZingZing;
        this.myZingZingIcon = myZingZingIcon;
    }

    /**
     * The subclass implementation decides what rebinding follows; null is a permitted value.
     */
    public abstract void setMyZingEvent(@Nullable com.android.solvovan.health.doctor.event.MyZingEvent myZingEvent);

    @Nullable
    public com.android.solvovan.health.doctor.event.MyZingEvent getMyZingEvent() {
        return mMyZingEvent;
    }

    public abstract void setLeftID(int leftID);

    public int getLeftID() {
        return mLeftID;
    }

    @NonNull
    public static ActivityMyZingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates under root, attaching only when attachToRoot is true, with the default
        // component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyZingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityMyZingBinding>inflateInternal(inflater, R.layout.activity_my_zing, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMyZingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyZingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Uses a null parent and no attach, so the caller adds the returned root to a hierarchy.
        return ViewDataBinding.<ActivityMyZingBinding>inflateInternal(inflater, R.layout.activity_my_zing, null, false, bindingComponent);
    }

    public static ActivityMyZingBinding bind(@NonNull View view) {
        // Binds an existing activity_my_zing view rather than inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyZingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the inherited bind result to this layout's binding type.
        return (ActivityMyZingBinding) bind(bindingComponent, view, R.layout.activity_my_zing);
    }
}
