/*
 * Binds each Western-medicine search result to a row with its name, manufacturer, remaining-stock
 * label and optional approval number, specification and barcode. It also exposes the add button to
 * the host's child-click listener.
 */
package com.android.solvovan.health.doctor.module.medicine.adapter

import com.android.solvovan.health.doctor.module.medicine.bean.MedicineBean
import com.android.solvovan.health.doctor.module.reception.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class SearchWestMedicineAdapter(data: List<MedicineBean>) : BaseQuickAdapter<MedicineBean, BaseViewHolder>(
    R.layout.reception_add_west_medicine_item,
    data
) {
    override fun convert(helper: BaseViewHolder, item: MedicineBean?) {
        helper.setText(R.id.tvTitle, item?.drugname)
            .setText(R.id.tvCompany, item?.manufacturer)

        val sb = StringBuilder("(剩余")
        sb.append(item?.availablestock ?: "0").append(item?.packingunitname ?: "")
        // Elvis binds tighter than >, so a null or non-numeric loose count counts as 0 and leaves
        // out the second unit. With 3 packs and a loose count of 5, the label reads (剩余3<pack
        // unit>5<prep unit>).
        if (item?.availableminstock?.toLongOrNull() ?: 0L > 0) {
            sb.append(item?.availableminstock ?: "0").append(item?.preparationunitname ?: "")
        }
        sb.append(')')
        helper.setText(R.id.tvUnit, sb.toString())

        // Each optional field is shown only when it is non-empty, because the setGone flag means
        // visible.
        helper.setGone(R.id.tvBatchNum, !item?.chinesemedicine.isNullOrEmpty())
        helper.setText(R.id.tvBatchNum, "批准文号：${item?.chinesemedicine}")

        helper.setGone(R.id.tvSpec, !item?.specifications.isNullOrEmpty())
        helper.setText(R.id.tvSpec, item?.specifications)

        helper.setGone(R.id.barCodeLayout, !item?.drugbarcode.isNullOrEmpty())
        helper.setText(R.id.tvBarCode, item?.drugbarcode)

        helper.addOnClickListener(R.id.imgAdd)
    }
}
