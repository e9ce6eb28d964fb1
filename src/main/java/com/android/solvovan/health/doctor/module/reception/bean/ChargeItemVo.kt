package com.android.solvovan.health.doctor.module.reception.bean

/**
 * 收费项
 */
data class ChargeItemVo(val title: String,
                        var enable: Boolean = true)
