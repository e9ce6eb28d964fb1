/*
 * Holds the views of the refund screen and its three bindable values, and provides static entry
 * points that either inflate the layout or attach to a view that is already inflated. The setters
 * are abstract so the concrete subclass can mark dirty bits and schedule a rebind. The getters
 * return the protected fields that those setters fill. The constructor hands the included action
 * bar to setContainedBinding, so the parent tracks it as a child binding from the start.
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
 * Base binding for activity_refund. It exposes the views that have ids and the bindable variables; the Impl subclass does the wiring.
 */
public abstract class ActivityRefundBinding extends ViewDataBinding {
    @NonNull
    public final com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding actionBar;
    @NonNull
    public final android.widget.EditText refundAmount;
    @NonNull
    public final android.widget.ListView refundListview;
    @NonNull
    public final android.widget.EditText refundReason;
    @Bindable
    protected com.android.solvovan.health.doctor.event.RefundEvent mRefundEvent;
    @Bindable
    protected String mTitle;
    @Bindable
    protected int mLeftID;

    protected ActivityRefundBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding actionBar
            , android.widget.EditText refundAmount
            , android.widget.ListView refundListview
            , android.widget.EditText refundReason
    ) {
        // _localFieldCount sets how many observable slots the base reserves; the concrete subclass
        // passes 1 for the included action bar.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        // Registers the included action bar as a child binding so the parent can drive its
        // bindings; this must follow the field assignment.
        setContainedBinding(this.actionBar);
        this.refundAmount = refundAmount;
        this.refundListview = refundListview;
        this.refundReason = refundReason;
    }

    public abstract void setRefundEvent(@Nullable com.android.solvovan.health.doctor.event.RefundEvent refundEvent);

    @Nullable
    public com.android.solvovan.health.doctor.event.RefundEvent getRefundEvent() {
        return mRefundEvent;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    /**
     * The left id is a primitive int, so it is never null and reads 0 until it is set.
     */
    public abstract void setLeftID(int leftID);

    public int getLeftID() {
        return mLeftID;
    }

    @NonNull
    public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which is whatever component has been
        // installed there, if any.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityRefundBinding>inflateInternal(inflater, R.layout.activity_refund, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached tree, so the caller must add
        // the root view to a container itself.
        return ViewDataBinding.<ActivityRefundBinding>inflateInternal(inflater, R.layout.activity_refund, null, false, bindingComponent);
    }

    public static ActivityRefundBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRefundBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated activity_refund layout for the cast of the
        // generic result to hold.
        return (ActivityRefundBinding) bind(bindingComponent, view, R.layout.activity_refund);
    }
}
