/*
 * Recommended-medicine request parameters; org, token and login_id may be null, but name is
 * required.
 */
package com.android.solvovan.health.doctor.module.medicine.bean.params

import com.android.solvovan.health.module.core.bean.BaseBean

data class RecommendMedicinePo(
    val org : String?,
    val token : String?,
    val login_id:String?,
    val name: String
) : BaseBean()
