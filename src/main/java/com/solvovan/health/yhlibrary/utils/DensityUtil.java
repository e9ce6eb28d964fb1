/*
 * Converts dp to pixels using the display density and rounds to the nearest pixel; for example, 10
 * dp at density 2.75 gives 27.5 + 0.5, cast to 28.
 */
package com.solvovan.health.yhlibrary.utils;

import android.content.Context;

/**
 * dp/px 转换工具类
 */
public class DensityUtil {

    /**
     * dp 转 px（四舍五入）
     */
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
