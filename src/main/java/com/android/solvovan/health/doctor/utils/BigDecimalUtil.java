package com.android.solvovan.health.doctor.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact decimal arithmetic for money amounts held as double.
 */
public class BigDecimalUtil {

    /**
     * v1 + v2 without binary rounding errors (0.1 + 0.2 = 0.3).
     */
    public static double add(double v1, double v2) {
        return new BigDecimal(Double.toString(v1)).add(new BigDecimal(Double.toString(v2))).doubleValue();
    }

    /**
     * v rounded half up to scale decimals (1.005, 2 gives 1.01).
     */
    public static double round(double v, int scale) throws IllegalAccessException {
        if (scale < 0) {
            throw new IllegalAccessException("scale must not be negative");
        }
        return new BigDecimal(Double.toString(v)).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }
}
