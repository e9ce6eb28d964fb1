/*
 * Holds one prescription line as a data record where every field except prenum is nullable, and
 * most values are strings; only dose, price, totalprice, whatunit and prenum are numeric.
 */
package com.android.solvovan.health.doctor.module.reception.bean.history

/**
 * As a data class, equals, hashCode and copy cover every constructor property, including the
 * mutable isskintest, so changing isskintest alters the hash of an instance already stored as a
 * set element or map key.
 */
data class Wprescriptionlist(
    val availableminstock: String?,
    val availablestock: String?,
    val daysnum: String?,
    val defaultdose: String?,
    val diszeroprice: String?,
    val dose: Double?,
    val dosename: String?,
    val doseunit: String?,
    val doseunitname: String?,
    val droprate: String?,
    val drugid: String?,
    val drugname: String?,
    val frequency: String?,
    val frequencyname: String?,
    val groupnumber: String?,
    val isdis: String?,
    val isskStringest: String?,
    val mindose: String?,
    val originalprice: String?,
    val packingunit: String?,
    val paystatus: String?,
    val prenum: Int,
    val preparationnum: String?,
    val preparationunit: String?,
    val price: Double?,
    val remark: String?,
    val retailprice: String?,
    val source: String?,
    val sourcename: String?,
    val specifications: String?,
    val totalnum: String?,
    val totalprice: Double?,
    val unitname: String?,
    val usage: String?,
    val usagename: String?,
    val visitsid: String?,
    val whatunit: Int?,
    val packingunitname: String?,
    val preparationunitname: String?,
    val chinesemedicine: String?,
    var isskintest: Int?

)
