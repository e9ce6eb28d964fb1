/*
 * Describes one drug in a prescription and extends BaseBean; only usemethod, consumption and
 * usemethodname are var, so they can change after construction.
 */
package com.android.solvovan.health.doctor.module.reception.bean

import com.android.solvovan.health.module.core.bean.BaseBean

data class McprescriptionBean(
    val drugid: Long?,
    val drugname: String,
    var usemethod: Long?,
    var consumption: Long?,
    val price:Double?,
    val conversionrrate:String?,
    val unitname:String?,
    var usemethodname:String?,

    val availableminstock:String?,
    val availablestock:String?,
    val retailunit:String?,//这个是拆零单位
    ):BaseBean()
