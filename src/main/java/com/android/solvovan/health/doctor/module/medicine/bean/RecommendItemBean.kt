/*
 * Links a diagnosis to one treatment item through ids and a name.
 */
package com.android.solvovan.health.doctor.module.medicine.bean

import com.android.solvovan.health.module.core.bean.BaseBean

/**
 * The ids are Long except item_id, which is a String.
 */
data class RecommendItemBean(
        val disease_id: Long?, // 诊断ID
        val disease_to_item_id: Long?, // 诊断关联项目表唯一ID
        val item_id: String?, // 诊疗项目编码
        val item_name: String?, // 诊疗项目名称
) : BaseBean()
