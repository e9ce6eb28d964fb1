/*
 * Shows the frequency choices for one western prescription row as tags: each FrequencyBean becomes
 * a tag titled with its itemname, and the tag that matches the row's frequency starts checked.
 * Picking a different tag copies that frequency into the row, recalculates and redraws the row,
 * and keeps its group in step. The row, its list adapter and its index are fixed when the adapter
 * is built, so each instance serves exactly one row.
 */
package com.android.solvovan.health.doctor.module.template.view

import android.view.View
import android.widget.TextView

import com.android.solvovan.health.doctor.module.medicine.bean.FrequencyBean
import com.android.solvovan.health.doctor.module.reception.R
import com.android.solvovan.health.doctor.module.reception.bean.PrescriptionBean
import com.android.solvovan.health.doctor.module.template.adapter.EditTemplateMutiAdapter
import com.android.solvovan.health.module.core.widget.flowlayout.FlowLayout
import com.android.solvovan.health.module.core.widget.flowlayout.TagAdapter
import com.android.solvovan.health.module.core.widget.flowlayout.TagView
import com.chad.library.adapter.base.BaseQuickAdapter

import skin.support.content.res.SkinCompatResources

internal open class FrequencyTagAdapter(private val activity: EditTemplateActivity, private val item: PrescriptionBean, private val adapter: BaseQuickAdapter<*, *>, private val index: Int, list: MutableList<FrequencyBean>) :
        TagAdapter<FrequencyBean>(list) {

    /**
     * Each tag is inflated from reception_usage_tag with no parent view; a null bean gives a tag
     * with an empty title.
     */
    override fun getView(parent: FlowLayout?, position: Int, t: FrequencyBean?): View {
        val mInflater = activity.layoutInflater
        val view = mInflater.inflate(R.layout.reception_usage_tag, null)
        val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
        tvTitle?.text = t?.itemname
        return view
    }

    override fun onSelected(pos: Int, view: View?) {
        super.onSelected(pos, view)
        view?.findViewById<TextView>(R.id.tvTitle)?.setTextColor((SkinCompatResources.getInstance().getColor(R.color.color_main)))
        // The frequencies are compared as strings, so tapping the current frequency again only
        // recolours the tag and skips the recalculation and the cartOutside click.
        if(getItem(pos).frequency.toString()!=item.frequency){
            item.frequency=getItem(pos).frequency.toString()
            item.frequencynum=getItem(pos).num
            item.frequencyname=getItem(pos).itemname
            // calTotalNum runs after frequency, num and name are copied, so the total uses the new
            // num; the row is then stored back, redrawn at index, its group synced, and the
            // cartOutside view's click handler run.
            activity.calTotalNum(item)
            (adapter as EditTemplateMutiAdapter).getItem(index)?.setData(item)
            adapter.notifyItemChanged(index)
            activity.checkGroupSync(item.groupnumber,index)
            activity.findViewById<View>(R.id.cartOutside).callOnClick()
        }
    }

    override fun unSelected(pos: Int, view: View?) {
        super.unSelected(pos, view)
        // Keep the tag checked so a frequency always stays selected
        (view?.parent as TagView?)?.setChecked(true)

    }

    /**
     * Decides which tag starts checked: a match of frequencies compared as strings, where a null
     * bean compares as the text "null".
     */
    override fun setSelected(pos: Int, t: FrequencyBean?): Boolean {
        return t?.frequency.toString() == item.frequency
    }
}
