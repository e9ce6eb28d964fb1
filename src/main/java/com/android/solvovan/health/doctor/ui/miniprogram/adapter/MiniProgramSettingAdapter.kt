/*
 * Shows each menu bean's title in a list row and hides the divider under the last row only.
 */
package com.android.solvovan.health.doctor.ui.miniprogram.adapter

import com.android.solvovan.health.doctor.R
import com.android.solvovan.health.doctor.bean.MiniProgramMenuBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class MiniProgramSettingAdapter(data: List<MiniProgramMenuBean>) :
    BaseQuickAdapter<MiniProgramMenuBean, BaseViewHolder>(R.layout.mini_program_setting_item, data) {

    override fun convert(helper: BaseViewHolder, item: MiniProgramMenuBean?) {
        helper.setText(R.id.tvTitle, item?.title)

        // The row's position comes from looking the item up in the adapter data by equality; with
        // three items, only the one at index 2 hides splitLine.
        if (mData.indexOf(item) == mData.size - 1) {
            helper.setVisible(R.id.splitLine, false)
        } else {
            helper.setVisible(R.id.splitLine, true)
        }
    }
}
