/*
 * Bundles one visit's payment detail: treatment-item, visit, drug and goods lists, the visit
 * record, and optional amounts and org code.
 */
package com.android.solvovan.health.doctor.module.pay.bean

import com.android.solvovan.health.module.core.bean.BaseBean

/**
 * The four lists and visit record are read-only; paymodel and org can be reassigned.
 */
data class ReceptionPayDetailBean(
        /*诊疗项目*/
        val inslist: List<InslistBean>,
        /*就诊数据*/
        val mclist: List<MclistBean>,
        /*药品*/
        val oclist: List<OclistBean>,
        /*就诊表数据*/
        val visitsmodel: VisitsmodelBean,
        /*物品*/
        val wplist: List<WplistBean>,
        // 支付金额总额信息
        var paymodel: PayModel?,
        // 医护端 接诊
        var org: String?//0 门诊1急诊2会诊3查看历史



) : BaseBean()
