package com.android.solvovan.health.doctor.module.template.view

import com.android.solvovan.health.doctor.module.medicine.bean.ConsumptionBean
import com.android.solvovan.health.doctor.module.reception.bean.Mcprescriptiontemp
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 每次用量 (amount per use) tag list for a TCM prescription, opened by TemplateItemChildClickListener; it is the
 * EditTemplateConsumptionTagAdapter of the listener's activity.
 */
class TcmConsumptionTagAdapter(
    outer: TemplateItemChildClickListener,
    item: Mcprescriptiontemp,
    adapter: BaseQuickAdapter<*, *>,
    position: Int,
    data: List<ConsumptionBean>?
) : EditTemplateConsumptionTagAdapter(outer.activity, item, adapter, position, data)
