/*
 * Fills the refund activity's visitId and chargeid from its launching intent whenever ARouter
 * injection runs for that activity.
 */
package com.android.solvovan.health.doctor.module.pay.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ChargeConfirmRefundPayActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    /**
     * Copies the two string extras into the activity. An absent extra leaves the field null.
     */
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject receives any object other than this
        // activity.
        val child = `object` as ChargeConfirmRefundPayActivity
        // These extra keys must match the ones the caller puts on the intent.
        child.visitId = child.intent.getStringExtra("EXTRA_STRING1")
        child.chargeid = child.intent.getStringExtra("EXTRA_STRING2")
    }


}
