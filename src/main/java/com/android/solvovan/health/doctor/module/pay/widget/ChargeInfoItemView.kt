/*
 * Builds one title/content row from the charge-info item layout, filling both texts once at
 * construction and tinting only the content text.
 */
package com.android.solvovan.health.doctor.module.pay.widget

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.android.solvovan.health.doctor.module.reception.R

class ChargeInfoItemView(context: Context, title: String?, content: String?, customColor: String? = "") : LinearLayout(context) {
    var title: String? = title
    var content: String? = content
    /**
     * Defaults to dark gray; initView reads it, so any change must happen in init before that
     * call.
     */
    var color: String? = "#333333"

    init {
        // An empty custom color keeps the default text color
        if (!customColor.isNullOrEmpty()) {
            color = customColor
        }

        initView()
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.reception_charge_pay_info_item, this, true).apply {
            findViewById<TextView>(R.id.tvTitle).apply {
                text = title ?: ""
            }
            findViewById<TextView>(R.id.tvContent).apply {
                text = content ?: ""
                // Color.parseColor accepts forms like "#RRGGBB" and throws
                // IllegalArgumentException for an unrecognized string.
                setTextColor(Color.parseColor(color))
            }
        }
    }
}
