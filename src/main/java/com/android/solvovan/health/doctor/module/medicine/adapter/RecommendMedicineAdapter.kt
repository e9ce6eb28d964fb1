/*
 * Binds each MedicineBean to a recommended-medicine row, showing the drug name, its specification,
 * a stock line and a TagFlowLayout of usage chips. The chips are built as a list of strings and
 * handed to OverviewTagAdapter; convert does nothing for a null item.
 */
package com.android.solvovan.health.doctor.module.medicine.adapter

import com.android.solvovan.health.doctor.module.medicine.bean.MedicineBean
import com.android.solvovan.health.doctor.module.reception.R
import com.android.solvovan.health.doctor.module.reception.adpter.OverviewTagAdapter
import com.android.solvovan.health.module.core.widget.flowlayout.TagFlowLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 接诊 --> 问诊 --> 处方 --> 推荐医嘱 中西药 adapter
 */
@Deprecated("v2.8.2废弃，暂时用不上，留着备用")
class RecommendMedicineAdapter(data: MutableList<MedicineBean>?) :
    BaseQuickAdapter<MedicineBean, BaseViewHolder>(R.layout.reception_recommend_west_medicine_item, data) {

    override fun convert(helper: BaseViewHolder, item: MedicineBean?) {
        if (item != null) {
            helper.setText(R.id.tvTitle, item.drugname + ">")
                .setText(R.id.tvUnit, item.specifications)
            // Tag 0 shows a red "暂无库存" text; any other tag value shows the remaining stock in
            // grey.
            if (item.tag == 0) {
                //无库存
                helper.setText(R.id.tvStorage, "暂无库存")
                    .setTextColor(R.id.tvStorage, mContext.resources.getColor(R.color.color_FF0000))
            } else {
                // Remaining stock is packing units plus leftover preparation units, for example
                // stock 2 "盒" and min stock 5 "片" gives "(剩余2盒5片)"; null counts print "0" and null
                // unit names print nothing.
                helper.setText(
                    R.id.tvStorage, "(剩余" + (item.availablestock ?: "0") + (item.packingunitname ?: "") +
                            (item.availableminstock ?: "0") + (item.preparationunitname ?: "") + ")"
                )
                    .setTextColor(R.id.tvStorage, mContext.resources.getColor(R.color.color_999999))
            }

            // Chips follow a fixed order: usage, frequency, dose per time, days, total. The
            // total's unit is the packing unit when isdis is "0"; otherwise it is the preparation
            // unit when whatunit is "1" and the packing unit in every other case.
            val tags = ArrayList(
                listOf<String>(
                    item.usagename ?: "",    //用法
                    item.frequencyname ?: "",    //频次
                    "${item.dose}${item.doseunitname}/次",    //单次用量
                    "${item.daysnum}天",    //开药天数
                    "${item.totalnum}${if (item.isdis == "0") item.packingunitname else {
                        if (item.whatunit == "1") item.preparationunitname else item.packingunitname }}")    //开药总量
            )
            //静脉出现滴速tag
            if ("静滴" == item.usagename) {
                // A drip-rate chip is appended last, only when the usage is exactly "静滴".
                tags += ("${item.droprate}滴/分钟")
            }
            // A new tag adapter is set on every bind, so a recycled row never keeps chips from its
            // previous item.
            val adapter = OverviewTagAdapter(mContext, tags)
            val flowLayout = helper.getView<TagFlowLayout>(R.id.prescriptionRemarks)
            flowLayout.adapter = adapter
        }
    }
}
