/*
 * Binds each income record to a list row showing a title, a date and a signed amount;
 * IncomeListActivity sets and extends the data.
 */
package com.android.solvovan.health.doctor.ui.businesscenter

import com.android.solvovan.health.doctor.R
import com.android.solvovan.health.doctor.ui.businesscenter.bean.IncomeListBean
import com.android.solvovan.health.lib.utils.PriceUtil
import com.android.solvovan.health.lib.utils.SmartTimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class IncomeListAdapter(data: List<IncomeListBean.AmountFlowResponse>) :
    BaseQuickAdapter<IncomeListBean.AmountFlowResponse, BaseViewHolder>(R.layout.income_detail_list_item, data) {

    override fun convert(helper: BaseViewHolder, item: IncomeListBean.AmountFlowResponse?) {
        item?.let {
            // The suffix depends on balance_type: "2" and "4" add the two wallet labels, and any
            // other value adds nothing.
            val title = it.pay_type_desc+
                if (it.balance_type == "2") "(已到钱包)"
                   else if (it.balance_type == "4") "(未到钱包)" else ""

            // A null or non-numeric gmt_create leaves the date blank.
            val timeStamp = it.gmt_create?.toLongOrNull()
            val time = if (timeStamp == null) "" else SmartTimeUtils.getTimeYYYYMMDD(timeStamp)
            // price is stored in cents
            val priceStr = (if (it.pay_type == 1) "+" else "-") + PriceUtil.getPriceFormat(it.price?.div(100))
            helper
                .setText(R.id.tvTitle, title)
                .setText(R.id.tvTime, time)
                .setText(R.id.tvAmount, priceStr)
        }
    }
}
