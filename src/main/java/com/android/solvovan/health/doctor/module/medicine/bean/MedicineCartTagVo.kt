package com.android.solvovan.health.doctor.module.medicine.bean

/**
 * @desc 购物车中的进来的对象，包含 分组的标签Tag 的 bean 对象
 */
data class MedicineCartTagVo(val id: Int, val tag: String)
