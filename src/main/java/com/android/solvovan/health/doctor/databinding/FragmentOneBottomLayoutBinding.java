/*
 * Entry points for the fragment_one_bottom_layout layout, which exposes no view fields. Every
 * inflate and bind overload ends in a ViewDataBinding call keyed by
 * R.layout.fragment_one_bottom_layout. The short overloads fill in DataBindingUtil's default
 * component and forward to the deprecated ones that take the component explicitly.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;

public abstract class FragmentOneBottomLayoutBinding extends ViewDataBinding {

    protected FragmentOneBottomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);

    }

    @NonNull
    public static FragmentOneBottomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOneBottomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // As with LayoutInflater, the parent, if given, supplies layout params, and attachToRoot
        // decides whether the new view is added to it.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_one_bottom_layout, root, attachToRoot
                , bindingComponent);
    }

    @NonNull
    public static FragmentOneBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the inflated tree is never attached, matching the null root and
        // false flag passed below.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOneBottomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_one_bottom_layout, null, false
                , bindingComponent);
    }

    @NonNull
    public static FragmentOneBottomLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOneBottomLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The base-class result is cast to this type, so a binding of another class for the view
        // would throw ClassCastException.
        return (FragmentOneBottomLayoutBinding) bind(bindingComponent, view, R.layout.fragment_one_bottom_layout);
    }
}
