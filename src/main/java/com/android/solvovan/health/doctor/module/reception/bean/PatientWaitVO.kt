/*
 * Pairs an integer tag with a list of waiting-patient records, extending BaseBean.
 */
package com.android.solvovan.health.doctor.module.reception.bean

import com.android.solvovan.health.module.core.bean.BaseBean

data class PatientWaitVO(
    val tag: Int, val regdata: List<PatientWaitBean>
) : BaseBean()
