/*
 * Holds one drug entry of a historical prescription: the drug, the amount taken, its retail unit,
 * how it is used and its price.
 */
package com.android.solvovan.health.doctor.module.reception.bean.history

/**
 * Every field may be null except usemethodname, so Kotlin construction must supply a non-null
 * value for it.
 */
data class Prescriptionlist(
    val consumption: Double?,
    val drugid: String?,
    val drugname: String?,
    val id: String?,
    val mcprescriptionid: String?,
    val retailunit: String?,
    val retailname: String?,
    val source: String?,
    val usemethod: String?,
    val price: Double?,

    val unitname: String?,
    val usemethodname: String
)
