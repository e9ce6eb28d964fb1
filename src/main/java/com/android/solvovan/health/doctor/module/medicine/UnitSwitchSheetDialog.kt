/*
 * Shows a two-option dialog whose rows carry the texts title1 and title2. Tapping a row closes the
 * dialog and then reports 1 or 2 to the listener in mListener. The listener has to be set before a
 * tap to hear of it; while it is null, a tap only dismisses.
 */
package com.android.solvovan.health.doctor.module.medicine

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.android.solvovan.health.doctor.module.reception.R

class UnitSwitchSheetDialog(context: Context, val title1: String?, val title2: String?) : Dialog(context, R.style.dialog) {

    var mListener: UnitSwitchSheetDialogListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.reception_unit_switch_sheet, null)
        setContentView(view)
        val tvToggleUnit1 = view.findViewById<TextView>(R.id.tvToggleUnit1)
        val tvToggleUnit2 = view.findViewById<TextView>(R.id.tvToggleUnit2)

        tvToggleUnit1.text = title1
        tvToggleUnit2.text = title2

        tvToggleUnit1.setOnClickListener {
            dismiss()
            // pos counts from 1, so the first row reports 1, not 0.
            mListener?.onclick(1)
        }
        tvToggleUnit2.setOnClickListener {
            dismiss()
            mListener?.onclick(2)
        }
    }

    interface UnitSwitchSheetDialogListener {
        fun onclick(pos: Int)
    }


}
