/*
 * Renders usage-method options as tags bound to the usemethod of the prescription entry at mclist
 * index editPosition - 1, the same lookup FrequencyTagAdapter uses. Picking a tag highlights its
 * title. If the tag's usemethod differs from the stored one, its code and display name are written
 * into the entry, the prescription is reloaded and the cartOutside view is clicked.
 */
package com.android.solvovan.health.doctor.module.medicine.view

import android.view.View
import android.widget.TextView

import com.android.solvovan.health.doctor.module.medicine.bean.UsageBean
import com.android.solvovan.health.doctor.module.reception.R
import com.android.solvovan.health.module.core.widget.flowlayout.FlowLayout
import com.android.solvovan.health.module.core.widget.flowlayout.TagAdapter
import com.android.solvovan.health.module.core.widget.flowlayout.TagView

import skin.support.content.res.SkinCompatResources

/**
 * 处方单中用法选择条适配器
 */
internal class UsageTagAdapter(private val listener: UsageOptionClickListener,
                               list: List<UsageBean>?) : TagAdapter<UsageBean>(list) {
    override fun getView(parent: FlowLayout?, position: Int, t: UsageBean?): View {
        val view = listener.activity.layoutInflater.inflate(R.layout.reception_usage_tag, null)
        val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
        tvTitle?.text = t?.itemname
        return view
    }

    override fun onSelected(position: Int, view: View?) {
        super.onSelected(position, view)
        val tvTitle = view?.findViewById<TextView>(R.id.tvTitle)
        tvTitle?.setTextColor(SkinCompatResources.getInstance().getColor(R.color.color_main))

        //用法变化时才更新并重新加载处方
        val unit = listener.activity.mSaveReceptionPo?.mclist?.getOrNull(listener.activity.editPosition - 1)?.usemethod
        // Both sides are compared as text, so tapping the option that is already stored causes no
        // write and no reload.
        if (unit != getItem(position).usemethod.toString()) {
            listener.activity.mSaveReceptionPo?.mclist?.getOrNull(listener.activity.editPosition - 1)?.usemethod = getItem(position).usemethod.toString()
            listener.activity.mSaveReceptionPo?.mclist?.getOrNull(listener.activity.editPosition - 1)?.usemethodname = getItem(position).itemname
            listener.activity.loadPrescriptionData()
            listener.activity.findViewById<View>(R.id.cartOutside).callOnClick()
        }
    }

    override fun unSelected(position: Int, view: View?) {
        super.unSelected(position, view)
        // Setting the parent TagView back to checked keeps a tapped-off tag highlighted, so the
        // current usage cannot be cleared from this bar.
        val tag = view?.parent as TagView?
        tag?.isChecked = true
    }

    override fun setSelected(position: Int, t: UsageBean?): Boolean {
        // The option's usemethod is turned into text so that it can be compared with the string
        // form that onSelected stores in the entry.
        val unit = t?.usemethod.toString()
        val cal = listener.activity.mSaveReceptionPo?.mclist?.getOrNull(listener.activity.editPosition - 1)?.usemethod
        return unit == cal
    }
}
