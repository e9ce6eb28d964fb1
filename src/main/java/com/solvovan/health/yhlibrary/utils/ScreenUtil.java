/*
 * Supplies screen and status bar sizes in pixels and pads a title view so its content sits below a
 * transparent status bar. Real sizes come from the default display's real metrics, with ordinary
 * metrics as the fallback on older systems or when no window manager is available. The status bar
 * height comes from the system dimension resource.
 */
package com.solvovan.health.yhlibrary.utils;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

/**
 * 屏幕相关工具类
 */
public class ScreenUtil {

    /**
     * 屏幕宽度（px，不含虚拟导航栏区域）
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 屏幕真实宽度（px，包含虚拟导航栏等装饰区域）
     */
    public static int getScreenRealWidth(Context context) {
        return getRealMetrics(context).widthPixels;
    }

    /**
     * 屏幕真实高度（px，包含状态栏、虚拟导航栏）
     */
    public static int getScreenRealHeight(Context context) {
        return getRealMetrics(context).heightPixels;
    }

    private static DisplayMetrics getRealMetrics(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) {
            // Without a window manager, the resource metrics are returned instead; these can leave
            // out decorations such as the navigation bar.
            return context.getResources().getDisplayMetrics();
        }
        Display display = windowManager.getDefaultDisplay();
        // Display.getRealMetrics exists only from API 17, so plain metrics are used below that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            display.getRealMetrics(metrics);
        } else {
            display.getMetrics(metrics);
        }
        return metrics;
    }

    /**
     * 状态栏高度（px），取不到时为0
     */
    public static int getStatusHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the system has no such dimension, hence the 0 fallback.
        if (resourceId > 0) {
            return context.getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    /**
     * 沉浸式状态栏下，让标题栏 view 延伸到状态栏之下：
     * 顶部内边距增加状态栏高度，固定高度时高度也相应增加，标题内容仍显示在状态栏下方。
     * 只在 4.4 及以上（状态栏可透明）时处理。每个 view 只应调用一次。
     */
    public static void setStatusView(Context context, View view) {
        if (view == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        int statusHeight = getStatusHeight(context);
        // Without a known status bar height the view is left unchanged.
        if (statusHeight <= 0) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Only a fixed pixel height is enlarged, because MATCH_PARENT and WRAP_CONTENT are
        // negative constants. For example, a 144 px title with a 72 px status bar becomes 216 px
        // with 72 px extra top padding.
        if (layoutParams != null && layoutParams.height > 0) {
            layoutParams.height += statusHeight;
            view.setLayoutParams(layoutParams);
        }
        // The padding is added on top of what is already there, so each further call shifts the
        // content by another status bar height.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusHeight,
                view.getPaddingRight(), view.getPaddingBottom());
    }
}
