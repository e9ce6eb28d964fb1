/*
 * Shows one selectable charge line: the constructor inflates the radio-row layout and fills title,
 * description, unit price and count. Tapping the row flips the check image's selected state, swaps
 * its icon, and publishes this row plus a refund signal through ReceptionPayViewModel's shared
 * LiveData; imgConfirm lets callers read or force the same state from outside.
 */
package com.android.solvovan.health.doctor.module.pay.widget

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.view.LayoutInflater
import com.android.solvovan.health.doctor.module.pay.viewmodel.ReceptionPayViewModel
import com.android.solvovan.health.doctor.module.reception.R
import java.math.BigDecimal

class PayDetailItemRadioRowView(
    context: Context,
    id_2: String,
    var title: String,
    var titleDesc: String?,
    var price: String?,
    var count: String?,
    var countUnit: String?,
    var totalPrice: String?,
    var type: Int,
    var dose: Int = 1,
    var group: String = "") : LinearLayout(context) {

    var id_2: String = id_2
        private set

    var originPrice = 0.0
    var originTotalPrice = 0.0

    init {
        initView()
    }

    fun setId(id: String) {
        id_2 = id
    }

    /**
     * Backed entirely by the check image's selected flag, so it holds no separate state and
     * reflects clicks at once.
     */
    var imgConfirm: Boolean
        get() = findViewById<ImageView>(R.id.imgConfirm).isSelected
        set(selected) {
            findViewById<ImageView>(R.id.imgConfirm).apply {
                isSelected = selected
            }
            // Reads the flag back through the getter just set, so the icon matches the new state.
            findViewById<ImageView>(R.id.imgConfirm).setImageResource(if (imgConfirm) R.drawable.icon_selected_item else R.drawable.icon_unselected_item)
        }

    fun initView() {
        LayoutInflater.from(context).inflate(R.layout.reception_pay_detail_item_radio_row, this, true).apply {
            findViewById<TextView>(R.id.tvTitle).apply {
                text = title
            }
            findViewById<TextView>(R.id.tvTitleDesc).apply {
                text = titleDesc ?: ""
            }
            findViewById<TextView>(R.id.etPrice).apply {
                // price must be a decimal string or the BigDecimal constructor throws; "12.5"
                // displays as "￥12.50" after half-up rounding to two places.
                text = "￥${BigDecimal(price).setScale(2, BigDecimal.ROUND_HALF_UP)}"
            }
            findViewById<TextView>(R.id.tvItemCount).apply {
                text = "x$count"
            }

            // Toggles the selection and notifies the shared view model
            setOnClickListener {
                findViewById<ImageView>(R.id.imgConfirm).apply {
                    isSelected = !findViewById<ImageView>(R.id.imgConfirm).isSelected
                }

                findViewById<ImageView>(R.id.imgConfirm).setImageResource(if (imgConfirm) R.drawable.icon_selected_item else R.drawable.icon_unselected_item)

                // Set with value rather than postValue, which is allowed because click callbacks
                // run on the main thread; the row is published before the refund flag.
                ReceptionPayViewModel.liveMCItem.value = this@PayDetailItemRadioRowView
                ReceptionPayViewModel.liveRefundItem.value = true
            }

        }
    }
}
