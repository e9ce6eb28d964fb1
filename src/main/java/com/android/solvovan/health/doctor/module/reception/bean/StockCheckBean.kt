/*
 * Extends BaseBean with one nullable Boolean, so readers handle true, false and null.
 */
package com.android.solvovan.health.doctor.module.reception.bean

import com.android.solvovan.health.module.core.bean.BaseBean

data class StockCheckBean(val isgreaterzero: Boolean?) : BaseBean()
