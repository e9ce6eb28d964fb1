/*
 * Holds typed references to seventeen views of the activity_fullscreen_webview layout and offers
 * static inflate and bind entry points that return this abstract type. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with that layout, and every bind overload ends in the
 * library's bind with the same layout. The protected constructor is the only place the view fields
 * are set, so a subclass supplies all of them at once.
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
 * Base binding for activity_fullscreen_webview. Full-screen H5 container: the web view under a transparent bar whose background fades in on scroll.
 */
public abstract class ActivityFullscreenWebviewBinding extends ViewDataBinding {
    /**
     * The view fields are final and assigned once by the constructor, so an instance always refers
     * to the views of the one layout tree it was built from.
     */
    @NonNull
    public final android.widget.RelativeLayout actionBar;
    @NonNull
    public final android.widget.LinearLayout llTopBg;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.RelativeLayout rlCenterSearch;
    @NonNull
    public final android.widget.TextView tvReload;
    @NonNull
    public final android.widget.TextView tvRight;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.LinearLayout webEmptyLl;
    @NonNull
    public final android.widget.ImageView webViewIvBack;
    @NonNull
    public final android.widget.ImageView webViewIvClose;
    @NonNull
    public final android.widget.ImageView webViewIvPoints;
    @NonNull
    public final android.widget.LinearLayout webViewLlTv;
    @NonNull
    public final android.widget.RelativeLayout webViewRlPoints;
    @NonNull
    public final android.widget.RelativeLayout webViewRlScan;
    @NonNull
    public final android.widget.RelativeLayout webViewRlShare;
    @NonNull
    public final android.view.View webviewView;
    @NonNull
    public final com.android.solvovan.health.doctor.widget.ObservableWebView webviewWv;

    /**
     * A subclass must pass the views in exactly this parameter order. Several parameters share a
     * type, such as the RelativeLayouts or the TextViews, so two swapped by position would still
     * compile but point the fields at the wrong views. _localFieldCount goes to ViewDataBinding
     * unchanged.
     */
    protected ActivityFullscreenWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.RelativeLayout actionBar
            , android.widget.LinearLayout llTopBg
            , android.widget.ProgressBar progressBar
            , android.widget.RelativeLayout rlCenterSearch
            , android.widget.TextView tvReload
            , android.widget.TextView tvRight
            , android.widget.TextView tvTitle
            , android.widget.LinearLayout webEmptyLl
            , android.widget.ImageView webViewIvBack
            , android.widget.ImageView webViewIvClose
            , android.widget.ImageView webViewIvPoints
            , android.widget.LinearLayout webViewLlTv
            , android.widget.RelativeLayout webViewRlPoints
            , android.widget.RelativeLayout webViewRlScan
            , android.widget.RelativeLayout webViewRlShare
            , android.view.View webviewView
            , com.android.solvovan.health.doctor.widget.ObservableWebView webviewWv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.llTopBg = llTopBg;
        this.progressBar = progressBar;
        this.rlCenterSearch = rlCenterSearch;
        this.tvReload = tvReload;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
        this.webEmptyLl = webEmptyLl;
        this.webViewIvBack = webViewIvBack;
        this.webViewIvClose = webViewIvClose;
        this.webViewIvPoints = webViewIvPoints;
        this.webViewLlTv = webViewLlTv;
        this.webViewRlPoints = webViewRlPoints;
        this.webViewRlScan = webViewRlScan;
        this.webViewRlShare = webViewRlShare;
        this.webviewView = webviewView;
        this.webviewWv = webviewWv;
    }

    /**
     * Uses DataBindingUtil's default component. As with LayoutInflater, attachToRoot true adds the
     * inflated tree to root, while false lets root only supply layout parameters.
     */
    @NonNull
    public static ActivityFullscreenWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated form that takes the component explicitly; the shorter overload above calls it
     * with DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    @Deprecated
    public static ActivityFullscreenWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityFullscreenWebviewBinding>inflateInternal(inflater, R.layout.activity_fullscreen_webview, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must place getRoot() into a
     * window or view group itself.
     */
    @NonNull
    public static ActivityFullscreenWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFullscreenWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityFullscreenWebviewBinding>inflateInternal(inflater, R.layout.activity_fullscreen_webview, null, false, bindingComponent);
    }

    /**
     * Wraps an already inflated view. The view must be the root of an activity_fullscreen_webview
     * tree, because the library's result is cast to this type.
     */
    public static ActivityFullscreenWebviewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFullscreenWebviewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityFullscreenWebviewBinding) bind(bindingComponent, view, R.layout.activity_fullscreen_webview);
    }
}
