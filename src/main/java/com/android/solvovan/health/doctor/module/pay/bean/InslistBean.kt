/*
 * Plain data holder for one item row with its unit price and total price.
 */
package com.android.solvovan.health.doctor.module.pay.bean

data class InslistBean(
    var brandname: String?,
    var id: String?,
    var itemid: String?,
    var itemname: String?,
    var num: String?,
    var price: Double,
    var totalprice: Double
)
