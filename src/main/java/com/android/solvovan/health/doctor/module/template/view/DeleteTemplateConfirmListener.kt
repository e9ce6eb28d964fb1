/*
 * Confirming the delete prompt asks the activity's view model to delete its current template, and
 * cancelling does nothing.
 */
package com.android.solvovan.health.doctor.module.template.view

import com.android.solvovan.health.module.core.utils.SafeSpUtil
import com.android.solvovan.health.module.core.widget.PromptBoxDialog

class DeleteTemplateConfirmListener internal constructor(private val outer: DeleteTemplateClickListener) : PromptBoxDialog.PromptBoxDialogListener {
    override fun sure() {
        val activity = outer.activity
        // The hospital id is null when no login info is stored, and with no view model nothing is
        // deleted.
        activity.mViewModel?.deleteTemplate(SafeSpUtil.getLoginInfo(activity)?.hospital_id,activity.templateId)
    }

    override fun cancel() {
    }
}
