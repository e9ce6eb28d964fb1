/*
 * Confirm button for the activity's number picker: it returns the picker's data, then closes it,
 * and does nothing if there is no picker.
 */
package com.android.solvovan.health.doctor.module.template.view

import android.view.View

internal class PickerConfirmClickListener(private val activity: EditTemplateActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.mNumberPicker?.returnData()
        activity.mNumberPicker?.dismiss()
    }
}
