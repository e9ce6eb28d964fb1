/*
 * Holds search results as an ArrayList of categories, each with its item list and type.
 */
package com.android.solvovan.health.doctor.module.medicine.bean

class SearchItemVo : ArrayList<SearchItemVo.SearchItemBean>(){
    data class SearchItemBean(
            val classify_name: String?, //分类名称
            val list: List<InspectionItemBean>?, //对应的诊疗项目
            val type: String?,
    )
}
