/*
 * Immutable record pairing a nullable Double consumption amount with an item name and unit.
 */
package com.android.solvovan.health.doctor.module.medicine.bean

import com.android.solvovan.health.module.core.bean.BaseBean

data class ConsumptionBean(
    val consumption : Double? ,

    val itemname : String? ,

    val unit : String?
): BaseBean()
