/*
 * Gives typed access to twelve views of item_add_drug_layout, two ImageViews and ten TextViews.
 * Static factories inflate that layout or bind an existing view of it. The binding declares no
 * bindable variable, so code that uses it must fill the text views itself through these fields.
 * Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_add_drug_layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
 * Base binding for item_add_drug_layout. It exposes the views that have ids and the bindable variables; the Impl subclass does the wiring.
 */
public abstract class ItemAddDrugLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView itemAddDrugDelete;
    @NonNull
    public final android.widget.ImageView itemAddDrugEdit;
    @NonNull
    public final android.widget.TextView itemAddDrugPrice;
    @NonNull
    public final android.widget.TextView itemAddDrugTitle;
    @NonNull
    public final android.widget.TextView tvDoseunitname;
    @NonNull
    public final android.widget.TextView tvFate;
    @NonNull
    public final android.widget.TextView tvFrequency;
    @NonNull
    public final android.widget.TextView tvNum;
    @NonNull
    public final android.widget.TextView tvSpecification;
    @NonNull
    public final android.widget.TextView tvTotal;
    @NonNull
    public final android.widget.TextView tvTotalstock;
    @NonNull
    public final android.widget.TextView tvUsage;

    /**
     * All ten TextView parameters share one type, so the compiler cannot catch a swapped argument.
     * A subclass must keep this order, or fields such as itemAddDrugPrice and itemAddDrugTitle
     * would reference each other's views.
     */
    protected ItemAddDrugLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView itemAddDrugDelete
            , android.widget.ImageView itemAddDrugEdit
            , android.widget.TextView itemAddDrugPrice
            , android.widget.TextView itemAddDrugTitle
            , android.widget.TextView tvDoseunitname
            , android.widget.TextView tvFate
            , android.widget.TextView tvFrequency
            , android.widget.TextView tvNum
            , android.widget.TextView tvSpecification
            , android.widget.TextView tvTotal
            , android.widget.TextView tvTotalstock
            , android.widget.TextView tvUsage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemAddDrugDelete = itemAddDrugDelete;
        this.itemAddDrugEdit = itemAddDrugEdit;
        this.itemAddDrugPrice = itemAddDrugPrice;
        this.itemAddDrugTitle = itemAddDrugTitle;
        this.tvDoseunitname = tvDoseunitname;
        this.tvFate = tvFate;
        this.tvFrequency = tvFrequency;
        this.tvNum = tvNum;
        this.tvSpecification = tvSpecification;
        this.tvTotal = tvTotal;
        this.tvTotalstock = tvTotalstock;
        this.tvUsage = tvUsage;
    }

    /**
     * With attachToRoot false, root only lends layout parameters, so the inflated view is sized
     * for that parent without being added to it.
     */
    @NonNull
    public static ItemAddDrugLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAddDrugLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemAddDrugLayoutBinding>inflateInternal(inflater, R.layout.item_add_drug_layout, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent, so the view has no layout parameters until a container adds it.
     */
    @NonNull
    public static ItemAddDrugLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAddDrugLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemAddDrugLayoutBinding>inflateInternal(inflater, R.layout.item_add_drug_layout, null, false, bindingComponent);
    }

    /**
     * Reattaches to a view already inflated from item_add_drug_layout instead of inflating again,
     * using the default component.
     */
    public static ItemAddDrugLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAddDrugLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemAddDrugLayoutBinding) bind(bindingComponent, view, R.layout.item_add_drug_layout);
    }
}
