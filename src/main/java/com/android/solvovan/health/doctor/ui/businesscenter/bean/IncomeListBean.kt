/*
 * Holds an income listing as a nullable list of AmountFlowResponse records plus a total kept as a
 * String.
 */
package com.android.solvovan.health.doctor.ui.businesscenter.bean

data class IncomeListBean(
    val amount_flow_response_list: List<AmountFlowResponse>?,
    val total: String?
) {


    /**
     * price is a nullable Double but surplus_balance is a String, so one must be converted before
     * they are compared.
     */
    data class AmountFlowResponse(
        val balance_type: String?,
        val gmt_create: String?,
        val order_no: String?,
        val pay_type: Int?,
        val pay_type_desc: String?,
        val price: Double?,
        val surplus_balance: String?,
        val user_id: String?
    )
}
