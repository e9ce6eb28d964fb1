/*
 * Binds visit history records to rows that show the diagnosis, the doctor and the visit time.
 */
package com.android.solvovan.health.doctor.module.reception.adpter

import com.android.solvovan.health.doctor.module.reception.R
import com.android.solvovan.health.doctor.module.reception.bean.PatientVisitHistoryBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class HistoryPatientSickAdapter(data: MutableList<PatientVisitHistoryBean>?) :
    BaseQuickAdapter<PatientVisitHistoryBean, BaseViewHolder>(R.layout.reception_item_history_patient_sick, data) {
    override fun convert(helper: BaseViewHolder, data: PatientVisitHistoryBean?) {
        // A null record or an empty diagnosis shows "-". The doctor name follows a fixed prefix,
        // and a null name prints as the text "null".
        helper.setText(R.id.tvSickName,if (data?.diagnosis.isNullOrEmpty()) "-" else data?.diagnosis)
            .setText(R.id.tvDoctor,"医生：${data?.doctorname}")
            .setText(R.id.tvVisitTime,data?.visittime)
    }
}
