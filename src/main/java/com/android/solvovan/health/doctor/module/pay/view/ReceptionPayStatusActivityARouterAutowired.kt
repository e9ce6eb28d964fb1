/*
 * When ARouter injects a ReceptionPayStatusActivity, copies three string extras from its intent
 * into payCode, isFromCharge and chargeId.
 */
package com.android.solvovan.health.doctor.module.pay.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name for the activity's extras injection
class `ReceptionPayStatusActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target is cast, so injecting any other type throws ClassCastException.
        val target = `object` as ReceptionPayStatusActivity
        target.payCode = target.intent.getStringExtra("EXTRA_STRING1")
        target.isFromCharge = target.intent.getStringExtra("EXTRA_STRING2")
        target.chargeId = target.intent.getStringExtra("EXTRA_STRING3")
    }
}
