/*
 * Holds a list of announcement notifications and a total count, with every field nullable.
 */
package com.android.solvovan.health.doctor.ui.miniprogram.bean

data class AnnounceBean(
    val notification_list: List<Notification>?,
    val total: Int?
) {
    data class Notification(
        val account: String?,
        val content: String?,
        val gmt_create: String?,
        val id: String?,
        val merchant_name: String?,
        val title: String?
    )
}
