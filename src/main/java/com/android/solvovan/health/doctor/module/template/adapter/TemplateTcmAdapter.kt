/*
 * Shows each McprescriptionBean as a row with drug name, dose and usage, and sends taps on dose,
 * usage and the delete icon to the adapter's child-click listener.
 */
package com.android.solvovan.health.doctor.module.template.adapter

import com.android.solvovan.health.doctor.module.reception.R
import com.android.solvovan.health.doctor.module.reception.bean.McprescriptionBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class TemplateTcmAdapter(data: MutableList<McprescriptionBean>) : BaseQuickAdapter<McprescriptionBean, BaseViewHolder>(R.layout.reception_template_tcm_item, data) {

    override fun convert(helper: BaseViewHolder, item: McprescriptionBean?) {
        // A null item skips all three texts, and a null consumption shows as "0.0".
        item?.let {
            helper.setText(R.id.tvTitle, it.drugname)
                    .setText(R.id.tvDose, (it.consumption ?: 0.0).toString())
                    .setText(R.id.tvUsage, it.usemethodname)
        }
        // The delete icon is hidden on every row, yet it is still registered for clicks below.
        helper.setVisible(R.id.imgDelete, false)
        helper.addOnClickListener(R.id.tvDose, R.id.tvUsage, R.id.imgDelete)
    }
}
