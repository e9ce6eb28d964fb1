/*
 * Holds the view references and the three bindable values for the input-success screen, and
 * provides the static ways to get a binding from an inflater or from an existing view. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_input_success. The overloads that take no component pass DataBindingUtil's
 * default one. The setters are left to the subclass so it can mark what changed and schedule a
 * rebind, while the getters here only read the protected fields that the subclass writes.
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
 * Base binding for activity_input_success. It exposes the views that have ids and the bindable variables; the Impl subclass does the wiring.
 */
public abstract class ActivityInputSuccessBinding extends ViewDataBinding {
    @NonNull
    public final com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding actionBar;
    @NonNull
    public final android.widget.TextView btnLd;
    @NonNull
    public final android.widget.TextView tvDes;
    @Bindable
    protected com.android.solvovan.health.doctor.event.InputSuccessEvent mInputSuccessEvent;
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mRightTxt;

    protected ActivityInputSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding actionBar
            , android.widget.TextView btnLd
            , android.widget.TextView tvDes
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        // The included binding is stored first and then linked to this binding as its container,
        // so it is treated as part of this screen's binding.
        setContainedBinding(this.actionBar);
        this.btnLd = btnLd;
        this.tvDes = tvDes;
    }

    public abstract void setInputSuccessEvent(@Nullable com.android.solvovan.health.doctor.event.InputSuccessEvent inputSuccessEvent);

    @Nullable
    public com.android.solvovan.health.doctor.event.InputSuccessEvent getInputSuccessEvent() {
        // Returns the last value given to setInputSuccessEvent, or null if it was never called.
        return mInputSuccessEvent;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setRightTxt(@Nullable String rightTxt);

    @Nullable
    public String getRightTxt() {
        return mRightTxt;
    }

    @NonNull
    public static ActivityInputSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default binding component; with attachToRoot true the inflated
        // layout is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInputSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityInputSuccessBinding>inflateInternal(inflater, R.layout.activity_input_success, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityInputSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInputSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the returned root view is not attached
        // to any view group.
        return ViewDataBinding.<ActivityInputSuccessBinding>inflateInternal(inflater, R.layout.activity_input_success, null, false, bindingComponent);
    }

    public static ActivityInputSuccessBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInputSuccessBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Gets the binding for a view already inflated from activity_input_success and casts it to
        // this type.
        return (ActivityInputSuccessBinding) bind(bindingComponent, view, R.layout.activity_input_success);
    }
}
