/*
 * Medicine search parameters that do not extend BaseBean; dosageformid defaults to null.
 */
package com.android.solvovan.health.doctor.module.medicine.bean.params

data class SearchMedicinePo(
    val org : String,
    val con : String,
    val type:String,
    val isscancode:String,
    val dosageformid:String? = null
)
