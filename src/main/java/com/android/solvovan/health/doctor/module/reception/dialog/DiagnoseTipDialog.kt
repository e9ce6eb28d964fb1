/*
 * Shows a tip dialog whose text comes from its layout. The first three characters are made bold
 * and black before the view is set. Tapping anywhere on the content closes it, as do the back key
 * and a touch outside.
 */
package com.android.solvovan.health.doctor.module.reception.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView

import com.android.solvovan.health.doctor.module.reception.R

class DiagnoseTipDialog(context: Context) : Dialog(context, R.style.dialog) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.reception_diagnose_tip_dialog, null)

        setCancelable(true)
        setCanceledOnTouchOutside(true)

        val tvTip = view.findViewById<TextView>(R.id.tvTip)
        val content = tvTip.text.toString()
        // The spans below cover indexes 0 until 3, so only the first three characters change. The
        // text is read from the inflated layout, not passed in by the caller.
        val spannableString = SpannableString(content)
        //字体加粗
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            3,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        //字体颜色
        spannableString.setSpan(
            ForegroundColorSpan(Color.BLACK),//字体颜色
            0,
            3,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tvTip.text = spannableString

        view.setOnClickListener { dismiss() }
        setContentView(view)
    }
}
