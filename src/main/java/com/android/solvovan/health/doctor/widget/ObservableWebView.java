/*
 * Scroll reports reach notifyScroll by two routes: the X5 callback client installed in init, and
 * the overridden onScrollChanged. Most client methods hand their work to the matching super_
 * method, so default touch and scroll handling is unchanged. Only the client's onScrollChanged
 * also reports to the callback. A single callback is held; the setter replaces it, and null
 * silences it.
 */
package com.android.solvovan.health.doctor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.solvovan.health.yhlibrary.widget.jsbridge.BridgeWebView;
import com.tencent.smtt.sdk.WebViewCallbackClient;

/**
 * Bridge WebView that reports the page scroll (left, top in px) to one callback, for the title
 * bar fading over web pages. Works with both the X5 core (through its callback client) and the
 * system WebView fallback (through onScrollChanged).
 */
public class ObservableWebView extends BridgeWebView {

    /**
     * Holds one callback at a time; it may be null, and every report checks for that before
     * calling.
     */
    private OnScrollChangedCallback onScrollChangedCallback;

    public interface OnScrollChangedCallback {
        void onScroll(int l, int t);
    }

    public ObservableWebView(Context context) {
        super(context);
        init();
    }

    public ObservableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ObservableWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public void setOnScrollChangedCallback(OnScrollChangedCallback onScrollChangedCallback) {
        this.onScrollChangedCallback = onScrollChangedCallback;
    }

    public OnScrollChangedCallback getOnScrollChangedCallback() {
        return onScrollChangedCallback;
    }

    /**
     * Both scroll routes end here, so the null check covers both of them.
     */
    private void notifyScroll(int l, int t) {
        if (onScrollChangedCallback != null) {
            onScrollChangedCallback.onScroll(l, t);
        }
    }

    /**
     * Called from every constructor, so the client is in place before any page can scroll.
     */
    private void init() {
        // Under the X5 core the scrolling happens in the core's own view, which reports here;
        // every other call is handed back to the default behaviour.
        setWebViewCallbackClient(new WebViewCallbackClient() {
            @Override
            public boolean onTouchEvent(MotionEvent event, View view) {
                // Returns the default result so touch handling behaves as if no client were
                // installed.
                return super_onTouchEvent(event);
            }

            @Override
            public boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY,
                                        int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent, View view) {
                // The over-scroll arguments are passed through unchanged, so the core's
                // over-scroll limits still apply.
                return super_overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY,
                        maxOverScrollX, maxOverScrollY, isTouchEvent);
            }

            @Override
            public boolean dispatchTouchEvent(MotionEvent event, View view) {
                return super_dispatchTouchEvent(event);
            }

            @Override
            public void computeScroll(View view) {
                super_computeScroll();
            }

            @Override
            public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY, View view) {
                super_onOverScrolled(scrollX, scrollY, clampedX, clampedY);
            }

            @Override
            public boolean onInterceptTouchEvent(MotionEvent event, View view) {
                return super_onInterceptTouchEvent(event);
            }

            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt, View view) {
                // The default handling runs first; then the callback gets the new left and top
                // offsets in px.
                super_onScrollChanged(l, t, oldl, oldt);
                notifyScroll(l, t);
            }

            @Override
            public void invalidate() {
            }
        });
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // This is the route used by the system WebView, where scrolling happens in this view
        // itself.
        super.onScrollChanged(l, t, oldl, oldt);
        notifyScroll(l, t);
    }
}
