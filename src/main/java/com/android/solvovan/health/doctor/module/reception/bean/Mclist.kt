/*
 * Holds one read-only record of prices, counts and statuses, with a nested Mcdetaillist list;
 * every property is val.
 */
package com.android.solvovan.health.doctor.module.reception.bean

data class Mclist(
    val count: Int,
    val drugnum: Int,
    val feetype: Int,
    val id: String,
    val mcdetaillist: List<Mcdetaillist>,
    val name: String,
    val num: Int,
    val originalprice: Double,
    val paystatus: Int,
    val price: Double,
    val status: String,
    val totalprice: Double,
    val usage: String
)
