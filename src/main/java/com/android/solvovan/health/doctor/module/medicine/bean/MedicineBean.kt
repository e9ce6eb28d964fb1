/*
 * Holds one medicine record as a data class built on BaseBean, whose values are almost all
 * nullable strings. The Kotlin data class supplies value-based equals, hashCode, copy and
 * componentN functions over every constructor property.
 */
package com.android.solvovan.health.doctor.module.medicine.bean

import com.android.solvovan.health.module.core.bean.BaseBean

/**
 * Only retailunit must be non-null when constructing. Tag is the one integer property. Every other
 * argument may be null, so callers reading them must handle null.
 */
data class MedicineBean(
    val availableminstock: String?,
    val availablestock: String?,
    val diszeroprice: String?,
    val dose: String?,
    val dosename: String?,
    val doseunit: String?,
    val doseunitname: String?,
    val drugid: String?,
    val frequency: String?,
    val drugname: String?,
    val id: String?,
    val isdis: String?,
    val manufacturer: String?,
    val packingunitname: String?,
    val packingunit: String?,
    val preparationunitname: String?,
    val preparationunit: String?,
    val retailprice: String?,
    val specifications: String?,
    val type: String?,
    val usemethodname: String?,
    val usage: String?,
    val usagename: String?,
    val frequencyname: String?,
    val daysnum: String?,
    val totalnum: String?,
    val drugbarcode: String?,
    val whatunit: String?,
    val droprate: String?,
    val stockcheck: String?,
    val preparationnum: String?,
    val conversionrrate: String?,
    val tag: Int?,
    val chinesemedicine: String?,
    val retailunit: String
) : BaseBean()
