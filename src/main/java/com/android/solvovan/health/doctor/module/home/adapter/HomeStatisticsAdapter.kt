/*
 * Fills home report rows from statistics beans: the quick adapter calls convert for each row,
 * which writes the count, title and red-dot visibility.
 */
package com.android.solvovan.health.doctor.module.home.adapter

import com.android.solvovan.health.doctor.module.home.R
import com.android.solvovan.health.doctor.module.home.bean.StatisticsBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class HomeStatisticsAdapter(data: MutableList<StatisticsBean>?)
    : BaseQuickAdapter<StatisticsBean, BaseViewHolder>(R.layout.home_report_item, data) {
    /**
     * Binds one home_report_item row. The layout must contain tvCount, tvSubTitle and redPoint.
     */
    override fun convert(helper: BaseViewHolder, item: StatisticsBean?) {
        // A null item binds nothing.
        item?.let {
            // A null num shows as the text "null". The red point shows only when is_read is
            // exactly 0; a null is_read hides it.
            helper.setText(R.id.tvCount, it.num.toString())
                    .setText(R.id.tvSubTitle, it.name)
                    .setVisible(R.id.redPoint, it.is_read == 0)
        }
    }
}
