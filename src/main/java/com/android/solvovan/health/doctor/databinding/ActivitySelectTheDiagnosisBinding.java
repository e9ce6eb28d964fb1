/*
 * Describes the diagnosis selection screen: an included white action bar, a grid view, and four
 * bindable values. Those values are an event object, a title, a left icon id and a right-hand
 * text. Static inflate and bind methods create the binding for the layout or attach it to an
 * existing view. The getters return whatever the subclass setters last stored. The constructor
 * registers the action bar as a contained binding, so the parent treats it as part of its own
 * binding work.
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
 * Base binding for activity_select_the_diagnosis. It exposes the views that have ids and the bindable variables; the Impl subclass does the wiring.
 */
public abstract class ActivitySelectTheDiagnosisBinding extends ViewDataBinding {
    @NonNull
    public final com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding actionBar;
    @NonNull
    public final android.widget.GridView selectTheDiagnosis;
    @Bindable
    protected com.android.solvovan.health.doctor.event.SelectTheDiagnosisEvent mSelectTheDiagnosisEvent;
    @Bindable
    protected String mTitle;
    @Bindable
    protected int mLeftID;
    @Bindable
    protected String mRightTxt;

    protected ActivitySelectTheDiagnosisBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding actionBar
            , android.widget.GridView selectTheDiagnosis
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        // setContainedBinding must see the field already assigned, which is why it follows the
        // assignment.
        setContainedBinding(this.actionBar);
        this.selectTheDiagnosis = selectTheDiagnosis;
    }

    public abstract void setSelectTheDiagnosisEvent(@Nullable com.android.solvovan.health.doctor.event.SelectTheDiagnosisEvent selectTheDiagnosisEvent);

    @Nullable
    public com.android.solvovan.health.doctor.event.SelectTheDiagnosisEvent getSelectTheDiagnosisEvent() {
        return mSelectTheDiagnosisEvent;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    /**
     * The left id is a primitive int, so it reads 0 until it is set and is never null.
     */
    public abstract void setLeftID(int leftID);

    public int getLeftID() {
        return mLeftID;
    }

    /**
     * The right text may be null; the concrete subclass passes a null straight through to the
     * action bar.
     */
    public abstract void setRightTxt(@Nullable String rightTxt);

    @Nullable
    public String getRightTxt() {
        return mRightTxt;
    }

    @NonNull
    public static ActivitySelectTheDiagnosisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. With a non-null root and attachToRoot true, the
        // inflated tree is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectTheDiagnosisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivitySelectTheDiagnosisBinding>inflateInternal(inflater, R.layout.activity_select_the_diagnosis, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySelectTheDiagnosisBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectTheDiagnosisBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with false returns a detached tree, so the caller must add the returned
        // root to a container itself.
        return ViewDataBinding.<ActivitySelectTheDiagnosisBinding>inflateInternal(inflater, R.layout.activity_select_the_diagnosis, null, false, bindingComponent);
    }

    public static ActivitySelectTheDiagnosisBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectTheDiagnosisBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated activity_select_the_diagnosis layout for the
        // cast to hold.
        return (ActivitySelectTheDiagnosisBinding) bind(bindingComponent, view, R.layout.activity_select_the_diagnosis);
    }
}
