package com.android.solvovan.health.doctor.module.template.view

import android.view.View
import android.widget.TextView

import com.android.solvovan.health.doctor.module.medicine.bean.UsageBean
import com.android.solvovan.health.doctor.module.reception.R
import com.android.solvovan.health.doctor.module.reception.bean.Mcprescriptiontemp
import com.android.solvovan.health.doctor.module.template.adapter.EditTemplateMutiAdapter
import com.android.solvovan.health.module.core.widget.flowlayout.FlowLayout
import com.android.solvovan.health.module.core.widget.flowlayout.TagAdapter
import com.android.solvovan.health.module.core.widget.flowlayout.TagView
import com.chad.library.adapter.base.BaseQuickAdapter

import skin.support.content.res.SkinCompatResources

/**
 * Tag list of usages for one template row; choosing a tag writes the usage into item and refreshes
 * row index of adapter.
 */
open class UsageTagAdapter(private val activity: EditTemplateActivity, private val item: Mcprescriptiontemp, private val adapter: BaseQuickAdapter<*, *>, private val index: Int, list: MutableList<UsageBean>) :
        TagAdapter<UsageBean>(list) {

    override fun getView(parent: FlowLayout?, position: Int, t: UsageBean?): View {
        val mInflater = activity.layoutInflater
        val view = mInflater.inflate(R.layout.reception_usage_tag, null)
        val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
        tvTitle?.text = t?.itemname
        return view
    }

    /**
     * Usage codes are compared as strings, as in setSelected. Reselecting the current usage
     * returns early, leaving the row and panel untouched.
     */
    override fun onSelected(pos: Int, view: View?) {
        super.onSelected(pos, view)
        // Colour comes from the skin resources so the highlight follows the active skin.
        view?.findViewById<TextView>(R.id.tvTitle)?.setTextColor((SkinCompatResources.getInstance().getColor(R.color.color_main)))
        if(item.usemethod==getItem(pos).usemethod.toString()){
            return
        }
        item.usemethod=getItem(pos).usemethod.toString()
        item.usemethodname=getItem(pos).itemname
        (adapter as EditTemplateMutiAdapter).getItem(index)?.setData(item)
        adapter.notifyItemChanged(index)
        activity.findViewById<View>(R.id.cartOutside).callOnClick()
    }

    override fun unSelected(pos: Int, view: View?) {
        super.unSelected(pos, view)
        // Keep the tag checked so a usage always stays selected
        (view?.parent as TagView?)?.setChecked(true)

    }

    /**
     * A tag starts checked when the string form of its usemethod equals the row's stored value.
     */
    override fun setSelected(pos: Int, t: UsageBean?): Boolean {
        return t?.usemethod.toString() == item.usemethod
    }
}
