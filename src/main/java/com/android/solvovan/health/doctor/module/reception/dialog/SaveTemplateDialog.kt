/*
 * Asks for a template name in a dialog that the back key or an outside touch cannot close. OK
 * passes the typed text to the listener, and Cancel dismisses.
 */
package com.android.solvovan.health.doctor.module.reception.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView

import com.android.solvovan.health.doctor.module.reception.R

class SaveTemplateDialog(context: Context, val listener: SaveTemplateDialogListener ) :
    Dialog(context, R.style.dialog) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.reception_save_template_dialog, null)

        setCancelable(false)
        setCanceledOnTouchOutside(false)

        // OK does not dismiss the dialog itself, so closing it after saving is left to onSave. The
        // EditText is looked up on the dialog at click time, after setContentView has run.
        view.findViewById<TextView>(R.id.tvOk).setOnClickListener { listener.onSave( findViewById<EditText>(R.id.editTemplateName).text.toString()) }
        view.findViewById<TextView>(R.id.tvCancel).setOnClickListener { dismiss() }
        setContentView(view)
    }


    interface SaveTemplateDialogListener {
        fun onSave(text:String)
    }
}
