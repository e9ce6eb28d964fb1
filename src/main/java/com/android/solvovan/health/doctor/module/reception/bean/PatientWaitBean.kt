/*
 * Holds one waiting patient's registration record; every field is a nullable String, even
 * numeric-looking ones such as age and num.
 */
package com.android.solvovan.health.doctor.module.reception.bean

data class PatientWaitBean(
    val age: String?,
    val birthday: String?,
    val id: String?,
    val name: String?,
    val patientno: String?,
    val phonenum: String?,
    val regid: String?,
    val sex: String?,
    val registertime: String?,
    val num: String?,//序号
    val visitsid: String?,
    val status: String?
)
