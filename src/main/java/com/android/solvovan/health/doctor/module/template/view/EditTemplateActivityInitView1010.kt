package com.android.solvovan.health.doctor.module.template.view

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * OK handler of the shared input panel for a TCM row's dose (consumption), set by
 * EditTemplateActivityInitView10; it does what EditTemplateTcmConsumptionClickListener does.
 */
class EditTemplateActivityInitView1010(
    outer: EditTemplateActivityInitView10,
    adapter: BaseQuickAdapter<*, *>,
    position: Int
) : View.OnClickListener by EditTemplateTcmConsumptionClickListener(outer.activity, adapter, position)
