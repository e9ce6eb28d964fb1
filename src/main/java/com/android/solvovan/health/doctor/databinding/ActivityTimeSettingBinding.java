/*
 * Declares the time-setting screen's view fields and bindable variables, along with static inflate
 * and bind entry points that all resolve to layout activity_time_setting. The constructor receives
 * views that a subclass has already located, and registers the included action bar as a contained
 * binding. The setters are abstract so a subclass can record changes and rebind, while each getter
 * returns its protected field. Overloads without a component argument use DataBindingUtil's
 * default component.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.event.TimeSettingEvent;

public abstract class ActivityTimeSettingBinding extends ViewDataBinding {
    @NonNull
    public final ActionBarWhiteLayoutBinding actionBar;
    @NonNull
    public final ImageView timeSettingAllIv;
    @NonNull
    public final TextView timeSettingAllTv;
    @NonNull
    public final TextView timeSettingBusinessTv;
    @NonNull
    public final ImageView timeSettingExceptIv;
    @NonNull
    public final TextView timeSettingExceptTv;
    /**
     * These bindable fields hold the latest assigned values. Subclasses write them in their
     * setters, and the getters below read them.
     */
    @Bindable
    protected TimeSettingEvent mTimeSettingEvent;
    @Bindable
    protected String mTitle;
    @Bindable
    protected int mLeftID;
    @Bindable
    protected String mRightTxt;

    /**
     * _localFieldCount tells the base class how many observed objects it must track by local field
     * index.
     */
    protected ActivityTimeSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ActionBarWhiteLayoutBinding actionBar, ImageView timeSettingAllIv, TextView timeSettingAllTv,
        TextView timeSettingBusinessTv, ImageView timeSettingExceptIv, TextView timeSettingExceptTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        // Registers the included binding as a child of this one, so that it is treated as part of
        // this binding.
        setContainedBinding(this.actionBar);
        this.timeSettingAllIv = timeSettingAllIv;
        this.timeSettingAllTv = timeSettingAllTv;
        this.timeSettingBusinessTv = timeSettingBusinessTv;
        this.timeSettingExceptIv = timeSettingExceptIv;
        this.timeSettingExceptTv = timeSettingExceptTv;
    }

    public abstract void setTimeSettingEvent(@Nullable TimeSettingEvent timeSettingEvent);

    @Nullable
    public TimeSettingEvent getTimeSettingEvent() {
        return mTimeSettingEvent;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    /**
     * Until it is set, mLeftID keeps the int default of 0.
     */
    public abstract void setLeftID(int leftID);

    public int getLeftID() {
        return mLeftID;
    }

    public abstract void setRightTxt(@Nullable String RightTxt);

    @Nullable
    public String getRightTxt() {
        return mRightTxt;
    }

    @NonNull
    public static ActivityTimeSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so any callers that rely on a custom component must
        // use the overload that takes one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTimeSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root. When it is false, root
        // only supplies layout parameters.
        return ViewDataBinding.<ActivityTimeSettingBinding>inflateInternal(inflater, R.layout.activity_time_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTimeSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTimeSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root with false returns a detached view tree that the caller must add to a parent
        // itself.
        return ViewDataBinding.<ActivityTimeSettingBinding>inflateInternal(inflater, R.layout.activity_time_setting, null, false, component);
    }

    @NonNull
    public static ActivityTimeSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTimeSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must be the root of activity_time_setting for the cast to this type
        // to hold.
        return (ActivityTimeSettingBinding)bind(component, view, R.layout.activity_time_setting);
    }
}
