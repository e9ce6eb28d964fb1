/*
 * Supplies the tag views for choosing a dose timing on one row of the template editor, keeping the
 * choice in the row's Mcprescriptiontemp as text. Each DoseTimeBean shows its itemname, and
 * setSelected matches on the string form of its dosage. Picking a different tag writes dosage and
 * dosagename into the item, puts the item back into the EditTemplateMutiAdapter row, refreshes
 * that row and clicks the cartOutside view.
 */
package com.android.solvovan.health.doctor.module.template.view

import android.view.View
import android.widget.TextView
import com.android.solvovan.health.doctor.module.medicine.bean.DoseTimeBean
import com.android.solvovan.health.doctor.module.reception.R
import com.android.solvovan.health.doctor.module.reception.bean.Mcprescriptiontemp
import com.android.solvovan.health.doctor.module.template.adapter.EditTemplateMutiAdapter
import com.android.solvovan.health.module.core.widget.flowlayout.FlowLayout
import com.android.solvovan.health.module.core.widget.flowlayout.TagAdapter
import com.android.solvovan.health.module.core.widget.flowlayout.TagView
import com.chad.library.adapter.base.BaseQuickAdapter
import skin.support.content.res.SkinCompatResources

open class EditTemplateDoseTimeTagAdapter(
    private val activity: EditTemplateActivity,
    private val item: Mcprescriptiontemp,
    private val adapter: BaseQuickAdapter<*, *>,
    private val adapterPosition: Int,
    data: List<DoseTimeBean>?
) : TagAdapter<DoseTimeBean>(data) {
    override fun getView(parent: FlowLayout?, position: Int, t: DoseTimeBean?): View {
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

        // The bean's dosage is compared as text because the item holds it as a string; for
        // example, a dosage of 2 becomes "2" before comparing.
        if (item.dosage != getItem(pos).dosage?.toString()) {
            item.dosage = getItem(pos).dosage?.toString()
            item.dosagename = getItem(pos).itemname
            (adapter as EditTemplateMutiAdapter).getItem(adapterPosition)?.data = item
            adapter.notifyItemChanged(adapterPosition)
            activity.findViewById<View>(R.id.cartOutside).callOnClick()
        }
    }

    // Re-check the tag so one option always stays selected.
    override fun unSelected(pos: Int, view: View?) {
        super.unSelected(pos, view)
        (view?.parent as TagView?)?.setChecked(true)
    }

    override fun setSelected(pos: Int, t: DoseTimeBean?): Boolean {
        // A template string turns a null t or a null dosage into the text "null", not into a null
        // value.
        return "${t?.dosage}" == item.dosage
    }
}
