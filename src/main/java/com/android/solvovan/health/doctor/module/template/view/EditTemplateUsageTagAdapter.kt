/*
 * Supplies the tag views for choosing a usage on one prescription row of the template editor,
 * keeping the choice in the row's PrescriptionBean. Each UsageBean shows its itemname, and
 * setSelected matches the bean's usage, turned into text, against item.usage. Picking a different
 * tag writes usage and usagename, stores the item back as the EditTemplateMutiAdapter row's data,
 * refreshes that row, calls checkGroupSync and then clicks the cartOutside view.
 */
package com.android.solvovan.health.doctor.module.template.view

import android.view.View
import android.widget.TextView
import com.android.solvovan.health.doctor.module.medicine.bean.UsageBean
import com.android.solvovan.health.doctor.module.reception.R
import com.android.solvovan.health.doctor.module.reception.bean.PrescriptionBean
import com.android.solvovan.health.doctor.module.template.adapter.EditTemplateMutiAdapter
import com.android.solvovan.health.module.core.widget.flowlayout.FlowLayout
import com.android.solvovan.health.module.core.widget.flowlayout.TagAdapter
import com.android.solvovan.health.module.core.widget.flowlayout.TagView
import com.chad.library.adapter.base.BaseQuickAdapter
import skin.support.content.res.SkinCompatResources

open class EditTemplateUsageTagAdapter(
    private val activity: EditTemplateActivity,
    private val item: PrescriptionBean,
    private val adapter: BaseQuickAdapter<*, *>,
    private val adapterPosition: Int,
    data: List<UsageBean>?
) : TagAdapter<UsageBean>(data) {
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

        // The usage is formatted as text before comparing, so a usage of 1 matches an item.usage
        // of "1".
        if ("${getItem(pos).usage}" != item.usage) {
            item.usage = "${getItem(pos).usage}"
            item.usagename = getItem(pos).itemname
            (adapter as EditTemplateMutiAdapter).getItem(adapterPosition)?.data = item
            adapter.notifyItemChanged(adapterPosition)
            // Called after the row is updated, with the item's groupnumber and this row's
            // position, so the new usage is already stored when it runs.
            activity.checkGroupSync(item.groupnumber, adapterPosition)
            activity.findViewById<View>(R.id.cartOutside).callOnClick()
        }
    }

    // Re-check the tag so one option always stays selected.
    override fun unSelected(pos: Int, view: View?) {
        super.unSelected(pos, view)
        (view?.parent as TagView?)?.setChecked(true)
    }

    override fun setSelected(pos: Int, t: UsageBean?): Boolean {
        return "${t?.usage}" == item.usage
    }
}
