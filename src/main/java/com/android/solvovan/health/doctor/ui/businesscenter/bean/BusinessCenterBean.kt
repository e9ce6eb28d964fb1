/*
 * Holds a business center payload as four nullable lists: three of Item entries and one of
 * VisitUser entries.
 */
package com.android.solvovan.health.doctor.ui.businesscenter.bean

data class BusinessCenterBean(
    val common_function_list: List<Item>?,
    val qr_code_list: List<Item>?,
    val redirect_link_list: List<Item>?,
    val visit_user_list: List<VisitUser>?
) {

    /**
     * Every field here is nullable, so a reader must handle a missing link, pic list or type.
     */
    data class Item(
        val link: String?,
        val logo: String?,
        val name: String?,
        val pic: List<String>?,
        val type: Int?,
        val value: String?
    )

    data class VisitUser(
        val account: String?,
        val head_url: String?,
        val user_id: String?
    )
}
