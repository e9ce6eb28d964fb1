/*
 * Holds a named price with redirect type and URL, plus an optional list of nested Detail entries;
 * all fields are nullable.
 */
package com.android.solvovan.health.doctor.module.home.bean

import com.android.solvovan.health.module.core.bean.BaseBean

data class BalanceBean(
        val list: List<Detail>?,

        val name: String?,

        val price: String?,

        val nid: String?,

        val redirect_type: String?,

        val redirect_url: String?
) : BaseBean() {
    /**
     * Adds recharge and balance URLs; its redirect_url is a var and can be reassigned after
     * construction.
     */
    data class Detail(
            val name: String?,

            val price: String?,

            val nid: String?,

            val redirect_type: String?,

            var redirect_url: String?,

            val recharge_url: String?,

            val balance_url: String?
    ) : BaseBean()
}
