/*
 * Shows the sub-items of one inspection item as rows with a name and a price formatted by
 * PriceUtil.getRMBFormat; CartItemAdapter builds a new instance on each bind of a cart row and
 * passes it that row's item clicks.
 */
package com.android.solvovan.health.doctor.module.medicine.adapter

import com.android.solvovan.health.doctor.module.medicine.bean.InspectionItemBean
import com.android.solvovan.health.doctor.module.reception.R
import com.android.solvovan.health.lib.utils.PriceUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class CartSubItemAdapter(data: List<InspectionItemBean.Item>?) : BaseQuickAdapter<InspectionItemBean.Item, BaseViewHolder>(R.layout.reception_cart_sub_item, data) {

    /**
     * Binds only text, so the row adds no child click targets.
     */
    override fun convert(helper: BaseViewHolder, item: InspectionItemBean.Item?) {
        item?.let {
            // A null item leaves the recycled row showing its previous text.
            helper.setText(R.id.tvTitle, it.itemNameAB).setText(R.id.tvPrice, PriceUtil.getRMBFormat(it.price))
        }
    }

}
