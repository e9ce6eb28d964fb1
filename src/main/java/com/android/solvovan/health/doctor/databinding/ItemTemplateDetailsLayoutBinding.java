/*
 * Gives typed access to the three TextViews of the item_template_details_layout layout, plus the
 * factory methods that create or attach a binding for it. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. When no
 * component is given, DataBindingUtil's default component is supplied. The concrete subclass built
 * there passes the mapped views up through the protected constructor, which fills the public final
 * fields once.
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
 * Base binding for item_template_details_layout. It exposes the views that have ids and the bindable variables; the Impl subclass does the wiring.
 */
public abstract class ItemTemplateDetailsLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView itemTemplateDetailsLayoutInfo;
    @NonNull
    public final android.widget.TextView itemTemplateDetailsLayoutPrice;
    @NonNull
    public final android.widget.TextView itemTemplateDetailsLayoutTitle;

    /**
     * Called only by a subclass, with views already found in the inflated tree. _localFieldCount
     * tells ViewDataBinding how many observable fields to track. The three fields are final, so
     * they point at the same views for the life of the binding.
     */
    protected ItemTemplateDetailsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView itemTemplateDetailsLayoutInfo
            , android.widget.TextView itemTemplateDetailsLayoutPrice
            , android.widget.TextView itemTemplateDetailsLayoutTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemTemplateDetailsLayoutInfo = itemTemplateDetailsLayoutInfo;
        this.itemTemplateDetailsLayoutPrice = itemTemplateDetailsLayoutPrice;
        this.itemTemplateDetailsLayoutTitle = itemTemplateDetailsLayoutTitle;
    }

    @NonNull
    public static ItemTemplateDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTemplateDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemTemplateDetailsLayoutBinding>inflateInternal(inflater, R.layout.item_template_details_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemTemplateDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTemplateDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemTemplateDetailsLayoutBinding>inflateInternal(inflater, R.layout.item_template_details_layout, null, false, bindingComponent);
    }

    /**
     * Expects a view inflated from item_template_details_layout, because the binding found or
     * created for it is cast to this type.
     */
    public static ItemTemplateDetailsLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTemplateDetailsLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemTemplateDetailsLayoutBinding) bind(bindingComponent, view, R.layout.item_template_details_layout);
    }
}
