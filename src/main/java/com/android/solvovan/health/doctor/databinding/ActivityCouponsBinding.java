/*
 * Declares the typed view fields and bound variables of the activity_coupons layout, along with
 * the static entry points that inflate or bind that layout to produce this binding. A concrete
 * subclass receives its views from a mapped binding array through the constructor. It also
 * implements the three abstract setters, which store into the @Bindable fields that the getters
 * read back. The inflate and bind overloads without a component argument pass on the default
 * binding component.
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

public abstract class ActivityCouponsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout couponsLayout;
    @NonNull
    public final android.widget.TextView couponsTextview;
    @NonNull
    public final android.widget.TextView couponsUnusedText;
    @NonNull
    public final android.view.View couponsUnusedView;
    @NonNull
    public final android.widget.TextView couponsUsedText;
    @NonNull
    public final android.view.View couponsUsedView;
    @Bindable
    protected com.android.solvovan.health.doctor.event.CouponsEvent mCouponsEvent;
    @Bindable
    protected String mTitle;
    @Bindable
    protected int mLeftID;
    @NonNull
    public final com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding includeTop;
    @NonNull
    public final android.widget.ListView unusedCouponsListview;
    @NonNull
    public final android.widget.ListView usedCouponsListview;
    protected ActivityCouponsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout couponsLayout
            , android.widget.TextView couponsTextview
            , android.widget.TextView couponsUnusedText
            , android.view.View couponsUnusedView
            , android.widget.TextView couponsUsedText
            , android.view.View couponsUsedView
            , com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding includeTop
            , android.widget.ListView unusedCouponsListview
            , android.widget.ListView usedCouponsListview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.couponsLayout = couponsLayout;
        this.couponsTextview = couponsTextview;
        this.couponsUnusedText = couponsUnusedText;
        this.couponsUnusedView = couponsUnusedView;
        this.couponsUsedText = couponsUsedText;
        this.couponsUsedView = couponsUsedView;
        this.includeTop = includeTop;
        // Registering the included action bar as a child binding lets this binding's passes and
        // lifecycle owner reach it.
        setContainedBinding(this.includeTop);
        this.unusedCouponsListview = unusedCouponsListview;
        this.usedCouponsListview = usedCouponsListview;
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind; the views are not
     * updated within the call.
     */
    public abstract void setCouponsEvent(@Nullable com.android.solvovan.health.doctor.event.CouponsEvent CouponsEvent);

    public abstract void setTitle(@Nullable String Title);

    public String getTitle() {
        return mTitle;
    }

    public abstract void setLeftID(int leftID);

    public int getLeftID() {
        return mLeftID;
    }

    @NonNull
    public static ActivityCouponsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the default component keeps any component set globally through DataBindingUtil
        // in effect.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCouponsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters, and the caller adds the
        // returned root view itself.
        return androidx.databinding.ViewDataBinding.<ActivityCouponsBinding>inflateInternal(inflater, R.layout.activity_coupons, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCouponsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCouponsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the layout parameters of the layout's root view are not applied until it
        // is added to a container.
        return androidx.databinding.ViewDataBinding.<ActivityCouponsBinding>inflateInternal(inflater, R.layout.activity_coupons, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityCouponsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCouponsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from activity_coupons, since bind looks up the
        // binding class by that layout id.
        return (ActivityCouponsBinding) bind(bindingComponent, view, R.layout.activity_coupons);
    }

    @Nullable
    public com.android.solvovan.health.doctor.event.CouponsEvent getCouponsEvent() {
        return mCouponsEvent;
    }
}
