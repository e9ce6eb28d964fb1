/*
 * Binds each waiting-patient bean into a reception_item_wait_patient row through BaseQuickAdapter,
 * which calls convert for each row it binds. The row shows the name's last character as a badge,
 * the full name, a sex/age/phone line and a registration-time/number line. Rows whose status is
 * "2" are dimmed and show the already-handled marks.
 */
package com.android.solvovan.health.doctor.module.reception.adpter

import com.android.solvovan.health.doctor.module.reception.R
import com.android.solvovan.health.doctor.module.reception.bean.PatientWaitBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * @Description: 患者列表
 */
class PatientWaitAdapter(patientList: MutableList<PatientWaitBean>) :
    BaseQuickAdapter<PatientWaitBean, BaseViewHolder>(R.layout.reception_item_wait_patient, patientList) {
    override fun convert(helper: BaseViewHolder, item: PatientWaitBean?) {
        // An empty name gives an empty badge, and a null item or name throws at the !! check; for
        // a three-character name, substring(2) keeps only the last character.
        helper.setText(R.id.tvUserLastName, if (item?.name?.length!! > 0) item?.name?.substring(item?.name?.length!! - 1) else "")
            .setText(R.id.tvUserName, item?.name)
            .setText(R.id.tvUserInfo, "${item?.sex}/${item?.age}/ ${item?.phonenum}")
            .setText(R.id.tvWaitTime, "${item.registertime ?: ""} / ${item.num ?: ""}")
        //如果患者是已小结状态
        if (item.status == "2") {
            // Both branches set alpha and both visibilities because row views are reused, so a
            // dimmed state would otherwise carry over to another patient.
            helper.setAlpha(R.id.itemContainer, 0.5f)
                .setVisible(R.id.vline, true)
                .setVisible(R.id.tvAlreadyDeal, true)
        } else {
            helper.setAlpha(R.id.itemContainer, 1.0f)
                .setVisible(R.id.vline, false)
                .setVisible(R.id.tvAlreadyDeal, false)
        }
    }
}
