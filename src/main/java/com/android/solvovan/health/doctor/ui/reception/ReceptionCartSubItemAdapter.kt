/*
 * Binds each sub-project of a cart item to a row showing its name rendered from HTML and its cost.
 */
package com.android.solvovan.health.doctor.ui.reception

import android.text.Html
import android.widget.TextView

import com.android.solvovan.health.doctor.R
import com.android.solvovan.health.doctor.bean.ProjectBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class ReceptionCartSubItemAdapter(data : List<ProjectBean>?)
    : BaseQuickAdapter<ProjectBean, BaseViewHolder>(R.layout.reception_cart_sub_item, data){
    override fun convert(helper: BaseViewHolder, item: ProjectBean?) {
        item?.let {
            helper.getView<TextView>(R.id.tvTitle).text = Html.fromHtml(item.name)
            // Unlike the parent adapter, the cost is shown as it is, with no price override.
            helper.setText(R.id.tvPrice, item.cost)
        }
    }

}
