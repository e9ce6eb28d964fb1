/*
 * Holds the three TextViews of item_template_list_layout and creates or attaches bindings for that
 * layout. The inflate overloads without a component fill in DataBindingUtil's default component
 * and delegate to the overloads that take one. Those overloads, like bind, go to ViewDataBinding
 * with this layout's id. The concrete binding created there calls the protected constructor, which
 * sets the public views once.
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
 * Base binding for item_template_list_layout. It exposes the views that have ids and the bindable variables; the Impl subclass does the wiring.
 */
public abstract class ItemTemplateListLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView itemTemplateListImport;
    @NonNull
    public final android.widget.TextView itemTemplateListShow;
    @NonNull
    public final android.widget.TextView itemTemplateListTitle;

    /**
     * The subclass passes views it has already located. The local field count sizes
     * ViewDataBinding's tracking of observable fields, and the view fields never change after
     * this.
     */
    protected ItemTemplateListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView itemTemplateListImport
            , android.widget.TextView itemTemplateListShow
            , android.widget.TextView itemTemplateListTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemTemplateListImport = itemTemplateListImport;
        this.itemTemplateListShow = itemTemplateListShow;
        this.itemTemplateListTitle = itemTemplateListTitle;
    }

    @NonNull
    public static ItemTemplateListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTemplateListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemTemplateListLayoutBinding>inflateInternal(inflater, R.layout.item_template_list_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemTemplateListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTemplateListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemTemplateListLayoutBinding>inflateInternal(inflater, R.layout.item_template_list_layout, null, false, bindingComponent);
    }

    /**
     * The view must have come from item_template_list_layout, since the looked-up binding is cast
     * to this class.
     */
    public static ItemTemplateListLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTemplateListLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemTemplateListLayoutBinding) bind(bindingComponent, view, R.layout.item_template_list_layout);
    }
}
