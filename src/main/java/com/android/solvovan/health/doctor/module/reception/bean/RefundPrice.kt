/*
 * Holds one refund record with non-null fields and no BaseBean parent.
 */
package com.android.solvovan.health.doctor.module.reception.bean

data class RefundPrice(
    val createtime: String,
    val num: Int,
    val refundprice: Double,
    val paycreate: String,
    val paymethod: String,
    val paymethodid: String
)
