/*
 * Holds the view and bindable values for the activity_show_pic layout: one grid view reached by
 * id, plus four variables (a left label text, a picture-show event object and two integer ids).
 * All the static inflate and bind overloads end in ViewDataBinding calls with the
 * activity_show_pic layout id and return this abstract type. Setters are abstract and getters read
 * the protected fields directly, so a getter returns only what a concrete setter has stored, which
 * is null or 0 before any set.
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
 * Base binding for activity_show_pic. It exposes the views that have ids and the bindable variables; the Impl subclass does the wiring.
 */
public abstract class ActivityShowPicBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.GridView showPicGridview;
    @Bindable
    protected String mLeftTxt;
    @Bindable
    protected com.android.solvovan.health.doctor.event.PicShowEvent mPicShowEvent;
    @Bindable
    protected int mLeftID;
    @Bindable
    protected int mRightID;

    /**
     * _localFieldCount tells the base class how many observable fields the concrete binding
     * tracks. The grid view arrives already found in the inflated tree and is kept as a final
     * reference.
     */
    protected ActivityShowPicBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.GridView showPicGridview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.showPicGridview = showPicGridview;
    }

    public abstract void setLeftTxt(@Nullable String leftTxt);

    @Nullable
    public String getLeftTxt() {
        return mLeftTxt;
    }

    public abstract void setPicShowEvent(@Nullable com.android.solvovan.health.doctor.event.PicShowEvent picShowEvent);

    @Nullable
    public com.android.solvovan.health.doctor.event.PicShowEvent getPicShowEvent() {
        return mPicShowEvent;
    }

    public abstract void setLeftID(int leftID);

    public int getLeftID() {
        return mLeftID;
    }

    public abstract void setRightID(int rightID);

    public int getRightID() {
        return mRightID;
    }

    @NonNull
    public static ActivityShowPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityShowPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // This overload is marked deprecated but is the one the non-deprecated three-argument
        // overload delegates to, so removing it would break that path.
        return ViewDataBinding.<ActivityShowPicBinding>inflateInternal(inflater, R.layout.activity_show_pic, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityShowPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityShowPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing a null root and false means the inflated tree has no parent and no container
        // layout parameters until the caller adds it to a hierarchy.
        return ViewDataBinding.<ActivityShowPicBinding>inflateInternal(inflater, R.layout.activity_show_pic, null, false, bindingComponent);
    }

    public static ActivityShowPicBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityShowPicBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Delegates to ViewDataBinding.bind with this layout's id, and the cast narrows the
        // general ViewDataBinding result to this type.
        return (ActivityShowPicBinding) bind(bindingComponent, view, R.layout.activity_show_pic);
    }
}
