/*
 * Read-only record for one charge order: count, prices, and payment method name and id.
 */
package com.android.solvovan.health.doctor.module.reception.bean

data class Chargeorder(
    val createtime: String,
    val discountprice: Double,
    val num: Int,
    val paidprice: Double,
    val paycreate: String,
    val paymethod: String,
    val paymethodid: String
)
