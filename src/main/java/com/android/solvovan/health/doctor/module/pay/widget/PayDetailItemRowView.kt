/*
 * Shows one editable charge line whose unit price and line total stay linked through the item
 * count. Both fields are filled at construction, each rounded half-up to two places. After that, a
 * user edit of either field recomputes the other and posts the row's type to the fee-change
 * LiveData of both ReceptionPayListActivity and ChargeWaitPayListActivity. itemPrice and
 * itemTotalPrice let callers read or overwrite the trimmed field texts directly, and writes made
 * that way do not trigger recalculation unless the field has focus.
 */
package com.android.solvovan.health.doctor.module.pay.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.android.solvovan.health.doctor.module.pay.view.ChargeWaitPayListActivity
import com.android.solvovan.health.doctor.module.pay.view.ReceptionPayListActivity
import com.android.solvovan.health.doctor.module.reception.R
import java.math.BigDecimal

class PayDetailItemRowView(
    context: Context,
    id_2: String?,
    var title: String?,
    var titleDesc: String?,
    var price: String?,
    var count: String?,
    var countUnit: String?,
    var totalPrice: String?,
    var type: Int,
    var dose: Int = 1) : LinearLayout(context) {

    var id_2: String? = id_2
        private set

    var originPrice = 0.0
    var originTotalPrice = 0.0

    init {
        initView()
    }

    fun getItemTitle() = title

    /**
     * Reads the live EditText rather than the price constructor argument, so it reflects user
     * edits.
     */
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
        LayoutInflater.from(context).inflate(R.layout.reception_pay_detail_item_row, this, true).apply {
            findViewById<TextView>(R.id.tvTitle).apply {
                text = title ?: ""
            }
            findViewById<TextView>(R.id.tvTitleDesc).apply {
                text = titleDesc ?: ""
            }
            findViewById<EditText>(R.id.etPrice).apply {
                // price must hold a decimal string; a null or non-numeric value makes the
                // BigDecimal constructor throw here, outside the watcher's try.
                setText(BigDecimal(price).setScale(2, BigDecimal.ROUND_HALF_UP).toString())
                // The focus check inside keeps the two watchers from triggering each other: the
                // field written by setText is not the focused one, so its own watcher does
                // nothing.
                addTextChangedListener(object: TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        try {
                            // Only a user edit of the unit price recalculates the total
                            if (isFocused) {
                                // Empty text counts as zero; for example, a price of 12.5 with a
                                // count of 3 gives a total of 37.50.
                                this@PayDetailItemRowView.findViewById<EditText>(R.id.etTotalPrice).setText(BigDecimal(if(text.toString().length>0) text.toString() else "0").multiply(BigDecimal(count)).setScale(2,BigDecimal.ROUND_HALF_UP).toString())
                                // postValue rather than setValue, so observers run later on the
                                // main thread.
                                ReceptionPayListActivity.liveFeeChange.postValue(type)
                                ChargeWaitPayListActivity.liveFeeChange.postValue(type)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    }

                })
            }
            findViewById<TextView>(R.id.tvItemCount).apply {
                // count and countUnit are joined with no separator.
                text = "$count$countUnit"
            }
            findViewById<EditText>(R.id.etTotalPrice).apply {
                setText(BigDecimal(totalPrice).setScale(2, BigDecimal.ROUND_HALF_UP).toString())
                addTextChangedListener(object: TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        try {
                            // Only a user edit of the total recalculates the unit price
                            if (isFocused) {
                                // Divides to two places, rounding half-up: a total of 10 over a
                                // count of 3 gives 3.33. A count of zero throws
                                // ArithmeticException, which the catch absorbs.
                                this@PayDetailItemRowView.findViewById<EditText>(R.id.etPrice).setText(BigDecimal(if(text.toString().length>0) text.toString() else "0").divide(BigDecimal(count), 2, BigDecimal.ROUND_HALF_UP).toString())

                                ReceptionPayListActivity.liveFeeChange.postValue(type)
                                ChargeWaitPayListActivity.liveFeeChange.postValue(type)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                })
            }
        }
    }
}
