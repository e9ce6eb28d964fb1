/*
 * Confirms the typed amount for one herb row: it hides the option panel, parses the input box as a
 * whole number into that row's consumption, recalculates the prescription total and redraws the
 * row.
 */
package com.android.solvovan.health.doctor.module.medicine.view

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout

import com.android.solvovan.health.doctor.module.reception.R

/**
 * 处方单中中草药用量输入确认的点击事件
 */
internal class ConsumptionClickListener(private val listener: ItemChildClickListener, private val position: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        listener.activity.findViewById<LinearLayout>(R.id.optionLayout).visibility = View.INVISIBLE
        val child = listener.activity.mTraditionalMedicineAdapter.getItem(position)

        val daySum = child?.let {
            // Blank or non-integer text such as "3.5" parses to null, which clears the stored
            // consumption.
            listener.activity.findViewById<EditText>(R.id.editInput).text.toString().trim()
                .toLongOrNull()
        }
        child?.consumption = daySum

        listener.activity.calTotalSum()
        listener.activity.mTraditionalMedicineAdapter.notifyItemChanged(position)
    }
}
