/*
 * Declares the views and bound values of the new-password screen, with two ways to obtain them.
 * inflate builds a fresh view tree from activity_new_pwd, while bind wraps a view that already
 * exists. A subclass stores each variable and marks it for rebinding through the abstract setters.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.event.NewPwdEvent;

public abstract class ActivityNewPwdBinding extends ViewDataBinding {
    @NonNull
    public final ActionWhiteBarLayoutBinding actionBar;
    @NonNull
    public final EditText newPwd;
    @NonNull
    public final EditText rePwd;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView tvTopTitle;
    @NonNull
    public final View viewLine;
    @NonNull
    public final View viewLine2;
    /**
     * mLeftID and mNewPwdEvent are returned by the getters and written by the subclass setters,
     * which also schedule the view update.
     */
    @Bindable
    protected int mLeftID;
    @Bindable
    protected NewPwdEvent mNewPwdEvent;

    /**
     * The included action bar is registered with setContainedBinding so it is managed along with
     * this binding. The other arguments are plain view references kept as final fields.
     */
    protected ActivityNewPwdBinding(Object _bindingComponent, View _root, int _localFieldCount, ActionWhiteBarLayoutBinding actionBar, EditText newPwd,
                                    EditText rePwd, TextView tvTip, TextView tvTopTitle, View viewLine, View viewLine2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        setContainedBinding(this.actionBar);
        this.newPwd = newPwd;
        this.rePwd = rePwd;
        this.tvTip = tvTip;
        this.tvTopTitle = tvTopTitle;
        this.viewLine = viewLine;
        this.viewLine2 = viewLine2;
    }

    /**
     * Uses the default component. With attachToRoot false, the new tree is only given layout
     * params from root and is not added to it.
     */
    public static ActivityNewPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNewPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ActivityNewPwdBinding>inflateInternal(inflater, R.layout.activity_new_pwd, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so layout params on the layout's root element are not resolved
     * against any container.
     */
    public static ActivityNewPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNewPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ActivityNewPwdBinding>inflateInternal(inflater, R.layout.activity_new_pwd, null, false, bindingComponent);
    }

    /**
     * The view must come from activity_new_pwd, because the result is cast to this binding type.
     */
    public static ActivityNewPwdBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNewPwdBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityNewPwdBinding)bind(bindingComponent, view, R.layout.activity_new_pwd);
    }

    public int getLeftID() {
        return mLeftID;
    }

    public abstract void setLeftID(int LeftID);

    public NewPwdEvent getNewPwdEvent() {
        return mNewPwdEvent;
    }

    public abstract void setNewPwdEvent(@Nullable NewPwdEvent NewPwdEvent);
}
