/*
 * Fills the daily-dose option panel with tags and writes a chosen dose back to the prescription
 * entry being edited. setSelected checks the tag whose dosage text matches the stored one.
 * onSelected stores a different choice and reloads the prescription. unSelected re-checks a tag
 * the layout tried to clear, so a chosen tag stays checked.
 */
package com.android.solvovan.health.doctor.module.medicine.view

import android.view.View
import android.widget.TextView

import com.android.solvovan.health.doctor.module.medicine.bean.DoseTimeBean
import com.android.solvovan.health.doctor.module.reception.R
import com.android.solvovan.health.module.core.widget.flowlayout.FlowLayout
import com.android.solvovan.health.module.core.widget.flowlayout.TagAdapter
import com.android.solvovan.health.module.core.widget.flowlayout.TagView

import skin.support.content.res.SkinCompatResources

/**
 * 处方单中每日剂量选择条适配器
 */
internal class DoseTimeTagAdapter(private val listener: DoseTimeOptionClickListener,
                                  list: List<DoseTimeBean>?) : TagAdapter<DoseTimeBean>(list) {
    override fun getView(parent: FlowLayout?, position: Int, t: DoseTimeBean?): View {
        val view = listener.activity.layoutInflater.inflate(R.layout.reception_usage_tag, null)
        val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
        tvTitle?.text = t?.itemname
        return view
    }

    override fun onSelected(position: Int, view: View?) {
        super.onSelected(position, view)
        val tvTitle = view?.findViewById<TextView>(R.id.tvTitle)
        tvTitle?.setTextColor(SkinCompatResources.getInstance().getColor(R.color.color_main))

        //剂量变化时才更新并重新加载处方
        val unit = listener.activity.mSaveReceptionPo?.mclist?.getOrNull(listener.activity.editPosition - 1)?.dosage
        // Both sides are compared as text, so picking the dose that is already stored does
        // nothing.
        if (unit?.toString() != getItem(position).dosage?.toString()) {
            listener.activity.mSaveReceptionPo?.mclist?.getOrNull(listener.activity.editPosition - 1)?.dosage = getItem(position).dosage?.toString()
            listener.activity.mSaveReceptionPo?.mclist?.getOrNull(listener.activity.editPosition - 1)?.dosagename = getItem(position).itemname
            listener.activity.loadPrescriptionData()
            // Fires the click handler of cartOutside after the reload.
            listener.activity.findViewById<View>(R.id.cartOutside).callOnClick()
        }
    }

    override fun unSelected(position: Int, view: View?) {
        super.unSelected(position, view)
        val tag = view?.parent as TagView?
        tag?.isChecked = true
    }

    override fun setSelected(position: Int, t: DoseTimeBean?): Boolean {
        // A null bean or dosage becomes the string "null" here, not null, so it matches only an
        // entry whose dosage is that literal text.
        val unit = t?.dosage.toString()
        val cal = listener.activity.mSaveReceptionPo?.mclist?.getOrNull(listener.activity.editPosition - 1)?.dosage
        return unit == cal
    }
}
