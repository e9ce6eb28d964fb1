/*
 * Holds one patient's details as nullable strings; only tagdata, a list of Tagdata, must be
 * non-null.
 */
package com.android.solvovan.health.doctor.module.reception.bean

data class PatientBean(
    val age: String?,
    val birthday: String?,
    val id: String?,
    val name: String?,
    val patientno: String?,
    val phonenum: String?,
    val sex: String?,
    val tagdata: List<Tagdata>
)
