/*
 * Turns a tap on a patient suggestion into the shared livePatient value on ReceptionViewModel,
 * then closes the name popup.
 */
package com.android.solvovan.health.doctor.module.reception.view

import android.view.View

import com.android.solvovan.health.doctor.module.reception.bean.params.SaveReceptionPo
import com.android.solvovan.health.doctor.module.reception.viewmodel.ReceptionViewModel
import com.chad.library.adapter.base.BaseQuickAdapter

class PatientItemClickListener(private val parent: PatientListObserver) : BaseQuickAdapter.OnItemClickListener {
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
                val pm = ReceptionViewModel.livePatient
                // The position indexes patientNameItems, the same list PatientListObserver fills
                // and hands to the adapter, so taps and rows line up.
                val patient = parent.activity.patientNameItems[position]
                pm.value = SaveReceptionPo.Model(id =patient!!.id.toString(),
                        name = patient.name,
                        sex =  if (patient.sex=="女") 3 else 2,
                        age = patient.age,
                        birthday = patient.birthday,
                        phonenum = patient.phonenum, org = parent.activity.hospitalId )
                if (parent.activity.namePopupWindow!!.isShowing) {
                        parent.activity.namePopupWindow?.dismiss()
                }
        }

}
