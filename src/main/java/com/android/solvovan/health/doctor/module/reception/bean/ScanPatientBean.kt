/*
 * Holds one patient record in eight immutable, non-null properties, compared by value.
 */
package com.android.solvovan.health.doctor.module.reception.bean

data class ScanPatientBean(
    val age: Int,
    val birthday: String,
    val id: String,
    val id_card: String,
    val mobile: String,
    val name: String,
    val sex: Int,
    val weight: Int
)
