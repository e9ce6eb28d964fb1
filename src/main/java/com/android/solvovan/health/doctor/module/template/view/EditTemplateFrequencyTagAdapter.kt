/*
 * Supplies the tag views for choosing a frequency on one row of the template editor, keeping the
 * choice in the row's Mcprescriptiontemp. Each FrequencyBean shows its itemname, and setSelected
 * marks the tag whose frequencyid, turned into text, equals the item's. Picking a different tag
 * writes frequencyid and frequencyname into the item, stores the item back as the
 * EditTemplateMutiAdapter row's data, refreshes that row and clicks the cartOutside view.
 */
package com.android.solvovan.health.doctor.module.template.view

import android.view.View
import android.widget.TextView
import com.android.solvovan.health.doctor.module.medicine.bean.FrequencyBean
import com.android.solvovan.health.doctor.module.reception.R
import com.android.solvovan.health.doctor.module.reception.bean.Mcprescriptiontemp
import com.android.solvovan.health.doctor.module.template.adapter.EditTemplateMutiAdapter
import com.android.solvovan.health.module.core.widget.flowlayout.FlowLayout
import com.android.solvovan.health.module.core.widget.flowlayout.TagAdapter
import com.android.solvovan.health.module.core.widget.flowlayout.TagView
import com.chad.library.adapter.base.BaseQuickAdapter
import skin.support.content.res.SkinCompatResources

open class EditTemplateFrequencyTagAdapter(
    private val activity: EditTemplateActivity,
    private val item: Mcprescriptiontemp,
    private val adapter: BaseQuickAdapter<*, *>,
    private val adapterPosition: Int,
    data: List<FrequencyBean>?
) : TagAdapter<FrequencyBean>(data) {
    override fun getView(parent: FlowLayout?, position: Int, t: FrequencyBean?): View {
        val view = activity.layoutInflater.inflate(R.layout.reception_usage_tag, null)
        view.findViewById<TextView>(R.id.tvTitle)?.text = t?.itemname
        return view
    }

    override fun onSelected(pos: Int, view: View?) {
        super.onSelected(pos, view)
        view?.let {
            it.findViewById<TextView>(R.id.tvTitle)?.setTextColor(
                SkinCompatResources.getInstance().getColor(R.color.color_main)
            )
        }

        // The item keeps the id as a string, so the bean's id is formatted before comparing: an id
        // of 3 becomes "3", and a null id becomes "null".
        if (item.frequencyid != "${getItem(pos).frequencyid}") {
            item.frequencyid = "${getItem(pos).frequencyid}"
            item.frequencyname = getItem(pos).itemname
            (adapter as EditTemplateMutiAdapter).getItem(adapterPosition)?.data = item
            adapter.notifyItemChanged(adapterPosition)
            // Runs the click listener of the activity's cartOutside view after the row has been
            // refreshed.
            activity.findViewById<View>(R.id.cartOutside).callOnClick()
        }
    }

    // Re-check the tag so one option always stays selected.
    override fun unSelected(pos: Int, view: View?) {
        super.unSelected(pos, view)
        (view?.parent as TagView?)?.setChecked(true)
    }

    override fun setSelected(pos: Int, t: FrequencyBean?): Boolean {
        return "${t?.frequencyid}" == item.frequencyid
    }
}
