/*
 * Carries the charge record for one visit: visit, charge and order IDs plus a numeric total,
 * extending BaseBean.
 */
package com.android.solvovan.health.doctor.module.pay.bean

import com.android.solvovan.health.module.core.bean.BaseBean

/**
 * All five follow-up and status fields are nullable, while the IDs and total must always be
 * present.
 */
data class ReceptionChargeBean(
        // 就诊ID
        var visitsid: String,
        // 收费ID
        var chargeid: String,
        // 订单编号
        var ordernum: String,
        // 总金额
        var totalprice: Double,
        // 随访ID
        var remindid: String?,
        // 随访日期
        var revisittime: String?,
        // 是否慢病用户（0不是，1是）
        var iscuser: Int?,
        // 检查结果出来通知时间
        var resultTime: String?,
        // 线上复诊 0不随访（到院）1随访（视频）
        var isvisitswitch: Int?

) : BaseBean()
