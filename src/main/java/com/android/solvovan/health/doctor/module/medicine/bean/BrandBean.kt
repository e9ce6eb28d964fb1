package com.android.solvovan.health.doctor.module.medicine.bean

import com.android.solvovan.health.module.core.bean.BaseBean

/**
 * 药品品牌
 */
data class BrandBean(
    val alias_name : String? ,

    val area : String? ,

    val brand_name : String? ,

    val description : String? ,

    val id : String? ,

    val is_quick_check : String? ,

    val is_show : String? ,

    val logo : String? ,

    val main_image : String? ,

    val order : String? ,

    val record_sort : String? ,

    val special_survey : String? ,

    val status : String?

) : BaseBean()
