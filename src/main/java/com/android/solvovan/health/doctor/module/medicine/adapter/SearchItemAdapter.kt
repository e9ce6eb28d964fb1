/*
 * Abstract grouped adapter for inspection search results, where group-header rows show a title and
 * item rows show name, price, a select icon and a star icon. Subclasses supply the select and star
 * state through isSelect and isStar. convert calls both on every bind and writes the answers back
 * into the bean before drawing. Taps on the select and star areas reach the host through the base
 * adapter's child-click listener.
 */
package com.android.solvovan.health.doctor.module.medicine.adapter

import com.android.solvovan.health.doctor.module.medicine.bean.InspectionItemBean
import com.android.solvovan.health.doctor.module.medicine.bean.SearchItemGroupEntity
import com.android.solvovan.health.doctor.module.reception.R
import com.android.solvovan.health.lib.utils.PriceUtil
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

abstract class SearchItemAdapter(data: List<out SearchItemGroupEntity>?) :
    BaseMultiItemQuickAdapter<SearchItemGroupEntity, BaseViewHolder>(data) {

    /**
     * The ids 1 and 2 must match SearchItemGroupEntity.type; rows of any other type have no layout
     * registered here.
     */
    init {
        //1为分组，2为项目
        addItemType(
            1,
            R.layout.reception_inspection_group_item
        )
        addItemType(
            2,
            R.layout.reception_search_inspection_item
        )
    }

    override fun convert(helper: BaseViewHolder, item: SearchItemGroupEntity?) {
        // A null item gives a null type and falls into the empty else branch, so nothing is bound.
        when (item?.type) {
            1 -> {
                helper.setText(R.id.tvTitle, item.title)
            }
            2 -> {
                // A type-2 row whose data is not an InspectionItemBean is left unfilled, but it
                // still gets its click listeners below.
                if (item.data is InspectionItemBean) {
                    val bean = item.data as InspectionItemBean
                    // Storing the subclass answers on the bean keeps isSelect and isStar in step
                    // with the icons drawn right after.
                    bean.isSelect = isSelect(bean)
                    bean.isStar = isStar(bean)
                    //项目名称
                    helper.setText(R.id.tvTitle, bean.itemNameAB)
                    //价格
                    helper.setText(R.id.tvPrice, PriceUtil.getRMBFormat(bean.price))
                    //选中判断
                    if (bean.isSelect) {
                        helper.setImageResource(R.id.imgSelected, R.drawable.icon_selected_item)
                    } else {
                        helper.setImageResource(R.id.imgSelected, R.drawable.icon_unselected_item)
                    }
                    //收藏判断
                    if (bean.isStar) {
                        helper.setImageResource(R.id.imgStar, R.drawable.icon_star)
                    } else {
                        helper.setImageResource(R.id.imgStar, R.drawable.icon_unstar)
                    }
                }
                // Registered for every type-2 row, so clicks on either area go to the base
                // adapter's item-child click callback.
                helper.addOnClickListener(R.id.selectLayout, R.id.starLayout)
            }
            else -> {
            }
        }
    }

    /**
     * 获取是否选中项目
     * @param item        项目
     * @return Boolean
     */
    abstract fun isSelect(item: InspectionItemBean): Boolean

    /**
     * 获取是否收藏项目
     * @param item        项目
     * @return Boolean
     */
    abstract fun isStar(item: InspectionItemBean): Boolean

}
