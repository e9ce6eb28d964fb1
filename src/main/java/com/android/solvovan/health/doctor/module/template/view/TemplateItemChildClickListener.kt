/*
 * Sends taps on the child views of template editor rows to one shared option panel in
 * EditTemplateActivity. Each tapped view gets a tag list (tagOptionLayout with a TagFlowLayout
 * adapter), a typed number field (inputLayout, editInput and the tvInputOk button), the drop-speed
 * picker or an in-place toggle. Nothing happens unless activity.isEdit is 2. Western rows
 * (itemType 2 in EditTemplateMutiAdapter) are handled and then return; any other row falls through
 * to the TemplateTcmAdapter herb branch and then to the TCM prescription branch (itemType 3). All
 * branches share the same panel views, so each tap resets their visibility and replaces the tag
 * adapter or the OK listener, and only the field tapped last receives what the panel commits.
 */
package com.android.solvovan.health.doctor.module.template.view

import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.android.solvovan.health.doctor.module.medicine.viewmodel.MedicineViewModel
import com.android.solvovan.health.doctor.module.reception.R
import com.android.solvovan.health.doctor.module.reception.bean.Mcprescriptiontemp
import com.android.solvovan.health.doctor.module.reception.bean.PrescriptionBean
import com.android.solvovan.health.doctor.module.template.adapter.EditTemplateMutiAdapter
import com.android.solvovan.health.doctor.module.template.adapter.TemplateTcmAdapter
import com.android.solvovan.health.module.core.utils.PickerViewUtil
import com.android.solvovan.health.module.core.widget.flowlayout.TagFlowLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * activity is public so that the helper listeners and tag adapters built here, which receive this
 * object as outer, can reach it through outer.activity.
 */
