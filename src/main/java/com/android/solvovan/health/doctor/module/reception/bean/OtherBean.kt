/*
 * Plain record pairing an item id and name with its unit, price, quantity and template id.
 */
package com.android.solvovan.health.doctor.module.reception.bean

data class OtherBean(
    val disunit: String?,
    val disunitname: String?,
    val id: Int,
    val itemid: Int,
    val itemname: String,
    val num: Long?,
    var type: String?,
    val price:Double?,
    val templateid: Int,
    val unit: String?,
    val unitname: String,
    val whatunit: Int
)
