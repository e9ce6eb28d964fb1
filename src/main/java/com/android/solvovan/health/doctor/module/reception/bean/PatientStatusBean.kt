/*
 * Extends BaseBean with a single treatmentype integer set by the constructor.
 */
package com.android.solvovan.health.doctor.module.reception.bean

import com.android.solvovan.health.module.core.bean.BaseBean

data class PatientStatusBean(val treatmentype: Int) : BaseBean()  {

}
