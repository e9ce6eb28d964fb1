/*
 * Applies a typed total quantity to one prescription row when its confirm control is clicked. The
 * option panel is hidden, editInput's text becomes inputtotalnum, and calTotalNum recomputes from
 * the bean. The bean is then copied into the adapter item at index and that row is redrawn, with
 * no group check afterwards.
 */
package com.android.solvovan.health.doctor.module.template.view

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout

import com.android.solvovan.health.doctor.module.reception.R
import com.android.solvovan.health.doctor.module.reception.bean.PrescriptionBean
import com.android.solvovan.health.doctor.module.template.adapter.EditTemplateMutiAdapter
import com.chad.library.adapter.base.BaseQuickAdapter

internal class TotalNumInputClickListener(private val activity: EditTemplateActivity, private val item: PrescriptionBean, private val adapter: BaseQuickAdapter<*, *>, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // INVISIBLE hides the panel but keeps its space in the layout.
        activity.findViewById<LinearLayout>(R.id.optionLayout).visibility=View.INVISIBLE
        // Whole numbers only, other text clears it to null; it is set before calTotalNum so the
        // calculation sees the typed value.
        item.inputtotalnum=activity.findViewById<EditText>(R.id.editInput).text.toString().trim().toLongOrNull()
        activity.calTotalNum(item)
        (adapter as EditTemplateMutiAdapter).getItem(index)?.setData(item)
        // Redraws only position index, so index must be the row that item came from.
        adapter.notifyItemChanged(index)
    }
}
