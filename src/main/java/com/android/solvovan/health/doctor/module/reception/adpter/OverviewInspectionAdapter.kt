/*
 * Lists inspection items in the reception overview. Each row shows the item name and a price
 * formatted by PriceUtil, plus a delete icon whose clicks go to the adapter's child-click
 * listener.
 */
package com.android.solvovan.health.doctor.module.reception.adpter

import com.android.solvovan.health.doctor.module.reception.R
import com.android.solvovan.health.doctor.module.reception.bean.params.SaveReceptionPo
import com.android.solvovan.health.lib.utils.PriceUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class OverviewInspectionAdapter(data: MutableList<SaveReceptionPo.Items>?) :
    BaseQuickAdapter<SaveReceptionPo.Items, BaseViewHolder>(
        R.layout.reception_overview_inspection_item,
        data
    ) {
    override fun convert(helper: BaseViewHolder, item: SaveReceptionPo.Items?) {
        if (item != null) {
            helper.setText(R.id.tvTitle, item.itemname)
                .setText(R.id.tvPrice, PriceUtil.getRMBFormat(item.price.toString()))
        }
        // This is registered outside the null check, so the delete icon stays clickable even for a
        // null item.
        helper.addOnClickListener(R.id.imgDelete)
    }
}
