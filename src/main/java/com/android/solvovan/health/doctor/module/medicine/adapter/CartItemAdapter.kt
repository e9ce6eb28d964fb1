/*
 * Binds each cart inspection item to a row that shows its name, its price formatted by PriceUtil,
 * and a nested list of its sub-items. Taps on a row's delete icon go to this adapter's child-click
 * listener.
 */
package com.android.solvovan.health.doctor.module.medicine.adapter

import androidx.recyclerview.widget.RecyclerView
import com.android.solvovan.health.doctor.module.medicine.bean.InspectionItemBean
import com.android.solvovan.health.doctor.module.reception.R
import com.android.solvovan.health.lib.utils.PriceUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class CartItemAdapter(data: List<InspectionItemBean>?) : BaseQuickAdapter<InspectionItemBean, BaseViewHolder>(R.layout.reception_cart_inspection_item, data) {

    override fun convert(helper: BaseViewHolder, item: InspectionItemBean?) {
        item?.let {
            helper.setText(R.id.tvTitle, it.itemNameAB).setText(R.id.tvPrice, PriceUtil.getRMBFormat(it.price))
            val cartSubItemAdapter = CartSubItemAdapter(it.itemList)
            helper.getView<RecyclerView>(R.id.listSubItem).adapter = cartSubItemAdapter
            // Sub-item taps reach this adapter's own item-click listener. The reference is read at
            // bind time, so rows bound earlier keep the old listener if it changes later.
            cartSubItemAdapter.onItemClickListener = onItemClickListener
        }
        helper.addOnClickListener(R.id.imgDelete)
    }

}
