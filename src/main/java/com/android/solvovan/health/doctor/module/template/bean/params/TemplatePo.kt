/*
 * Request parameters naming one template by its string id within an org.
 */
package com.android.solvovan.health.doctor.module.template.bean.params

data class TemplatePo(val org: String, val id: String)
