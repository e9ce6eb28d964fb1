/*
 * Commits the dose typed into the activity's input field to one prescription item, then
 * recalculates its total and refreshes that row of the list.
 */
package com.android.solvovan.health.doctor.module.template.view

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout

import com.android.solvovan.health.doctor.module.reception.R
import com.android.solvovan.health.doctor.module.reception.bean.PrescriptionBean
import com.android.solvovan.health.doctor.module.template.adapter.EditTemplateMutiAdapter
import com.chad.library.adapter.base.BaseQuickAdapter

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

internal class DoseInputClickListener(private val activity: EditTemplateActivity, private val item: PrescriptionBean, private val adapter: BaseQuickAdapter<*, *>, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.findViewById<LinearLayout>(R.id.optionLayout).visibility=View.INVISIBLE
        val df = DecimalFormat("0.###", DecimalFormatSymbols(Locale.US))
        // Empty or non-numeric text sets the dose to null. Otherwise it is rounded to three
        // decimals, so 2.34567 becomes 2.346, and US symbols keep a dot as the decimal point when
        // it is parsed back.
        item.inputdose=activity.findViewById<EditText>(R.id.editInput).text.toString().trim().toDoubleOrNull()?.let { df.format(it) }?.toDoubleOrNull()
        // The total is worked out only after the new dose is set, so it uses that dose.
        activity.calTotalNum(item)
        (adapter as EditTemplateMutiAdapter).getItem(index)?.setData(item)
        adapter.notifyItemChanged(index)
    }
}
