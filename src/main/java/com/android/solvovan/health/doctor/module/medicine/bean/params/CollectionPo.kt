package com.android.solvovan.health.doctor.module.medicine.bean.params

import com.android.solvovan.health.module.core.bean.BaseBean

/**
 * 收藏  请求参数
 */
data class CollectionPo(
    val price_area: String,
    val brand: String,
    val user_id: String,
    val doctor_uid: String,
    val item_id: String,
    val item_type: String
) : BaseBean()
