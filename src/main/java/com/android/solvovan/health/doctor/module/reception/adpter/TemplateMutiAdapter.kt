/*
 * Shows a prescription overview in which each entry is one section, chosen by itemType: inspection
 * items, western medicine, a TCM prescription or other charges. convert sets the header background
 * and calls a loader, which casts item.data to that section's payload, writes a summed price to
 * tvPriceSum and installs a fresh nested adapter. A click on a nested row is reported as a click
 * on the outer row at the entry's index in data. Child clicks go to whatever
 * onItemChildClickListener this adapter holds at bind time, so that listener must be set before
 * rows bind. The TCM and other-charges loaders also write computed totalprice values back into the
 * beans.
 */
package com.android.solvovan.health.doctor.module.reception.adpter

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.solvovan.health.doctor.module.medicine.bean.TemplateMultiItemEntity
import com.android.solvovan.health.doctor.module.reception.R
import com.android.solvovan.health.doctor.module.reception.bean.params.SaveReceptionPo
import com.android.solvovan.health.lib.utils.NumberUtils
import com.android.solvovan.health.lib.utils.PriceUtil
import com.android.solvovan.health.module.core.widget.flowlayout.TagFlowLayout
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class TemplateMutiAdapter(datas: List<TemplateMultiItemEntity>): BaseMultiItemQuickAdapter<TemplateMultiItemEntity, BaseViewHolder>(datas) {

    /**
     * Types 1, 2 and 4 share the line layout, whose listOfItems the list loaders fill; type 3 uses
     * the grid layout that loadTCMData reads listOfGridItems and medicineRemarks from.
     */
    init {
        // 1: 检验项目, 2: 西药处方, 3: 中药处方, 4: 其他收费
        addItemType(1, R.layout.reception_overview_line_layout)
        addItemType(2, R.layout.reception_overview_line_layout)
        addItemType(3, R.layout.reception_overview_grid_layout)
        addItemType(4, R.layout.reception_overview_line_layout)
    }

    override fun convert(helper: BaseViewHolder, item: TemplateMultiItemEntity?) {
        // A null entry leaves the reused view showing whatever it was last bound to.
        if (item == null)
            return
        // An itemType outside 1 to 4 matches no branch, and nothing is bound.
        when(item.itemType) {
            1 -> {
                helper.setBackgroundRes(R.id.headerLayout, R.drawable.icon_overview_inspection_bg)
                loadItemsData(helper, item)
            }
            2 -> {
                helper.setBackgroundRes(R.id.headerLayout, R.drawable.icon_overview_west_medicine_bg)
                loadWestMedicineData(helper, item)
            }
            3 -> {
                helper.setBackgroundRes(R.id.headerLayout, R.drawable.icon_overview_tcm_bg)
                loadTCMData(helper, item)
            }
            4 -> {
                helper.setBackgroundRes(R.id.headerLayout, R.drawable.icon_overview_other_charges_bg)
                loadOtherChargesData(helper, item)
            }
        }
    }

    private fun loadItemsData(helper: BaseViewHolder, item: TemplateMultiItemEntity) {
        // A payload that is not a list fails the cast here, and wrong element types fail in the
        // loop; either way the exception is only printed and the row is left partly bound.
        try {
            val itemsList = item.data as MutableList<SaveReceptionPo.Items>
            helper.setText(R.id.tvItemTitle, "检验项目")
            var priceSum = 0.0
            itemsList.forEach {
                // A null totalprice counts as 0, so prices 12.5, null and 7.5 sum to 20.0.
                priceSum += it.totalprice ?: 0.0
            }
            helper.setText(R.id.tvPriceSum, PriceUtil.getRMBFormat(priceSum))
            val adapter = OverviewInspectionAdapter(itemsList)
            helper.getView<RecyclerView>(R.id.listOfItems).adapter = adapter
            adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener{
                override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
                    // The inner position is dropped; indexOf matches by equality, so for two equal
                    // entries the first one's index is reported.
                    setOnItemClick(helper.itemView, data.indexOf(item))
                }
            })

            // Passes the listener's current value, so one set later does not reach adapters that
            // are already bound.
            adapter.setOnItemChildClickListener(onItemChildClickListener)
        }catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun loadWestMedicineData(helper: BaseViewHolder, item: TemplateMultiItemEntity) {
        try {
            val westMList = item.data as MutableList<SaveReceptionPo.WM>
            helper.setText(R.id.tvItemTitle, "西药处方${NumberUtils.arabicToChinese(item.position)}")
            var priceSum = 0.0
            westMList.forEach {
                priceSum += it.totalprice ?: 0.0
            }
            helper.setText(R.id.tvPriceSum, PriceUtil.getRMBFormat(priceSum))
            val adapter = OverviewWestMedicineAdapter(westMList)
            helper.getView<RecyclerView>(R.id.listOfItems).adapter = adapter
            adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener{
                override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
                    setOnItemClick(helper.itemView, data.indexOf(item))
                }
            })

            adapter.setOnItemChildClickListener(onItemChildClickListener)
        }catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun loadTCMData(helper: BaseViewHolder, item: TemplateMultiItemEntity) {
        try {
            val tcm = item.data as SaveReceptionPo.TCM
            helper.setText(R.id.tvItemTitle, "中药处方${NumberUtils.arabicToChinese(item.position)}")
            // A null children list makes the string template print "null" in the count.
            helper.setText(R.id.tvItemCount, "共${tcm.children?.size}味,")
            // Tags are, in order: dose count, dosage, frequency, per-use amount with unit and
            // usage method; null names still add an empty tag.
            val tags = arrayListOf("${tcm.totaldose}剂", tcm.dosagename?:"", tcm.frequencyname?:"", "每次${tcm.consumption}${tcm.unitname}", tcm.usemethodname?:"")
            if (!tcm.advice.isNullOrEmpty()) {
                tags.add(tcm.advice ?: "")
            }
            val tagsAdapter = OverviewTagAdapter(mContext, tags)
            helper.getView<TagFlowLayout>(R.id.medicineRemarks).adapter = tagsAdapter
            var priceSum = 0.0
            tcm.children?.forEach {
                // Each herb's totalprice is overwritten with price × consumption, e.g. 0.5 × 10 =
                // 5.0, and nulls count as 0.
                it.totalprice = (it.price ?: 0.0) * (it.consumption ?: 0L).toDouble()
                priceSum += it.totalprice ?: 0.0
            }
            // The sum is the cost of one dose, so 3 doses at 20.0 give 60.0; a null totaldose
            // gives 0.
            tcm.totalprice = (tcm.totaldose ?: 0L).toDouble() * priceSum
            helper.setText(R.id.tvPriceSum, PriceUtil.getRMBFormat(tcm.totalprice))
            val adapter = OverviewTcmAdapter(tcm.children)
            val recyclerView = helper.getView<RecyclerView>(R.id.listOfGridItems)
            recyclerView.adapter = adapter
            // A two-column grid layout manager is created again on every bind.
            recyclerView.layoutManager = GridLayoutManager(mContext, 2)
            adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener{
                override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
                    setOnItemClick(helper.itemView, data.indexOf(item))
                }
            })

            // Only the TCM section registers imgAllDelete, and its clicks are reported through
            // this outer adapter's child-click listener.
            helper.addOnClickListener(R.id.imgAllDelete)
            adapter.setOnItemChildClickListener(onItemChildClickListener)
        }catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun loadOtherChargesData(helper: BaseViewHolder, item: TemplateMultiItemEntity) {
        try {
            val otherChargesList = item.data as MutableList<SaveReceptionPo.OtherCharges>
            helper.setText(R.id.tvItemTitle, "其他收费")
            var priceSum = 0.0
            otherChargesList.forEach {
                // If whatunit is 1, diszeroprice is used, otherwise price; price 2.0 with num 3
                // stores 6.0, and a null price or num gives 0.
                val itemPrice = (if (it.whatunit == 1) it.diszeroprice else it.price) ?: 0.0
                it.totalprice = itemPrice * (it.num?.toDouble() ?: 0.0)
                priceSum += it.totalprice ?: 0.0
            }
            helper.setText(R.id.tvPriceSum, PriceUtil.getRMBFormat(priceSum))
            val adapter = OverviewOtherChargesAdapter(otherChargesList)
            helper.getView<RecyclerView>(R.id.listOfItems).adapter = adapter
            adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener{
                override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
                    setOnItemClick(helper.itemView, data.indexOf(item))
                }
            })

            adapter.setOnItemChildClickListener(onItemChildClickListener)
        }catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
