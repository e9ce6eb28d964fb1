/*
 * Mutable entry with a sort order, a non-null boolean status, chief complaint and diagnosis.
 */
package com.android.solvovan.health.doctor.module.reception.bean

data class Patienttemp(
    var id: Long?,
    var name: String?,
    var sort: Int?,
    var status: Boolean,
    var chiefcomplaint: String?,
    var diagnosis: String?
)
