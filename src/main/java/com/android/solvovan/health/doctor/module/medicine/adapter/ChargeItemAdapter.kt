/*
 * Lists charge options by title. A row is enabled at full opacity when its enable flag is set, and
 * disabled at 40% opacity otherwise, which includes null items.
 */
package com.android.solvovan.health.doctor.module.medicine.adapter

import com.android.solvovan.health.doctor.module.reception.R
import com.android.solvovan.health.doctor.module.reception.bean.ChargeItemVo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class ChargeItemAdapter(data: MutableList<ChargeItemVo>?) : BaseQuickAdapter<ChargeItemVo, BaseViewHolder>(R.layout.reception_charge_item, data) {

    override fun convert(helper: BaseViewHolder, item: ChargeItemVo?) {
        helper.setText(R.id.tvTitle, item?.title)
        // Both branches set both properties because recycled views keep the state of the item they
        // last showed.
        if (item != null && item.enable) {
            helper.itemView.let {
                it.isEnabled = true
                it.alpha = 1f
            }
        } else {
            helper.itemView.let {
                it.isEnabled = false
                it.alpha = 0.4f
            }
        }

    }

}
