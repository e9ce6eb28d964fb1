/*
 * Declares the typed binding for the coupon project item layout. Its one view with an id is a
 * public final field, and the CouponsBean lives in a protected field that the subclass's setter
 * writes. The static inflate and bind methods create or attach an instance for
 * R.layout.item_coupons_project_layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the ones that take one, so both paths reach
 * inflateInternal or bind with the same layout id.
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
 * Base binding for item_coupons_project_layout. It exposes the views that have ids and the bindable variables; the Impl subclass does the wiring.
 */
public abstract class ItemCouponsProjectLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView itemCouponsIcon;
    /**
     * Holds the value last passed to setCouponsBean, and is null until then.
     */
    @Bindable
    protected com.android.solvovan.health.doctor.bean.CouponsBean mCouponsBean;

    protected ItemCouponsProjectLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView itemCouponsIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemCouponsIcon = itemCouponsIcon;
    }

    public abstract void setCouponsBean(@Nullable com.android.solvovan.health.doctor.bean.CouponsBean couponsBean);

    @Nullable
    public com.android.solvovan.health.doctor.bean.CouponsBean getCouponsBean() {
        return mCouponsBean;
    }

    /**
     * root supplies layout params to the inflated view and, when attachToRoot is true, becomes its
     * parent.
     */
    @NonNull
    public static ItemCouponsProjectLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCouponsProjectLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemCouponsProjectLayoutBinding>inflateInternal(inflater, R.layout.item_coupons_project_layout, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view itself.
     */
    @NonNull
    public static ItemCouponsProjectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCouponsProjectLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemCouponsProjectLayoutBinding>inflateInternal(inflater, R.layout.item_coupons_project_layout, null, false, bindingComponent);
    }

    /**
     * Wraps a view that is already inflated; the cast expects the base bind to return a binding
     * for item_coupons_project_layout.
     */
    public static ItemCouponsProjectLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCouponsProjectLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemCouponsProjectLayoutBinding) bind(bindingComponent, view, R.layout.item_coupons_project_layout);
    }
}
