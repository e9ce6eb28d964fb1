/*
 * Holds typed references to the views of the activity_quick_buy layout, plus three bindable
 * variables (a left id, a QuickBuyEvent and a title) whose setters a concrete subclass supplies.
 * Callers get an instance from one of the static inflate or bind factories, which resolve the
 * layout's binding through the data binding library and return it as this type. They then push
 * values in through the setters. The getters only read back the protected fields that those
 * setters write.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.event.QuickBuyEvent;
import com.android.solvovan.health.doctor.widget.MyListView;

public abstract class ActivityQuickBuyBinding extends ViewDataBinding {
    /**
     * This is the binding of the included action bar layout rather than a plain view, so it has
     * its own variables and pending bindings. The constructor attaches it to this binding.
     */
    @NonNull
    public final ActionBarWhiteLayoutBinding actionBar;
    @NonNull
    public final LinearLayout addStorege;
    @NonNull
    public final TextView alreadyDiscounts;
    @NonNull
    public final Button enterBarcodeBtn;
    @NonNull
    public final EditText etDiscounts;
    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llScan;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final MyListView medicineList;
    @NonNull
    public final RelativeLayout rlCustomerType;
    @NonNull
    public final ScrollView scroll;
    @NonNull
    public final TextView total;
    @NonNull
    public final TextView tvAlreadyHealth;
    @NonNull
    public final TextView tvBottom;
    @NonNull
    public final TextView tvDiscountsDes;
    @NonNull
    public final TextView tvHealthInsuranceAmount;
    @NonNull
    public final TextView tvPaytype;
    /**
     * Backing fields for the bindable variables, assigned only by the subclass setters. Before any
     * set, mLeftID reads as 0 and the other two as null, and the getters return whatever is
     * currently stored.
     */
    @Bindable
    protected int mLeftID;
    @Bindable
    protected QuickBuyEvent mQuickBuyEvent;
    @Bindable
    protected String mTitle;

    /**
     * Receives the views already located in the inflated hierarchy and stores each one.
     * _localFieldCount tells the base class how many observable fields the subclass watches.
     */
    protected ActivityQuickBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ActionBarWhiteLayoutBinding actionBar, LinearLayout addStorege, TextView alreadyDiscounts,
            Button enterBarcodeBtn, EditText etDiscounts, ImageView ivRight, LinearLayout llBottom,
            LinearLayout llScan, LinearLayout llTop, MyListView medicineList, RelativeLayout rlCustomerType,
            ScrollView scroll, TextView total, TextView tvAlreadyHealth, TextView tvBottom, TextView tvDiscountsDes,
            TextView tvHealthInsuranceAmount, TextView tvPaytype) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        // Makes this binding the container of the included action bar binding, so the library
        // coordinates the child's rebinding through this parent.
        setContainedBinding(this.actionBar);
        this.addStorege = addStorege;
        this.alreadyDiscounts = alreadyDiscounts;
        this.enterBarcodeBtn = enterBarcodeBtn;
        this.etDiscounts = etDiscounts;
        this.ivRight = ivRight;
        this.llBottom = llBottom;
        this.llScan = llScan;
        this.llTop = llTop;
        this.medicineList = medicineList;
        this.rlCustomerType = rlCustomerType;
        this.scroll = scroll;
        this.total = total;
        this.tvAlreadyHealth = tvAlreadyHealth;
        this.tvBottom = tvBottom;
        this.tvDiscountsDes = tvDiscountsDes;
        this.tvHealthInsuranceAmount = tvHealthInsuranceAmount;
        this.tvPaytype = tvPaytype;
    }

    /**
     * Abstract so the concrete subclass decides how a new value reaches the views; the getter only
     * reads the field.
     */
    public abstract void setLeftID(int leftID);

    public int getLeftID() {
        return mLeftID;
    }

    public abstract void setQuickBuyEvent(@Nullable QuickBuyEvent quickBuyEvent);

    @Nullable
    public QuickBuyEvent getQuickBuyEvent() {
        return mQuickBuyEvent;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    /**
     * Inflates activity_quick_buy with the default binding component. root and attachToRoot have
     * the same meaning as in LayoutInflater.inflate.
     */
    @NonNull
    public static ActivityQuickBuyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Overload that takes an explicit component; every inflate variant ends up here or in the
     * root-less overload below.
     */
    @NonNull
    @Deprecated
    public static ActivityQuickBuyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityQuickBuyBinding>inflateInternal(inflater, R.layout.activity_quick_buy, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityQuickBuyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null root and false, so the inflated view is not attached and gets no layout params
     * from a parent.
     */
    @NonNull
    @Deprecated
    public static ActivityQuickBuyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityQuickBuyBinding>inflateInternal(inflater, R.layout.activity_quick_buy, null, false, component);
    }

    /**
     * Binds to a view that was already inflated from activity_quick_buy, using the default
     * component. The cast in the overload below assumes the view's layout matches.
     */
    public static ActivityQuickBuyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityQuickBuyBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityQuickBuyBinding)bind(component, view, R.layout.activity_quick_buy);
    }
}
