/*
 * Holds typed references to the ten id-bearing views of the clinic_basic_information layout and
 * the one bindable ClinicInformationEvent variable, and offers static factories that inflate or
 * bind that layout. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.clinic_basic_information and returns the concrete subclass, which stores the variable
 * through the abstract setter and attaches its click handlers. Callers inflate or bind first, then
 * call setClinicInformationEvent so the handlers have an event to forward clicks to.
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
 * Base binding for clinic_basic_information. It exposes the views that have ids and the bindable variables; the Impl subclass does the wiring.
 */
public abstract class ClinicBasicInformationBinding extends ViewDataBinding {
    /**
     * Address input; like every view field here it is final and assigned once in the constructor,
     * so a binding never switches to a different view.
     */
    @NonNull
    public final android.widget.EditText clinicBasicAddress;
    @NonNull
    public final android.widget.TextView clinicBasicArea;
    @NonNull
    public final android.widget.TextView clinicBasicDoctorName;
    @NonNull
    public final android.widget.TextView clinicBasicFeatures;
    @NonNull
    public final android.widget.ImageView clinicBasicIcon;
    @NonNull
    public final android.widget.EditText clinicBasicIntro;
    @NonNull
    public final android.widget.TextView clinicBasicName;
    @NonNull
    public final android.widget.EditText clinicBasicPhone;
    @NonNull
    public final android.widget.TextView clinicBasicType;
    @NonNull
    public final android.widget.TextView workTime;
    /**
     * Current event object, written by the subclass setter and read by getClinicInformationEvent;
     * it stays null until the setter runs.
     */
    @Bindable
    protected com.android.solvovan.health.doctor.event.ClinicInformationEvent mClinicInformationEvent;

    /**
     * Receives views that are already located, in this fixed order; _localFieldCount tells the
     * base class how many observable fields it must track.
     */
    protected ClinicBasicInformationBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.EditText clinicBasicAddress
            , android.widget.TextView clinicBasicArea
            , android.widget.TextView clinicBasicDoctorName
            , android.widget.TextView clinicBasicFeatures
            , android.widget.ImageView clinicBasicIcon
            , android.widget.EditText clinicBasicIntro
            , android.widget.TextView clinicBasicName
            , android.widget.EditText clinicBasicPhone
            , android.widget.TextView clinicBasicType
            , android.widget.TextView workTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clinicBasicAddress = clinicBasicAddress;
        this.clinicBasicArea = clinicBasicArea;
        this.clinicBasicDoctorName = clinicBasicDoctorName;
        this.clinicBasicFeatures = clinicBasicFeatures;
        this.clinicBasicIcon = clinicBasicIcon;
        this.clinicBasicIntro = clinicBasicIntro;
        this.clinicBasicName = clinicBasicName;
        this.clinicBasicPhone = clinicBasicPhone;
        this.clinicBasicType = clinicBasicType;
        this.workTime = workTime;
    }

    /**
     * The subclass stores the value in mClinicInformationEvent and schedules a rebind; null is
     * accepted and removes the click handlers.
     */
    public abstract void setClinicInformationEvent(@Nullable com.android.solvovan.health.doctor.event.ClinicInformationEvent clinicInformationEvent);

    @Nullable
    public com.android.solvovan.health.doctor.event.ClinicInformationEvent getClinicInformationEvent() {
        return mClinicInformationEvent;
    }

    /**
     * Uses the default binding component so callers need not supply one.
     */
    @NonNull
    public static ClinicBasicInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * If root is given, it supplies layout parameters, and attachToRoot true also adds the
     * inflated view to it.
     */
    @NonNull
    @Deprecated
    public static ClinicBasicInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ClinicBasicInformationBinding>inflateInternal(inflater, R.layout.clinic_basic_information, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ClinicBasicInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, so the root view gets no layout parameters from a
     * container.
     */
    @NonNull
    @Deprecated
    public static ClinicBasicInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ClinicBasicInformationBinding>inflateInternal(inflater, R.layout.clinic_basic_information, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from clinic_basic_information instead of inflating a new one.
     */
    public static ClinicBasicInformationBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result is cast to this type, so the view must come from the clinic_basic_information
     * layout.
     */
    @Deprecated
    public static ClinicBasicInformationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ClinicBasicInformationBinding) bind(bindingComponent, view, R.layout.clinic_basic_information);
    }
}
