/*
 * Exposes five views of the activity_get_verification_code layout and two bindable variables, an
 * event object and an int. Their getters are defined here, while the setters are left abstract for
 * a subclass that pushes the values into the views. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads in the library's bind, each with that
 * layout, and both return this abstract type.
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
 * Base binding for activity_get_verification_code. It exposes the views that have ids and the bindable variables; the Impl subclass does the wiring.
 */
public abstract class ActivityGetVerificationCodeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvSendDes;
    @NonNull
    public final android.widget.TextView tvTip;
    @NonNull
    public final com.android.solvovan.health.doctor.widget.CountDownTextView tvVerify;
    @NonNull
    public final android.widget.EditText vericode;
    @NonNull
    public final android.view.View viewLine;
    /**
     * Written by the subclass setter before it requests a rebind; null is allowed and is returned
     * unchanged by the getter.
     */
    @Bindable
    protected com.android.solvovan.health.doctor.event.GetVeriCodeEvent mGetVeriCodeEvent;
    /**
     * Holds 0 until setLeftID is called.
     */
    @Bindable
    protected int mLeftID;

    /**
     * A subclass must pass the views in this parameter order. tvSendDes and tvTip are both
     * TextViews, so swapping them would still compile but misplace the fields.
     */
    protected ActivityGetVerificationCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView tvSendDes
            , android.widget.TextView tvTip
            , com.android.solvovan.health.doctor.widget.CountDownTextView tvVerify
            , android.widget.EditText vericode
            , android.view.View viewLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSendDes = tvSendDes;
        this.tvTip = tvTip;
        this.tvVerify = tvVerify;
        this.vericode = vericode;
        this.viewLine = viewLine;
    }

    /**
     * Implementations store the value and schedule a rebind; the getter below only returns the
     * stored field.
     */
    public abstract void setGetVeriCodeEvent(@Nullable com.android.solvovan.health.doctor.event.GetVeriCodeEvent getVeriCodeEvent);

    @Nullable
    public com.android.solvovan.health.doctor.event.GetVeriCodeEvent getGetVeriCodeEvent() {
        return mGetVeriCodeEvent;
    }

    public abstract void setLeftID(int leftID);

    public int getLeftID() {
        return mLeftID;
    }

    /**
     * Uses DataBindingUtil's default component, and attachToRoot decides whether the tree is added
     * to root or whether root only supplies layout parameters.
     */
    @NonNull
    public static ActivityGetVerificationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGetVerificationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityGetVerificationCodeBinding>inflateInternal(inflater, R.layout.activity_get_verification_code, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, so the caller places getRoot() itself.
     */
    @NonNull
    public static ActivityGetVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGetVerificationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityGetVerificationCodeBinding>inflateInternal(inflater, R.layout.activity_get_verification_code, null, false, bindingComponent);
    }

    /**
     * The view must be the root of an activity_get_verification_code tree, because the result is
     * cast to this type.
     */
    public static ActivityGetVerificationCodeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGetVerificationCodeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityGetVerificationCodeBinding) bind(bindingComponent, view, R.layout.activity_get_verification_code);
    }
}
