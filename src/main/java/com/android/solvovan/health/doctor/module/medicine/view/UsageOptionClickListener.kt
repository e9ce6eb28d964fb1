/*
 * Switches the shared option panel into tag-choice mode for usage: the panel and tag area become
 * visible, the text input and unit toggle are removed from the layout, and the title is set. On
 * each click it then attaches a new UsageTagAdapter, built from MedicineViewModel's usage list and
 * this listener.
 */
package com.android.solvovan.health.doctor.module.medicine.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.android.solvovan.health.doctor.module.medicine.viewmodel.MedicineViewModel
import com.android.solvovan.health.doctor.module.reception.R
import com.android.solvovan.health.module.core.widget.flowlayout.TagFlowLayout

/**
 * 处方单中用法的点击事件
 */
internal class UsageOptionClickListener(val activity: TraditionalMedicineActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.findViewById<LinearLayout>(R.id.optionLayout).visibility = View.VISIBLE
        activity.findViewById<LinearLayout>(R.id.tagOptionLayout).visibility = View.VISIBLE
        activity.findViewById<LinearLayout>(R.id.inputLayout).visibility = View.GONE
        activity.findViewById<LinearLayout>(R.id.toggleUnitLayout).visibility = View.GONE
        activity.findViewById<TextView>(R.id.tvOptionTitle).text = "用法"

        activity.findViewById<TagFlowLayout>(R.id.tagFlowLayout).adapter = UsageTagAdapter(this, MedicineViewModel.mTcmUsageBeans)
    }
}
