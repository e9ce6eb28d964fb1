/*
 * Declares the project-child header binding. It exposes four id-bearing views as final fields and
 * a bindable String name, set through the abstract setter and read by getName. Static factories
 * inflate the layout or bind a root that is already inflated. Factories without a component
 * argument pass DataBindingUtil's default component to their deprecated twins, which reach
 * ViewDataBinding with the fixed layout id. The protected constructor sets the fields once.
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
 * Base binding for item_project_child_top_layout. It exposes the views that have ids and the bindable variables; the Impl subclass does the wiring.
 */
public abstract class ItemProjectChildTopLayoutBinding extends ViewDataBinding {
    /**
     * The id-bearing views of the header. name is shown in a separate TextView without an id, so
     * none of these fields receives it.
     */
    @NonNull
    public final android.widget.LinearLayout projectChildTopLl;
    @NonNull
    public final android.view.View projectChildVBottom;
    @NonNull
    public final android.view.View projectChildVBottom2;
    @NonNull
    public final android.view.View projectChildVTop;
    /**
     * Null until the setter runs; the getter returns it as it is.
     */
    @Bindable
    protected String mName;

    /**
     * The order matches the subclass casts of slots 2 to 5. Three parameters share the type View,
     * so swapping two of them compiles yet binds the wrong views.
     */
    protected ItemProjectChildTopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout projectChildTopLl
            , android.view.View projectChildVBottom
            , android.view.View projectChildVBottom2
            , android.view.View projectChildVTop
    ) {
        // The field count goes to ViewDataBinding before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.projectChildTopLl = projectChildTopLl;
        this.projectChildVBottom = projectChildVBottom;
        this.projectChildVBottom2 = projectChildVBottom2;
        this.projectChildVTop = projectChildVTop;
    }

    /**
     * The subclass stores the string, marks it dirty and requests a rebind, so the header text
     * changes on the next pass.
     */
    public abstract void setName(@Nullable String name);

    @Nullable
    public String getName() {
        return mName;
    }

    @NonNull
    public static ItemProjectChildTopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only provides layout parameters for the inflated
        // header.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProjectChildTopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the fixed layout and builds the binding registered for it.
        return ViewDataBinding.<ItemProjectChildTopLayoutBinding>inflateInternal(inflater, R.layout.item_project_child_top_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemProjectChildTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProjectChildTopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false give a detached header without parent layout parameters.
        return ViewDataBinding.<ItemProjectChildTopLayoutBinding>inflateInternal(inflater, R.layout.item_project_child_top_layout, null, false, bindingComponent);
    }

    public static ItemProjectChildTopLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemProjectChildTopLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The fixed layout id selects the binding for the view, and the result is cast to this
        // type.
        return (ItemProjectChildTopLayoutBinding) bind(bindingComponent, view, R.layout.item_project_child_top_layout);
    }
}
