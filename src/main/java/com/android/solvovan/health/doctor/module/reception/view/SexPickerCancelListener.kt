/*
 * Closes the picker held in the activity's sexPicker field without reading its selection.
 */
package com.android.solvovan.health.doctor.module.reception.view

import android.view.View

class SexPickerCancelListener(private val parent: SexPickerClickListener) : View.OnClickListener {
    override fun onClick(v: View?) {
        parent.activity.sexPicker?.dismiss()
    }

}
