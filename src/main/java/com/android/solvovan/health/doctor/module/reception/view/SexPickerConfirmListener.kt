/*
 * Confirms the sex picker: returnData runs before dismiss, so the choice is delivered first.
 */
package com.android.solvovan.health.doctor.module.reception.view

import android.view.View

class SexPickerConfirmListener(private val parent: SexPickerClickListener) : View.OnClickListener {
    override fun onClick(v: View?) {
        parent.activity.sexPicker?.returnData()
        parent.activity.sexPicker?.dismiss()
    }
}
