package com.android.solvovan.health.doctor.module.template.view

import android.view.View
import com.android.solvovan.health.doctor.module.reception.bean.Mcprescriptiontemp
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * OK handler of the shared input panel for a TCM prescription's total dose, set by
 * TemplateItemChildClickListener; it does what EditTemplateMutiTotalDoseClickListener does.
 */
class TcmTotalDoseInputClickListener(
    outer: TemplateItemChildClickListener,
    item: Mcprescriptiontemp,
    adapter: BaseQuickAdapter<*, *>,
    position: Int
) : View.OnClickListener by EditTemplateMutiTotalDoseClickListener(outer.activity, item, adapter, position)
