/*
 * Parameter object holding nullable org and tagcon strings plus optional paging settings, built on
 * BaseBean.
 */
package com.android.solvovan.health.doctor.module.reception.bean.params

import com.android.solvovan.health.module.core.bean.BaseBean

data class ReceptionAllPatientPO(
    var org: String?,
    var pagination: Pagination?,
    var tagcon: String?
) : BaseBean() {
    /**
     * Defaults request page 1, 15 rows and an empty keyword unless overridden.
     */
    data class Pagination(
        val page: Int = 1,
        val keyword: String = "",
        val rows: Int = 15
    )
}
