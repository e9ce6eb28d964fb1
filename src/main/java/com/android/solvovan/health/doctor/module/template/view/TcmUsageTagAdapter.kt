package com.android.solvovan.health.doctor.module.template.view

import com.android.solvovan.health.doctor.module.medicine.bean.UsageBean
import com.android.solvovan.health.doctor.module.reception.bean.Mcprescriptiontemp
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 用法 tag list for a TCM prescription, opened by TemplateItemChildClickListener; it is the
 * UsageTagAdapter of the listener's activity. A null list shows no tags.
 */
class TcmUsageTagAdapter(
    outer: TemplateItemChildClickListener,
    item: Mcprescriptiontemp,
    adapter: BaseQuickAdapter<*, *>,
    position: Int,
    data: List<UsageBean>?
) : UsageTagAdapter(outer.activity, item, adapter, position, data.orEmpty().toMutableList())
