/*
 * Binds each business center menu entry to a list row, showing its name as the title and loading
 * its logo into the icon through the shared image loader.
 */
package com.android.solvovan.health.doctor.ui.businesscenter

import com.android.solvovan.health.doctor.R
import com.android.solvovan.health.doctor.ui.businesscenter.bean.BusinessCenterBean
import com.android.solvovan.health.module.core.bitmap.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * The list passed in may be null or empty.
 */
class BusinessCenterMenuAdapter(data:List<BusinessCenterBean.Item?>?): BaseQuickAdapter<BusinessCenterBean.Item,BaseViewHolder>(R.layout.business_center_menu_item,data) {
    /**
     * Null entries in the list are skipped, so their rows keep the layout's default text and icon.
     */
    override fun convert(helper: BaseViewHolder, item: BusinessCenterBean.Item?) {
        item?.let {
            helper.setText(R.id.tvTitle,item.name)
            // The logo is passed to the loader unchecked, even when it is null or empty.
            ImageLoader.getInstance().with(mContext).load(item.logo)
                .build().into(helper.getView(R.id.imgIcon))
        }
    }
}
