/*
 * Opens the shared option panel in tag mode so the user can pick a per-dose amount for the row at
 * editPosition - 1. The click shows the panel and its tag area and hides the other input parts. It
 * then installs a ConsumptionTagAdapter over the view model's options, and that adapter writes the
 * chosen amount back and reloads the list.
 */
package com.android.solvovan.health.doctor.module.medicine.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.android.solvovan.health.doctor.module.medicine.viewmodel.MedicineViewModel
import com.android.solvovan.health.doctor.module.reception.R
import com.android.solvovan.health.module.core.widget.flowlayout.TagFlowLayout

/**
 * The activity is public so ConsumptionTagAdapter can reach the edited row, the reload and the
 * panel's views through this listener.
 */
class ShowConsumptionOptionListener(val activity: TraditionalMedicineActivity) :
    View.OnClickListener {
    /**
     * Each click installs a new adapter, so preselection follows the row being edited now. The
     * text input and unit toggle are hidden.
     */
    override fun onClick(v: View?) {
        activity.findViewById<LinearLayout>(R.id.optionLayout).visibility = View.VISIBLE
        activity.findViewById<LinearLayout>(R.id.tagOptionLayout).visibility = View.VISIBLE
        activity.findViewById<LinearLayout>(R.id.inputLayout).visibility = View.GONE
        activity.findViewById<LinearLayout>(R.id.toggleUnitLayout).visibility = View.GONE
        activity.findViewById<TextView>(R.id.tvOptionTitle).text = "每次用量"
        //选中状态
        activity.findViewById<TagFlowLayout>(R.id.tagFlowLayout).adapter = ConsumptionTagAdapter(this, MedicineViewModel.mTcmConsumptionBeans)
    }
}
