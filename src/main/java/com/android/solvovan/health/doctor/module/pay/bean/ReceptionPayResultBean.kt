/*
 * Wraps one payment outcome as a string tag rather than a number.
 */
package com.android.solvovan.health.doctor.module.pay.bean

import com.android.solvovan.health.module.core.bean.BaseBean

data class ReceptionPayResultBean(
        // 成功2 失败3 查看状态0  告警1
        var tag:String


) : BaseBean()
