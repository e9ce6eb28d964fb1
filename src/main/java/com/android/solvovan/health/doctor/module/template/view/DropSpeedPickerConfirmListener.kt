package com.android.solvovan.health.doctor.module.template.view

import android.view.View

/**
 * Drop-speed picker confirm button: delivers the picked value, then closes the picker; set by TemplateItemChildClickListener, it does what PickerConfirmClickListener does for the
 * listener's activity.
 */
internal class DropSpeedPickerConfirmListener(
    outer: TemplateItemChildClickListener
) : View.OnClickListener by PickerConfirmClickListener(outer.activity)
