/*
 * Carries a single bindable AreaBean and no public view fields, so the row's views are reached
 * only through what a subclass binds from the bean. Static factories inflate
 * R.layout.item_area_layout or attach to an existing view of it. The shorter overloads pass
 * DataBindingUtil.getDefaultComponent() and delegate.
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
 * Base binding for item_area_layout. It exposes the views that have ids and the bindable variables; the Impl subclass does the wiring.
 */
public abstract class ItemAreaLayoutBinding extends ViewDataBinding {
    /**
     * Null until setAreaBean assigns it; getAreaBean returns the stored reference.
     */
    @Bindable
    protected com.android.solvovan.health.doctor.bean.AreaBean mAreaBean;

    /**
     * Takes no view arguments, since this binding exposes no view fields.
     */
    protected ItemAreaLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations must store the bean and schedule a rebind so the views reflect it; null is
     * accepted.
     */
    public abstract void setAreaBean(@Nullable com.android.solvovan.health.doctor.bean.AreaBean areaBean);

    @Nullable
    public com.android.solvovan.health.doctor.bean.AreaBean getAreaBean() {
        return mAreaBean;
    }

    @NonNull
    public static ItemAreaLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAreaLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemAreaLayoutBinding>inflateInternal(inflater, R.layout.item_area_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemAreaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAreaLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemAreaLayoutBinding>inflateInternal(inflater, R.layout.item_area_layout, null, false, bindingComponent);
    }

    /**
     * Binds a view that already holds this layout rather than inflating a new one.
     */
    public static ItemAreaLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAreaLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemAreaLayoutBinding) bind(bindingComponent, view, R.layout.item_area_layout);
    }
}
