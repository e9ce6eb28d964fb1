package com.android.solvovan.health.doctor.module.template.view

import android.view.View
import com.android.solvovan.health.doctor.module.reception.bean.PrescriptionBean
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * OK handler of the shared input panel for a western row's 总量, set by
 * TemplateItemChildClickListener; it does what TotalNumInputClickListener does for the listener's activity.
 */
internal class WesternTotalNumInputClickListener(
    outer: TemplateItemChildClickListener,
    item: PrescriptionBean,
    adapter: BaseQuickAdapter<*, *>,
    position: Int
) : View.OnClickListener by TotalNumInputClickListener(outer.activity, item, adapter, position)
