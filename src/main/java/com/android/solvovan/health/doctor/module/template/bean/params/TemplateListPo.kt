/*
 * Request parameters for a template list filtered by org, issystem and keyword.
 */
package com.android.solvovan.health.doctor.module.template.bean.params

import com.android.solvovan.health.module.core.bean.BaseBean

data class TemplateListPo(val org: String, val pagination: Pagination, val issystem: Int) : BaseBean() {
    /**
     * Sorts by id ascending unless other values are passed.
     */
    data class Pagination(val keyword: String, val sort: String = "id", val order: String = "asc")
}
