/*
 * Carries a revisit reminder's visit id, phone, revisit time, patient name and org as non-null
 * strings.
 */
package com.android.solvovan.health.doctor.module.pay.bean.params

import com.android.solvovan.health.module.core.bean.BaseBean

data class AddRemindInfoPO(
    var visitsid: String,
    var phonenum: String,
    var revisittime: String,
    var patientname: String,
    var org: String,
) : BaseBean()
