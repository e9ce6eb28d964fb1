package com.android.solvovan.health.doctor.module.pay.bean.params

import com.android.solvovan.health.module.core.bean.BaseBean

/**
 * 就诊扫码支付
 */
data class ReceptionScanPayPO(
    var authcode: String,
    var chargeid: String
) : BaseBean()
