/*
 * Holds the four id-bearing views of the other-charges row. Static factories either inflate the
 * layout or attach to a view that is already inflated. Each factory without a component argument
 * passes DataBindingUtil's default component to its deprecated twin, so each mode has a single
 * path into ViewDataBinding. Callers reach the views through the public final fields, which the
 * constructor sets once.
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
 * Base binding for item_other_charges_layout. It exposes the views that have ids and the bindable variables; the Impl subclass does the wiring.
 */
public abstract class ItemOtherChargesLayoutBinding extends ViewDataBinding {
    /**
     * The delete icon of the row; like the other three views, it is found by id when the subclass
     * maps the layout.
     */
    @NonNull
    public final android.widget.ImageView itemOtherChargesDelete;
    @NonNull
    public final android.widget.TextView itemOtherChargesPrice;
    @NonNull
    public final android.widget.TextView itemOtherChargesTitle;
    @NonNull
    public final android.view.View itemOtherChargesView;

    /**
     * Only a subclass calls this, after it has already looked up the views. The local field count
     * goes straight to ViewDataBinding and sizes the table of observed fields there, so it has to
     * match what the subclass observes.
     */
    protected ItemOtherChargesLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView itemOtherChargesDelete
            , android.widget.TextView itemOtherChargesPrice
            , android.widget.TextView itemOtherChargesTitle
            , android.view.View itemOtherChargesView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemOtherChargesDelete = itemOtherChargesDelete;
        this.itemOtherChargesPrice = itemOtherChargesPrice;
        this.itemOtherChargesTitle = itemOtherChargesTitle;
        this.itemOtherChargesView = itemOtherChargesView;
    }

    @NonNull
    public static ItemOtherChargesLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is non-null and attachToRoot is false, root only supplies layout parameters.
        // When attachToRoot is true, the row is added to root at once, as LayoutInflater does.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOtherChargesLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the fixed layout and builds the binding registered for it; the
        // type argument fixes the result type.
        return ViewDataBinding.<ItemOtherChargesLayoutBinding>inflateInternal(inflater, R.layout.item_other_charges_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemOtherChargesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOtherChargesLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and false, the root view gets no layout parameters until it is added
        // to a parent.
        return ViewDataBinding.<ItemOtherChargesLayoutBinding>inflateInternal(inflater, R.layout.item_other_charges_layout, null, false, bindingComponent);
    }

    public static ItemOtherChargesLayoutBinding bind(@NonNull View view) {
        // Suits a view that was inflated without data binding; the default component is supplied
        // here.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOtherChargesLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id passed along selects which binding the library builds for the view, and
        // the result is cast from ViewDataBinding.
        return (ItemOtherChargesLayoutBinding) bind(bindingComponent, view, R.layout.item_other_charges_layout);
    }
}
