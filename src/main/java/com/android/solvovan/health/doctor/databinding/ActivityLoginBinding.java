/*
 * Wraps an inflated activity_login view tree. The constructor stores each id-bearing view in a
 * final field once, a concrete subclass implements setLoginEvent, and getLoginEvent reads back the
 * protected field that setter writes. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_login. The overloads without a
 * component argument first fetch DataBindingUtil.getDefaultComponent() and then delegate to the
 * deprecated overload that takes one.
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
 * Base binding for activity_login. It exposes the views that have ids and the bindable variables; the Impl subclass does the wiring.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final eightbitlab.com.blurview.BlurView blurView;
    @NonNull
    public final android.widget.LinearLayout blurViewContainer;
    @NonNull
    public final android.widget.ImageView imgIcon;
    @NonNull
    public final android.widget.ImageView loginAgreedIv;
    @NonNull
    public final android.widget.Button loginBtn;
    @NonNull
    public final android.widget.EditText loginPhone;
    @NonNull
    public final android.widget.LinearLayout loginPhoneClear;
    @NonNull
    public final android.widget.EditText loginPwd;
    @NonNull
    public final android.widget.ImageView loginPwdIv;
    @NonNull
    public final android.widget.LinearLayout loginPwdSet;
    @NonNull
    public final android.widget.TextView tvBindCancel;
    @NonNull
    public final android.widget.TextView tvBindDevice;
    /**
     * getLoginEvent returns whatever a subclass last stored here, or null if nothing has been
     * stored.
     */
    @Bindable
    protected com.android.solvovan.health.doctor.event.LoginEvent mLoginEvent;

    /**
     * Called only by a subclass, which passes the views it found in the inflated tree in this
     * fixed order; _localFieldCount is forwarded unchanged to ViewDataBinding.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
            , eightbitlab.com.blurview.BlurView blurView
            , android.widget.LinearLayout blurViewContainer
            , android.widget.ImageView imgIcon
            , android.widget.ImageView loginAgreedIv
            , android.widget.Button loginBtn
            , android.widget.EditText loginPhone
            , android.widget.LinearLayout loginPhoneClear
            , android.widget.EditText loginPwd
            , android.widget.ImageView loginPwdIv
            , android.widget.LinearLayout loginPwdSet
            , android.widget.TextView tvBindCancel
            , android.widget.TextView tvBindDevice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each view field is final and assigned exactly once here, so the references never change
        // for the life of the binding.
        this.blurView = blurView;
        this.blurViewContainer = blurViewContainer;
        this.imgIcon = imgIcon;
        this.loginAgreedIv = loginAgreedIv;
        this.loginBtn = loginBtn;
        this.loginPhone = loginPhone;
        this.loginPhoneClear = loginPhoneClear;
        this.loginPwd = loginPwd;
        this.loginPwdIv = loginPwdIv;
        this.loginPwdSet = loginPwdSet;
        this.tvBindCancel = tvBindCancel;
        this.tvBindDevice = tvBindDevice;
    }

    public abstract void setLoginEvent(@Nullable com.android.solvovan.health.doctor.event.LoginEvent loginEvent);

    @Nullable
    public com.android.solvovan.health.doctor.event.LoginEvent getLoginEvent() {
        return mLoginEvent;
    }

    /**
     * Inflates activity_login under root, attaching only when attachToRoot is true; with a null
     * root the result is not attached to anything.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The type argument lets inflateInternal return an ActivityLoginBinding directly, with no
        // cast at the call site.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the caller must add the returned
        // root view to a hierarchy itself.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, bindingComponent);
    }

    /**
     * Binds an already-inflated activity_login view instead of inflating a new one, using the
     * default component.
     */
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast narrows the ViewDataBinding result of the inherited bind(Object, View, int) to
        // this layout's binding type.
        return (ActivityLoginBinding) bind(bindingComponent, view, R.layout.activity_login);
    }
}
