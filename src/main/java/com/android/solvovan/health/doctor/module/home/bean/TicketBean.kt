/*
 * Holds a name, count, nid and redirect type and URL, all nullable and read-only.
 */
package com.android.solvovan.health.doctor.module.home.bean

import com.android.solvovan.health.module.core.bean.BaseBean

data class TicketBean(
    val name: String?,

    val num: Int?,

    val nid: String?,

    val redirect_type: String?,

    val redirect_url: String?
) : BaseBean()
