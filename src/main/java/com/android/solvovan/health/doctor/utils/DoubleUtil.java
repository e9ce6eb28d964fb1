package com.android.solvovan.health.doctor.utils;

import java.math.BigDecimal;

/**
 * Exact decimal arithmetic for money amounts held as double.
 */
public class DoubleUtil {

    /**
     * v1 - v2 without binary rounding errors (1.1 - 1.0 = 0.1).
     */
    public static double subDouble(double v1, double v2) {
        return new BigDecimal(Double.toString(v1)).subtract(new BigDecimal(Double.toString(v2))).doubleValue();
    }
}
