/*
 * Closes the activity's number picker without returning data, and does nothing if no picker
 * exists.
 */
package com.android.solvovan.health.doctor.module.template.view

import android.view.View

internal class PickerDismissClickListener(private val activity: EditTemplateActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.mNumberPicker?.dismiss()
    }
}
