package com.android.solvovan.health.doctor.module.pay.bean

import com.android.solvovan.health.module.core.bean.BaseBean

/**
 * Every amount is held as a String, so arithmetic needs parsing first; no field is nullable.
 */
data class PayModel(
        // 支付方式
        var paymethod: String,
        // 总金额
        var totalprice: String,
        // 优惠券金额
        var disprice: String,
        // 优惠券抵消金额
        var ybkprice: String,
        // 实付
        var arrears: String,
        // 支付类型
        var type: String // 1 非门诊支付 2 门诊支付 3 查看历史





) : BaseBean()
