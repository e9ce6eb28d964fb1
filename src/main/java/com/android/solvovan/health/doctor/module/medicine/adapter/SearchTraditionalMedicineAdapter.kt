/*
 * Binds each traditional-medicine search result to a row showing its name, its retail price per
 * preparation unit and a remaining-stock label. It also registers the add button so that taps
 * reach the host's child-click listener.
 */
package com.android.solvovan.health.doctor.module.medicine.adapter

import com.android.solvovan.health.doctor.module.medicine.bean.MedicineBean
import com.android.solvovan.health.doctor.module.reception.R
import com.android.solvovan.health.lib.utils.PriceUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class SearchTraditionalMedicineAdapter(data: List<MedicineBean>) : BaseQuickAdapter<MedicineBean, BaseViewHolder>(
    R.layout.reception_search_traditional_medicine_item,
    data
) {
    override fun convert(helper: BaseViewHolder, item: MedicineBean?) {
        helper.setText(R.id.tvTitle, item?.drugname)
            .setText(
                R.id.tvPrice,
                "${PriceUtil.getPriceFormat(item?.retailprice)}元/${item?.preparationunitname}"
            )

        // The label starts with the whole-pack count and its packing unit, using 0 when the count
        // is missing. The loose count and its preparation unit are added only when that count
        // parses to a positive Long.
        val sb = StringBuilder("(剩余")
        sb.append(item?.availablestock ?: "0").append(item?.packingunitname ?: "")
        if (item?.availableminstock?.toLongOrNull() ?: 0L > 0) {
            sb.append(item?.availableminstock ?: "0").append(item?.preparationunitname ?: "")
        }
        sb.append(')')
        helper.setText(R.id.tvUnit, sb.toString())

        helper.addOnClickListener(R.id.imgAdd)
    }
}
