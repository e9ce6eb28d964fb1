/*
 * Holds frequency and frequencyid as nullable Longs and num as a nullable Double, alongside the
 * item name.
 */
package com.android.solvovan.health.doctor.module.medicine.bean

import com.android.solvovan.health.module.core.bean.BaseBean

data class FrequencyBean(
     val frequency: Long?,

    val itemname: String?,

    val num: Double?,

    val frequencyid: Long?
) : BaseBean()
