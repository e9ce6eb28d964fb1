package com.android.solvovan.health.doctor.module.reception.bean.history

/**
 * 检查单
 */
data class Inspectionlist(
    val barcode: String?,
    val brand: Int?,
    val brandname: String?,
    val chargeid: Int?,
    val createdate: String?,
    val creator: Int?,
    val id: Int?,
    val intype: Int?,
    val is_tube: Int?,
    val isfast: Int?,
    val issend: Boolean,
    val isspecial: Int?,
    val issyn: Int?,
    val itemgroupdetail: String?,
    val itemid: String?,
    val itemname: String?,
    val num: Int?,
    val org: String?,
    val originalprice: Double?,
    val parentitemid: String?,
    val parentitemname: String?,
    val paystatus: Int?,
    val price: Double?,
    val pricearea: String?,
    val samplechar: String?,
    val sampletype: String?,
    val sortingtype: String?,
    val specimentype: String?,
    val status: Int?,
    val testqty: String?,
    val totalprice: Double?,
    val tubecolor: String?,
    val tubetype: String?,
    val type: Int?,
    val visitsid: Int?
)
