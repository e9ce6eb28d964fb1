package com.android.solvovan.health.doctor.module.template.adapter

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.solvovan.health.doctor.module.reception.R
import com.android.solvovan.health.doctor.module.reception.bean.Mcprescriptiontemp
import com.android.solvovan.health.doctor.module.reception.bean.OtherBean
import com.android.solvovan.health.doctor.module.reception.bean.PrescriptionBean
import com.android.solvovan.health.doctor.module.reception.bean.TestBean
import com.android.solvovan.health.doctor.module.template.bean.EditTemplateMultiEntity
import com.android.solvovan.health.lib.utils.PriceUtil
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * Rows of the template editor, one layout per EditTemplateMultiEntity type:
 * 5 section title, 1 test item, 6 western prescription group header, 2 western prescription row,
 * 7 TCM prescription header, 3 TCM prescription, 4 other charge.
 *
 * In edit mode the editable fields of types 2 and 3 (and the herbs inside a TCM prescription)
 * report taps through the item-child click listener; the screen opens its option panel from
 * there and writes the new value back with setData + notifyItemChanged. Outside edit mode the
 * rows are display only.
 */
class EditTemplateMutiAdapter(data: List<EditTemplateMultiEntity>?) :
    BaseMultiItemQuickAdapter<EditTemplateMultiEntity, BaseViewHolder>(data) {

    private var isEdit = false

    init {
        addItemType(1, R.layout.reception_edit_template_test_item)
        addItemType(2, R.layout.reception_edit_template_prescription_item)
        addItemType(3, R.layout.reception_edit_template_mc_item)
        addItemType(4, R.layout.reception_edit_template_other_item)
        addItemType(5, R.layout.reception_edit_template_title_item)
        addItemType(6, R.layout.reception_edit_template_group_item)
        addItemType(7, R.layout.reception_edit_template_group_item)
    }

    /**
     * Call before the rows are bound; changing it later needs notifyDataSetChanged.
     */
    fun setEdit(isEdit: Boolean) {
        this.isEdit = isEdit
    }

    override fun convert(helper: BaseViewHolder, item: EditTemplateMultiEntity?) {
        if (item == null) return
        when (item.itemType) {
            5 -> helper.setText(R.id.tvTitle, item.data as? String ?: "")
            1 -> (item.data as? TestBean)?.let { loadTest(helper, it) }
            6 -> {
                helper.setText(R.id.tvTitle, "处方${item.position}")
                    .setText(R.id.tvCount, "共${item.count}种药品")
                    .setText(R.id.tvPrice, item.price ?: "")
            }
            7 -> {
                helper.setText(R.id.tvTitle, "中药处方${item.position}")
                    .setText(R.id.tvCount, "共${item.count}味药")
                    .setText(R.id.tvPrice, item.price ?: "")
            }
            2 -> (item.data as? PrescriptionBean)?.let { loadPrescription(helper, it) }
            3 -> (item.data as? Mcprescriptiontemp)?.let { loadMc(helper, it) }
            4 -> (item.data as? OtherBean)?.let { loadOther(helper, it) }
        }
    }

    private fun loadTest(helper: BaseViewHolder, bean: TestBean) {
        helper.setText(R.id.tvTitle, bean.itemname ?: "")
            .setText(R.id.tvSub, bean.brandname ?: "")
            .setText(R.id.tvPrice, PriceUtil.getRMBFormat(bean.totalprice ?: bean.price ?: 0.0))
    }

    private fun loadOther(helper: BaseViewHolder, bean: OtherBean) {
        helper.setText(R.id.tvTitle, bean.itemname)
            .setText(R.id.tvSub, "x${bean.num ?: 0}${bean.unitname}")
            .setText(R.id.tvPrice, PriceUtil.getRMBFormat((bean.price ?: 0.0) * (bean.num ?: 0L)))
    }

    private fun loadPrescription(helper: BaseViewHolder, bean: PrescriptionBean) {
        // whatunit 1 counts in the smallest (preparation) unit, otherwise in packages.
        val totalUnit = if (bean.isdis == 1 && bean.whatunit == 1) bean.preparationunitname else bean.packingunitname
        helper.setText(R.id.tvTitle, bean.drugname ?: "")
            .setText(R.id.tvSub, listOfNotNull(bean.specifications, bean.manufacturer).joinToString(" "))
            .setText(R.id.tvUsage, bean.usagename ?: "用法")
            .setText(R.id.tvFrequency, bean.frequencyname ?: "频率")
            .setText(R.id.tvDose, "${bean.inputdose ?: bean.dose ?: 0.0}${bean.doseunitname ?: ""}")
            .setText(R.id.tvDaySum, "${bean.daysnum ?: 0}天")
            .setText(R.id.tvTotalNum, "${bean.totalnum ?: 0}${totalUnit ?: ""}")
            .setText(R.id.tvDropSpeed, if (bean.droprate.isNullOrEmpty()) "滴速" else "${bean.droprate}滴/分")
            .setText(R.id.tvPrice, PriceUtil.getRMBFormat(bean.totalprice ?: 0.0))
        helper.setText(R.id.tvSkinTest, if (bean.isskintest == 1) "需皮试" else "无需皮试")
        helper.getView<View>(R.id.tvSkinTest).isSelected = bean.isskintest == 1
        if (isEdit) {
            helper.addOnClickListener(
                R.id.prescriptionContainer,
                R.id.tvUsage,
                R.id.tvFrequency,
                R.id.tvDose,
                R.id.tvDaySum,
                R.id.tvTotalNum,
                R.id.skinTestLayout,
                R.id.tvDropSpeed
            )
        }
    }

    private fun loadMc(helper: BaseViewHolder, bean: Mcprescriptiontemp) {
        helper.setText(R.id.tvTcmDose, "共${bean.totaldose ?: 0}剂")
            .setText(R.id.tvTcmFrequency, bean.frequencyname ?: "每日次数")
            .setText(R.id.tvTcmDoseTime, bean.dosagename ?: "每日剂量")
            .setText(R.id.tvTcmConsumption, bean.consumption?.let { "每次${it}ml" } ?: "每次用量")
            .setText(R.id.tvTcmUsage, bean.usemethodname ?: "用法")
            .setText(R.id.tvPrice, PriceUtil.getRMBFormat(bean.totalprice?.toDoubleOrNull() ?: 0.0))

        val remark = helper.getView<EditText>(R.id.editRemark)
        remark.setText(bean.advice ?: "")
        remark.isFocusable = isEdit
        remark.isFocusableInTouchMode = isEdit
        // The remark is saved on focus loss; the listener is replaced on every bind, so a recycled
        // row writes to the bean it shows now.
        remark.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (!hasFocus && isEdit) {
                bean.advice = (v as EditText).text.toString()
            }
        }

        val list = helper.getView<RecyclerView>(R.id.listOfTcm)
        if (list.layoutManager == null) {
            list.layoutManager = LinearLayoutManager(mContext)
        }
        list.isNestedScrollingEnabled = false
        val tcmAdapter = TemplateTcmAdapter(bean.children)
        // The herbs' own fields go to the same child-click listener as the outer rows; it tells
        // them apart by the adapter it is given.
        if (isEdit) {
            tcmAdapter.setOnItemChildClickListener(onItemChildClickListener)
        }
        list.adapter = tcmAdapter

        if (isEdit) {
            helper.addOnClickListener(
                R.id.mcContainer,
                R.id.tvTcmDose,
                R.id.tvTcmFrequency,
                R.id.tvTcmDoseTime,
                R.id.tvTcmConsumption,
                R.id.tvTcmUsage
            )
        }
    }
}
