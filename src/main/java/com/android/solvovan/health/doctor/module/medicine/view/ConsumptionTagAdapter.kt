/*
 * Supplies the dose-option tags for the medicine entry being edited, which is element editPosition
 * - 1 of the activity's mSaveReceptionPo mclist. setSelected pre-checks any tag whose consumption
 * and unit match that entry. Picking a different tag copies its consumption, unit and a derived
 * unit name into the entry, then reloads the prescription data and clicks cartOutside. An unselect
 * call leaves the tag checked.
 */
package com.android.solvovan.health.doctor.module.medicine.view

import android.view.View
import android.widget.TextView

import com.android.solvovan.health.doctor.module.medicine.bean.ConsumptionBean
import com.android.solvovan.health.doctor.module.reception.R
import com.android.solvovan.health.module.core.widget.flowlayout.FlowLayout
import com.android.solvovan.health.module.core.widget.flowlayout.TagAdapter
import com.android.solvovan.health.module.core.widget.flowlayout.TagView

import skin.support.content.res.SkinCompatResources

class ConsumptionTagAdapter(val listener: ShowConsumptionOptionListener, nameList: List<ConsumptionBean>?) : TagAdapter<ConsumptionBean>(nameList) {
    /**
     * Inflates each tag with no parent and titles it with the bean's itemname, which is null when
     * the bean is null.
     */
    override fun getView(parent: FlowLayout?, position: Int, consumptionBean: ConsumptionBean?): View {
        val mInflater = listener.activity.layoutInflater
        val tagView = mInflater.inflate(R.layout.reception_usage_tag, null)
        tagView.findViewById<TextView>(R.id.tvTitle)?.text = consumptionBean?.itemname
        return tagView
    }

    /**
     * Writes only when consumption or unit differs, so re-picking the matching tag, such as one
     * pre-checked by setSelected, changes nothing and triggers no reload or click.
     */
    override fun onSelected(pos: Int, view: View?) {
        super.onSelected(pos, view)
        view?.findViewById<TextView>(R.id.tvTitle)?.setTextColor(SkinCompatResources.getInstance().getColor(R.color.color_main))
        //根据选择参数赋值
        if (listener.activity.mSaveReceptionPo?.mclist?.getOrNull(listener.activity.editPosition - 1)?.consumption != getItem(pos).consumption
                ||listener.activity.mSaveReceptionPo?.mclist?.getOrNull(listener.activity.editPosition - 1)?.unit != getItem(pos).unit) {
            // With editPosition 0 or past the list end, getOrNull gives null and no entry is
            // written, but the reload and click below still run.
            listener.activity.mSaveReceptionPo?.mclist?.getOrNull(listener.activity.editPosition - 1)?.apply {
                this.consumption = getItem(pos).consumption
                this.unit = getItem(pos).unit
                // unitname is "ml" when the label contains it, otherwise the label's non-digit
                // tail, e.g. "10g" gives "g" and "5mg" gives "mg"; an empty or null label gives "".
                this.unitname = if (getItem(pos).itemname?.contains("ml") == true) {
                    "ml"
                } else {
                    getItem(pos).itemname?.takeLastWhile { !it.isDigit() }.orEmpty()
                }
            }
            listener.activity.loadPrescriptionData()
            // Runs the click handler set on cartOutside, only after the entry has been changed.
            listener.activity.findViewById<View>(R.id.cartOutside).callOnClick()
        }
    }

    override fun unSelected(pos: Int, view: View?) {
        // Sets the tag's parent TagView back to checked, so the tag stays shown as checked.
        super.unSelected(pos, view)
        (view?.parent as TagView?)?.isChecked = true
    }

    /**
     * True only when both consumption and unit equal the edited entry's; with no entry at
     * editPosition - 1, each bean field is compared with null.
     */
    override fun setSelected(pos: Int, consumptionBean: ConsumptionBean?): Boolean {
        return (consumptionBean?.consumption == listener.activity.mSaveReceptionPo?.mclist?.getOrNull(listener.activity.editPosition - 1)?.consumption) &&
                (consumptionBean?.unit == listener.activity.mSaveReceptionPo?.mclist?.getOrNull(listener.activity.editPosition - 1)?.unit)
    }

}
