/*
 * Immutable record of thirteen properties mixing Long, Double and String types; every one is
 * nullable, so readers must null-check each.
 */
package com.android.solvovan.health.doctor.module.reception.bean

data class TestBean(
    val brand: Long?,
    val brandname: String?,
    val is_tube: Long?,
    val isfast: Long?,
    val itemgroupdetail: String?,
    val itemid: String?,
    val itemname: String?,
    val price: Double?,
    val pricearea: String?,
    val sexlimit: Long?,
    val testqty: Double?,
    val totalprice: Double?,
    val tubetype: String?
)
