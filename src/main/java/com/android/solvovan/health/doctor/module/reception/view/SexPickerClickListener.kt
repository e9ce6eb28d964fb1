/*
 * Builds a new two-option sex picker on each tap and stores it on the activity, so the confirm and
 * cancel listeners can reach it, then shows it.
 */
package com.android.solvovan.health.doctor.module.reception.view

import android.view.View

import com.android.solvovan.health.module.core.utils.PickerViewUtil

class SexPickerClickListener(val activity: NewReceptionActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.sexPicker = PickerViewUtil.initOptionsPicker(activity, arrayListOf("女","男"),
                SexOptionSelectListener(this),
                SexPickerConfirmListener(this),
                SexPickerCancelListener(this)
        )
        activity.sexPicker?.show()
    }

}
