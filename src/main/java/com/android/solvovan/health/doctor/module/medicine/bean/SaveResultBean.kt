/*
 * Wraps a single nullable visit id string.
 */
package com.android.solvovan.health.doctor.module.medicine.bean

import com.android.solvovan.health.module.core.bean.BaseBean

data class SaveResultBean(
        val visitsid: String?  //接诊Id
) : BaseBean()
