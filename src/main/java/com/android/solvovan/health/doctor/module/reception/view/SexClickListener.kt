package com.android.solvovan.health.doctor.module.reception.view

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Click on the sex row of the new-reception form: closes the soft keyboard, which would otherwise
 * cover the wheel, and opens the 女/男 picker (SexPickerClickListener builds it and writes the
 * choice into editSex).
 */
class SexClickListener(private val activity: NewReceptionActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val focus = activity.currentFocus
        if (focus != null) {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.hideSoftInputFromWindow(focus.windowToken, 0)
            focus.clearFocus()
        }
        SexPickerClickListener(activity).onClick(v)
    }
}
