/*
 * Data class holding one required ordernum string, inheriting BaseBean.
 */
package com.android.solvovan.health.doctor.module.pay.bean.params

import com.android.solvovan.health.module.core.bean.BaseBean

data class ReceptionPayResultPO(
        var ordernum: String
) : BaseBean()
