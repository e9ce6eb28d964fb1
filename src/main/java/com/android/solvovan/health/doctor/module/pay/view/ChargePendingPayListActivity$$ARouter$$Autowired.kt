/*
 * Copies the intent extras "EXTRA_STRING1" and "EXTRA_STRING2" into visitId and chargeid when
 * inject is called with a ChargePendingPayListActivity.
 */
package com.android.solvovan.health.doctor.module.pay.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ChargePendingPayListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException for any other object, and a missing extra leaves its
        // field null.
        val substitute = `object` as ChargePendingPayListActivity
        substitute.visitId = substitute.intent
            .getStringExtra("EXTRA_STRING1")
        substitute.chargeid = substitute.intent
            .getStringExtra("EXTRA_STRING2")
    }
}
