/*
 * Other-charges request parameters: an org value plus nested paging settings.
 */
package com.android.solvovan.health.doctor.module.medicine.bean.params

import com.android.solvovan.health.module.core.bean.BaseBean

data class OtherChargesPo(
    val org: String,
    val pagination: Pagination
) : BaseBean() {
    /**
     * If only page and rows are given, the defaults send sort ItemID, order desc and an empty
     * keyword.
     */
    data class Pagination(
        val page: Int,
        val rows: Int,
        val order: String = "desc",
        val sort: String = "ItemID",
        val keyword: String = ""
    )
}
