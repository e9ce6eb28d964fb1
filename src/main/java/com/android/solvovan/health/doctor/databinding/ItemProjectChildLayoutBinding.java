/*
 * Declares the project-child row binding. It exposes seven id-bearing views as final fields and
 * one bindable String, cost, which is set through the abstract setter and read back by getCost.
 * The protected constructor fills the fields once from views the subclass has already found, so
 * the binding never looks them up again. Static factories build the binding from the layout
 * resource or from a root already inflated, and the forms without a component argument forward
 * DataBindingUtil's default component.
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
 * Base binding for item_project_child_layout. It exposes the views that have ids and the bindable variables; the Impl subclass does the wiring.
 */
public abstract class ItemProjectChildLayoutBinding extends ViewDataBinding {
    /**
     * The id-bearing views of the row, fixed for the life of the binding; none of them receives
     * cost.
     */
    @NonNull
    public final android.widget.LinearLayout themeChildLayoutCollectionLl;
    @NonNull
    public final android.widget.ImageView themeChildLayoutCollectionV;
    @NonNull
    public final android.view.View themeChildLayoutInterval;
    @NonNull
    public final android.widget.ImageView themeChildLayoutIv;
    @NonNull
    public final android.widget.TextView themeChildLayoutName;
    @NonNull
    public final android.view.View themeChildLayoutView;
    @NonNull
    public final android.widget.LinearLayout themeChildLeftLayout;
    /**
     * The last cost passed to the setter, null until then. The subclass shows it in a TextView
     * that has no id, so this text is not reachable through the public fields.
     */
    @Bindable
    protected String mCost;

    /**
     * The parameter order has to match the order in which the subclass casts its bindings slots.
     * Several parameters share a type, so swapping two of them still compiles but binds the wrong
     * views.
     */
    protected ItemProjectChildLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout themeChildLayoutCollectionLl
            , android.widget.ImageView themeChildLayoutCollectionV
            , android.view.View themeChildLayoutInterval
            , android.widget.ImageView themeChildLayoutIv
            , android.widget.TextView themeChildLayoutName
            , android.view.View themeChildLayoutView
            , android.widget.LinearLayout themeChildLeftLayout
    ) {
        // The field count is handed to ViewDataBinding before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.themeChildLayoutCollectionLl = themeChildLayoutCollectionLl;
        this.themeChildLayoutCollectionV = themeChildLayoutCollectionV;
        this.themeChildLayoutInterval = themeChildLayoutInterval;
        this.themeChildLayoutIv = themeChildLayoutIv;
        this.themeChildLayoutName = themeChildLayoutName;
        this.themeChildLayoutView = themeChildLayoutView;
        this.themeChildLeftLayout = themeChildLeftLayout;
    }

    /**
     * Stores the string and schedules a rebind, so the text changes on the next binding pass.
     */
    public abstract void setCost(@Nullable String cost);

    @Nullable
    public String getCost() {
        // Returns the stored cost unchanged, which may be null.
        return mCost;
    }

    @NonNull
    public static ItemProjectChildLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards the default component; when attachToRoot is false, root only lends layout
        // parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProjectChildLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the fixed layout and returns the binding registered for it.
        return ViewDataBinding.<ItemProjectChildLayoutBinding>inflateInternal(inflater, R.layout.item_project_child_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemProjectChildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProjectChildLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false leave the row detached, without parent layout parameters.
        return ViewDataBinding.<ItemProjectChildLayoutBinding>inflateInternal(inflater, R.layout.item_project_child_layout, null, false, bindingComponent);
    }

    public static ItemProjectChildLayoutBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemProjectChildLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects the binding the library builds for this view, and the result is
        // cast to this type.
        return (ItemProjectChildLayoutBinding) bind(bindingComponent, view, R.layout.item_project_child_layout);
    }
}