class TemplateItemChildClickListener(val activity: EditTemplateActivity) :
    BaseQuickAdapter.OnItemChildClickListener {

    /**
     * i is the row's adapter position; it is passed unchanged to every helper so that each one
     * writes back to and redraws that same row.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        val type = activity.isEdit
        // For any isEdit value other than 2, the else branch returns at once, so none of the
        // branches below run.
        when (type) {
            2 -> {
                //西药
                val adapterXy = adapter as? EditTemplateMutiAdapter
                // A western row is handled here; any other row, including a TCM prescription,
                // drops out of the when and reaches the TCM checks further down.
                if (adapterXy != null && adapterXy.getItem(i)?.itemType == 2) {
                    // A null data throws TypeCastException; data that is not a PrescriptionBean
                    // fails the cast with a ClassCastException.
                    val prescriptionbean = (adapterXy.getItem(i)?.data
                        ?: throw  TypeCastException("null cannot be cast to non-null type com.android.solvovan.health.doctor.module.reception.bean.PrescriptionBean")) as PrescriptionBean
                    when (view.id) {
                        R.id.tvUsage //用法
                        -> {
                            // Tag mode: the panel and its tag area are shown, while the number
                            // input and the unit toggle are hidden. The input-mode branches below
                            // set the opposite combination.
                            activity.findViewById<LinearLayout>(R.id.optionLayout).visibility =
                                View.VISIBLE
                            activity.findViewById<LinearLayout>(R.id.tagOptionLayout).visibility =
                                View.VISIBLE
                            activity.findViewById<LinearLayout>(R.id.inputLayout).visibility =
                                View.GONE
                            activity.findViewById<LinearLayout>(R.id.toggleUnitLayout).visibility =
                                View.GONE
                            activity.findViewById<TextView>(R.id.tvOptionTitle).text = "用法"
                            // Assigning a new adapter replaces the tags left by an earlier tap;
                            // the choices come from the shared MedicineViewModel.mUsageBeans list.
                            activity.findViewById<TagFlowLayout>(R.id.tagFlowLayout).adapter =
                                WesternUsageTagAdapter(
                                    this,
                                    prescriptionbean,
                                    adapter,
                                    i,
                                    MedicineViewModel.mUsageBeans
                                )
                        }
                        R.id.tvFrequency //频率
                        -> {
                            activity.findViewById<LinearLayout>(R.id.optionLayout).visibility =
                                View.VISIBLE
                            activity.findViewById<LinearLayout>(R.id.tagOptionLayout).visibility =
                                View.VISIBLE
                            activity.findViewById<LinearLayout>(R.id.inputLayout).visibility =
                                View.GONE
                            activity.findViewById<LinearLayout>(R.id.toggleUnitLayout).visibility =
                                View.GONE
                            activity.findViewById<TextView>(R.id.tvOptionTitle).text = "频率"
                            // Same tag-mode setup as the usage tags, filled from
                            // MedicineViewModel.mFrequencyBeans.
                            activity.findViewById<TagFlowLayout>(R.id.tagFlowLayout).adapter =
                                WesternFrequencyTagAdapter(
                                    this,
                                    prescriptionbean,
                                    adapter,
                                    i,
                                    MedicineViewModel.mFrequencyBeans
                                )

                        }
                        // The dose takes a decimal number, prefilled with three decimals: a dose
                        // of 2.5 shows "2.500", and a null dose shows "0.000".
                        R.id.tvDose //剂量
                        -> {
                            activity.findViewById<LinearLayout>(R.id.optionLayout).visibility =
                                View.VISIBLE
                            activity.findViewById<LinearLayout>(R.id.tagOptionLayout).visibility =
                                View.GONE
                            activity.findViewById<LinearLayout>(R.id.inputLayout).visibility =
                                View.VISIBLE
                            activity.findViewById<LinearLayout>(R.id.toggleUnitLayout).visibility =
                                View.GONE
                            activity.findViewById<EditText>(R.id.editInput).requestFocus()
                            activity.findViewById<EditText>(R.id.editInput).inputType =
                                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                            activity.findViewById<EditText>(R.id.editInput)
                                .setText(String.format("%.3f", prescriptionbean.dose ?: 0.0))
                            // This replaces any OK listener from an earlier tap, so pressing OK
                            // writes only to this row's dose.
                            activity.findViewById<TextView>(R.id.tvInputOk)
                                .setOnClickListener(WesternDoseInputClickListener(this, prescriptionbean, adapter, i))
                        }
                        // The day count takes whole numbers only; a null daysnum is prefilled as
                        // "0".
                        R.id.tvDaySum //天数
                        -> {
                            activity.findViewById<LinearLayout>(R.id.optionLayout).visibility =
                                View.VISIBLE
                            activity.findViewById<LinearLayout>(R.id.tagOptionLayout).visibility =
                                View.GONE
                            activity.findViewById<LinearLayout>(R.id.inputLayout).visibility =
                                View.VISIBLE
                            activity.findViewById<LinearLayout>(R.id.toggleUnitLayout).visibility =
                                View.GONE
                            activity.findViewById<EditText>(R.id.editInput).requestFocus()
                            activity.findViewById<EditText>(R.id.editInput).inputType =
                                InputType.TYPE_CLASS_NUMBER
                            activity.findViewById<EditText>(R.id.editInput).setText(
                                (prescriptionbean.daysnum ?: 0L).toString()
                            )
                            activity.findViewById<TextView>(R.id.tvInputOk).setOnClickListener(
                                WesternDaysInputClickListener(this, prescriptionbean, adapter, i)
                            )

                        }
                        // For total quantity, the unit toggle appears only when isdis is 1; for
                        // any other value it stays hidden.
                        R.id.tvTotalNum //总量
                        -> {
                            activity.findViewById<LinearLayout>(R.id.optionLayout).visibility =
                                View.VISIBLE
                            activity.findViewById<LinearLayout>(R.id.tagOptionLayout).visibility =
                                View.GONE
                            activity.findViewById<LinearLayout>(R.id.inputLayout).visibility =
                                View.VISIBLE
                            //药品是否分装 0-否 1-是
                            if (prescriptionbean.isdis == 1) {
                                activity.findViewById<LinearLayout>(R.id.toggleUnitLayout).visibility =
                                    View.VISIBLE
                                activity.findViewById<TextView>(R.id.tvToggleUnit1).text =
                                    prescriptionbean.preparationunitname
                                activity.findViewById<TextView>(R.id.tvToggleUnit2).text =
                                    prescriptionbean.packingunitname
                                // The argument is true when whatunit is 1, which is the value that
                                // the second toggle (tvToggleUnit2) writes.
                                activity.checkToggleUnit(prescriptionbean.whatunit == 1)
                                // shared by both unit toggles; the clicked view picks the unit
                                val function: (View) -> Unit = { v ->
                                    prescriptionbean.whatunit = if (v.id == R.id.tvToggleUnit1) 0 else 1
                                    adapterXy.getItem(i)?.data = prescriptionbean
                                    adapterXy.notifyItemChanged(i)
                                }
                                activity.findViewById<TextView>(R.id.tvToggleUnit1).setOnClickListener(function)
                                activity.findViewById<TextView>(R.id.tvToggleUnit2).setOnClickListener(function)
                            } else {
                                activity.findViewById<LinearLayout>(R.id.toggleUnitLayout).visibility =
                                    View.GONE
                            }
                            activity.findViewById<EditText>(R.id.editInput).requestFocus()
                            activity.findViewById<EditText>(R.id.editInput).inputType =
                                InputType.TYPE_CLASS_NUMBER
                            // A null totalnum is prefilled as "0"; pressing OK hands the value to
                            // WesternTotalNumInputClickListener for this row.
                            activity.findViewById<EditText>(R.id.editInput).setText(
                                (prescriptionbean.totalnum ?: 0L).toString()
                            )
                            activity.findViewById<TextView>(R.id.tvInputOk)
                                .setOnClickListener(WesternTotalNumInputClickListener( this, prescriptionbean, adapter, i))
                        }
                        // Flips the skin-test flag directly, with no panel: 1 becomes 0 and any
                        // other value becomes 1. The row is then stored back and redrawn.
                        R.id.skinTestLayout//皮试
                        -> {
                            if (prescriptionbean.isskintest == 1) {
                                prescriptionbean.isskintest = 0
                            } else {
                                prescriptionbean.isskintest = 1
                            }
                            adapterXy.getItem(i)?.data = prescriptionbean
                            adapterXy.notifyItemChanged(i)
                        }
                        R.id.tvDropSpeed -> {
                            // Any picker still held is dismissed and cleared first, so
                            // mNumberPicker refers to at most one picker.
                            if (activity.mNumberPicker != null) {
                                activity.mNumberPicker?.dismiss()
                                activity.mNumberPicker = null
                            }
                            // The same list goes to the picker and to the select listener, so a
                            // chosen index maps back to its text; for example, index 3 gives "30"
                            // as the new drop rate.
                            val dropSpeed = listOf(
                                "10",
                                "15",
                                "20",
                                "30",
                                "40",
                                "50",
                                "60",
                                "70",
                                "80",
                                "90",
                                "100"
                            )
                            // The picker's select, confirm and cancel actions are given to the
                            // helpers built here; the confirm and cancel helpers act only through
                            // the activity.
                            activity.mNumberPicker = PickerViewUtil.initOptionsPicker(
                                activity,
                                dropSpeed,
                                DropSpeedPickerSelectListener(prescriptionbean, dropSpeed, adapter, i),
                                DropSpeedPickerConfirmListener( this),
                                DropSpeedPickerCancelListener( this)
                            )
                            activity.mNumberPicker?.show()
                        }
                    }
                    // Returning here keeps a handled western row from running the TCM checks
                    // below.
                    return
                }
            }
            else -> return
        }
        // Reached only when isEdit is 2 and the tapped row is not an EditTemplateMutiAdapter row
        // of itemType 2.
        if (adapter is TemplateTcmAdapter) {
            when (view.id) {
                R.id.tvDose //剂量
                -> {
                    activity.findViewById<LinearLayout>(R.id.optionLayout).visibility = View.VISIBLE
                    activity.findViewById<LinearLayout>(R.id.tagOptionLayout).visibility =
                        View.GONE
                    activity.findViewById<LinearLayout>(R.id.inputLayout).visibility =
                        View.VISIBLE
                    activity.findViewById<LinearLayout>(R.id.toggleUnitLayout).visibility =
                        View.GONE
                    activity.findViewById<EditText>(R.id.editInput).requestFocus()
                    activity.findViewById<EditText>(R.id.editInput).inputType =
                        InputType.TYPE_CLASS_NUMBER
                    // The herb dose is a whole-number input; a null consumption is prefilled as
                    // "0".
                    activity.findViewById<EditText>(R.id.editInput)
                        .setText(adapter.getItem(i)?.consumption?.toString() ?: "0")
                    activity.findViewById<TextView>(R.id.tvInputOk).setOnClickListener(
                        HerbConsumptionInputClickListener(this, adapter, i)
                    )
                }
                R.id.tvUsage //用法
                -> {
                    activity.findViewById<LinearLayout>(R.id.optionLayout).visibility = View.VISIBLE
                    activity.findViewById<LinearLayout>(R.id.tagOptionLayout).visibility =
                        View.VISIBLE
                    activity.findViewById<LinearLayout>(R.id.inputLayout).visibility =
                        View.GONE
                    activity.findViewById<LinearLayout>(R.id.toggleUnitLayout).visibility =
                        View.GONE
                    activity.findViewById<TextView>(R.id.tvOptionTitle).text = "用法"
                    // The herb usage tags are filled from MedicineViewModel.mTcmMethodBeans, not
                    // from the usage list used by the western rows.
                    activity.findViewById<com.android.solvovan.health.module.core.widget.flowlayout.TagFlowLayout>(
                        R.id.tagFlowLayout
                    ).adapter =
                        HerbUsageTagAdapter(this, adapter, i, MedicineViewModel.mTcmMethodBeans)
                }
            }
        }
        // There is no return after the herb branch above, so this TCM prescription check always
        // runs after it.
        val adapterMulti = adapter as? EditTemplateMutiAdapter
        if (adapterMulti != null && adapterMulti.getItem(i)?.itemType == 3) {
            // The cast follows the same rule as for western rows: a null data throws
            // TypeCastException, and any other type fails the cast.
            val mcprescriptiontemp = (adapterMulti.getItem(i)?.data
                ?: throw  TypeCastException("null cannot be cast to non-null type com.android.solvovan.health.doctor.module.reception.bean.Mcprescriptiontemp")) as Mcprescriptiontemp
            when (view.id) {
                R.id.tvTcmDose //总剂量
                -> {
                    activity.findViewById<LinearLayout>(R.id.optionLayout).visibility = View.VISIBLE
                    activity.findViewById<LinearLayout>(R.id.tagOptionLayout).visibility =
                        View.GONE
                    activity.findViewById<LinearLayout>(R.id.inputLayout).visibility =
                        View.VISIBLE
                    activity.findViewById<LinearLayout>(R.id.toggleUnitLayout).visibility =
                        View.GONE
                    activity.findViewById<EditText>(R.id.editInput).requestFocus()
                    activity.findViewById<EditText>(R.id.editInput).inputType =
                        InputType.TYPE_CLASS_NUMBER
                    // Unlike the other number fields, a null totaldose is prefilled as an empty
                    // field instead of "0".
                    activity.findViewById<EditText>(R.id.editInput)
                        .setText(mcprescriptiontemp.totaldose?.toString() ?: "")
                    activity.findViewById<TextView>(R.id.tvInputOk).setOnClickListener(
                        TcmTotalDoseInputClickListener(this, mcprescriptiontemp, adapter, i)
                    )
                }
                R.id.tvTcmFrequency //每日次数
                -> {
                    activity.findViewById<LinearLayout>(R.id.optionLayout).visibility = View.VISIBLE
                    activity.findViewById<LinearLayout>(R.id.tagOptionLayout).visibility =
                        View.VISIBLE
                    activity.findViewById<LinearLayout>(R.id.inputLayout).visibility =
                        View.GONE
                    activity.findViewById<LinearLayout>(R.id.toggleUnitLayout).visibility =
                        View.GONE
                    activity.findViewById<TextView>(R.id.tvOptionTitle).text = "每日次数"
                    // This and the next three branches use the same tag-mode setup and differ only
                    // in the title, the MedicineViewModel list and the adapter, each bound to this
                    // prescription and row.
                    activity.findViewById<com.android.solvovan.health.module.core.widget.flowlayout.TagFlowLayout>(
                        R.id.tagFlowLayout
                    ).adapter =
                        TcmFrequencyTagAdapter(this, mcprescriptiontemp, adapter, i, MedicineViewModel.mTcmFrequencyBeans)
                }
                R.id.tvTcmDoseTime //每日剂量
                -> {
                    activity.findViewById<LinearLayout>(R.id.optionLayout).visibility = View.VISIBLE
                    activity.findViewById<LinearLayout>(R.id.tagOptionLayout).visibility =
                        View.VISIBLE
                    activity.findViewById<LinearLayout>(R.id.inputLayout).visibility =
                        View.GONE
                    activity.findViewById<LinearLayout>(R.id.toggleUnitLayout).visibility =
                        View.GONE
                    activity.findViewById<TextView>(R.id.tvOptionTitle).text = "每日剂量"
                    activity.findViewById<com.android.solvovan.health.module.core.widget.flowlayout.TagFlowLayout>(R.id.tagFlowLayout).adapter = TcmDoseTimeTagAdapter(this, mcprescriptiontemp, adapter, i, MedicineViewModel.mTcmDoseTimeBeans)
                }
                R.id.tvTcmConsumption //每次用量
                -> {
                    activity.findViewById<LinearLayout>(R.id.optionLayout).visibility = View.VISIBLE
                    activity.findViewById<LinearLayout>(R.id.tagOptionLayout).visibility =
                        View.VISIBLE
                    activity.findViewById<LinearLayout>(R.id.inputLayout).visibility =
                        View.GONE
                    activity.findViewById<LinearLayout>(R.id.toggleUnitLayout).visibility =
                        View.GONE
                    activity.findViewById<TextView>(R.id.tvOptionTitle).text = "每次用量"
                    activity.findViewById<com.android.solvovan.health.module.core.widget.flowlayout.TagFlowLayout>(R.id.tagFlowLayout).adapter =  TcmConsumptionTagAdapter(this, mcprescriptiontemp, adapter, i, MedicineViewModel.mTcmConsumptionBeans)
                }
                R.id.tvTcmUsage //用法
                -> {
                    activity.findViewById<LinearLayout>(R.id.optionLayout).visibility = View.VISIBLE
                    activity.findViewById<LinearLayout>(R.id.tagOptionLayout).visibility =
                        View.VISIBLE
                    activity.findViewById<LinearLayout>(R.id.inputLayout).visibility =
                        View.GONE
                    activity.findViewById<LinearLayout>(R.id.toggleUnitLayout).visibility =
                        View.GONE
                    activity.findViewById<TextView>(R.id.tvOptionTitle).text = "用法"
                    // TcmUsageTagAdapter turns a null mTcmUsageBeans into an empty list, so the
                    // panel then opens with no tags.
                    activity.findViewById<com.android.solvovan.health.module.core.widget.flowlayout.TagFlowLayout>(R.id.tagFlowLayout).adapter =   TcmUsageTagAdapter(this, mcprescriptiontemp, adapter, i, MedicineViewModel.mTcmUsageBeans)
                }
                // Tapping the remark field opens no panel and changes nothing here.
                R.id.editRemark //备注
                -> {
                }
            }
        }
    }
}
