/*
 * Holds one drug line of a prescription: drug, price, stock and unit data are read-only, while the
 * dose, frequency, usage, day count, totals, skin-test flag and entered amounts stay mutable.
 */
package com.android.solvovan.health.doctor.module.reception.bean

/**
 * Only preid has a default, so every other argument must be passed; prenum is the one non-nullable
 * field. Generated equality and hashCode cover all fields, mutable ones included.
 */
data class PrescriptionBean (
    var daysnum: Long?,
    val diszeroprice: String?,
    val dosageformid: Long?,
    var dose: Double?,
    val doseunit: String?,
    val doseunitname: String?,
    var droprate: String?,
    val drugbarcode: String?,
    val drugid: Long?,
    val drugname: String?,
    var frequency: String?,
    var frequencyname: String?,
    val groupnumber: String?,
    val isdis: Int?,
    var isskintest: Int?,
    val manufacturer: String?,
    val packingunit: Long?,
    val packingunitname: String?,
    val prenum: Int,
    val preparationnum: Double?,
    val preparationunit:Long?,
    val preparationunitname: String?,
    val price: Double?,
    val specifications: String?,
    var totalnum: Long?,
    val unitid: Long?,
    var usage: String?,
    var usagename: String?,
    var whatunit: Int?,
    var totalprice: Double?,
    val availableminstock: String?,
    val availablestock: String?,
    val chinesemedicine: String?,
    //频次用量
    var frequencynum: Double?,
    var inputdose: Double?,
    var inputtotalnum: Long?,
    //处方明细id, the second sort key after prenum
    val preid: Long? = null
)
