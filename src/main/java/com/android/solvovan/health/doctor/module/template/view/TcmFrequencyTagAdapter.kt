package com.android.solvovan.health.doctor.module.template.view

import com.android.solvovan.health.doctor.module.medicine.bean.FrequencyBean
import com.android.solvovan.health.doctor.module.reception.bean.Mcprescriptiontemp
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 每日次数 (daily count) tag list for a TCM prescription, opened by TemplateItemChildClickListener; it is the
 * EditTemplateFrequencyTagAdapter of the listener's activity.
 */
class TcmFrequencyTagAdapter(
    outer: TemplateItemChildClickListener,
    item: Mcprescriptiontemp,
    adapter: BaseQuickAdapter<*, *>,
    position: Int,
    data: List<FrequencyBean>?
) : EditTemplateFrequencyTagAdapter(outer.activity, item, adapter, position, data)
