/*
 * Handles taps on the system template tags. Exactly one tag in datas is marked selected, any
 * custom tag selection is cleared, and the template detail is set or requested for the chosen tag.
 */
package com.android.solvovan.health.doctor.module.reception.view

import android.view.View

import com.android.solvovan.health.doctor.module.reception.bean.ReceptionTemplateTagBean
import com.android.solvovan.health.doctor.module.reception.bean.ReceptionTemplateTagDetailBean
import com.android.solvovan.health.module.core.widget.flowlayout.FlowLayout
import com.android.solvovan.health.module.core.widget.flowlayout.TagFlowLayout

class ReceptionTagClickListener(private val tagLayout: TagFlowLayout,
                                private val activity: NewReceptionActivity,
                                private val datas: List<ReceptionTemplateTagBean>) : TagFlowLayout.OnTagClickListener {

    override fun onTagClick(view: View?, position: Int, parent: FlowLayout?): Boolean {
        // Resetting every flag first keeps a single selection, so tapping tag 2 after tag 1 leaves
        // only tag 2 selected.
        datas.forEach { bean ->
            bean.selected = false
        }
        datas[position].selected = true
        activity.clearCustomTagSelected()
        activity.isSelectSystem = true
        try {
            // Position 0 gets a detail built locally from -1 and the hospital id, with no request.
            // Every other position fetches its detail through the view model by tag id.
            if (position==0){
                activity.templateDetail = ReceptionTemplateTagDetailBean(null, null, null, null, null, null, "-1",
                        activity.hospitalId)
            }else {
                activity.mViewModel?.getReceptionTemplateDetail(datas[position].id.toString(),activity.hospitalId)
            }

        }catch (e:Exception){
            e.printStackTrace()
        }
        tagLayout.adapter.notifyDataChanged()
        return true}
}
