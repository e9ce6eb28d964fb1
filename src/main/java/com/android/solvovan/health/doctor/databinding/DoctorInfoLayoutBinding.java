/*
 * Holds typed references to the four id-bearing views of doctor_info_layout (a list, an icon and
 * two text views) plus a bindable ClinicInformationEvent, and provides static factories that
 * inflate or bind that layout. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.doctor_info_layout and returns the concrete subclass. That subclass turns the variable
 * into click handlers once setClinicInformationEvent is called.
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
 * Base binding for doctor_info_layout. It exposes the views that have ids and the bindable variables; the Impl subclass does the wiring.
 */
public abstract class DoctorInfoLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ListView clinicMemberInformation;
    @NonNull
    public final android.widget.ImageView itemDoctorLayoutIcon;
    @NonNull
    public final android.widget.TextView tvDoctorInfo;
    @NonNull
    public final android.widget.TextView tvDoctorName;
    /**
     * Event object shared with the subclass; it stays null until the setter runs.
     */
    @Bindable
    protected com.android.solvovan.health.doctor.event.ClinicInformationEvent mClinicInformationEvent;

    /**
     * Views arrive already located and in this fixed order; swapping two arguments would bind the
     * wrong view.
     */
    protected DoctorInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ListView clinicMemberInformation
            , android.widget.ImageView itemDoctorLayoutIcon
            , android.widget.TextView tvDoctorInfo
            , android.widget.TextView tvDoctorName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clinicMemberInformation = clinicMemberInformation;
        this.itemDoctorLayoutIcon = itemDoctorLayoutIcon;
        this.tvDoctorInfo = tvDoctorInfo;
        this.tvDoctorName = tvDoctorName;
    }

    /**
     * The subclass stores the value and schedules a rebind; null clears the click handlers.
     */
    public abstract void setClinicInformationEvent(@Nullable com.android.solvovan.health.doctor.event.ClinicInformationEvent clinicInformationEvent);

    @Nullable
    public com.android.solvovan.health.doctor.event.ClinicInformationEvent getClinicInformationEvent() {
        return mClinicInformationEvent;
    }

    @NonNull
    public static DoctorInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the three-argument inflate, but with an explicit binding component.
     */
    @NonNull
    @Deprecated
    public static DoctorInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<DoctorInfoLayoutBinding>inflateInternal(inflater, R.layout.doctor_info_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DoctorInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached, with no parent and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static DoctorInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<DoctorInfoLayoutBinding>inflateInternal(inflater, R.layout.doctor_info_layout, null, false, bindingComponent);
    }

    /**
     * Binds an existing view from doctor_info_layout instead of inflating a new one.
     */
    public static DoctorInfoLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DoctorInfoLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DoctorInfoLayoutBinding) bind(bindingComponent, view, R.layout.doctor_info_layout);
    }
}
