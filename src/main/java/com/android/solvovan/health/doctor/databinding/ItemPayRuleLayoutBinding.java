/*
 * Declares the pay-rule row binding around one PayRuleBean. Callers hand the bean in through the
 * abstract setter, which the subclass implements to store it and schedule a rebind, and read it
 * back through the getter. The static inflate and bind factories mirror each other, and the forms
 * without a component argument forward DataBindingUtil's default component. The layout has no
 * views with ids, so all its views stay private to the subclass.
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
 * Base binding for item_pay_rule_layout. It exposes the views that have ids and the bindable variables; the Impl subclass does the wiring.
 */
public abstract class ItemPayRuleLayoutBinding extends ViewDataBinding {
    /**
     * Only the subclass setter writes this field, and it may be null. With a null bean the row
     * shows no title and an unselected icon.
     */
    @Bindable
    protected com.android.solvovan.health.doctor.bean.PayRuleBean mPayRuleBean;

    /**
     * No views are passed because the layout has none with an id; the field count goes straight to
     * ViewDataBinding.
     */
    protected ItemPayRuleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass stores the bean, marks it dirty and requests a rebind, so the views change on
     * the next binding pass and not at once.
     */
    public abstract void setPayRuleBean(@Nullable com.android.solvovan.health.doctor.bean.PayRuleBean payRuleBean);

    @Nullable
    public com.android.solvovan.health.doctor.bean.PayRuleBean getPayRuleBean() {
        // Returns the bean last set, or null if none has been set yet.
        return mPayRuleBean;
    }

    @NonNull
    public static ItemPayRuleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPayRuleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Follows LayoutInflater: root only lends layout parameters unless attachToRoot is true.
        return ViewDataBinding.<ItemPayRuleLayoutBinding>inflateInternal(inflater, R.layout.item_pay_rule_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPayRuleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPayRuleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false leave the row detached and without parent layout parameters.
        return ViewDataBinding.<ItemPayRuleLayoutBinding>inflateInternal(inflater, R.layout.item_pay_rule_layout, null, false, bindingComponent);
    }

    public static ItemPayRuleLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPayRuleLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The fixed layout id decides which binding the library builds, and the result is cast to
        // this type.
        return (ItemPayRuleLayoutBinding) bind(bindingComponent, view, R.layout.item_pay_rule_layout);
    }
}
