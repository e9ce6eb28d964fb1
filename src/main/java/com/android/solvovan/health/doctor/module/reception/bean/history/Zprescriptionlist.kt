/*
 * Carries one prescription record: nullable identifiers, prices and dosing names, plus a nested
 * Prescriptionlist list.
 */
package com.android.solvovan.health.doctor.module.reception.bean.history

data class Zprescriptionlist(
    val consumption: Double?,
    val frequencyid: String?,
    val id: String?,
    val paystatus: String?,
    val prescriptionlist: List<Prescriptionlist>,
    val prescriptionname: String?,
    val price: Double?,
    val rowid: String?,
    val totaldose: String?,
    val totalprice: Double?,
    val usemethodname: String?,
    val dosagename: String?,
    val frequencyname: String?,
    val unitname: String?,
    val dosage: String,
    val advice: String,
    val unit: String,
    val usemethod: String
)
