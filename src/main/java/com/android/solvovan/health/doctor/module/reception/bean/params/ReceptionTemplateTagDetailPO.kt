/*
 * Parameter object carrying a single nullable id, built on BaseBean.
 */
package com.android.solvovan.health.doctor.module.reception.bean.params

import com.android.solvovan.health.module.core.bean.BaseBean

data class ReceptionTemplateTagDetailPO(
    var id: String?
) : BaseBean()
