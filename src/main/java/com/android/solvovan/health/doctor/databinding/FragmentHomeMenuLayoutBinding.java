/*
 * The typed handle for fragment_home_menu_layout, with its RecyclerView as the single final field
 * and no bindable variables. The static inflate factories create the view tree through
 * ViewDataBinding, and bind attaches to one that already exists. The deprecated overloads accept
 * an explicit component; the others fall back to DataBindingUtil's default.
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
 * Base binding for fragment_home_menu_layout. It exposes the views that have ids and the bindable variables; the Impl subclass does the wiring.
 */
public abstract class FragmentHomeMenuLayoutBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView fragmentHomeMenuRv;

    protected FragmentHomeMenuLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.recyclerview.widget.RecyclerView fragmentHomeMenuRv
    ) {
        // The subclass passes 0 here, since this layout has no observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentHomeMenuRv = fragmentHomeMenuRv;
    }

    @NonNull
    public static FragmentHomeMenuLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form, passing the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeMenuLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root is used only for layout params.
        return ViewDataBinding.<FragmentHomeMenuLayoutBinding>inflateInternal(inflater, R.layout.fragment_home_menu_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentHomeMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeMenuLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The result has no parent, so the caller must add its root view somewhere.
        return ViewDataBinding.<FragmentHomeMenuLayoutBinding>inflateInternal(inflater, R.layout.fragment_home_menu_layout, null, false, bindingComponent);
    }

    public static FragmentHomeMenuLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeMenuLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Attaches to an already inflated view of this layout.
        return (FragmentHomeMenuLayoutBinding) bind(bindingComponent, view, R.layout.fragment_home_menu_layout);
    }
}
