package com.android.solvovan.health.doctor.module.template.view

import android.view.View

/**
 * Drop-speed picker cancel button: closes the picker without a selection; set by EditTemplateActivityInitView10, it does what PickerDismissClickListener does for the
 * listener's activity.
 */
internal class EditTemplateActivityInitView109(
    outer: EditTemplateActivityInitView10
) : View.OnClickListener by PickerDismissClickListener(outer.activity)
