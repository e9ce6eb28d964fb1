/*
 * Copies the launch-intent extras EXTRA_STRING1 and EXTRA_STRING2 into isFromCharge and chargeId
 * of a ReceptionPayActivity when ARouter injects it; a target of any other type makes the cast
 * throw ClassCastException.
 */
package com.android.solvovan.health.doctor.module.pay.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ReceptionPayActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ReceptionPayActivity

        substitute.isFromCharge = substitute.intent.getStringExtra("EXTRA_STRING1")
        substitute.chargeId = substitute.intent.getStringExtra("EXTRA_STRING2")
    }
}
