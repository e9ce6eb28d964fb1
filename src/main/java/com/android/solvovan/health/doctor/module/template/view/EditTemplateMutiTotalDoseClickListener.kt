/*
 * Applies a total dose typed into the shared editInput field to one prescription row when its
 * confirm view is clicked. onClick hides optionLayout, parses the trimmed text into
 * item.totaldose, stores item as the data of the EditTemplateMutiAdapter entry at position and
 * then redraws that row.
 */
package com.android.solvovan.health.doctor.module.template.view

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import com.android.solvovan.health.doctor.module.reception.R
import com.android.solvovan.health.doctor.module.reception.bean.Mcprescriptiontemp
import com.android.solvovan.health.doctor.module.template.adapter.EditTemplateMutiAdapter
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Confirm handler for the total dose typed into editInput.
 */
class EditTemplateMutiTotalDoseClickListener(
        private val activity: EditTemplateActivity,
        private val item: Mcprescriptiontemp,
        private val adapter: BaseQuickAdapter<*, *>,
        private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.findViewById<LinearLayout>(R.id.optionLayout).visibility = View.INVISIBLE
        // Blank or non-integer input sets totaldose to null; "30" gives 30, "2.5" gives null.
        item.totaldose = activity.findViewById<EditText>(R.id.editInput).text.toString().trim().toLongOrNull()
        (adapter as EditTemplateMutiAdapter).getItem(position)?.data = item
        // Runs after the data write, so the redrawn row shows the new total dose.
        adapter.notifyItemChanged(position)
    }
}
