/*
 * Declares the typed view fields and bindable values of the activity_setting layout, plus static
 * entry points that inflate or bind it. The view fields are set once in the constructor and never
 * reassigned. The values are read through the getters here but changed through the abstract
 * setters, which the subclass implements to also request a rebind. Every inflate and bind overload
 * resolves to R.layout.activity_setting.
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
 * Base binding for activity_setting. It exposes the views that have ids and the bindable variables; the Impl subclass does the wiring.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
    @NonNull
    public final com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding actionBar;
    @NonNull
    public final android.widget.TextView locationCache;
    @NonNull
    public final android.widget.TextView versionCode;
    @NonNull
    public final android.widget.ImageView versionNewIcon;
    @Bindable
    protected com.android.solvovan.health.doctor.event.SettingEvent mSettingEvent;
    @Bindable
    protected String mTitle;
    @Bindable
    protected int mLeftID;

    protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding actionBar
            , android.widget.TextView locationCache
            , android.widget.TextView versionCode
            , android.widget.ImageView versionNewIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        // Registering the action bar as a contained binding routes its rebind requests through
        // this binding.
        setContainedBinding(this.actionBar);
        this.locationCache = locationCache;
        this.versionCode = versionCode;
        this.versionNewIcon = versionNewIcon;
    }

    public abstract void setSettingEvent(@Nullable com.android.solvovan.health.doctor.event.SettingEvent settingEvent);

    @Nullable
    public com.android.solvovan.health.doctor.event.SettingEvent getSettingEvent() {
        return mSettingEvent;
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

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the deprecated overloads let a caller pass its
        // own.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, bindingComponent);
    }

    public static ActivitySettingBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view tree, which must have been inflated from activity_setting for the
        // cast to hold.
        return (ActivitySettingBinding) bind(bindingComponent, view, R.layout.activity_setting);
    }
}
