/*
 * Builds one trade row for a charge screen. The constructor stores type, content and desc, then
 * inflates a layout into this view and fills two text views and an icon. The values are read only
 * once, during construction, so assigning the public fields later does not change what is shown.
 */
package com.android.solvovan.health.doctor.module.pay.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.android.solvovan.health.doctor.module.reception.R

class TradeItemView(context: Context, type: Int, content: String?, desc: String?) : LinearLayout(context) {
    var content: String? = ""
    var desc: String? = ""
    var type: Int? = 0

    /**
     * Property initializers run before this block, so the constructor arguments replace the
     * defaults before initView reads them.
     */
    init {
        this.type = type
        this.content = content
        this.desc = desc
        initView()
    }

    private fun initView() {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.reception_charge_trade_item, this, true)
        val tvContent = view.findViewById<TextView>(R.id.tvContent)
        tvContent.text = this.content ?: ""
        val tvDesc = view.findViewById<TextView>(R.id.tvDesc)
        tvDesc.text = this.desc ?: ""
        val imgPayType = view.findViewById<ImageView>(R.id.imgPayType)
        // Type 0 selects the pay-in icon; any other value, such as 1, selects the pay-out icon.
        imgPayType.setImageResource(
            if (this.type == 0) {
                R.drawable.icon_pay_in
            } else {
                R.drawable.icon_pay_out
            }
        )
    }
}
