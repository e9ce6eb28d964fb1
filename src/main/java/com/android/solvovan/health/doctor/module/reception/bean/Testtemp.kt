/*
 * Groups TestBean items under a nullable id; children is reassignable and may be null.
 */
package com.android.solvovan.health.doctor.module.reception.bean

data class Testtemp(
    val id: Long?,
    var children: List<TestBean>?
)
