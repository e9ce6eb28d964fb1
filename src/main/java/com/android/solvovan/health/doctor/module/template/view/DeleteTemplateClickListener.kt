/*
 * Shows a confirmation prompt when the delete control is tapped, and stores the dialog on the
 * activity so a later tap can close it first.
 */
package com.android.solvovan.health.doctor.module.template.view

import android.view.View

import com.android.solvovan.health.module.core.widget.PromptBoxDialog

internal class DeleteTemplateClickListener(val activity: EditTemplateActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        var mPromptBoxDialog = activity.mPromptBoxDialog
        // Any earlier prompt is dismissed and cleared first, so only one dialog stays open and
        // referenced.
        if (mPromptBoxDialog != null) {
            mPromptBoxDialog.dismiss()
            activity.mPromptBoxDialog = null
        }
        mPromptBoxDialog = PromptBoxDialog.DialogBuilder.create(activity)
            .setContent("是否确认删除该模版")
            .setSure("确认")
            .setCancel("取消")
            .setListener(DeleteTemplateConfirmListener(this))
            .build()
        activity.mPromptBoxDialog = mPromptBoxDialog
        mPromptBoxDialog?.show()
    }
}
