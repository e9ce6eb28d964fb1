package com.android.solvovan.health.doctor.module.template.view

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * OK handler of the shared input panel for a TCM row's dose (consumption), set by
 * TemplateItemChildClickListener; it does what EditTemplateTcmConsumptionClickListener does.
 */
class HerbConsumptionInputClickListener(
    outer: TemplateItemChildClickListener,
    adapter: BaseQuickAdapter<*, *>,
    position: Int
) : View.OnClickListener by EditTemplateTcmConsumptionClickListener(outer.activity, adapter, position)
