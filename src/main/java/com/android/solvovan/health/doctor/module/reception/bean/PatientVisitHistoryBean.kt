/*
 * Holds one past visit's fields, each a nullable string, including the visit time.
 */
package com.android.solvovan.health.doctor.module.reception.bean

data class PatientVisitHistoryBean(
    val chiefcomplaint: String?,
    val diagnosis: String?,
    val doctorname: String?,
    val visitsid: String?,
    val visittime: String?
)
