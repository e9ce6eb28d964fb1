/*
 * Switches the shared option panel into tag-choice mode for the daily dose: the panel and tag area
 * become visible, the text input and unit toggle are removed from the layout, and the title is
 * set.
 */
package com.android.solvovan.health.doctor.module.medicine.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.android.solvovan.health.doctor.module.medicine.viewmodel.MedicineViewModel
import com.android.solvovan.health.doctor.module.reception.R
import com.android.solvovan.health.module.core.widget.flowlayout.TagFlowLayout

/**
 * 处方单中每日剂量的点击事件
 */
internal class DoseTimeOptionClickListener(val activity: TraditionalMedicineActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.findViewById<LinearLayout>(R.id.optionLayout).visibility = View.VISIBLE
        activity.findViewById<LinearLayout>(R.id.tagOptionLayout).visibility = View.VISIBLE
        activity.findViewById<LinearLayout>(R.id.inputLayout).visibility = View.GONE
        activity.findViewById<LinearLayout>(R.id.toggleUnitLayout).visibility = View.GONE
        activity.findViewById<TextView>(R.id.tvOptionTitle).text = "每日剂量"

        // A new adapter is attached on every click, built from the dose list in MedicineViewModel
        // and given this listener so it can reach the activity.
        activity.findViewById<TagFlowLayout>(R.id.tagFlowLayout).adapter = DoseTimeTagAdapter(this, MedicineViewModel.mTcmDoseTimeBeans)
    }
}
