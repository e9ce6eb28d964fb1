/*
 * Hooks ScrollView's scroll-change callback and forwards only the new top offset t to a single
 * listener; the horizontal and old offsets are dropped.
 */
package com.android.solvovan.health.doctor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.android.solvovan.health.doctor.listener.MyOnScrollListener;

/**
 * ScrollView that reports its vertical scroll offset (px) on every scroll change.
 */
public class MyScrollView extends ScrollView {

    /**
     * Only one listener is held; setting another replaces it, and setting null stops the reports.
     */
    private MyOnScrollListener onScrollListener;

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollListener(MyOnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The base handling runs first, and only then is the listener called with the new top
        // offset.
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener != null) {
            onScrollListener.onScroll(t);
        }
    }
}
