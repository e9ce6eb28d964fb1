/*
 * Forwards the page's progress and title to an optional InterWebListener, and handles the page's
 * requests to pick a file. Either file-chooser callback stores the page's callback in a field and
 * starts an image picker with FILE_CHOOSER_RESULT_CODE. The host activity must then pass its
 * result to uploadMessageForAndroid5, which hands it to the pending callback and clears it. So a
 * chooser request must come before that call, and each request is answered once.
 */
package com.android.solvovan.health.doctor.webviewlib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.android.solvovan.health.doctor.webviewlib.inter.InterWebListener;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/**
 * Chrome client of X5WebView: reports progress and title to the listener and runs the page's file choosers.
 * The host activity hands its activity results back through uploadMessageForAndroid5.
 */
public class X5WebChromeClient extends WebChromeClient {

    /**
     * Request code the host activity matches in onActivityResult before calling
     * uploadMessageForAndroid5.
     */
    public static final int FILE_CHOOSER_RESULT_CODE = 10001;

    private final Context context;
    private InterWebListener webListener;
    /**
     * Pending callbacks, each set by one chooser request and cleared once answered; the single-Uri
     * one comes from openFileChooser, the array one from onShowFileChooser.
     */
    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> uploadMessageForAndroid5;

    public X5WebChromeClient(Context context) {
        this.context = context;
    }

    public void setWebListener(InterWebListener webListener) {
        this.webListener = webListener;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (webListener != null) {
            webListener.startProgress(newProgress);
            // Progress of 100 hides the bar here as well as in X5WebViewClient.onPageFinished.
            if (newProgress >= 100) {
                webListener.hindProgressBar();
            }
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (webListener != null && title != null) {
            webListener.showTitle(title);
        }
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
        uploadMessage = valueCallback;
        openFileChooserActivity();
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        uploadMessageForAndroid5 = filePathCallback;
        openFileChooserActivity();
        // Returning true tells the web view that the callback will be answered later, through
        // uploadMessageForAndroid5.
        return true;
    }

    private void openFileChooserActivity() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        // Only an Activity can start a picker for a result; with another context nothing opens and
        // the stored callback waits for uploadMessageForAndroid5.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(Intent.createChooser(intent, null), FILE_CHOOSER_RESULT_CODE);
        }
    }

    /**
     * Hands the chosen file (or none, when cancelled) to the page's pending upload.
     */
    public void uploadMessageForAndroid5(Intent intent, int resultCode) {
        // A cancelled pick or a missing intent both give null.
        Uri result = (intent == null || resultCode != Activity.RESULT_OK) ? null : intent.getData();
        // The array callback is checked first, so if both are pending it alone is answered on this
        // call.
        if (uploadMessageForAndroid5 != null) {
            // A cancel sends null rather than an empty array.
            uploadMessageForAndroid5.onReceiveValue(result == null ? null : new Uri[]{result});
            uploadMessageForAndroid5 = null;
        } else if (uploadMessage != null) {
            uploadMessage.onReceiveValue(result);
            uploadMessage = null;
        }
    }
}
