package com.android.solvovan.health.doctor.module.reception.bean

import com.android.solvovan.health.module.core.bean.BaseBean

/**
 * 获取接诊中挂号信息
 */
data class ReceivetreatBean(
    val visitsid:String?,
): BaseBean()
