/*
 * A card that shows one Z prescription as a title, a flow of drug tags and a total dose count.
 * Both constructors store the list before calling initView, which reads the stored fields once.
 * Later changes to title or list do not redraw the card. The XML constructor never sets title, so
 * the title stays empty.
 */
package com.android.solvovan.health.doctor.module.reception.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.android.solvovan.health.doctor.module.reception.R
import com.android.solvovan.health.doctor.module.reception.bean.history.Prescriptionlist
import com.android.solvovan.health.doctor.module.reception.bean.history.Zprescriptionlist
import com.android.solvovan.health.module.core.widget.flowlayout.FlowLayout
import com.android.solvovan.health.module.core.widget.flowlayout.TagAdapter
import com.android.solvovan.health.module.core.widget.flowlayout.TagFlowLayout

/**
 * Z处方 tagview view
 */
class ZPrescriptionTagContentView : RelativeLayout {
    var title = ""
    var list: Zprescriptionlist? = null

    constructor(context: Context, attr: AttributeSet, list: Zprescriptionlist) : super(context, attr) {
        this.list = list
        initView()
    }

    constructor(context: Context, list: Zprescriptionlist, title:String) : super(context) {
        this.list = list
        this.title = title
        initView()
    }

    fun initView() {
        val view = LayoutInflater.from(context).inflate(R.layout.reception_zyao_tagcontent, this, true)
        view.findViewById<TextView>(R.id.tvTitle).text = title
        val mcTagFlowLayout = view.findViewById<TagFlowLayout>(R.id.mcTagFlowLayout)
        // Each entry in list?.prescriptionlist becomes one tag, built by getView below.
        mcTagFlowLayout?.adapter = object : TagAdapter<Prescriptionlist>(list?.prescriptionlist) {
            override fun getView(
                parent: FlowLayout?,
                position: Int,
                tagBean: Prescriptionlist?
            ): View {
                // The tag is inflated with the flow layout's context and no parent, so the flow
                // layout sizes it.
                val inflate = LayoutInflater.from(mcTagFlowLayout.context)
                    .inflate(R.layout.reception_zyao_tag_item, null, false)
                // The label is drug name, slash, consumption, and then the unit name unless that
                // is null or empty. For example, drugname "A", consumption 10 and unitname "g"
                // give "A/10g", and with an empty unitname they give "A/10". A null value inside
                // the template is printed as "null".
                inflate.findViewById<TextView>(R.id.item_tag_name).text =
                    "${tagBean?.drugname}/${tagBean?.consumption}${if(tagBean?.unitname.isNullOrEmpty()) "" else tagBean?.unitname}"
                return inflate
            }
        }
        // The total dose is wrapped in a Chinese "total doses" phrase, so totaldose 7 shows "共7剂".
        view.findViewById<TextView>(R.id.tvCount).text = "共${list?.totaldose}剂"
    }
}
