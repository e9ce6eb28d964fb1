/*
 * Carries a repayment result as four non-null strings, including the total price, on top of
 * BaseBean.
 */
package com.android.solvovan.health.doctor.module.pay.bean

import com.android.solvovan.health.module.core.bean.BaseBean

data class RepaymentResultBean(
    val chargeid: String,
    val ordernum: String,
    val totalprice: String,
    val visitsid: String
):BaseBean()
