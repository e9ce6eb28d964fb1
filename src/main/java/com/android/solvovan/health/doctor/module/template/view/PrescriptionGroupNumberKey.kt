/*
 * Supplies a sort key that orders prescriptions by their numeric group number.
 */
package com.android.solvovan.health.doctor.module.template.view

import com.android.solvovan.health.doctor.module.reception.bean.PrescriptionBean

internal object PrescriptionGroupNumberKey : (PrescriptionBean) -> Comparable<Any> {
    override fun invoke(it: PrescriptionBean): Comparable<Any> {
        // Missing or non-numeric group numbers become Int.MAX_VALUE and sort last; "3" gives 3,
        // "abc" gives Int.MAX_VALUE.
        return (it.groupnumber?.toIntOrNull() ?: Int.MAX_VALUE) as Comparable<Any>
    }
}
