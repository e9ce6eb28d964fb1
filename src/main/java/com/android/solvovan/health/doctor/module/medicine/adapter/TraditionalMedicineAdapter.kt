/*
 * Renders the traditional-medicine lines of a reception with their name, dose, usage and unit. The
 * dose turns red when stock checking applies and the dose exceeds the available stock. Taps on the
 * dose, usage and delete views go to the host's child-click listener, even when the item is null.
 */
package com.android.solvovan.health.doctor.module.medicine.adapter

import com.android.solvovan.health.doctor.module.reception.R
import com.android.solvovan.health.doctor.module.reception.bean.params.SaveReceptionPo
import com.android.solvovan.health.doctor.module.reception.viewmodel.SaveReceptionViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class TraditionalMedicineAdapter(data: List<SaveReceptionPo.TCMChild>) : BaseQuickAdapter<SaveReceptionPo.TCMChild, BaseViewHolder>(
    R.layout.reception_traditional_medicine_item,
    data
) {
    override fun convert(helper: BaseViewHolder, item: SaveReceptionPo.TCMChild?) {
        item?.let {
            helper.setText(R.id.tvTitle, it.drugname)
                .setText(R.id.tvDose, (it.consumption ?: 0.0).toString())
                .setText(R.id.tvUsage, it.usemethodname)
                .setText(R.id.tvUnit, it.preparationunitname)

            // Checking applies when this line is flagged "1" or when the shared stock-check
            // setting requires stock above zero. Otherwise the dose keeps the default colour.
            if (it.stockcheck == "1" || SaveReceptionViewModel.sStockCheckBean?.isgreaterzero == true) {
                // Available stock is measured in preparation units: loose stock plus whole packs
                // times the conversion rate. For example, 3 + 2 × 10 = 23, so a dose of 25 turns
                // red.
                val dAvailable = (it.availableminstock ?: 0L)  + (it.availablestock ?: 0L) * (it.conversionrrate?.toLong() ?: 0L)
                if ((it.consumption ?: 0L) > dAvailable) {
                    helper.setTextColor(R.id.tvDose,mContext.resources.getColor(R.color.color_FF0000))
                } else {
                    helper.setTextColor(R.id.tvDose,mContext.resources.getColor(R.color.color_333333))
                }

            } else {
                helper.setTextColor(R.id.tvDose,mContext.resources.getColor(R.color.color_333333))
            }

        }

        helper.addOnClickListener(R.id.tvDose, R.id.tvUsage, R.id.imgDelete)
    }
}
