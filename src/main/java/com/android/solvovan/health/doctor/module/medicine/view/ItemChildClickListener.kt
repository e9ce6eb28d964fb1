/*
 * Handles taps on child views inside rows of the activity's medicine list, working directly on the
 * activity's shared adapter and its bottom option panel. A delete tap removes the row and persists
 * the list. A dose tap opens a numeric input and binds the OK button to a ConsumptionClickListener
 * for the tapped row. A usage tap fills a tag list from MedicineViewModel.mTcmMethodBeans. The
 * listener keeps no state of its own; each tap captures its position into the listener or adapter
 * it creates.
 */
package com.android.solvovan.health.doctor.module.medicine.view

import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.android.solvovan.health.doctor.module.medicine.viewmodel.MedicineViewModel
import com.android.solvovan.health.doctor.module.reception.R
import com.android.solvovan.health.module.core.widget.flowlayout.TagFlowLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

internal class ItemChildClickListener(val activity: TraditionalMedicineActivity) : BaseQuickAdapter.OnItemChildClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
        when (view.id) {
            R.id.imgDelete -> {
                activity.mTraditionalMedicineAdapter.remove(position)
                // Persisting after the removal means the saved list no longer contains the deleted
                // row.
                activity.saveToLocal()
            }
            R.id.tvDose -> {
                // Panel setup for dose: the option panel and text input are shown, and the tag
                // list and unit toggle are hidden.
                activity.findViewById<LinearLayout>(R.id.optionLayout).visibility = View.VISIBLE
                activity.findViewById<LinearLayout>(R.id.tagOptionLayout).visibility = View.GONE
                activity.findViewById<LinearLayout>(R.id.inputLayout).visibility = View.VISIBLE
                activity.findViewById<LinearLayout>(R.id.toggleUnitLayout).visibility = View.GONE
                activity.findViewById<EditText>(R.id.editInput).apply {
                    requestFocus()
                    inputType = InputType.TYPE_CLASS_NUMBER
                    // A missing item or a null consumption pre-fills "0".
                    setText(activity.mTraditionalMedicineAdapter.getItem(position)?.consumption?.toString() ?: "0")
                }
                // The OK listener is replaced on every dose tap, so OK always applies to the most
                // recently tapped position.
                activity.findViewById<TextView>(R.id.tvInputOk).setOnClickListener(ConsumptionClickListener(this, position))
            }
            R.id.tvUsage -> {
                activity.findViewById<LinearLayout>(R.id.optionLayout).visibility = View.VISIBLE
                // Panel setup for usage is the reverse of dose: tags are shown and the text input
                // is hidden.
                activity.findViewById<LinearLayout>(R.id.tagOptionLayout).visibility = View.VISIBLE
                activity.findViewById<LinearLayout>(R.id.inputLayout).visibility = View.GONE
                activity.findViewById<LinearLayout>(R.id.toggleUnitLayout).visibility = View.GONE
                activity.findViewById<TextView>(R.id.tvOptionTitle).text = "用法"
                activity.findViewById<TagFlowLayout>(R.id.tagFlowLayout).apply {
                    // The tag adapter receives the row position, so a chosen usage applies to that
                    // row.
                    setAdapter(UsageChildTagAdapter(this@ItemChildClickListener, position, MedicineViewModel.mTcmMethodBeans))
                }
            }
        }
    }
}
