/*
 * Parameter object holding nullable org and con strings, built on BaseBean.
 */
package com.android.solvovan.health.doctor.module.reception.bean.params

import com.android.solvovan.health.module.core.bean.BaseBean

data class ReceptionWaitPatientPO(
    var org: String?,
    var con: String?
) : BaseBean()
