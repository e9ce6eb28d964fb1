/*
 * Pairs a nullable sum and type in a value-equal data class.
 */
package com.android.solvovan.health.doctor.module.reception.bean.history

data class Group(
    val sum: Double?,
    val type: Int?
)
