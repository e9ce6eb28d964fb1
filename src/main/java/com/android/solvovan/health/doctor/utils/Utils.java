package com.android.solvovan.health.doctor.utils;

import android.content.Context;

/**
 * Unit conversion.
 */
public class Utils {

    /**
     * dp to pixels, rounded: 50 dp at density 3 gives 150.
     */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
