package com.android.solvovan.health.doctor.module.reception.bean

import com.android.solvovan.health.module.core.bean.BaseBean
import com.google.gson.annotations.SerializedName

/**
 * 接诊--复诊--常用套餐
 */
data class ReceptionSuitBean(
    val tag_id:String?,
    val is_part:String?,
    @SerializedName(value = "name", alternate = ["tag_name"])
    val name:String?,
    var isSelect:Boolean = false,

):BaseBean(){}
