/*
 * Holds one visit's patient and doctor details; only patientno and org may be null, and sex is
 * stored as an Int.
 */
package com.android.solvovan.health.doctor.module.pay.bean

import com.android.solvovan.health.module.core.bean.BaseBean

data class VisitsmodelBean(
    var birthday: String,
    var doctorid: String,
    var id: String,
    var patientid: String,
    var patientname: String,
    var patientno: String?,
    var phonenum: String,
    var sex: Int,
    var org: String?
):BaseBean()
