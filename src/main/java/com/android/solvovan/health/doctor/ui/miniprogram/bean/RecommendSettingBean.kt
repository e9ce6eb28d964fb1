/*
 * Holds a list of recommendations and a total count; each Recommend carries a main image, detail
 * image strings, a price, an enable status and remarks, all nullable.
 */
package com.android.solvovan.health.doctor.ui.miniprogram.bean

data class RecommendSettingBean(
    val recommend_list: List<Recommend>?,
    val total: Int?
) {
    data class Recommend(
        val account: String?,
        val detail_images: List<String>?,
        val enable_status: Int?,
        val id: String?,
        val main_image: String?,
        val merchant_name: String?,
        val price: String?,
        val remarks: String?
    )
}
