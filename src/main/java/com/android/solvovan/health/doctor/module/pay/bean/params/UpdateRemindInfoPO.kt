package com.android.solvovan.health.doctor.module.pay.bean.params

import com.android.solvovan.health.module.core.bean.BaseBean

/**
 * 提醒信息
 */
data class UpdateRemindInfoPO(
        var remindid: String,
        var revisittime: String,
        var account: String
) : BaseBean()
