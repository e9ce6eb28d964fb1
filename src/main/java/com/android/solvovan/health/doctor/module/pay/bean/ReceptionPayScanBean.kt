package com.android.solvovan.health.doctor.module.pay.bean

import com.android.solvovan.health.module.core.bean.BaseBean

/**
 * 窗口扫码支付
 */
data class ReceptionPayScanBean(
    /**
     * 扫付码形式(缴费码 ，退费码)
     */
    var account : String,
    /**
     * 订单号
     */
    var out_trade_no : String,
    /**
     * 订单金额
     */
    var price : String,
    /**
     * 东序号 一体化退费使用
     * */
    var ordernum :String
): BaseBean()
