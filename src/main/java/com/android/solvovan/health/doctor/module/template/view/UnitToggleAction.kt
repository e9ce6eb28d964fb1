/*
 * Flips a prescription row's whatunit between 1 and 0 and reports the new state through
 * checkToggleUnit. It then writes the bean into the adapter item at index and refreshes that row.
 */
package com.android.solvovan.health.doctor.module.template.view

import android.view.View

import com.android.solvovan.health.doctor.module.reception.bean.PrescriptionBean
import com.android.solvovan.health.doctor.module.template.adapter.EditTemplateMutiAdapter
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * As a (View)->Unit function, it can be passed anywhere a click lambda is accepted.
 */
internal class UnitToggleAction(private val activity: EditTemplateActivity, private val item: PrescriptionBean, private val adapter: BaseQuickAdapter<*, *>, private val index: Int) : (View)->Unit {
    override fun invoke(v: View) {
        // Null or any value other than 1 becomes 1; only 1 becomes 0.
        if(item.whatunit==null||item.whatunit!=1){
            item.whatunit=1
        }else{
            item.whatunit=0
        }
        // Passes true exactly when whatunit is now 1.
        activity.checkToggleUnit(item.whatunit!=null&&item.whatunit==1)
        (adapter as EditTemplateMutiAdapter).getItem(index)?.setData(item)
        // Runs after checkToggleUnit, so the activity already has the new unit when the row
        // redraws.
        adapter.notifyItemChanged(index)
    }
}
