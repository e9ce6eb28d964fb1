package com.android.solvovan.health.doctor.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Number display.
 */
public class NumUtil {

    /**
     * A price with exactly two decimals, rounded half up: 3 gives "3.00", 2.345 gives "2.35".
     */
    public static String formatPrice(double price) {
        return new BigDecimal(Double.toString(price)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * A quantity with at most two decimals and no trailing zeros: 1.0 gives "1", 0.50 gives "0.5".
     */
    public static String formatPrice2(Double value) {
        BigDecimal decimal = new BigDecimal(Double.toString(value)).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros();
        if (decimal.signum() == 0) {
            return "0";
        }
        return decimal.toPlainString();
    }
}
