/*
 * Same shape as Wprescriptionlistsum: Group entries plus a nullable sum.
 */
package com.android.solvovan.health.doctor.module.reception.bean.history

data class Zprescriptionlistsum(
    val group: List<Group>,
    val sum: Double?
)
