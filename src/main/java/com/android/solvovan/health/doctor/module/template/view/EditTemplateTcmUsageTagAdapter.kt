/*
 * Supplies the tag views for choosing a usage method on one row of a TemplateTcmAdapter list. It
 * holds no separate item: it reads and writes the row object fetched from the list adapter at
 * position each time. setSelected matches on usemethod, and picking a different tag copies
 * usemethod and usemethodname into that row, refreshes it and clicks the cartOutside view.
 */
package com.android.solvovan.health.doctor.module.template.view

import android.view.View
import android.widget.TextView
import com.android.solvovan.health.doctor.module.medicine.bean.UsageBean
import com.android.solvovan.health.doctor.module.reception.R
import com.android.solvovan.health.doctor.module.template.adapter.TemplateTcmAdapter
import com.android.solvovan.health.module.core.widget.flowlayout.FlowLayout
import com.android.solvovan.health.module.core.widget.flowlayout.TagAdapter
import com.android.solvovan.health.module.core.widget.flowlayout.TagView
import com.chad.library.adapter.base.BaseQuickAdapter
import skin.support.content.res.SkinCompatResources

open class EditTemplateTcmUsageTagAdapter(
    private val activity: EditTemplateActivity,
    private val adapter: BaseQuickAdapter<*, *>,
    private val position: Int,
    data: List<UsageBean>?
) : TagAdapter<UsageBean>(data) {
    /**
     * The position parameter here shadows the field and is the tag's own index, not the row's.
     */
    override fun getView(parent: FlowLayout?, position: Int, t: UsageBean?): View {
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

        // A missing row reads as null; the ?. calls then skip the writes, though the refresh and
        // click below still run when the picked usemethod is not null.
        if ((adapter as TemplateTcmAdapter).getItem(position)?.usemethod != getItem(pos).usemethod) {
            adapter.getItem(position)?.usemethod = getItem(pos).usemethod
            adapter.getItem(position)?.usemethodname = getItem(pos).itemname
            adapter.notifyItemChanged(position)
            activity.findViewById<View>(R.id.cartOutside).callOnClick()
        }
    }

    // Re-check the tag so one option always stays selected.
    override fun unSelected(pos: Int, view: View?) {
        super.unSelected(pos, view)
        (view?.parent as TagView?)?.setChecked(true)
    }

    override fun setSelected(pos: Int, t: UsageBean?): Boolean {
        return t?.usemethod == (adapter as TemplateTcmAdapter).getItem(position)?.usemethod
    }
}
