/*
 * Binds inspection items to rows that show a name, a price and a selected or unselected icon,
 * while subclasses decide selection through isSelect. Each bind writes that answer back into the
 * item's isSelect field, so the stored flags match the last time each row was drawn.
 */
package com.android.solvovan.health.doctor.module.medicine.adapter

import com.android.solvovan.health.doctor.module.medicine.bean.InspectionItemBean
import com.android.solvovan.health.doctor.module.reception.R
import com.android.solvovan.health.lib.utils.PriceUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

abstract class CollectionItemAdapter(data: List<InspectionItemBean>?) : BaseQuickAdapter<InspectionItemBean, BaseViewHolder>(R.layout.reception_collection_inspection_item, data) {

    override fun convert(helper: BaseViewHolder, item: InspectionItemBean?) {
        item?.let {
            it.isSelect = isSelect(item)
            helper.setText(R.id.tvTitle, it.itemNameAB)
            helper.setText(R.id.tvPrice, PriceUtil.getRMBFormat(it.price))
            if (it.isSelect) {
                helper.setImageResource(R.id.imgSelected, R.drawable.icon_selected_item)
            } else {
                helper.setImageResource(R.id.imgSelected, R.drawable.icon_unselected_item)
            }
        }
    }

    /**
     * Called once on every bind of a non-null item, and its result picks the icon.
     */
    abstract fun isSelect(item: InspectionItemBean):Boolean

}
