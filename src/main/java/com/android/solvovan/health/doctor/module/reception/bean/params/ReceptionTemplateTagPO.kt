/*
 * Parameter object with nullable org, issystem and paging settings, plus a status that defaults to
 * 1.
 */
package com.android.solvovan.health.doctor.module.reception.bean.params

import com.android.solvovan.health.module.core.bean.BaseBean

data class ReceptionTemplateTagPO(
    var org: String?,
    var pagination: Pagination?,
    var issystem: String?,
    var status: Int = 1
) : BaseBean() {
    /**
     * This Pagination is a separate type from the same-named one nested in ReceptionAllPatientPO.
     * Its defaults sort by updatedate in descending order with an empty keyword.
     */
    data class Pagination(
        val order: String = "desc",
        val keyword: String = "",
        val sort: String = "updatedate"
    )
}
