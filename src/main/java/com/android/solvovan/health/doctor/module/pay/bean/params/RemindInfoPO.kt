package com.android.solvovan.health.doctor.module.pay.bean.params

import com.android.solvovan.health.module.core.bean.BaseBean

/**
 * 获取复诊信息
 */
data class RemindInfoPO(
    var visitsid: String,
    var account: String
) : BaseBean()
