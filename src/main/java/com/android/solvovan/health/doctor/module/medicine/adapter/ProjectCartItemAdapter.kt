/*
 * Binds each cart project row. The title is rendered from HTML markup in the bean's name. The
 * price is the subclass's getPriceModify result when that is non-empty, and the bean's cost
 * otherwise. A nested list shows the project's sub-items.
 */
package com.android.solvovan.health.doctor.module.medicine.adapter

import android.text.Html
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.solvovan.health.doctor.module.medicine.bean.ProjectBean
import com.android.solvovan.health.doctor.module.reception.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

abstract class ProjectCartItemAdapter(data: List<ProjectBean>?) : BaseQuickAdapter<ProjectBean, BaseViewHolder>(R.layout.reception_cart_inspection_item, data) {

    override fun convert(helper: BaseViewHolder, item: ProjectBean?) {
        item?.let {
            helper.getView<TextView>(R.id.tvTitle).text = Html.fromHtml(it.name)
            val priceModify = getPriceModify(item)
            helper.setText(R.id.tvPrice, if (priceModify.isNullOrEmpty()) it.cost else priceModify)
            // A new sub-adapter is built on every bind and given this adapter's item click
            // listener, so taps on sub-items reach the same handler.
            val cartSubItemAdapter = ProjectCartSubItemAdapter(it.projectBeans)
            helper.getView<RecyclerView>(R.id.listSubItem).adapter = cartSubItemAdapter
            cartSubItemAdapter.onItemClickListener = onItemClickListener
        }
        helper.addOnClickListener(R.id.imgDelete)
    }

    abstract fun getPriceModify(item:ProjectBean?):String?

}
