/*
 * Binds each PatientBean to a suggestion row. The name becomes the title, and sex, age and phone
 * number are joined into one description line.
 */
package com.android.solvovan.health.doctor.module.reception.adpter

import com.android.solvovan.health.doctor.module.reception.R
import com.android.solvovan.health.doctor.module.reception.bean.PatientBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class AutoCompleteAdapter(data: List<PatientBean>?) :
    BaseQuickAdapter<PatientBean, BaseViewHolder>(R.layout.reception_item_compelete_patientname, data) {
    override fun convert(helper: BaseViewHolder, item: PatientBean?) {
        // Inside the template, a null item or null field prints as the text "null", not as a
        // blank.
        helper.setText(R.id.tvTitle, item?.name)
            .setText(R.id.tvDesc, "${item?.sex}/${item?.age} ${item?.phonenum}")
    }

}
