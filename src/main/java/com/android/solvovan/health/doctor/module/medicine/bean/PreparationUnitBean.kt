/*
 * Pairs a display name with a numeric preparation unit; either may be null.
 */
package com.android.solvovan.health.doctor.module.medicine.bean

import com.android.solvovan.health.module.core.bean.BaseBean

data class PreparationUnitBean(
        val itemname: String?,  // 名称
        val preparationunit: Long?,  // 制剂单位
) : BaseBean()
