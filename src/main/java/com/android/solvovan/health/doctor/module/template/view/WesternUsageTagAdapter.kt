package com.android.solvovan.health.doctor.module.template.view

import com.android.solvovan.health.doctor.module.medicine.bean.UsageBean
import com.android.solvovan.health.doctor.module.reception.bean.PrescriptionBean
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 西药用法 tag list opened by TemplateItemChildClickListener for the row at position; it is the
 * EditTemplateUsageTagAdapter of the listener's activity.
 */
class WesternUsageTagAdapter(
    outer: TemplateItemChildClickListener,
    item: PrescriptionBean,
    adapter: BaseQuickAdapter<*, *>,
    position: Int,
    data: List<UsageBean>?
) : EditTemplateUsageTagAdapter(outer.activity, item, adapter, position, data)
