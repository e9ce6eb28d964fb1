package com.android.solvovan.health.doctor.module.reception.bean.history

/**
 * 其他收费 row of a past visit. The visit-detail dialog shows itemname and num + unitname; copying
 * the visit serializes the list and reads it back as SaveReceptionPo.OtherCharges, so the fields
 * carry that bean's names. Every field may be null.
 */
data class Otherchargeslist(
    val itemid: String?,
    val itemname: String?,
    val price: Double?,
    val unitname: String?,
    val unit: Long?,
    val type: Long?,
    val specifications: String?,
    val diszeroprice: Double?,
    val disunit: Long?,
    val isdis: Long?,
    val disunitname: String?,
    val num: Long?,
    val whatunit: Int?,
    val totalprice: Double?
)
