/*
 * Declares the typed references to the action bar binding, session list and refresh layout of the
 * patient message layout, along with bindable left icon id, title and PatientMsgEvent properties.
 * A subclass implements the setters, and the getters read back the protected fields those setters
 * fill. The inflate and bind overloads resolve the activity_patient_msg layout through
 * inflateInternal or bind, and they pass DataBindingUtil's default component when none is given.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.event.PatientMsgEvent;

public abstract class ActivityPatientMsgBinding extends ViewDataBinding {
    @NonNull
    public final ActionBarWhiteLayoutBinding actionBar;
    @NonNull
    public final android.widget.ListView lvSessionlist;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    /**
     * Written by the subclass setters and returned unchanged by the matching getters below.
     */
    @Bindable
    protected int mLeftID;
    @Bindable
    protected String mTitle;
    @Bindable
    protected PatientMsgEvent mPatientMsgEvent;

    protected ActivityPatientMsgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ActionBarWhiteLayoutBinding actionBar
        , android.widget.ListView lvSessionlist
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        // Registers the action bar binding as contained in this one, right after the field is
        // assigned.
        setContainedBinding(this.actionBar);
        this.lvSessionlist = lvSessionlist;
        this.refreshLayout = refreshLayout;
    }
    public abstract void setLeftID(int leftID);
    public int getLeftID() {
        return mLeftID;
    }
    public abstract void setTitle(@Nullable String title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public abstract void setPatientMsgEvent(@Nullable PatientMsgEvent PatientMsgEvent);
    @Nullable
    public PatientMsgEvent getPatientMsgEvent() {
        return mPatientMsgEvent;
    }
    @NonNull
    public static ActivityPatientMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The view is attached to root only when attachToRoot is true; root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPatientMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityPatientMsgBinding)inflateInternal(inflater, com.android.solvovan.health.doctor.R.layout.activity_patient_msg, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPatientMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPatientMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and attachToRoot false, so the root view is returned unattached.
        return (ActivityPatientMsgBinding)inflateInternal(inflater, com.android.solvovan.health.doctor.R.layout.activity_patient_msg, null, false, component);
    }
    @NonNull
    public static ActivityPatientMsgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPatientMsgBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_patient_msg layout, since the result is cast to
        // this type.
        return (ActivityPatientMsgBinding)bind(component, view, com.android.solvovan.health.doctor.R.layout.activity_patient_msg);
    }
}
