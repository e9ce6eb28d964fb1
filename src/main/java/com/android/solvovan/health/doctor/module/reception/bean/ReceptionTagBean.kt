package com.android.solvovan.health.doctor.module.reception.bean

import com.android.solvovan.health.module.core.bean.BaseBean

/**
 * 接诊--复诊--常用标签
 */
data class ReceptionTagBean(
    val name:String?,
    var isSelect:Boolean = false
):BaseBean(){}
