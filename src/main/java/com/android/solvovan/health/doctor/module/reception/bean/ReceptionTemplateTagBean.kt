/*
 * Carries one reception template tag as nullable server fields, plus a mutable selected flag that
 * starts false for callers to toggle.
 */
package com.android.solvovan.health.doctor.module.reception.bean

import com.android.solvovan.health.module.core.bean.BaseBean

data class ReceptionTemplateTagBean(
    val createdate: String?,
    val drugnames: String?,
    val id: Long?,
    val issystem: Long?,
    val name: String?,
    val rowid: Long?,
    val sort: Long?,
    val status: Int?,
    var selected: Boolean = false
):BaseBean(){}
