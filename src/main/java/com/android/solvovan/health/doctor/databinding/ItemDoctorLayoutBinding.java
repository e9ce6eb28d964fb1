/*
 * Declares the typed binding for the doctor list item layout. Three views with ids (an icon, a
 * plain View and a TagFlowLayout) are public final fields, set once by the constructor. A
 * DoctorBean sits in a protected field that a subclass's setDoctorBean writes and getDoctorBean
 * reads. The static inflate and bind methods create or attach an instance for
 * R.layout.item_doctor_layout. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent().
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
 * Base binding for item_doctor_layout. It exposes the views that have ids and the bindable variables; the Impl subclass does the wiring.
 */
public abstract class ItemDoctorLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView itemDoctorLayoutIcon;
    @NonNull
    public final android.view.View itemDoctorLayoutView;
    @NonNull
    public final com.android.solvovan.health.doctor.widget.flowlayout.TagFlowLayout itemDoctorTags;
    /**
     * Null until setDoctorBean is called; getDoctorBean returns whatever was last set.
     */
    @Bindable
    protected com.android.solvovan.health.doctor.bean.DoctorBean mDoctorBean;

    /**
     * The views arrive already found and cast by the subclass constructor. This constructor only
     * stores them, after the base is set up with the local field count.
     */
    protected ItemDoctorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView itemDoctorLayoutIcon
            , android.view.View itemDoctorLayoutView
            , com.android.solvovan.health.doctor.widget.flowlayout.TagFlowLayout itemDoctorTags
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemDoctorLayoutIcon = itemDoctorLayoutIcon;
        this.itemDoctorLayoutView = itemDoctorLayoutView;
        this.itemDoctorTags = itemDoctorTags;
    }

    public abstract void setDoctorBean(@Nullable com.android.solvovan.health.doctor.bean.DoctorBean doctorBean);

    @Nullable
    public com.android.solvovan.health.doctor.bean.DoctorBean getDoctorBean() {
        return mDoctorBean;
    }

    /**
     * root gives layout params and, if attachToRoot is true, becomes the parent.
     */
    @NonNull
    public static ItemDoctorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDoctorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemDoctorLayoutBinding>inflateInternal(inflater, R.layout.item_doctor_layout, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent and without attaching, so the caller adds the root view.
     */
    @NonNull
    public static ItemDoctorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDoctorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemDoctorLayoutBinding>inflateInternal(inflater, R.layout.item_doctor_layout, null, false, bindingComponent);
    }

    public static ItemDoctorLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the result of the base bind for this layout id, so the cast expects a binding for
     * item_doctor_layout.
     */
    @Deprecated
    public static ItemDoctorLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemDoctorLayoutBinding) bind(bindingComponent, view, R.layout.item_doctor_layout);
    }
}
