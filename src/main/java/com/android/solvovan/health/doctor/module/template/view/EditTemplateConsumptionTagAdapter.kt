/*
 * Supplies the tag views for choosing a consumption amount on one row of the template editor,
 * keeping the choice in that row's Mcprescriptiontemp. getView draws each ConsumptionBean as a tag
 * showing its itemname, and setSelected marks the tag whose consumption and unit both equal the
 * item's. When a different tag is picked, onSelected copies its values into the item, stores the
 * item back as the data of the EditTemplateMutiAdapter row, refreshes that row and clicks the
 * cartOutside view. unSelected keeps a tag checked.
 */
package com.android.solvovan.health.doctor.module.template.view

import android.view.View
import android.widget.TextView
import com.android.solvovan.health.doctor.module.medicine.bean.ConsumptionBean
import com.android.solvovan.health.doctor.module.reception.R
import com.android.solvovan.health.doctor.module.reception.bean.Mcprescriptiontemp
import com.android.solvovan.health.doctor.module.template.adapter.EditTemplateMutiAdapter
import com.android.solvovan.health.module.core.widget.flowlayout.FlowLayout
import com.android.solvovan.health.module.core.widget.flowlayout.TagAdapter
import com.android.solvovan.health.module.core.widget.flowlayout.TagView
import com.chad.library.adapter.base.BaseQuickAdapter
import skin.support.content.res.SkinCompatResources

open class EditTemplateConsumptionTagAdapter(
    private val activity: EditTemplateActivity,
    private val item: Mcprescriptiontemp,
    private val adapter: BaseQuickAdapter<*, *>,
    private val adapterPosition: Int,
    data: List<ConsumptionBean>?
) : TagAdapter<ConsumptionBean>(data) {
    override fun getView(parent: FlowLayout?, position: Int, t: ConsumptionBean?): View {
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

        // Both fields must match for a pick to count as unchanged; for example, the same
        // consumption with another unit still rewrites the item.
        if (item.consumption != getItem(pos).consumption || item.unit != getItem(pos).unit) {
            item.consumption = getItem(pos).consumption
            item.unit = getItem(pos).unit
            // Unit name is "ml" when named so, otherwise the non-digit tail of the item name.
            if (getItem(pos).itemname?.contains("ml") == true) {
                item.unitname = "ml"
            } else {
                // "10ml" gives "ml" above, "5g" gives "g" and "5mg" gives "mg". An empty or
                // null itemname gives an empty unit name.
                item.unitname = getItem(pos).itemname?.takeLastWhile { !it.isDigit() }.orEmpty()
            }
            (adapter as EditTemplateMutiAdapter).getItem(adapterPosition)?.data = item
            // The row is refreshed only after its data has been replaced, so it rebinds with the
            // new values.
            adapter.notifyItemChanged(adapterPosition)
            activity.findViewById<View>(R.id.cartOutside).callOnClick()
        }
    }

    // Re-check the tag so one option always stays selected.
    override fun unSelected(pos: Int, view: View?) {
        super.unSelected(pos, view)
        (view?.parent as TagView?)?.setChecked(true)
    }

    override fun setSelected(pos: Int, t: ConsumptionBean?): Boolean {
        // With a null t both sides read null, so it matches only an item whose consumption and
        // unit are also null.
        return t?.consumption == item.consumption && t?.unit == item.unit
    }
}
