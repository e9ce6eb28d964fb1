package com.android.solvovan.health.doctor.module.template.view

import com.android.solvovan.health.doctor.module.medicine.bean.FrequencyBean
import com.android.solvovan.health.doctor.module.reception.bean.PrescriptionBean
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 西药频率 tag list opened by TemplateItemChildClickListener for the row at position; it is the
 * FrequencyTagAdapter of the listener's activity. A null list shows no tags.
 */
internal class WesternFrequencyTagAdapter(
    outer: TemplateItemChildClickListener,
    item: PrescriptionBean,
    adapter: BaseQuickAdapter<*, *>,
    position: Int,
    data: List<FrequencyBean>?
) : FrequencyTagAdapter(outer.activity, item, adapter, position, data.orEmpty().toMutableList())
