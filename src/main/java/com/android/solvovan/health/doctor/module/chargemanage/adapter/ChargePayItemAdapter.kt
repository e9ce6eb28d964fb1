/*
 * Binds each charge record to a list row. Its status string decides which action button shows,
 * where that button routes, and which amount appears in tvMoney, rounded half up to two decimals.
 * Status "0" and "2" show btnCharge, "1" shows btnRefundCharge, and "3" hides the whole
 * chargeLayout.
 */
package com.android.solvovan.health.doctor.module.chargemanage.adapter

import android.view.View
import android.widget.Button
import android.widget.LinearLayout

import com.android.solvovan.health.doctor.module.chargemanage.R
import com.android.solvovan.health.doctor.module.chargemanage.bean.ChargeListItemBean
import com.android.solvovan.health.module.core.utils.RouterUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import java.math.BigDecimal

class ChargePayItemAdapter(data: List<ChargeListItemBean>?) : BaseQuickAdapter<ChargeListItemBean, BaseViewHolder>(R.layout.chargemanage_wait_pay_item, data) {
    override fun convert(helper: BaseViewHolder, data: ChargeListItemBean?) {
        helper.setText(R.id.tvTime,data?.createdate)
        // A null age prints the fallback text after the slash.
        helper.setText(R.id.tvTitle,data?.name+" / "+(data?.age ?: "无") )

        // Both buttons are hidden and the layout shown before branching, because a reused row
        // would otherwise keep a button from its previous status. Any status outside "0" to "3"
        // ends with both buttons hidden and tvMoney unset.
        helper.getView<Button>(R.id.btnCharge).visibility=View.GONE
        helper.getView<Button>(R.id.btnRefundCharge).visibility=View.GONE
        helper.getView<LinearLayout>(R.id.chargeLayout).visibility=View.VISIBLE
        when (data?.status) {
            "0"->{//待收费
                helper.getView<Button>(R.id.btnCharge).let{ btn ->
                    btn.visibility=View.VISIBLE
                    btn.setOnClickListener {
                        // Routes with the visit id as text and the literal "charge" in place of a
                        // charge id.
                        RouterUtil.navigationWithStrings("/charge/waitingpaylist","${data?.visitsid}","charge")
                    }
                }
                // shoudprice is already a string, so it is parsed exactly: "12.345" rounds half up
                // to 12.35.
                helper.setText(R.id.tvMoney,"￥" + "${BigDecimal(data?.shoudprice).setScale(2, BigDecimal.ROUND_HALF_UP) ?: "0.00"}")
            }
            "1" -> {
                helper.getView<Button>(R.id.btnRefundCharge).let{ refundBtn ->
                    refundBtn.visibility=View.VISIBLE
                    refundBtn.setOnClickListener {
                        RouterUtil.navigationWithStrings("/charge/payedlist","${data?.visitsid}","${data?.chargeid}")
                    }
                }
                helper.setText(R.id.tvMoney,"￥" + "${BigDecimal(data?.actualprice ?: 0.00).setScale(2, BigDecimal.ROUND_HALF_UP) ?: "0.00"}")

            }
            "2"-> { //欠费
                helper.getView<Button>(R.id.btnCharge).let{ btn ->
                    btn.visibility=View.VISIBLE
                    btn.setOnClickListener {
                        RouterUtil.navigationWithStrings("/charge/pendingpaylist","${data?.visitsid}","${data?.chargeid}")
                    }
                }
                helper.setText(R.id.tvMoney,"￥" + "${BigDecimal(data?.arrears ?: 0.00).setScale(2, BigDecimal.ROUND_HALF_UP) ?: "0.00"}")
            }
            "3"->{ //已退费
                // Refunded rows get no buttons, only the refund amount.
                helper.getView<LinearLayout>(R.id.chargeLayout).visibility=View.GONE
                helper.setText(R.id.tvMoney,"￥" + "${BigDecimal(data?.refundprice ?: 0.00).setScale(2, BigDecimal.ROUND_HALF_UP) ?: "0.00"}")
            }

        }
    }
}
