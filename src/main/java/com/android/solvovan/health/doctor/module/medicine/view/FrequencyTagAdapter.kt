/*
 * Lays out dosing-frequency options as tags and keeps the checked tag in step with the
 * prescription entry being edited, which is the activity's mclist item at index editPosition - 1.
 * Choosing a frequency other than the stored one writes its id and name into that entry, reloads
 * the prescription and clicks the cartOutside view. Choosing the stored one changes nothing.
 * Unselecting is undone, so a tag always stays checked.
 */
package com.android.solvovan.health.doctor.module.medicine.view

import android.view.View
import android.widget.TextView

import com.android.solvovan.health.doctor.module.medicine.bean.FrequencyBean
import com.android.solvovan.health.doctor.module.reception.R
import com.android.solvovan.health.module.core.widget.flowlayout.FlowLayout
import com.android.solvovan.health.module.core.widget.flowlayout.TagAdapter
import com.android.solvovan.health.module.core.widget.flowlayout.TagView

import skin.support.content.res.SkinCompatResources

class FrequencyTagAdapter(val listener: ShowFrequencyOptionListener, list: List<FrequencyBean>?) : TagAdapter<FrequencyBean>(list) {
    override fun getView(parent: FlowLayout?, position: Int, frequencyBean: FrequencyBean?): View {
        val mInflater = listener.activity.layoutInflater
        val tagView = mInflater.inflate(R.layout.reception_usage_tag, null)
        tagView.findViewById<TextView>(R.id.tvTitle)?.text = frequencyBean?.itemname
        return tagView
    }

    override fun onSelected(pos: Int, view: View?) {
        super.onSelected(pos, view)
        view?.findViewById<TextView>(R.id.tvTitle)?.setTextColor(SkinCompatResources.getInstance().getColor(R.color.color_main))
        //根据选择参数赋值
        if (listener.activity.mSaveReceptionPo?.mclist?.getOrNull(listener.activity.editPosition - 1)?.frequencyid != getItem(pos).frequencyid.toString()) {
            listener.activity.mSaveReceptionPo?.mclist?.getOrNull(listener.activity.editPosition - 1)?.frequencyid = getItem(pos).frequencyid.toString()
            listener.activity.mSaveReceptionPo?.mclist?.getOrNull(listener.activity.editPosition - 1)?.frequencyname = getItem(pos).itemname
            listener.activity.loadPrescriptionData()
            listener.activity.findViewById<View>(R.id.cartOutside).callOnClick()
        }
    }

    override fun unSelected(pos: Int, view: View?) {
        super.unSelected(pos, view)
        (view?.parent as TagView?)?.isChecked = true
    }

    /**
     * A tag starts checked when its frequencyid, turned into text, equals the frequencyid string
     * stored in the edited entry.
     */
    override fun setSelected(pos: Int, frequencyBean: FrequencyBean?): Boolean {
        return frequencyBean?.frequencyid.toString() ==
                listener.activity.mSaveReceptionPo?.mclist?.getOrNull(listener.activity.editPosition - 1)?.frequencyid
    }

}
