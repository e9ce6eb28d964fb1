/*
 * Exposes the single title TextView of the fragment_one_jytitle_layout layout, together with the
 * static inflate and bind factories for it. Each factory ends in a ViewDataBinding call keyed by
 * R.layout.fragment_one_jytitle_layout. The non-deprecated overloads only add DataBindingUtil's
 * default component.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;

public abstract class FragmentOneJytitleLayoutBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView tvExamineTitle;

    protected FragmentOneJytitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView tvExamineTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvExamineTitle = tvExamineTitle;
    }

    @NonNull
    public static FragmentOneJytitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOneJytitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The parent supplies layout params, and attachToRoot decides whether the new view is
        // added to it, as with LayoutInflater.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_one_jytitle_layout, root, attachToRoot
                , bindingComponent);
    }

    @NonNull
    public static FragmentOneJytitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOneJytitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attach, so the caller places the returned root itself.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_one_jytitle_layout, null, false
                , bindingComponent);
    }

    @NonNull
    public static FragmentOneJytitleLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOneJytitleLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The base-class result is cast to this type, so the view has to come from this layout.
        return (FragmentOneJytitleLayoutBinding) bind(bindingComponent, view, R.layout.fragment_one_jytitle_layout);
    }
}
