/*
 * Exposes the twenty views with ids in the activity_webview layout as final fields. Its static
 * inflate and bind entry points all end in ViewDataBinding calls with this layout's id. The layout
 * declares no bindable variables, so the type has no setters or getters, and its references are
 * fixed once constructed. ActivityWebviewBindingImpl supplies each view from its binding array, in
 * the same order as the constructor parameters.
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
 * Base binding for activity_webview. H5 container: action bar (back, close, title, search, scan, tab, right text), progress bar, web view, empty view and the paying overlay.
 */
public abstract class ActivityWebviewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout actionBar;
    @NonNull
    public final android.view.View actionBarPlaceHolder;
    @NonNull
    public final android.widget.LinearLayout llWebview;
    /**
     * The three loading views are typed only as View, so any widget-specific member needs a cast.
     */
    @NonNull
    public final android.view.View loadingView1;
    @NonNull
    public final android.view.View loadingView2;
    @NonNull
    public final android.view.View loadingView3;
    @NonNull
    public final android.widget.LinearLayout payingLayout;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.RelativeLayout rlCenterSearch;
    @NonNull
    public final android.widget.TextView tvReload;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.view.View viewScrollBg;
    /**
     * This field is filled from the view with id webEmptyView, so the field name and the layout id
     * differ.
     */
    @NonNull
    public final android.widget.LinearLayout webEmptyLl;
    @NonNull
    public final android.widget.RelativeLayout webViewActionBar;
    @NonNull
    public final android.widget.ImageView webViewIvBack;
    @NonNull
    public final android.widget.ImageView webViewIvClose;
    @NonNull
    public final android.widget.RelativeLayout webViewRlPoint;
    @NonNull
    public final android.widget.RelativeLayout webViewRlScan;
    @NonNull
    public final android.widget.LinearLayout webViewRlTv;
    /**
     * Found by id webView and typed as the app's ObservableWebView, so code holding this binding
     * can use that class's members without a cast.
     */
    @NonNull
    public final com.android.solvovan.health.doctor.widget.ObservableWebView webviewWv;

    /**
     * The parameter order is fixed. ActivityWebviewBindingImpl passes binding slots 1 through 20
     * in exactly this order, so inserting or reordering a parameter would hand views to the wrong
     * fields or fail the casts there.
     */
    protected ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.RelativeLayout actionBar
            , android.view.View actionBarPlaceHolder
            , android.widget.LinearLayout llWebview
            , android.view.View loadingView1
            , android.view.View loadingView2
            , android.view.View loadingView3
            , android.widget.LinearLayout payingLayout
            , android.widget.ProgressBar progressBar
            , android.widget.RelativeLayout rlCenterSearch
            , android.widget.TextView tvReload
            , android.widget.TextView tvTitle
            , android.view.View viewScrollBg
            , android.widget.LinearLayout webEmptyLl
            , android.widget.RelativeLayout webViewActionBar
            , android.widget.ImageView webViewIvBack
            , android.widget.ImageView webViewIvClose
            , android.widget.RelativeLayout webViewRlPoint
            , android.widget.RelativeLayout webViewRlScan
            , android.widget.LinearLayout webViewRlTv
            , com.android.solvovan.health.doctor.widget.ObservableWebView webviewWv
    ) {
        // ActivityWebviewBindingImpl passes 0 here, since this layout has no observable field to
        // track.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.actionBarPlaceHolder = actionBarPlaceHolder;
        this.llWebview = llWebview;
        this.loadingView1 = loadingView1;
        this.loadingView2 = loadingView2;
        this.loadingView3 = loadingView3;
        this.payingLayout = payingLayout;
        this.progressBar = progressBar;
        this.rlCenterSearch = rlCenterSearch;
        this.tvReload = tvReload;
        this.tvTitle = tvTitle;
        this.viewScrollBg = viewScrollBg;
        this.webEmptyLl = webEmptyLl;
        this.webViewActionBar = webViewActionBar;
        this.webViewIvBack = webViewIvBack;
        this.webViewIvClose = webViewIvClose;
        this.webViewRlPoint = webViewRlPoint;
        this.webViewRlScan = webViewRlScan;
        this.webViewRlTv = webViewRlTv;
        this.webviewWv = webviewWv;
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. With attachToRoot false, root only supplies layout
        // parameters for the inflated FrameLayout root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The other overloads route here or to the two-argument form, so every inflate path uses
        // R.layout.activity_webview.
        return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the caller must add getRoot() to a view hierarchy itself.
        return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, null, false, bindingComponent);
    }

    public static ActivityWebviewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWebviewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the general result of ViewDataBinding.bind for the activity_webview layout id to
        // this type.
        return (ActivityWebviewBinding) bind(bindingComponent, view, R.layout.activity_webview);
    }
}
