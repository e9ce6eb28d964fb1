/*
 * Binds each cart project to a row with its name rendered from HTML, a price and a nested list of
 * its sub-projects. Subclasses supply the price text through getPriceModify, and the item's cost
 * is shown when that returns null or empty.
 */
package com.android.solvovan.health.doctor.ui.reception

import android.text.Html
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.android.solvovan.health.doctor.R
import com.android.solvovan.health.doctor.bean.ProjectBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 购物车项目适配器
 */
abstract class ReceptionCartItemAdapter(data : List<ProjectBean>?)
    : BaseQuickAdapter<ProjectBean, BaseViewHolder>(R.layout.reception_cart_inspection_item, data){
    override fun convert(helper: BaseViewHolder, item: ProjectBean?) {
        item?.let {
            helper.getView<TextView>(R.id.tvTitle).text = Html.fromHtml(item.name)
            val priceText = getPriceModify(item)
            helper.setText(R.id.tvPrice, if (priceText.isNullOrEmpty()) item.cost else priceText)
            val subAdapter = ReceptionCartSubItemAdapter(item.projectBeans)
            helper.getView<RecyclerView>(R.id.listSubItem).adapter = subAdapter
            // Sub-item taps go to the same click listener as the outer rows.
            subAdapter.onItemClickListener = onItemClickListener
        }
        // The delete icon is registered even when item is null, so its clicks reach the adapter's
        // child click listener.
        helper.addOnClickListener(R.id.imgDelete)
    }

    abstract fun getPriceModify(item: ProjectBean?): String?
}
