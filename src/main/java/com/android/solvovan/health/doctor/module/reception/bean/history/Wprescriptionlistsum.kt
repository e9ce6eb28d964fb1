/*
 * Pairs a list of Group entries with a sum that may be null.
 */
package com.android.solvovan.health.doctor.module.reception.bean.history

data class Wprescriptionlistsum(
    val group: List<Group>,
    val sum: Double?
)
