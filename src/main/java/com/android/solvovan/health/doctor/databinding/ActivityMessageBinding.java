/*
 * Declares the typed view references and the three bindable variables of activity_message: a
 * message event, a title string and an int leftID. Getters read the protected fields directly,
 * while the setters are abstract and left to a concrete subclass. The constructor also registers
 * the included action bar binding as a child of this one. Every static factory resolves to
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_message, fetching the default
 * component when none is given.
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
 * Base binding for activity_message. It exposes the views that have ids and the bindable variables; the Impl subclass does the wiring.
 */
public abstract class ActivityMessageBinding extends ViewDataBinding {
    /**
     * Not a view but the binding of an included layout, so its own views and variables are reached
     * through it.
     */
    @NonNull
    public final com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding actionBar;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView tvBindmsg;
    @NonNull
    public final android.widget.TextView tvExpertmsg;
    @NonNull
    public final android.widget.TextView tvPatientmsg;
    @NonNull
    public final android.widget.TextView tvSysmsg;
    /**
     * Protected so the subclass can write them in its setters; the getters below return these
     * values unchanged.
     */
    @Bindable
    protected com.android.solvovan.health.doctor.event.MessageEvent mMessageEvent;
    @Bindable
    protected String mTitle;
    /**
     * A primitive, so getLeftID returns 0 until a value is stored.
     */
    @Bindable
    protected int mLeftID;

    /**
     * Called by a subclass with the views in this order; _localFieldCount is forwarded unchanged.
     */
    protected ActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding actionBar
            , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
            , android.widget.TextView tvBindmsg
            , android.widget.TextView tvExpertmsg
            , android.widget.TextView tvPatientmsg
            , android.widget.TextView tvSysmsg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        // Makes actionBar a contained binding of this one, right after the field is assigned.
        setContainedBinding(this.actionBar);
        this.refreshLayout = refreshLayout;
        this.tvBindmsg = tvBindmsg;
        this.tvExpertmsg = tvExpertmsg;
        this.tvPatientmsg = tvPatientmsg;
        this.tvSysmsg = tvSysmsg;
    }

    public abstract void setMessageEvent(@Nullable com.android.solvovan.health.doctor.event.MessageEvent messageEvent);

    @Nullable
    public com.android.solvovan.health.doctor.event.MessageEvent getMessageEvent() {
        return mMessageEvent;
    }

    /**
     * Abstract; the subclass decides what rebinding follows a new title, and null is permitted.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setLeftID(int leftID);

    public int getLeftID() {
        return mLeftID;
    }

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the returned root stays detached until
        // the caller adds it.
        return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, null, false, bindingComponent);
    }

    public static ActivityMessageBinding bind(@NonNull View view) {
        // Binds an existing activity_message view without inflating, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMessageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the inherited bind result to this layout's binding type.
        return (ActivityMessageBinding) bind(bindingComponent, view, R.layout.activity_message);
    }
}
