/*
 * Holds typed references to the views of the activity_rapid_accepts layout, plus two bindable
 * variables, a title and a RapidAcceptsEvent, whose setters a concrete subclass supplies.
 * Instances come from the static inflate and bind factories, which resolve the layout through the
 * data binding library with either a given component or the default one. Here the action bar is a
 * plain View rather than an included binding, so the constructor attaches no child binding.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.event.RapidAcceptsEvent;

public abstract class ActivityRapidAcceptsBinding extends ViewDataBinding {
    /**
     * A plain View reference, so this class binds nothing inside the action bar.
     */
    @NonNull
    public final View actionBar;
    @NonNull
    public final ImageView ivSmallEye;
    @NonNull
    public final LinearLayout llShowHideZing;
    @NonNull
    public final LinearLayout llZing;
    @NonNull
    public final ImageView myZingZing;
    @NonNull
    public final EditText rapidAcceptsAge;
    @NonNull
    public final TextView rapidAcceptsBirthday;
    @NonNull
    public final EditText rapidAcceptsName;
    @NonNull
    public final EditText rapidAcceptsPhone;
    @NonNull
    public final TextView rapidAcceptsSex;
    @NonNull
    public final TextView tvDoctorName;
    /**
     * Backing fields for the bindable variables, written only by subclass setters. The getters
     * below return them as stored, which is null before any set.
     */
    @Bindable
    protected String mTitle;
    @Bindable
    protected RapidAcceptsEvent mRapidAcceptsEvent;

    /**
     * Stores the views found in the inflated layout and passes _localFieldCount to the base class
     * for its observed fields.
     */
    protected ActivityRapidAcceptsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View actionBar, ImageView ivSmallEye, LinearLayout llShowHideZing, LinearLayout llZing,
            ImageView myZingZing, EditText rapidAcceptsAge, TextView rapidAcceptsBirthday, EditText rapidAcceptsName,
            EditText rapidAcceptsPhone, TextView rapidAcceptsSex, TextView tvDoctorName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.ivSmallEye = ivSmallEye;
        this.llShowHideZing = llShowHideZing;
        this.llZing = llZing;
        this.myZingZing = myZingZing;
        this.rapidAcceptsAge = rapidAcceptsAge;
        this.rapidAcceptsBirthday = rapidAcceptsBirthday;
        this.rapidAcceptsName = rapidAcceptsName;
        this.rapidAcceptsPhone = rapidAcceptsPhone;
        this.rapidAcceptsSex = rapidAcceptsSex;
        this.tvDoctorName = tvDoctorName;
    }

    /**
     * Abstract so the concrete subclass decides how a new title reaches the views; the getter only
     * reads the field.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setRapidAcceptsEvent(@Nullable RapidAcceptsEvent rapidAcceptsEvent);

    @Nullable
    public RapidAcceptsEvent getRapidAcceptsEvent() {
        return mRapidAcceptsEvent;
    }

    /**
     * Inflates activity_rapid_accepts with the default component. root and attachToRoot have the
     * same meaning as in LayoutInflater.inflate.
     */
    @NonNull
    public static ActivityRapidAcceptsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRapidAcceptsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRapidAcceptsBinding>inflateInternal(inflater, R.layout.activity_rapid_accepts, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRapidAcceptsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null root and false, so the view is not attached and gets no layout params
     * from a parent.
     */
    @NonNull
    @Deprecated
    public static ActivityRapidAcceptsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityRapidAcceptsBinding>inflateInternal(inflater, R.layout.activity_rapid_accepts, null, false, component);
    }

    /**
     * Binds to an existing view that must come from activity_rapid_accepts. The overload below
     * casts the result to this type.
     */
    public static ActivityRapidAcceptsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRapidAcceptsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityRapidAcceptsBinding)bind(component, view, R.layout.activity_rapid_accepts);
    }
}
