/*
 * Shows each prescribed western medicine in the overview with its group number, drug name and
 * specifications. Each row also gets a tag strip, built per item and given to a TagFlowLayout
 * through a new OverviewTagAdapter. The delete icon is registered for child clicks on every row.
 */
package com.android.solvovan.health.doctor.module.reception.adpter

import com.android.solvovan.health.doctor.module.reception.R
import com.android.solvovan.health.doctor.module.reception.bean.params.SaveReceptionPo
import com.android.solvovan.health.module.core.widget.flowlayout.TagFlowLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class OverviewWestMedicineAdapter(data: MutableList<SaveReceptionPo.WM>?) :
    BaseQuickAdapter<SaveReceptionPo.WM, BaseViewHolder>(R.layout.reception_overview_west_medinice_item, data) {
    override fun convert(helper: BaseViewHolder, item: SaveReceptionPo.WM?) {
        if (item != null) {
            helper.setText(
                R.id.tvGroup,
                if (item.groupnumber == null || item.groupnumber == "0") "-" else item.groupnumber
            )
                .setText(R.id.tvTitle, "${item.drugname}" + ">")
                .setText(R.id.tvUnit, item.specifications)
            val tagContent = ArrayList<String>()

            tagContent.add(if (item.usagename.isNullOrEmpty()) "-" else item.usagename ?: "-") //给药方式
            tagContent.add(if (item.frequencyname.isNullOrEmpty()) "-" else item.frequencyname ?: "-") //频率
            // inputdose takes priority over dose, and a missing unit name adds nothing. For
            // example, inputdose null, dose 2 and unit "ml" give "2ml/" followed by the per-time
            // suffix.
            tagContent.add("${item.inputdose ?: item.dose}${item.doseunitname ?: ""}/" + "次") //单次用量
            tagContent.add("${item.daysnum}" + "天") //总天数
            // The packing unit is used when isdis is 0 or whatunit is not 1. Only a nonzero isdis
            // together with whatunit 1 uses the preparation unit.
            val disunitname = if (item.isdis == 0 || item.whatunit != 1)
                item.packingname
            else
                item.preparationunitname
            tagContent.add("${item.totalnum}$disunitname") //数量
            // Only when usagename equals this literal is the drip-rate tag added. The skin-test
            // tag is added only if isskintest is also 1.
            if (item.usagename == "静滴") {
                tagContent.add("${item.droprate}" + "滴/分钟")
                if (item.isskintest == 1) {
                    tagContent.add("皮试")
                }
            }
            //给药方式  频率 | 次剂量 | 总天数 | 数量  滴速 皮试
            val adapter = OverviewTagAdapter(mContext, tagContent)
            helper.getView<TagFlowLayout>(R.id.prescriptionRemarks).adapter = adapter
        }
        helper.addOnClickListener(R.id.imgDelete)
    }

}
