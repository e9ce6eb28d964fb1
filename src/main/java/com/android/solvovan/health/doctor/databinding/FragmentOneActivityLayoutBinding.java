/*
 * Gives typed access to two views of the fragment_one_activity_layout layout: a ViewPager and a
 * LinearLayout, both assigned once in the constructor. Instances come from the static inflate
 * overloads, which inflate R.layout.fragment_one_activity_layout, or from bind on a view already
 * inflated from that layout. The overloads without a component use DataBindingUtil's default
 * component and forward to the deprecated versions that accept one. No bindable variables are
 * declared, so callers configure the pager and layout directly.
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
 * Base binding for fragment_one_activity_layout. It exposes the views that have ids and the bindable variables; the Impl subclass does the wiring.
 */
public abstract class FragmentOneActivityLayoutBinding extends ViewDataBinding {
    /**
     * The binding never sets content on these views; the calling code configures them.
     */
    @NonNull
    public final androidx.viewpager.widget.ViewPager fragmentOneVpTop;
    @NonNull
    public final android.widget.LinearLayout fragmentOneVpTopLl;

    /**
     * Only subclasses call this, passing the views already cast from their mapped slots.
     */
    protected FragmentOneActivityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.viewpager.widget.ViewPager fragmentOneVpTop
            , android.widget.LinearLayout fragmentOneVpTopLl
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentOneVpTop = fragmentOneVpTop;
        this.fragmentOneVpTopLl = fragmentOneVpTopLl;
    }

    @NonNull
    public static FragmentOneActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOneActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated tree is added to root; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<FragmentOneActivityLayoutBinding>inflateInternal(inflater, R.layout.fragment_one_activity_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentOneActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOneActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the caller attaches the returned root itself.
        return ViewDataBinding.<FragmentOneActivityLayoutBinding>inflateInternal(inflater, R.layout.fragment_one_activity_layout, null, false, bindingComponent);
    }

    public static FragmentOneActivityLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOneActivityLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The lookup is keyed by this layout id, and its result is cast to this binding type.
        return (FragmentOneActivityLayoutBinding) bind(bindingComponent, view, R.layout.fragment_one_activity_layout);
    }
}
