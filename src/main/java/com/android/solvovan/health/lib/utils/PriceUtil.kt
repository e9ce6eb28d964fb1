/*
 * Formats prices as two-decimal strings, with or without a leading yuan sign. The String overloads
 * parse their input and pass it to the Double overloads, so both null and unparseable text print
 * as zero.
 */
package com.android.solvovan.health.lib.utils

import java.text.DecimalFormat

object PriceUtil {

    @JvmStatic
    val mRMBFormat = DecimalFormat("￥0.00")

    @JvmStatic
    val mPriceFormat = DecimalFormat("0.00")

    @JvmStatic
    val mOneOrTwoDecimalsFormat = DecimalFormat("0.0#")

    fun getRMBFormat(price: Double?) : String{
        return if (price == null) "￥0.00" else mRMBFormat.format(price)
    }

    fun getRMBFormat(price: String?) : String{
        return getRMBFormat(price?.toDoubleOrNull())
    }

    fun getPriceFormat(price: Double?) : String{
        return if (price == null) "0.00" else mPriceFormat.format(price)
    }

    fun getPriceFormat(price: String?) : String{
        return getPriceFormat(price?.toDoubleOrNull())
    }
}
