/*
 * Holds one bindable BrandBean and no view fields. Static factories inflate
 * R.layout.item_brand_layout or attach to an existing view of it. The overloads without a binding
 * component pass DataBindingUtil.getDefaultComponent() and delegate to the ones that take it. The
 * bean changes only through the abstract setBrandBean.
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
 * Base binding for item_brand_layout. It exposes the views that have ids and the bindable variables; the Impl subclass does the wiring.
 */
public abstract class ItemBrandLayoutBinding extends ViewDataBinding {
    /**
     * Null until setBrandBean stores a value; getBrandBean hands back that same reference.
     */
    @Bindable
    protected com.android.solvovan.health.doctor.bean.BrandBean mBrandBean;

    protected ItemBrandLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Subclasses must store the bean in mBrandBean and request a rebind; null is accepted.
     */
    public abstract void setBrandBean(@Nullable com.android.solvovan.health.doctor.bean.BrandBean brandBean);

    @Nullable
    public com.android.solvovan.health.doctor.bean.BrandBean getBrandBean() {
        return mBrandBean;
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root is used only for
     * layout parameters.
     */
    @NonNull
    public static ItemBrandLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBrandLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemBrandLayoutBinding>inflateInternal(inflater, R.layout.item_brand_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemBrandLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBrandLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemBrandLayoutBinding>inflateInternal(inflater, R.layout.item_brand_layout, null, false, bindingComponent);
    }

    /**
     * Binds a view already inflated from item_brand_layout instead of inflating a new one.
     */
    public static ItemBrandLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBrandLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemBrandLayoutBinding) bind(bindingComponent, view, R.layout.item_brand_layout);
    }
}
