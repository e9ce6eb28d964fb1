/*
 * Patient summary parsed by Gson; only phonenum can be reassigned after construction.
 */
package com.android.solvovan.health.doctor.module.reception.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson fills id from "id" or "patientid" and name from "name" or "patientname", but writes only
 * "id" and "name".
 */
data class Pmodel(
    @SerializedName(value="id", alternate=["patientid"]) val id: String?,
    @SerializedName(value="name", alternate=["patientname"]) val name: String?,
    val sex: Int?,
    val age: String?,
    val birthday: String?,
    var phonenum: String?
)
