/*
 * Binds each other-charge entry to a row that shows its item name and its quantity with a unit,
 * and passes taps on the row's delete icon to the adapter's child click listener.
 */
package com.android.solvovan.health.doctor.module.reception.adpter

import com.android.solvovan.health.doctor.module.reception.R
import com.android.solvovan.health.doctor.module.reception.bean.params.SaveReceptionPo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class OverviewOtherChargesAdapter(data: MutableList<SaveReceptionPo.OtherCharges>?) :
    BaseQuickAdapter<SaveReceptionPo.OtherCharges, BaseViewHolder>(
        R.layout.reception_overview_other_charges_item,
        data
    ) {
    override fun convert(helper: BaseViewHolder, data: SaveReceptionPo.OtherCharges?) {
        if (data != null) {
            // The unit is disunitname when whatunit is 1 and unitname otherwise, so num 2 with
            // whatunit 0 and unitname "g" shows "2g".
            helper.setText(R.id.tvTitle, data.itemname)
                .setText(R.id.tvCount, "${data.num}${if (data.whatunit == 1) data.disunitname else data.unitname}")
        }
        helper.addOnClickListener(R.id.imgDelete)
    }


}
