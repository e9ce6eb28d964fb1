/*
 * Immutable pair of non-null id and org strings; unlike the classes beside it, it does not extend
 * BaseBean.
 */
package com.android.solvovan.health.doctor.module.reception.bean.params

data class UpTemplatePo(
    val id: String,
    val org: String
)
