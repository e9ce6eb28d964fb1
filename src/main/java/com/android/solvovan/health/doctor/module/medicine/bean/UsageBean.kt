/*
 * Holds a usage name plus two numeric codes, all nullable.
 */
package com.android.solvovan.health.doctor.module.medicine.bean

data class UsageBean(
        val itemname: String?,  // 用法名称#发送 itemSimpleVal
        val usage: Long?,
        val usemethod: Long?,  //发送usage
)
