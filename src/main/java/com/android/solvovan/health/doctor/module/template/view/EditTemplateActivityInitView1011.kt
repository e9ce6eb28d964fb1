package com.android.solvovan.health.doctor.module.template.view

import com.android.solvovan.health.doctor.module.medicine.bean.UsageBean
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 用法 (decoction method) tag list for a TCM row, opened by EditTemplateActivityInitView10; it is
 * the EditTemplateTcmUsageTagAdapter of the listener's activity.
 */
class EditTemplateActivityInitView1011(
    outer: EditTemplateActivityInitView10,
    adapter: BaseQuickAdapter<*, *>,
    position: Int,
    data: List<UsageBean>?
) : EditTemplateTcmUsageTagAdapter(outer.activity, adapter, position, data)
