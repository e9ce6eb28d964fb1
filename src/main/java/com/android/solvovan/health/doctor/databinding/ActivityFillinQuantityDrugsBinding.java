/*
 * Declares the view fields and bindable inputs of the drug-quantity entry layout: the included
 * action bar, a number EditText, a customer-type row and a name TextView, plus a title, left id,
 * right text and QuantityDrugsEvent. The setters are abstract, so a subclass supplies the logic
 * that stores values and rebinds, while the getters simply return the stored fields. The static
 * inflate and bind methods return instances for R.layout.activity_fillin_quantity_drugs, and the
 * variants without a component pass DataBindingUtil's default component.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.event.QuantityDrugsEvent;

public abstract class ActivityFillinQuantityDrugsBinding extends ViewDataBinding {
    @NonNull
    public final com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding actionBar;
    @NonNull
    public final EditText etNum;
    @NonNull
    public final RelativeLayout rlCustomerType;
    @NonNull
    public final TextView tvName;
    @Bindable
    protected String mTitle;
    @Bindable
    protected int mLeftID;
    @Bindable
    protected String mRightTxt;
    @Bindable
    protected QuantityDrugsEvent mQuantityDrugsEvent;

    protected ActivityFillinQuantityDrugsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding actionBar, android.widget.EditText etNum
        , android.widget.RelativeLayout rlCustomerType, android.widget.TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        // Registers the included action bar as a child of this binding. It comes after the
        // assignment because it is passed the field that was just set.
        setContainedBinding(this.actionBar);
        this.etNum = etNum;
        this.rlCustomerType = rlCustomerType;
        this.tvName = tvName;
    }
    /**
     * getTitle returns whatever the concrete subclass's setter last stored, and null before any
     * value is set.
     */
    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public abstract void setLeftID(int LeftID);
    /**
     * Returns 0 until a left id has been set, since that is the default for an int field.
     */
    public int getLeftID() {
        return mLeftID;
    }
    public abstract void setRightTxt(@Nullable String RightTxt);
    @Nullable
    public String getRightTxt() {
        return mRightTxt;
    }
    public abstract void setQuantityDrugsEvent(@Nullable QuantityDrugsEvent QuantityDrugsEvent);
    @Nullable
    public QuantityDrugsEvent getQuantityDrugsEvent() {
        return mQuantityDrugsEvent;
    }

    @NonNull
    public static ActivityFillinQuantityDrugsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component instead of
        // duplicating the inflate call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFillinQuantityDrugsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot follow LayoutInflater's rules: when attachToRoot is true, the
        // inflated view is added to root.
        return ViewDataBinding.<ActivityFillinQuantityDrugsBinding>inflateInternal(inflater, R.layout.activity_fillin_quantity_drugs, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityFillinQuantityDrugsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFillinQuantityDrugsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the new view is not attached anywhere.
        return ViewDataBinding.<ActivityFillinQuantityDrugsBinding>inflateInternal(inflater, R.layout.activity_fillin_quantity_drugs, null, false, component);
    }
    public static ActivityFillinQuantityDrugsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFillinQuantityDrugsBinding bind(@NonNull View view, @Nullable Object component) {
        // Obtains the binding for a view that was already inflated from
        // activity_fillin_quantity_drugs, instead of inflating a new one.
        return (ActivityFillinQuantityDrugsBinding)bind(component, view, R.layout.activity_fillin_quantity_drugs);
    }
}
