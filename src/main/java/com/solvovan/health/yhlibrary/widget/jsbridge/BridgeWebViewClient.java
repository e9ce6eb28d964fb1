package com.solvovan.health.yhlibrary.widget.jsbridge;

import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/**
 * BridgeWebView 的 WebViewClient：拦截 yy:// 桥接协议的 URL，
 * 页面加载完成时注入桥接脚本并发送加载前缓存的消息。
 * 子类重写 shouldOverrideUrlLoading / onPageFinished 时需要调用 super。
 */
public class BridgeWebViewClient extends WebViewClient {

    private final BridgeWebView webView;

    public BridgeWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (handleBridgeUrl(url)) {
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (request != null && request.getUrl() != null && handleBridgeUrl(request.getUrl().toString())) {
            return true;
        }
        return super.shouldOverrideUrlLoading(view, request);
    }

    private boolean handleBridgeUrl(String url) {
        if (url == null) {
            return false;
        }
        if (url.startsWith(BridgeWebView.RETURN_FETCH_QUEUE)) {
            webView.handlerReturnData(url);
            return true;
        }
        if (url.startsWith(BridgeWebView.SCHEME)) {
            webView.flushMessageQueue();
            return true;
        }
        return false;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // Only a null buffer is replaced, so messages queued before the first load stay buffered.
        if (webView.getStartupMessage() == null) {
            webView.setStartupMessage(new ArrayList<BridgeMessage>());
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Injection is issued before the buffered messages, so their _handleMessageFromNative
        // calls target a page where the bridge has been set up.
        webView.loadUrl(BridgeWebView.BRIDGE_JS);
        List<BridgeMessage> startupMessage = webView.getStartupMessage();
        if (startupMessage != null) {
            for (BridgeMessage m : startupMessage) {
                webView.dispatchMessage(m);
            }
            // Setting null switches queueMessage to immediate dispatch for the rest of this page.
            webView.setStartupMessage(null);
        }
    }
}
