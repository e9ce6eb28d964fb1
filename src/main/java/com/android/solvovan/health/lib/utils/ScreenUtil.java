package com.android.solvovan.health.lib.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * 屏幕尺寸工具
 */
public class ScreenUtil {

    /**
     * Full width of the display in pixels, system bars included.
     */
    public static int getScreenRealWidth(Context context) {
        return getRealMetrics(context).widthPixels;
    }

    /**
     * Full height of the display in pixels, system bars included.
     */
    public static int getScreenRealHeight(Context context) {
        return getRealMetrics(context).heightPixels;
    }

    private static DisplayMetrics getRealMetrics(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getRealMetrics(metrics);
        } else {
            metrics = context.getResources().getDisplayMetrics();
        }
        return metrics;
    }
}
