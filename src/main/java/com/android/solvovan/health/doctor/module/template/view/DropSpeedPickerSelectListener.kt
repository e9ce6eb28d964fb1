package com.android.solvovan.health.doctor.module.template.view

import com.android.solvovan.health.doctor.module.reception.bean.PrescriptionBean
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Drop-speed picker selection for a western row, set by TemplateItemChildClickListener; the picked
 * entry of list becomes the row's droprate, as in DropRateSelectListener.
 */
internal class DropSpeedPickerSelectListener(
    item: PrescriptionBean,
    list: List<String>,
    adapter: BaseQuickAdapter<*, *>,
    position: Int
) : OnOptionsSelectListener by DropRateSelectListener(item, list.toMutableList(), adapter, position)
