/*
 * Holds the one id'd view of item_project_preview_layout and the ProjectBean variable. It offers
 * static factories that inflate that layout, or bind a view inflated from it, through
 * ViewDataBinding with R.layout.item_project_preview_layout. The non-deprecated factories add
 * DataBindingUtil.getDefaultComponent(). Setting the bean is left to the abstract setProjectBean.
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
 * Base binding for item_project_preview_layout. It exposes the views that have ids and the bindable variables; the Impl subclass does the wiring.
 */
public abstract class ItemProjectPreviewLayoutBinding extends ViewDataBinding {
    /**
     * Exposed to callers. The shown subclass writes the bean's cost to a different, unexposed
     * TextView, not to this one.
     */
    @NonNull
    public final android.widget.TextView itemProjectPreviewLayoutName;
    /**
     * Null until setProjectBean runs; getProjectBean returns it unchanged.
     */
    @Bindable
    protected com.android.solvovan.health.doctor.bean.ProjectBean mProjectBean;

    protected ItemProjectPreviewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView itemProjectPreviewLayoutName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemProjectPreviewLayoutName = itemProjectPreviewLayoutName;
    }

    /**
     * The subclass stores the bean and schedules a rebind, so the view changes on that later pass.
     */
    public abstract void setProjectBean(@Nullable com.android.solvovan.health.doctor.bean.ProjectBean projectBean);

    @Nullable
    public com.android.solvovan.health.doctor.bean.ProjectBean getProjectBean() {
        return mProjectBean;
    }

    @NonNull
    public static ItemProjectPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProjectPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passes root and attachToRoot through unchanged. With attachToRoot false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ItemProjectPreviewLayoutBinding>inflateInternal(inflater, R.layout.item_project_preview_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemProjectPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProjectPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach, so the caller adds the root view somewhere.
        return ViewDataBinding.<ItemProjectPreviewLayoutBinding>inflateInternal(inflater, R.layout.item_project_preview_layout, null, false, bindingComponent);
    }

    public static ItemProjectPreviewLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemProjectPreviewLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // For a view already inflated from item_project_preview_layout; the result is cast to this
        // type.
        return (ItemProjectPreviewLayoutBinding) bind(bindingComponent, view, R.layout.item_project_preview_layout);
    }
}
