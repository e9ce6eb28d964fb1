package com.android.solvovan.health.doctor.module.medicine.bean

/**
 * 搜索药品实体类
 */
data class SearchMedicineVo(
        val tag: String?,  //分类
        val list: List<MedicineBean>?,  //当前objcet对象数据
)
