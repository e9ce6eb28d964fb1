/*
 * Holds one case template record, of which TemplateListAdapter shows only name and drugnames.
 */
package com.android.solvovan.health.doctor.module.template.bean

import com.android.solvovan.health.module.core.bean.BaseBean

/**
 * Every field is non-null, and issystem is the same flag that TemplateListPo sends as a list
 * filter.
 */
data class TemplateBean(val chiefcomplaint: String,
                        val createdate: String,
                        val creator: Int,
                        val diagnosis: String,
                        val drugnames: String,
                        val id: Int,
                        val issystem: Int,
                        val name: String,
                        val rowid: Int,
                        val sort: Int,
                        val status: Int,
                        val type: Int) : BaseBean()
