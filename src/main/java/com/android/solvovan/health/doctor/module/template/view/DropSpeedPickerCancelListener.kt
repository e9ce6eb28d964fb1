package com.android.solvovan.health.doctor.module.template.view

import android.view.View

/**
 * Drop-speed picker cancel button: closes the picker without a selection; set by TemplateItemChildClickListener, it does what PickerDismissClickListener does for the
 * listener's activity.
 */
internal class DropSpeedPickerCancelListener(
    outer: TemplateItemChildClickListener
) : View.OnClickListener by PickerDismissClickListener(outer.activity)
