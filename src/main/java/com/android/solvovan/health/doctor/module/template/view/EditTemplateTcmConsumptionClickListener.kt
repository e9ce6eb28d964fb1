/*
 * Applies a number typed into editInput as the consumption of the TCM row at position, editing
 * that row in place rather than a held copy. A click hides optionLayout, sets the row's
 * consumption and then redraws the row.
 */
package com.android.solvovan.health.doctor.module.template.view

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import com.android.solvovan.health.doctor.module.reception.R
import com.android.solvovan.health.doctor.module.template.adapter.TemplateTcmAdapter
import com.chad.library.adapter.base.BaseQuickAdapter

class EditTemplateTcmConsumptionClickListener(
    private val activity: EditTemplateActivity,
    private val adapter: BaseQuickAdapter<*, *>,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // INVISIBLE keeps the panel's space in the layout.
        activity.findViewById<LinearLayout>(R.id.optionLayout).visibility = View.INVISIBLE
        (adapter as TemplateTcmAdapter).getItem(position)?.run {
            // Blank or non-integer text yields null and clears consumption; " 12 " gives 12, "1.5"
            // gives null.
            consumption = activity.findViewById<EditText>(R.id.editInput).text.toString().trim().toLongOrNull()
        }
        // Runs even when the row is null, in which case nothing was written.
        adapter.notifyItemChanged(position)
    }
}
