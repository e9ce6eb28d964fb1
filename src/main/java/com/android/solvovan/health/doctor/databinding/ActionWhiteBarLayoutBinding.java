/*
 * Declares the binding contract for the action_white_bar_layout layout: six bindable values (left
 * and right text, title, left and right ids, and an ActionBarEvent handler) live in protected
 * fields with plain getters. The setters are abstract, so a subclass decides how a change reaches
 * the views. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). A binding
 * must first be obtained from one of these factories before its setters are called.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.event.ActionBarEvent;

public abstract class ActionWhiteBarLayoutBinding extends ViewDataBinding {

    /**
     * Getters return these fields as stored and never read the views, so they show the latest
     * setter value even before a rebind has run.
     */
    @Bindable
    protected String mLeftTxt;
    @Bindable
    protected String mTitle;
    @Bindable
    protected int mLeftID;
    @Bindable
    protected String mRightTxt;
    @Bindable
    protected ActionBarEvent mActionBarEvent;
    @Bindable
    protected int mRightID;

    /**
     * The local field count is forwarded to ViewDataBinding unchanged; the implementing subclass
     * passes 0.
     */
    protected ActionWhiteBarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
                                          ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Each abstract setter is expected to store its value and schedule the views for refresh.
     */
    public abstract void setLeftTxt(@Nullable String LeftTxt);
    @Nullable
    public String getLeftTxt() {
        return mLeftTxt;
    }
    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public abstract void setLeftID(int LeftID);
    public int getLeftID() {
        return mLeftID;
    }
    public abstract void setRightTxt(@Nullable String RightTxt);
    @Nullable
    public String getRightTxt() {
        return mRightTxt;
    }
    public abstract void setActionBarEvent(@Nullable ActionBarEvent ActionBarEvent);
    @Nullable
    public ActionBarEvent getActionBarEvent() {
        return mActionBarEvent;
    }
    public abstract void setRightID(int RightID);
    public int getRightID() {
        return mRightID;
    }

    @NonNull
    public static ActionWhiteBarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActionWhiteBarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActionWhiteBarLayoutBinding>inflateInternal(inflater, R.layout.action_white_bar_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ActionWhiteBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActionWhiteBarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActionWhiteBarLayoutBinding>inflateInternal(inflater, R.layout.action_white_bar_layout, null, false, component);
    }
    public static ActionWhiteBarLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActionWhiteBarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed so the framework can match the view to this binding type before
        // the cast.
        return (ActionWhiteBarLayoutBinding)bind(component, view, R.layout.action_white_bar_layout);
    }
}
