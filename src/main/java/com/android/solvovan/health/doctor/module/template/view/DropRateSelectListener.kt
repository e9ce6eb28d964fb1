/*
 * Stores the drop rate picked in an options picker on one prescription item and refreshes that
 * item's row in the template list.
 */
package com.android.solvovan.health.doctor.module.template.view

import android.view.View

import com.android.solvovan.health.doctor.module.reception.bean.PrescriptionBean
import com.android.solvovan.health.doctor.module.template.adapter.EditTemplateMutiAdapter
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.chad.library.adapter.base.BaseQuickAdapter

internal class DropRateSelectListener(private val item: PrescriptionBean, private val list:MutableList<String>, private val adapter: BaseQuickAdapter<*, *>, private val index: Int): OnOptionsSelectListener{
    override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View?) {
        // Only the first picker column is used, and an index outside the list sets the rate to
        // null.
        item.droprate=list.getOrNull(options1)
        (adapter as EditTemplateMutiAdapter).getItem(index)?.setData(item)
        adapter.notifyItemChanged(index)
    }
}
