/*
 * Declares the typed handle for the doctor-edit screen. It holds a final reference to the editable
 * info field and to the nested action bar binding includeTop, plus four bindable values: title,
 * left id, right text and an edit event. Instances come from the static inflate or bind factories.
 * The subclass implements the abstract setters and feeds the values into includeTop, while the
 * getters here only read the stored fields.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.event.DoctorEditEvent;

public abstract class ActivityDoctorEditBinding extends ViewDataBinding {
    @NonNull
    public final EditText doctorDetailInfo;

    @NonNull
    public final ActionBarWhiteLayoutBinding includeTop;

    /**
     * These protected fields are written by the subclass setters. Reading them through the getters
     * never triggers a rebind.
     */
    @Bindable
    protected String mTitle;

    @Bindable
    protected int mLeftID;

    @Bindable
    protected String mRightTxt;

    @Bindable
    protected DoctorEditEvent mDoctorEditEvent;

    /**
     * The views arrive already located and cast by the subclass. _localFieldCount sets how many
     * observable slots the base class tracks.
     */
    protected ActivityDoctorEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText doctorDetailInfo, ActionBarWhiteLayoutBinding includeTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.doctorDetailInfo = doctorDetailInfo;
        this.includeTop = includeTop;
        // Makes includeTop a contained binding, so its rebind requests go through this parent
        // instead of being scheduled separately.
        setContainedBinding(this.includeTop);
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

    public abstract void setDoctorEditEvent(@Nullable DoctorEditEvent doctorEditEvent);

    @Nullable
    public DoctorEditEvent getDoctorEditEvent() {
        return mDoctorEditEvent;
    }

    @NonNull
    public static ActivityDoctorEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless one was set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDoctorEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_doctor_edit and attaches it to root only when attachToRoot is true.
        return ViewDataBinding.<ActivityDoctorEditBinding>inflateInternal(inflater, R.layout.activity_doctor_edit, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDoctorEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDoctorEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller adds the returned root view
        // itself.
        return ViewDataBinding.<ActivityDoctorEditBinding>inflateInternal(inflater, R.layout.activity_doctor_edit, null, false, component);
    }

    public static ActivityDoctorEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDoctorEditBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of activity_doctor_edit.
        return (ActivityDoctorEditBinding)bind(component, view, R.layout.activity_doctor_edit);
    }
}
