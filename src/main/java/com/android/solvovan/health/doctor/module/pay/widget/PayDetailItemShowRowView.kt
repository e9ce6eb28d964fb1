/*
 * Shows one charge line read-only, using the same price and total formatting as the editable row
 * but with no watchers, so nothing is recalculated or posted. payStatus selects extra
 * presentation: -2 reveals an extra description view, and 3 replaces the title description with a
 * fixed blue label. itemPrice and itemTotalPrice still allow reading or overwriting the field
 * texts.
 */
package com.android.solvovan.health.doctor.module.pay.widget

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.android.solvovan.health.doctor.module.reception.R
import java.math.BigDecimal

class PayDetailItemShowRowView(context: Context, id_2: String?, var title: String?, var titleDesc: String?, var price: String?, var count: String?, var countUnit: String?, var totalPrice: String?, var type: Int, var dose: Int = 1, var payStatus: Int = 0) : LinearLayout(context) {

    var id_2: String? = id_2
        private set

    var originPrice = 0.0
    var originTotalPrice = 0.0

    init {
        initView()
    }

    fun getItemTitle() = title

    var itemPrice: String
        get() = findViewById<EditText>(R.id.etPrice).text.toString().trim()
        set(price) {
            findViewById<EditText>(R.id.etPrice).apply {
                setText(price.trim())
            }
        }

    var itemTotalPrice: String
        get() = findViewById<EditText>(R.id.etTotalPrice).text.toString().trim()
        set(totalPrice) {
            findViewById<EditText>(R.id.etTotalPrice).apply {
                setText(totalPrice.trim())
            }
        }
    fun setId(id: String?) {
        id_2 = id
    }
    fun initView() {
        LayoutInflater.from(context).inflate(R.layout.reception_pay_detail_item_show_row, this, true).apply {
            findViewById<TextView>(R.id.tvTitle).apply {
                text = title ?: ""
            }
            // Kept in a local so the payStatus 3 branch below can overwrite the description after
            // it was first filled.
            val tvTitleDesc = findViewById<TextView>(R.id.tvTitleDesc).apply {
                text = titleDesc ?: ""
            }
            findViewById<EditText>(R.id.etPrice).apply {
                setText(BigDecimal(price).setScale(2, BigDecimal.ROUND_HALF_UP).toString())
            }
            findViewById<TextView>(R.id.tvItemCount).apply {
                text = "$count$countUnit"
            }
            findViewById<EditText>(R.id.etTotalPrice).apply {
                // Like price, totalPrice must be a decimal string; "37.5" becomes "37.50".
                setText(BigDecimal(totalPrice).setScale(2, BigDecimal.ROUND_HALF_UP).toString())
            }
            findViewById<TextView>(R.id.tvItemDesc).apply {
                // Any status other than -2, including the default 0, hides this view.
                visibility = if(payStatus == -2) View.VISIBLE else View.GONE
            }

            // Runs after the description was set, so it replaces titleDesc regardless of its
            // value.
            if(payStatus == 3){
                tvTitleDesc.text = "已退单"
                tvTitleDesc.setTextColor(Color.parseColor("#467EFF"))
            }
        }
    }
}
