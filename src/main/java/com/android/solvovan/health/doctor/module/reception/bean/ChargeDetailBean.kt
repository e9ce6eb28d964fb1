/*
 * Read-only data holder for one charge record. It carries price totals, charge and refund order
 * lists, item lists grouped in Children, and payment strings.
 */
package com.android.solvovan.health.doctor.module.reception.bean

import com.android.solvovan.health.module.core.bean.BaseBean

/**
 * Extends BaseBean. Only ordernum is nullable, so every other field must have a value when the
 * object is built.
 */
data class ChargeDetailBean(
    val actualprice: Double,
    val arrears: Double,
    val chargeid: String,
    val ordernum: String?,
    val chargeorders: List<Chargeorder>,
    val chargetime: String,
    val children: Children,
    val createtime: String,
    val discountprice: Double,
    val paycreate: String,
    val payment: List<String>,
    val pmodel: Pmodel,
    val receivableprice: Double,
    val refundorders: List<RefundPrice>,
    val refundprice: Double,
    val totalprice: Double,
    val visitsid: String
):BaseBean()
