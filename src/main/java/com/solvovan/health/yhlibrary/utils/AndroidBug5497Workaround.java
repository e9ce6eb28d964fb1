/*
 * Makes the content view shrink when the soft keyboard opens under a translucent status bar, where
 * adjustResize has no effect. assistActivity takes the first child of the android.R.id.content
 * frame and registers a global layout listener on it. On each layout pass the listener compares
 * the visible window bottom with the last value it saw, and when it changed it sets the child's
 * layout height and requests a new layout. Call it after the content view is set, because an empty
 * content frame makes it return without installing anything.
 */
package com.solvovan.health.yhlibrary.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 全屏/沉浸式状态栏时 adjustResize 不生效（软键盘遮挡输入框）的修复：
 * 监听布局变化，把内容根 view 的高度改为窗口可见区域的高度。
 */
public class AndroidBug5497Workaround {

    public static void assistActivity(Activity activity) {
        // Only the listener it registers keeps the instance alive, so no reference needs to be
        // stored.
        new AndroidBug5497Workaround(activity);
    }

    private View mChildOfContent;
    private int usableHeightPrevious;
    private FrameLayout.LayoutParams frameLayoutParams;

    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        if (content == null || content.getChildCount() == 0) {
            return;
        }
        mChildOfContent = content.getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        // Skipping unchanged values stops the requestLayout below from setting off the listener
        // again without end.
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // A drop of more than a quarter of the root height counts as an open keyboard. For
            // example, a root of 2000 px with a visible bottom of 1200 gives a difference of 800,
            // which is over 500, so the height becomes 1200. A smaller drop restores the full
            // 2000.
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                // 软键盘弹出
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                // 软键盘收起
                frameLayoutParams.height = usableHeightSansKeyboard;
            }
            mChildOfContent.requestLayout();
            // Recorded only after a change, so the next identical layout pass does nothing.
            usableHeightPrevious = usableHeightNow;
        }
    }

    /**
     * 可见区域高度（沉浸式状态栏时内容从屏幕顶部开始，所以取 bottom）
     */
    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        return r.bottom;
    }
}
