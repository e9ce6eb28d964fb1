/*
 * Maps a prescription bean to its prenum, so it can be passed wherever a key selector is expected.
 */
package com.android.solvovan.health.doctor.module.template.view

import com.android.solvovan.health.doctor.module.reception.bean.PrescriptionBean

/**
 * Key selector returning each bean's prenum.
 */
internal object PrenumSelector :
    (PrescriptionBean) -> Int {
    override fun invoke(bean: PrescriptionBean): Int = bean.prenum
}
