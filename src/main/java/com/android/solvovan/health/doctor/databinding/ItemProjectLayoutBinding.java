/*
 * Holds the id'd views of item_project_layout and a cost string, and supplies static factories
 * that inflate that layout or bind a view already inflated from it. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_project_layout, which returns the
 * concrete binding. The non-deprecated overloads fill in DataBindingUtil.getDefaultComponent().
 * Writing mCost is left to the abstract setCost, while getCost only reads it.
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
 * Base binding for item_project_layout. It exposes the views that have ids and the bindable variables; the Impl subclass does the wiring.
 */
public abstract class ItemProjectLayoutBinding extends ViewDataBinding {
    /**
     * The subclass fills this view with mCost on each rebind. The other view fields are only
     * handed to callers and are never written in this class.
     */
    @NonNull
    public final android.widget.TextView itemProjectCost;
    @NonNull
    public final android.widget.TextView itemProjectName;
    @NonNull
    public final android.widget.LinearLayout llItemLayout;
    @NonNull
    public final android.widget.ImageView projectLayoutDelete;
    @NonNull
    public final android.widget.LinearLayout projectLayoutInfo;
    @NonNull
    public final android.widget.LinearLayout projectLayoutInfoLl;
    @NonNull
    public final android.view.View projectLayoutInfoView;
    @NonNull
    public final android.view.View viewLine;
    /**
     * Null until setCost runs; getCost returns it as it is.
     */
    @Bindable
    protected String mCost;

    /**
     * Views arrive in the order the subclass reads them from its bindings array, and
     * _localFieldCount goes straight to ViewDataBinding.
     */
    protected ItemProjectLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView itemProjectCost
            , android.widget.TextView itemProjectName
            , android.widget.LinearLayout llItemLayout
            , android.widget.ImageView projectLayoutDelete
            , android.widget.LinearLayout projectLayoutInfo
            , android.widget.LinearLayout projectLayoutInfoLl
            , android.view.View projectLayoutInfoView
            , android.view.View viewLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemProjectCost = itemProjectCost;
        this.itemProjectName = itemProjectName;
        this.llItemLayout = llItemLayout;
        this.projectLayoutDelete = projectLayoutDelete;
        this.projectLayoutInfo = projectLayoutInfo;
        this.projectLayoutInfoLl = projectLayoutInfoLl;
        this.projectLayoutInfoView = projectLayoutInfoView;
        this.viewLine = viewLine;
    }

    /**
     * The shown subclass stores the value, marks it dirty and requests a rebind, so the text
     * changes on the next pass rather than at once.
     */
    public abstract void setCost(@Nullable String cost);

    @Nullable
    public String getCost() {
        return mCost;
    }

    @NonNull
    public static ItemProjectLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProjectLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemProjectLayoutBinding>inflateInternal(inflater, R.layout.item_project_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemProjectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProjectLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a parent itself.
        return ViewDataBinding.<ItemProjectLayoutBinding>inflateInternal(inflater, R.layout.item_project_layout, null, false, bindingComponent);
    }

    public static ItemProjectLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemProjectLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from item_project_layout and casts the result to this
        // type.
        return (ItemProjectLayoutBinding) bind(bindingComponent, view, R.layout.item_project_layout);
    }
}
