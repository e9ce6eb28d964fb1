/*
 * Opens the option panel in number-input mode for the entry at editPosition - 1, prefilling the
 * field with its totaldose. It attaches an InputOkClickListener that saves the typed value back
 * when the OK view is tapped.
 */
package com.android.solvovan.health.doctor.module.medicine.view

import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.android.solvovan.health.doctor.module.reception.R

class ShowInputListener(val activity: TraditionalMedicineActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.findViewById<LinearLayout>(R.id.optionLayout).visibility = View.VISIBLE
        activity.findViewById<LinearLayout>(R.id.tagOptionLayout).visibility = View.GONE
        activity.findViewById<LinearLayout>(R.id.inputLayout).visibility = View.VISIBLE
        activity.findViewById<LinearLayout>(R.id.toggleUnitLayout).visibility = View.GONE
        activity.findViewById<EditText>(R.id.editInput).requestFocus()
        // The number class makes the keyboard offer digits.
        activity.findViewById<EditText>(R.id.editInput).inputType = InputType.TYPE_CLASS_NUMBER
        // A null totaldose or a missing entry prefills an empty field rather than the text "null".
        activity.findViewById<EditText>(R.id.editInput).setText("${activity.mSaveReceptionPo?.mclist?.getOrNull(activity.editPosition - 1)?.totaldose ?: ""}")
        // Each opening sets a new confirm listener in place of any earlier one.
        activity.findViewById<TextView>(R.id.tvInputOk).setOnClickListener(InputOkClickListener(this))
    }
}
