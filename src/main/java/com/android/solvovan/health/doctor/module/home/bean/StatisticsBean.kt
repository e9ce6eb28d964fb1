/*
 * Holds a named count with a redirect target; only is_read is a var, so read state can change
 * after creation.
 */
package com.android.solvovan.health.doctor.module.home.bean

import com.android.solvovan.health.module.core.bean.BaseBean

data class StatisticsBean(
    /*
     已读状态，0 表示未读
     */
    var is_read: Int?,

    val name: String?,

    val nid: String?,

    val num: Int?,

    val redirect_type: String?,

    val redirect_url: String?
) : BaseBean()
