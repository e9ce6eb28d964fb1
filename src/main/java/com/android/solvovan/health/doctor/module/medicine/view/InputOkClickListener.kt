/*
 * Hides the option panel, saves the number typed in editInput as the edited entry's totaldose,
 * then reloads the prescription data.
 */
package com.android.solvovan.health.doctor.module.medicine.view

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout

import com.android.solvovan.health.doctor.module.reception.R

class InputOkClickListener(val listener: ShowInputListener) : View.OnClickListener {
    override fun onClick(v: View?) {
        listener.activity.findViewById<LinearLayout>(R.id.optionLayout).visibility = View.INVISIBLE
        // Blank or non-integer text, such as "1.5", stores null.
        listener.activity.mSaveReceptionPo?.mclist?.getOrNull(listener.activity.editPosition - 1)?.totaldose =
                listener.activity.findViewById<EditText>(R.id.editInput).text.toString().trim().toLongOrNull()
        listener.activity.loadPrescriptionData()
    }
}
