/*
 * Binds the nested rows inside one cart project card. ProjectCartItemAdapter creates one of these
 * per card from that project's projectBeans and gives it the card's item click listener, so taps
 * on sub rows reach the same handler.
 */
package com.android.solvovan.health.doctor.module.medicine.adapter

import android.text.Html
import android.widget.TextView
import com.android.solvovan.health.doctor.module.medicine.bean.ProjectBean
import com.android.solvovan.health.doctor.module.reception.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class ProjectCartSubItemAdapter(data: List<ProjectBean>?) : BaseQuickAdapter<ProjectBean, BaseViewHolder>(R.layout.reception_cart_sub_item, data) {

    override fun convert(helper: BaseViewHolder, item: ProjectBean?) {
        // A null item sets nothing, so a reused row keeps its previous title and price.
        item?.let {
            // name is HTML; cost is shown as given, without PriceUtil formatting.
            helper.getView<TextView>(R.id.tvTitle).text = Html.fromHtml(it.name)
            helper.setText(R.id.tvPrice, it.cost)
        }
    }

}
