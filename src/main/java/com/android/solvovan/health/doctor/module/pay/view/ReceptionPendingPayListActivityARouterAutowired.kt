/*
 * Copies the launching intent's three string extras into visitId, isFromPending and chargeId of a
 * ReceptionPendingPayListActivity. Each key matches the name in that field's annotation, so
 * renaming one side alone leaves the field null.
 */
package com.android.solvovan.health.doctor.module.pay.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ReceptionPendingPayListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    /**
     * Overwrites all three fields on every call, so a second call replaces earlier values.
     */
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException for any other target type.
        val substitute = target as ReceptionPendingPayListActivity

        // getStringExtra returns null for a missing key.
        substitute.visitId = substitute.intent.getStringExtra("EXTRA_STRING1")
        substitute.isFromPending = substitute.intent.getStringExtra("EXTRA_STRING2")
        substitute.chargeId = substitute.intent.getStringExtra("EXTRA_STRING3")

    }
}
