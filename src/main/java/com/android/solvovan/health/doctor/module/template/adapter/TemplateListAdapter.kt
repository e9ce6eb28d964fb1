/*
 * Binds each TemplateBean to one row of the case template list, with its name as the title and its
 * drugnames as the description.
 */
package com.android.solvovan.health.doctor.module.template.adapter

import com.android.solvovan.health.doctor.module.reception.R
import com.android.solvovan.health.doctor.module.template.bean.TemplateBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 病例模版列表
 */
class TemplateListAdapter(data: MutableList<TemplateBean>) : BaseQuickAdapter<TemplateBean, BaseViewHolder>(R.layout.reception_item_template_list, data) {

    override fun convert(helper: BaseViewHolder, data: TemplateBean?) {
        // A null item, or a null or empty name or drugnames, shows "-" so the row never shows
        // blank text.
        helper.setText(R.id.tvTitle, if (data?.name.isNullOrEmpty()) "-" else data?.name)
                .setText(R.id.tvDesc, if (data?.drugnames.isNullOrEmpty()) "-" else data?.drugnames)
    }
}
