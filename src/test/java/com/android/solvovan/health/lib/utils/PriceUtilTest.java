/*
 * Checks PriceUtil's formatting: 12.5 gives ￥12.50, a null or non-numeric string falls back to
 * ￥0.00, and getPriceFormat gives 3.14 for 3.141.
 */
package com.android.solvovan.health.lib.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PriceUtilTest {

    @Test
    public void formatsPricesWithTwoDecimalsAndFallsBackToZero() {
        assertEquals("￥12.50", PriceUtil.INSTANCE.getRMBFormat(12.5));
        assertEquals("￥0.00", PriceUtil.INSTANCE.getRMBFormat((String) null));
        assertEquals("￥0.00", PriceUtil.INSTANCE.getRMBFormat("abc"));
        assertEquals("3.14", PriceUtil.INSTANCE.getPriceFormat("3.141"));
    }
}
