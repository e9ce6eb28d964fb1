package com.android.solvovan.health.doctor.module.template.view

import android.view.View
import com.android.solvovan.health.doctor.module.reception.bean.PrescriptionBean
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * OK handler of the shared input panel for a western row's 剂量, set by
 * TemplateItemChildClickListener; it does what DoseInputClickListener does for the listener's activity.
 */
internal class WesternDoseInputClickListener(
    outer: TemplateItemChildClickListener,
    item: PrescriptionBean,
    adapter: BaseQuickAdapter<*, *>,
    position: Int
) : View.OnClickListener by DoseInputClickListener(outer.activity, item, adapter, position)
