/*
 * Shows a medication-rule prompt that closes on back, on a touch outside it, or through its close
 * image, and it offers no other actions or callbacks.
 */
package com.android.solvovan.health.doctor.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import com.android.solvovan.health.doctor.R

class MedicationRuleDialog(context: Context) : Dialog(context, R.style.dialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_medication_rule_prompt, null)
        setContentView(view)
        // The listener is set on the inflated view, which is also the dialog's content.
        view.findViewById<View>(R.id.imgClose).setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                dismiss()
            }
        })
    }

}
