/*
 * Declares the binding for the patient screening layout. It holds the included action bar, two
 * EditTexts and a LinearLayout, plus the bindable left id, title and PatientScreenEvent. Their
 * setters are abstract, left to a subclass that marks them dirty and rebinds. The static inflate
 * and bind methods create or attach a binding for activity_patient_screen, and each shorter form
 * passes the default component on to a longer one.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.event.PatientScreenEvent;

public abstract class ActivityPatientScreenBinding extends ViewDataBinding {
    @NonNull
    public final ActionBarWhiteLayoutBinding actionBar;
    @NonNull
    public final EditText edKey;
    @NonNull
    public final EditText edTag;
    @NonNull
    public final LinearLayout indpectionReportScreening;
    @Bindable
    protected int mLeftID;
    @Bindable
    protected String mTitle;
    @Bindable
    protected PatientScreenEvent mPatientScreenEvent;
    /**
     * setContainedBinding registers the included action bar as a child, so its bindings run along
     * with this one. Views are positional arguments stored in the same-named fields, so their
     * order decides which view each field holds.
     */
    protected ActivityPatientScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, ActionBarWhiteLayoutBinding actionBar, EditText edKey, EditText edTag, LinearLayout indpectionReportScreening) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        setContainedBinding(this.actionBar);
        this.edKey = edKey;
        this.edTag = edTag;
        this.indpectionReportScreening = indpectionReportScreening;
    }
    /**
     * The getters return the last stored value, and the subclass setters write these protected
     * fields before scheduling a rebind.
     */
    public abstract void setLeftID(@Nullable int leftID);
    public int getLeftID() {
        return mLeftID;
    }
    public abstract void setTitle(@Nullable String title);
    public String getTitle() {
        return mTitle;
    }
    public abstract void setPatientScreenEvent(@Nullable PatientScreenEvent patientScreenEvent);
    public PatientScreenEvent getPatientScreenEvent() {
        return mPatientScreenEvent;
    }
    /**
     * Uses the default DataBindingComponent from DataBindingUtil.
     */
    @NonNull
    public static ActivityPatientScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPatientScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and builds its binding; with attachToRoot false the
        // view is created but not added to root.
        return ViewDataBinding.<ActivityPatientScreenBinding>inflateInternal(inflater, R.layout.activity_patient_screen, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPatientScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPatientScreenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching the new view.
        return ViewDataBinding.<ActivityPatientScreenBinding>inflateInternal(inflater, R.layout.activity_patient_screen, null, false, component);
    }
    /**
     * Wraps a view that is already inflated instead of creating a new one.
     */
    public static ActivityPatientScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPatientScreenBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_patient_screen.
        return (ActivityPatientScreenBinding)bind(component, view, R.layout.activity_patient_screen);
    }
}
