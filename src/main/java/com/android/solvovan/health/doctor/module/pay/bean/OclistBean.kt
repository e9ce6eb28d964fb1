/*
 * Holds one item row; id, name, Int quantity and unit are read-only, unlike itemid and the prices.
 */
package com.android.solvovan.health.doctor.module.pay.bean

data class OclistBean(
    val id: String?,
    var itemid: String?,
    val itemname: String?,
    val num: Int,
    var  price: Double,
    var totalprice: Double,
    val unitname: String?)
