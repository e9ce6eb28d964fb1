package com.android.solvovan.health.doctor.module.template.view

import com.android.solvovan.health.doctor.module.medicine.bean.UsageBean
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 用法 (decoction method) tag list for a TCM row, opened by TemplateItemChildClickListener; it is
 * the EditTemplateTcmUsageTagAdapter of the listener's activity.
 */
class HerbUsageTagAdapter(
    outer: TemplateItemChildClickListener,
    adapter: BaseQuickAdapter<*, *>,
    position: Int,
    data: List<UsageBean>?
) : EditTemplateTcmUsageTagAdapter(outer.activity, adapter, position, data)
