/*
 * Carries the date range, status, organization and nested paging options sent when requesting a
 * charge list.
 */
package com.android.solvovan.health.doctor.module.chargemanage.bean.params

import com.android.solvovan.health.module.core.bean.BaseBean

/**
 * 收费类型列表请求参数
 */
data class ChargeTypeListParams(
    val begday: String?,
    val endday: String?,
    val status: Int?,
    val org: String?,
    val pagination: Pagination?
): BaseBean() {

    /**
     * Defaults ask for page 1 of 15 rows, newest createdate first, with no keyword.
     */
    data class Pagination(
        val page: Int = 1,
        val keyword: String="",
        val rows: Int = 15,
        val order: String = "desc",
        val sort: String = "createdate"
    )
}
