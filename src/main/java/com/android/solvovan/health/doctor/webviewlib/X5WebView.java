package com.android.solvovan.health.doctor.webviewlib;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

/**
 * X5 web view with its own chrome and view clients; the hosting screen listens to both through InterWebListener.
 */
public class X5WebView extends WebView {

    private X5WebChromeClient x5WebChromeClient;
    private X5WebViewClient x5WebViewClient;

    public X5WebView(Context context) {
        this(context, null);
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSettings();
        x5WebChromeClient = new X5WebChromeClient(context);
        x5WebViewClient = new X5WebViewClient();
        setWebChromeClient(x5WebChromeClient);
        setWebViewClient(x5WebViewClient);
    }

    private void initSettings() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
    }

    public X5WebChromeClient getX5WebChromeClient() {
        return x5WebChromeClient;
    }

    public X5WebViewClient getX5WebViewClient() {
        return x5WebViewClient;
    }

    /**
     * Whether the page has history to go back to.
     */
    public boolean pageCanGoBack() {
        return canGoBack();
    }

    /**
     * Goes back one page; returns true when it did.
     */
    public boolean pageGoBack() {
        if (canGoBack()) {
            goBack();
            return true;
        }
        return false;
    }
}
