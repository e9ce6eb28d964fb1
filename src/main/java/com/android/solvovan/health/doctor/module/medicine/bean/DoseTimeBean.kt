/*
 * Immutable record pairing a nullable Long dosage with its item name.
 */
package com.android.solvovan.health.doctor.module.medicine.bean

import com.android.solvovan.health.module.core.bean.BaseBean

data class DoseTimeBean(
    val dosage : Long? ,

    val itemname : String?
): BaseBean()
