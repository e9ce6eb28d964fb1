/*
 * Groups a nullable list of OtherBean children under a nullable id.
 */
package com.android.solvovan.health.doctor.module.reception.bean

data class Othertemp(
    val id: Long?,
    var children: MutableList<OtherBean>?
)
