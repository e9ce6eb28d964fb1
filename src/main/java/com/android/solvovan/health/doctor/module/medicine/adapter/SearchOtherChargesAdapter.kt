/*
 * Binds each other-charge bean to a row with its name and RMB-formatted price, and shows a
 * specification line only when the type is "1". The add button is registered as a child click, so
 * the list's child-click listener handles adding.
 */
package com.android.solvovan.health.doctor.module.medicine.adapter

import com.android.solvovan.health.doctor.module.medicine.bean.OtherChargesBean
import com.android.solvovan.health.doctor.module.reception.R
import com.android.solvovan.health.lib.utils.PriceUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class SearchOtherChargesAdapter(data: List<OtherChargesBean>?) :
    BaseQuickAdapter<OtherChargesBean, BaseViewHolder>(R.layout.reception_search_other_charges_item, data) {

    override fun convert(helper: BaseViewHolder, item: OtherChargesBean?) {
        if (item != null) {
            helper.setText(R.id.tvTitle, item.itemname)
                .setText(R.id.tvPrice, PriceUtil.getRMBFormat(item.price))
            //类型为1时显示规格
            if (item.type == "1") {
                helper.setText(R.id.tvUnit, "规格：${item.specifications}")
                helper.setGone(R.id.tvUnit, true)
            } else {
                // setGone's flag means visible, so false hides the line. Setting it in both
                // branches keeps a recycled row from showing another item's specification.
                helper.setGone(R.id.tvUnit, false)
            }
        }
        // The add button is wired even when the item is null.
        helper.addOnClickListener(R.id.imgAdd)
    }
}
