/*
 * Extends BaseBean with six immutable properties, every one nullable, so readers must null-check
 * each field before use.
 */
package com.android.solvovan.health.doctor.module.reception.bean

import com.android.solvovan.health.module.core.bean.BaseBean

data class SearchDiagnoseBean(
    val clinical_symptoms: String?,
    val count: Long?,
    val disease_id: Long?,
    val id: Long?,
    val name: String?,
    val topic_code: String?
) : BaseBean()
