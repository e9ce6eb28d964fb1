/*
 * Declares the typed binding for the drug list item layout. It exposes the delete icon and three
 * text views (info, price, title) as public final fields, set once by the constructor. It declares
 * no bindable variable, so any content must be set through these fields directly. The static
 * inflate and bind methods create or attach an instance for R.layout.item_drug_layout, forwarding
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
 * Base binding for item_drug_layout. It exposes the views that have ids and the bindable variables; the Impl subclass does the wiring.
 */
public abstract class ItemDrugLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView itemDrugDelete;
    @NonNull
    public final android.widget.TextView itemDrugInfo;
    @NonNull
    public final android.widget.TextView itemDrugPrice;
    @NonNull
    public final android.widget.TextView itemDrugTitle;

    /**
     * Receives views already found and cast by the subclass, so the parameter order must match the
     * subclass's super call.
     */
    protected ItemDrugLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView itemDrugDelete
            , android.widget.TextView itemDrugInfo
            , android.widget.TextView itemDrugPrice
            , android.widget.TextView itemDrugTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemDrugDelete = itemDrugDelete;
        this.itemDrugInfo = itemDrugInfo;
        this.itemDrugPrice = itemDrugPrice;
        this.itemDrugTitle = itemDrugTitle;
    }

    /**
     * root supplies layout params, and becomes the parent when attachToRoot is true.
     */
    @NonNull
    public static ItemDrugLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDrugLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemDrugLayoutBinding>inflateInternal(inflater, R.layout.item_drug_layout, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent and without attaching, so the caller must add the view.
     */
    @NonNull
    public static ItemDrugLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDrugLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemDrugLayoutBinding>inflateInternal(inflater, R.layout.item_drug_layout, null, false, bindingComponent);
    }

    public static ItemDrugLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast expects the base bind to return a binding for item_drug_layout.
     */
    @Deprecated
    public static ItemDrugLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemDrugLayoutBinding) bind(bindingComponent, view, R.layout.item_drug_layout);
    }
}
