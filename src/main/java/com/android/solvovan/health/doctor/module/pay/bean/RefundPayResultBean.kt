package com.android.solvovan.health.doctor.module.pay.bean

import com.android.solvovan.health.module.core.bean.BaseBean

/**
 * 退费结果
 */
class RefundPayResultBean(
    //退间状态
    var refundstatus : Boolean
):BaseBean()
