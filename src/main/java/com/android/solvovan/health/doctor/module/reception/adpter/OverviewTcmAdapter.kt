/*
 * Binds each TCMChild entry to a row that shows the drug name, the consumption with its unit and
 * the usage method, and registers no child click listener.
 */
package com.android.solvovan.health.doctor.module.reception.adpter

import com.android.solvovan.health.doctor.module.reception.R
import com.android.solvovan.health.doctor.module.reception.bean.params.SaveReceptionPo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 中药
 */
class OverviewTcmAdapter(data: MutableList<SaveReceptionPo.TCMChild>?) :
    BaseQuickAdapter<SaveReceptionPo.TCMChild, BaseViewHolder>(R.layout.reception_overview_tcm_item, data) {
    override fun convert(helper: BaseViewHolder, data: SaveReceptionPo.TCMChild?) {
        // A null item leaves the row's views untouched, so a recycled row keeps the texts it
        // showed before.
        if (data != null) {
            // The ">" is part of the title text itself.
            helper.setText(R.id.tvTitle, "${data.drugname}>")
                .setText(R.id.tvUnitTag, "${data.consumption}${data.unitname}")
                .setText(
                    R.id.tvUseTag,
                    if (data.usemethodname.isNullOrEmpty()) {
                        "-"
                    } else {
                        // An empty or missing usage method shows "-".
                        data.usemethodname
                    }
                )
        }

    }
}
