/*
 * Binds each patient to a row with an avatar letter, name, info line and an optional tag strip.
 * The tag strip uses an anonymous TagAdapter over the patient's tagdata. The whole strip is hidden
 * when the patient has no tags.
 */
package com.android.solvovan.health.doctor.module.reception.adpter

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.android.solvovan.health.doctor.module.reception.R
import com.android.solvovan.health.doctor.module.reception.bean.PatientBean
import com.android.solvovan.health.doctor.module.reception.bean.Tagdata
import com.android.solvovan.health.module.core.widget.flowlayout.FlowLayout
import com.android.solvovan.health.module.core.widget.flowlayout.TagAdapter
import com.android.solvovan.health.module.core.widget.flowlayout.TagFlowLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class PatientAllAdapter(data: MutableList<PatientBean>?) :
    BaseQuickAdapter<PatientBean, BaseViewHolder>(R.layout.reception_item_all_patient, data) {
    override fun convert(helper: BaseViewHolder, data: PatientBean?) {
        // A null item or a null name throws here, before any view is set.
        val name = data?.name!!
        // last character of the name, shown as the avatar text
        val lastName = if (name.isNotEmpty()) name.substring(name.length - 1) else ""
        helper.setText(R.id.tvUserLastName, lastName)
        helper.setText(R.id.tvUserName, data?.name)
        helper.setText(R.id.tvUserInfo, "${data?.sex}/${data?.age}/ ${data?.phonenum}")
        val tagLayout = helper.getView<TagFlowLayout>(R.id.tagFlowLayout)
        // Both branches set visibility explicitly because rows are recycled. A row that showed
        // tags for one patient must be hidden again for a patient without tags.
        if (!data?.tagdata.isNullOrEmpty()) {
            tagLayout.visibility = View.VISIBLE
            // A new adapter is created on every bind, replacing the one left in this recycled row
            // by the previous patient.
            tagLayout.adapter = object : TagAdapter<Tagdata>(data?.tagdata) {
                override fun getView(parent: FlowLayout?, position: Int, tagBean: Tagdata?): View {
                    val inflater = LayoutInflater.from(tagLayout.context)
                    // One view is inflated per tag, using the strip's context and no parent.
                    val tag = inflater.inflate(R.layout.reception_patient_tag_item, null, false)
                    val itemTagName = tag.findViewById<TextView>(R.id.item_tag_name)
                    itemTagName.text = tagBean?.name
                    return tag
                }

            }
        } else {
            tagLayout.visibility = View.GONE
        }


    }
}
