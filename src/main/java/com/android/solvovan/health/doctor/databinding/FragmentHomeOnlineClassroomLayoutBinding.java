/*
 * Gives typed access to the views of the fragment_home_online_classroom_layout layout: two text
 * views, a linear layout and a grid view. The constructor stores each one once in a final field.
 * Callers get an instance in one of two ways: inflate the layout with one of the static inflate
 * overloads, or attach to an already inflated view with bind. Every path ends in a ViewDataBinding
 * helper that receives R.layout.fragment_home_online_classroom_layout. The overloads without a
 * component fill in DataBindingUtil's default component and forward to the deprecated overloads
 * that take one. No bindable variables are declared, so subclasses only supply view references.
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
 * Base binding for fragment_home_online_classroom_layout. It exposes the views that have ids and the bindable variables; the Impl subclass does the wiring.
 */
public abstract class FragmentHomeOnlineClassroomLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView fragmentHomeOnlineClassroomAction;
    @NonNull
    public final android.widget.LinearLayout fragmentHomeOnlineClassroomActionLl;
    @NonNull
    public final android.widget.GridView fragmentHomeOnlineClassroomGv;
    @NonNull
    public final android.widget.TextView fragmentHomeOnlineClassroomTv;

    /**
     * Only subclasses call this. The views arrive already cast from the mapped bindings array, and
     * _localFieldCount is handed to the base class unchanged.
     */
    protected FragmentHomeOnlineClassroomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView fragmentHomeOnlineClassroomAction
            , android.widget.LinearLayout fragmentHomeOnlineClassroomActionLl
            , android.widget.GridView fragmentHomeOnlineClassroomGv
            , android.widget.TextView fragmentHomeOnlineClassroomTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentHomeOnlineClassroomAction = fragmentHomeOnlineClassroomAction;
        this.fragmentHomeOnlineClassroomActionLl = fragmentHomeOnlineClassroomActionLl;
        this.fragmentHomeOnlineClassroomGv = fragmentHomeOnlineClassroomGv;
        this.fragmentHomeOnlineClassroomTv = fragmentHomeOnlineClassroomTv;
    }

    @NonNull
    public static FragmentHomeOnlineClassroomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeOnlineClassroomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated tree is added to root; otherwise root only
        // supplies layout parameters, and the caller must attach the returned root view itself.
        return ViewDataBinding.<FragmentHomeOnlineClassroomLayoutBinding>inflateInternal(inflater, R.layout.fragment_home_online_classroom_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentHomeOnlineClassroomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeOnlineClassroomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is passed and nothing is attached, so the caller adds the returned binding's
        // root to a view hierarchy.
        return ViewDataBinding.<FragmentHomeOnlineClassroomLayoutBinding>inflateInternal(inflater, R.layout.fragment_home_online_classroom_layout, null, false, bindingComponent);
    }

    public static FragmentHomeOnlineClassroomLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeOnlineClassroomLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The base lookup is keyed by this layout id, and its result is cast to this binding type.
        return (FragmentHomeOnlineClassroomLayoutBinding) bind(bindingComponent, view, R.layout.fragment_home_online_classroom_layout);
    }
}
