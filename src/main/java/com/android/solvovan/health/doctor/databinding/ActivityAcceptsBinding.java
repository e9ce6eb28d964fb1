/*
 * Declares the data-binding class for activity_accepts: eleven view references fixed at
 * construction, four bound values with getters and abstract setters, and static factories. Each
 * inflate and bind overload without a component forwards to its component-taking twin with the
 * default component. The component-taking versions hand the layout id to ViewDataBinding, which
 * creates the concrete subclass that implements the setters.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.event.AcceptsEvent;
import com.android.solvovan.health.doctor.widget.MyListView;
import com.android.solvovan.health.doctor.widget.flowlayout.TagFlowLayout;

/**
 * Exposes the views of activity_accepts that have ids, plus four bound values. includeTop is the
 * binding of the included top bar.
 */
public abstract class ActivityAcceptsBinding extends ViewDataBinding {

    @NonNull
    public final MyListView acceptsDrugLv;
    @NonNull
    public final TextView acceptsInfo;
    @NonNull
    public final EditText acceptsMainSuit;
    @NonNull
    public final TagFlowLayout acceptsMainSuitTfl;
    @NonNull
    public final TextView acceptsOtherCharges;
    @NonNull
    public final TextView acceptsPhone;
    @NonNull
    public final ImageView acceptsSex;
    @NonNull
    public final EditText acceptsTheDiagnosis;
    @NonNull
    public final TagFlowLayout acceptsTheDiagnosisTfl;
    /**
     * Holds a binding object rather than a view, so the included bar's own views are reached
     * through that binding's fields.
     */
    @NonNull
    public final ActionBarWhiteLayoutBinding includeTop;
    @NonNull
    public final RelativeLayout rlSuggest;

    /**
     * These four values change only through the subclass setters. Before any set, the getters
     * return null for the strings and the event, and 0 for mLeftID.
     */
    @Bindable
    protected String mTitle;
    @Bindable
    protected int mLeftID;
    @Bindable
    protected String mRightTxt;
    @Bindable
    protected AcceptsEvent mAcceptsEvent;

    /**
     * All view references are fixed here and stay the same for the life of the binding.
     */
    protected ActivityAcceptsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MyListView acceptsDrugLv, TextView acceptsInfo, EditText acceptsMainSuit,
            TagFlowLayout acceptsMainSuitTfl, TextView acceptsOtherCharges, TextView acceptsPhone,
            ImageView acceptsSex, EditText acceptsTheDiagnosis,
            TagFlowLayout acceptsTheDiagnosisTfl, ActionBarWhiteLayoutBinding includeTop,
            RelativeLayout rlSuggest) {
        // The field count passes through unchanged, so the subclass decides how many observed
        // fields it tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptsDrugLv = acceptsDrugLv;
        this.acceptsInfo = acceptsInfo;
        this.acceptsMainSuit = acceptsMainSuit;
        this.acceptsMainSuitTfl = acceptsMainSuitTfl;
        this.acceptsOtherCharges = acceptsOtherCharges;
        this.acceptsPhone = acceptsPhone;
        this.acceptsSex = acceptsSex;
        this.acceptsTheDiagnosis = acceptsTheDiagnosis;
        this.acceptsTheDiagnosisTfl = acceptsTheDiagnosisTfl;
        this.includeTop = includeTop;
        // Registers the included bar's binding as a child, so its rebinds are scheduled through
        // this binding.
        setContainedBinding(this.includeTop);
        this.rlSuggest = rlSuggest;
    }

    /**
     * Each getter reads its protected field directly, so it returns whatever the subclass setter
     * last stored.
     */
    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    /**
     * As an int this value cannot be null; an unset id reads as 0.
     */
    public abstract void setLeftID(int LeftID);
    public int getLeftID() {
        return mLeftID;
    }
    public abstract void setRightTxt(@Nullable String RightTxt);
    @Nullable
    public String getRightTxt() {
        return mRightTxt;
    }
    public abstract void setAcceptsEvent(@Nullable AcceptsEvent AcceptsEvent);
    @Nullable
    public AcceptsEvent getAcceptsEvent() {
        return mAcceptsEvent;
    }

    /**
     * Inflates activity_accepts with the default binding component. root gives the layout params
     * and becomes the parent only when attachToRoot is true.
     */
    @NonNull
    public static ActivityAcceptsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the deprecated four-argument overload, which does the actual inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAcceptsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_accepts and returns the binding, typed by the
        // generic argument.
        return ViewDataBinding.<ActivityAcceptsBinding>inflateInternal(inflater, R.layout.activity_accepts, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAcceptsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, this goes through the two-argument overload, which neither
        // attaches the view nor takes layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAcceptsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and attachToRoot false mean the caller must add the returned root view to a
        // parent.
        return ViewDataBinding.<ActivityAcceptsBinding>inflateInternal(inflater, R.layout.activity_accepts, null, false, component);
    }
    /**
     * Binds an existing view. The cast assumes the view is the root of activity_accepts.
     */
    public static ActivityAcceptsBinding bind(@NonNull View view) {
        // Uses the default binding component, as the no-component inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAcceptsBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited bind call with the layout id builds the binding; this method only narrows
        // its type.
        return (ActivityAcceptsBinding)bind(component, view, R.layout.activity_accepts);
    }
}
