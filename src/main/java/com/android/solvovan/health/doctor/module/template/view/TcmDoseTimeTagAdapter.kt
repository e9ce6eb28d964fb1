package com.android.solvovan.health.doctor.module.template.view

import com.android.solvovan.health.doctor.module.medicine.bean.DoseTimeBean
import com.android.solvovan.health.doctor.module.reception.bean.Mcprescriptiontemp
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 每日剂量 (daily dose) tag list for a TCM prescription, opened by TemplateItemChildClickListener; it is the
 * EditTemplateDoseTimeTagAdapter of the listener's activity.
 */
class TcmDoseTimeTagAdapter(
    outer: TemplateItemChildClickListener,
    item: Mcprescriptiontemp,
    adapter: BaseQuickAdapter<*, *>,
    position: Int,
    data: List<DoseTimeBean>?
) : EditTemplateDoseTimeTagAdapter(outer.activity, item, adapter, position, data)
