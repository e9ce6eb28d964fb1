/*
 * Shows search results as one flat list that mixes group headers (type 1, title only) with project
 * rows (type 2). For each project row, the subclass's isSelect and isStar answers are written onto
 * the bean and decide which selected and star icons appear. Taps on the select and star areas are
 * passed to the adapter's child click listener.
 */
package com.android.solvovan.health.doctor.module.medicine.adapter

import com.android.solvovan.health.doctor.module.medicine.bean.ProjectBean
import com.android.solvovan.health.doctor.module.medicine.bean.SearchItemGroupEntity
import com.android.solvovan.health.doctor.module.reception.R
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

abstract class ProjectSearchItemAdapter(data: List<out SearchItemGroupEntity>?) :
    BaseMultiItemQuickAdapter<SearchItemGroupEntity, BaseViewHolder>(data) {

    /**
     * Each row type must be registered with a layout here; a row whose type is neither 1 nor 2
     * falls into the empty else branch of convert and gets no data bound.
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
        when (item?.type) {
            1 -> {
                helper.setText(R.id.tvTitle, item.title)
            }
            2 -> {
                if (item.data is ProjectBean) {
                    val bean = item.data as ProjectBean
                    // The bean's flags are overwritten on every bind, so they always mirror the
                    // subclass's current answer rather than any earlier value.
                    bean.isSelect = isSelect(bean)
                    bean.isStar = isStar(bean)
                    //项目名称
                    helper.setText(R.id.tvTitle, bean.name)
                    //价格
                    helper.setText(R.id.tvPrice, bean.cost)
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
                // These listeners are added even when data is not a ProjectBean, so such rows
                // still report clicks on both areas.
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
    abstract fun isSelect(item: ProjectBean): Boolean

    /**
     * 获取是否收藏项目
     * @param item        项目
     * @return Boolean
     */
    abstract fun isStar(item: ProjectBean): Boolean

}
