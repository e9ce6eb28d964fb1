/*
 * Fills the usage option panel with tags for one herb row and writes a chosen usage into that row.
 * The row index comes from the constructor as this.position, while the position parameters are tag
 * indexes. Choosing a tag whose usemethod text differs from the row's stores its code and name,
 * redraws only that row and fires cartOutside's click. unSelected re-checks a cleared tag.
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
internal class UsageChildTagAdapter(private val listener: ItemChildClickListener,
                                    private val position: Int,
                                    list: List<UsageBean>?)
    : TagAdapter<UsageBean>(list) {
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

        //用法变化时才更新并刷新该条目
        val child = listener.activity.mTraditionalMedicineAdapter.getItem(this.position)
        val unit = child?.usemethod
        // A missing row gives null here, which never equals the tag's text, so the branch runs and
        // the null-safe writes do nothing.
        if (unit != getItem(position).usemethod.toString()) {
            val tcmChild =
                listener.activity.mTraditionalMedicineAdapter.getItem(this.position)
            tcmChild?.usemethod = getItem(position).usemethod.toString()

            val tcmChild1 =
                listener.activity.mTraditionalMedicineAdapter.getItem(this.position)
            tcmChild1?.usemethodname = getItem(position).itemname
            // Unlike the dose adapter, there is no reload of the whole prescription; only this row
            // is rebound.
            listener.activity.mTraditionalMedicineAdapter.notifyItemChanged(this.position)
            listener.activity.findViewById<View>(R.id.cartOutside).callOnClick()
        }
    }

    override fun unSelected(position: Int, view: View?) {
        super.unSelected(position, view)
        val tag = view?.parent as TagView?
        tag?.isChecked = true
    }

    override fun setSelected(position: Int, t: UsageBean?): Boolean {
        // A null bean or usemethod becomes the string "null", so it matches only a row whose
        // usemethod is that literal text.
        val unit = t?.usemethod.toString()
        val cal = listener.activity.mTraditionalMedicineAdapter.getItem(this.position)?.usemethod
        return unit == cal
    }
}
