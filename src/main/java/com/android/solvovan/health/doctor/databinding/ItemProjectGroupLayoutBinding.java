/*
 * Declares the project-group row binding. Its four id-bearing views, among them a RelativeLayout
 * container and a TextView, are final fields, and a bindable SeriesBean is reached through the
 * abstract setSeriesBean and its getter. Static factories either inflate item_project_group_layout
 * or attach to a root that is already inflated, and those without a component argument forward
 * DataBindingUtil's default component. The constructor stores each view once, so the views stay
 * fixed for the life of the binding.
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
 * Base binding for item_project_group_layout. It exposes the views that have ids and the bindable variables; the Impl subclass does the wiring.
 */
public abstract class ItemProjectGroupLayoutBinding extends ViewDataBinding {
    /**
     * The id-bearing views of the group row, set once by the constructor.
     */
    @NonNull
    public final android.view.View itemProjectGroupInterval;
    @NonNull
    public final android.widget.RelativeLayout itemProjectGroupLayout;
    @NonNull
    public final android.widget.TextView itemProjectGroupText;
    @NonNull
    public final android.view.View itemProjectGroupView;
    /**
     * Only the subclass setter writes it; null until then, and the getter returns it unchanged.
     */
    @Bindable
    protected com.android.solvovan.health.doctor.bean.SeriesBean mSeriesBean;

    /**
     * The parameter order has to match the order in which the subclass passes its looked-up views.
     * Two parameters share the type View, so swapping them compiles but binds the wrong views.
     */
    protected ItemProjectGroupLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.view.View itemProjectGroupInterval
            , android.widget.RelativeLayout itemProjectGroupLayout
            , android.widget.TextView itemProjectGroupText
            , android.view.View itemProjectGroupView
    ) {
        // The field count is handed to ViewDataBinding before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemProjectGroupInterval = itemProjectGroupInterval;
        this.itemProjectGroupLayout = itemProjectGroupLayout;
        this.itemProjectGroupText = itemProjectGroupText;
        this.itemProjectGroupView = itemProjectGroupView;
    }

    /**
     * The subclass stores the bean and schedules a rebind, so the views follow the bean on the
     * next binding pass.
     */
    public abstract void setSeriesBean(@Nullable com.android.solvovan.health.doctor.bean.SeriesBean seriesBean);

    @Nullable
    public com.android.solvovan.health.doctor.bean.SeriesBean getSeriesBean() {
        return mSeriesBean;
    }

    @NonNull
    public static ItemProjectGroupLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only lends layout parameters to the inflated row.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProjectGroupLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the fixed layout and returns the binding registered for it.
        return ViewDataBinding.<ItemProjectGroupLayoutBinding>inflateInternal(inflater, R.layout.item_project_group_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemProjectGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProjectGroupLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false return a detached row without parent layout parameters.
        return ViewDataBinding.<ItemProjectGroupLayoutBinding>inflateInternal(inflater, R.layout.item_project_group_layout, null, false, bindingComponent);
    }

    public static ItemProjectGroupLayoutBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemProjectGroupLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The fixed layout id selects which binding the library builds for the view, and the
        // result is cast to this type.
        return (ItemProjectGroupLayoutBinding) bind(bindingComponent, view, R.layout.item_project_group_layout);
    }
}
