/*
 * Keeps http and https links inside the same view by loading them itself, and passes other URLs to
 * the superclass. It tells the optional InterWebListener about each page: progress 0 at start, a
 * hidden bar at the end, and on an error a hidden bar plus the error code.
 */
package com.android.solvovan.health.doctor.webviewlib;

import android.graphics.Bitmap;

import com.android.solvovan.health.doctor.webviewlib.inter.InterWebListener;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * View client of X5WebView: keeps links inside the view and reports load end and errors to the listener.
 */
public class X5WebViewClient extends WebViewClient {

    private InterWebListener webListener;

    public void setWebListener(InterWebListener webListener) {
        this.webListener = webListener;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
            view.loadUrl(url);
            // Returning true marks the URL as handled here, since loadUrl has already started it.
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (webListener != null) {
            webListener.startProgress(0);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (webListener != null) {
            webListener.hindProgressBar();
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        if (webListener != null) {
            webListener.hindProgressBar();
            // The web view's errorCode is passed on as the error-view type.
            webListener.showErrorView(errorCode);
        }
    }
}
