/*
 * Declares the typed view references and bindable properties of the patient management layout,
 * plus the static inflate and bind entry points that build a binding for it. A concrete subclass
 * implements the four setters, and the getters here return whatever those setters last stored in
 * the protected fields. The overloads without a component pass DataBindingUtil's default component
 * and then resolve to inflateInternal or bind with the activity_patient_management layout.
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

import com.android.solvovan.health.doctor.event.PatientManageEvent;

public abstract class ActivityPatientManagementBinding extends ViewDataBinding {
    /**
     * Binding of the included action bar layout; the constructor registers it as a contained
     * binding.
     */
    @NonNull
    public final ActionBarWhiteLayoutBinding actionBar;
    @NonNull
    public final android.widget.EditText patientListEt;
    @NonNull
    public final android.widget.ListView patientListListview;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView tvGone;
    /**
     * These bindable fields are written only by subclass setters and read back unchanged by the
     * getters below.
     */
    @Bindable
    protected String mTitle;
    @Bindable
    protected int mLeftID;
    @Bindable
    protected String mRightTxt;
    @Bindable
    protected PatientManageEvent mPatientManageEvent;

    protected ActivityPatientManagementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ActionBarWhiteLayoutBinding actionBar
        , android.widget.EditText patientListEt
        , android.widget.ListView patientListListview
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , android.widget.TextView tvGone
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        // Links the action bar binding to this one as its container, right after the field is
        // assigned.
        setContainedBinding(this.actionBar);
        this.patientListEt = patientListEt;
        this.patientListListview = patientListListview;
        this.refreshLayout = refreshLayout;
        this.tvGone = tvGone;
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
    public abstract void setRightTxt(@Nullable String rightTxt);
    @Nullable
    public String getRightTxt() {
        return mRightTxt;
    }
    public abstract void setPatientManageEvent(@Nullable PatientManageEvent PatientManageEvent);
    @Nullable
    public PatientManageEvent getPatientManageEvent() {
        return mPatientManageEvent;
    }
    @NonNull
    public static ActivityPatientManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The view is attached to root only when attachToRoot is true; root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPatientManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityPatientManagementBinding)inflateInternal(inflater, com.android.solvovan.health.doctor.R.layout.activity_patient_management, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPatientManagementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPatientManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the returned root view starts out
        // unattached.
        return (ActivityPatientManagementBinding)inflateInternal(inflater, com.android.solvovan.health.doctor.R.layout.activity_patient_management, null, false, component);
    }
    @NonNull
    public static ActivityPatientManagementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPatientManagementBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_patient_management layout, since the result is
        // cast to this type.
        return (ActivityPatientManagementBinding)bind(component, view, com.android.solvovan.health.doctor.R.layout.activity_patient_management);
    }
}
