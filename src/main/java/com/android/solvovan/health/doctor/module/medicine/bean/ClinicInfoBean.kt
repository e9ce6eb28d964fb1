package com.android.solvovan.health.doctor.module.medicine.bean

import com.android.solvovan.health.module.core.bean.BaseBean

/**
 * 诊所信息
 */
data class ClinicInfoBean(

    val brand : String? ,

    var brand_name : String? ,

    val discount : String? ,

    val hospital_account : String? ,

    val hospital_name : String? ,

    val is_month : String? ,

    val parent_account : String? ,

    val price_area : String? ,

    val sale_account : String? ,

    val sale_name : String?

): BaseBean()
