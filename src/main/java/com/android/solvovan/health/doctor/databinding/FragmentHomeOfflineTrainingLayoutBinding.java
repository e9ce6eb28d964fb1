/*
 * The typed handle for fragment_home_offline_training_layout. It exposes two TextViews, a
 * LinearLayout and a RecyclerView as final fields and declares no bindable variables. The static
 * inflate factories build the view tree through ViewDataBinding and cast it to this type, while
 * bind attaches to an existing view. The overloads without a component use DataBindingUtil's
 * default, and the deprecated ones take the component from the caller.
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
 * Base binding for fragment_home_offline_training_layout. It exposes the views that have ids and the bindable variables; the Impl subclass does the wiring.
 */
public abstract class FragmentHomeOfflineTrainingLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView fragmentHomeOfflineTrainingAction;
    @NonNull
    public final android.widget.LinearLayout fragmentHomeOfflineTrainingActionLl;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView fragmentHomeOfflineTrainingRv;
    @NonNull
    public final android.widget.TextView fragmentHomeOfflineTrainingTv;

    protected FragmentHomeOfflineTrainingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView fragmentHomeOfflineTrainingAction
            , android.widget.LinearLayout fragmentHomeOfflineTrainingActionLl
            , androidx.recyclerview.widget.RecyclerView fragmentHomeOfflineTrainingRv
            , android.widget.TextView fragmentHomeOfflineTrainingTv
    ) {
        // The subclass passes 0, since nothing in this layout is observed.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is set once here and is final. The subclass takes these views from bindings
        // slots 1 to 4.
        this.fragmentHomeOfflineTrainingAction = fragmentHomeOfflineTrainingAction;
        this.fragmentHomeOfflineTrainingActionLl = fragmentHomeOfflineTrainingActionLl;
        this.fragmentHomeOfflineTrainingRv = fragmentHomeOfflineTrainingRv;
        this.fragmentHomeOfflineTrainingTv = fragmentHomeOfflineTrainingTv;
    }

    @NonNull
    public static FragmentHomeOfflineTrainingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload, passing the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeOfflineTrainingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root only provides layout params, following the
        // LayoutInflater contract.
        return ViewDataBinding.<FragmentHomeOfflineTrainingLayoutBinding>inflateInternal(inflater, R.layout.fragment_home_offline_training_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentHomeOfflineTrainingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeOfflineTrainingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached from any parent, so the caller must attach the root view itself.
        return ViewDataBinding.<FragmentHomeOfflineTrainingLayoutBinding>inflateInternal(inflater, R.layout.fragment_home_offline_training_layout, null, false, bindingComponent);
    }

    public static FragmentHomeOfflineTrainingLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeOfflineTrainingLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view of this layout instead of inflating a new one.
        return (FragmentHomeOfflineTrainingLayoutBinding) bind(bindingComponent, view, R.layout.fragment_home_offline_training_layout);
    }
}
