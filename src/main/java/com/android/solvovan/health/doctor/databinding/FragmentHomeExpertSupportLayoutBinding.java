/*
 * The typed handle for fragment_home_expert_support_layout, exposing a RecyclerView and a TextView
 * as final fields with no bindable variables. The static inflate and bind factories create a
 * binding, or attach one to an existing view, through ViewDataBinding and cast the result to this
 * type. The overloads without a component use DataBindingUtil's default; the deprecated ones take
 * the component explicitly.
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
 * Base binding for fragment_home_expert_support_layout. It exposes the views that have ids and the bindable variables; the Impl subclass does the wiring.
 */
public abstract class FragmentHomeExpertSupportLayoutBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView fragmentHomeExpertSupportRv;
    @NonNull
    public final android.widget.TextView fragmentHomeExpertSupportTv;

    protected FragmentHomeExpertSupportLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.recyclerview.widget.RecyclerView fragmentHomeExpertSupportRv
            , android.widget.TextView fragmentHomeExpertSupportTv
    ) {
        // With no variables, nothing is observed, and the subclass passes 0 as _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentHomeExpertSupportRv = fragmentHomeExpertSupportRv;
        this.fragmentHomeExpertSupportTv = fragmentHomeExpertSupportTv;
    }

    @NonNull
    public static FragmentHomeExpertSupportLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload, passing the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeExpertSupportLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root only supplies layout params, following the
        // LayoutInflater contract.
        return ViewDataBinding.<FragmentHomeExpertSupportLayoutBinding>inflateInternal(inflater, R.layout.fragment_home_expert_support_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentHomeExpertSupportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeExpertSupportLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and no attach, the caller must place the returned binding's root view in
        // a container.
        return ViewDataBinding.<FragmentHomeExpertSupportLayoutBinding>inflateInternal(inflater, R.layout.fragment_home_expert_support_layout, null, false, bindingComponent);
    }

    public static FragmentHomeExpertSupportLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeExpertSupportLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view of this layout rather than inflating a new one.
        return (FragmentHomeExpertSupportLayoutBinding) bind(bindingComponent, view, R.layout.fragment_home_expert_support_layout);
    }
}
