/*
 * Pairs a display name with a numeric packing unit; both may be null.
 */
package com.android.solvovan.health.doctor.module.medicine.bean

import com.android.solvovan.health.module.core.bean.BaseBean

data class PackingUnitBean(
        val itemname: String?,  // 名称
        val packingunit: Long?,  // 包装单位
) : BaseBean()
