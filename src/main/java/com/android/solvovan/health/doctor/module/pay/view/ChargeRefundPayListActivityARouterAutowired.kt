/*
 * Copies two string extras from a ChargeRefundPayListActivity's launch intent into its visitId and
 * chargeid fields when inject runs.
 */
package com.android.solvovan.health.doctor.module.pay.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ChargeRefundPayListActivity$$ARouter$$Autowired`: ISyringe {

  private var serializationService: SerializationService? = null
  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // A null target or one of another type makes this cast throw.
    val substitute:ChargeRefundPayListActivity = target as ChargeRefundPayListActivity
    // getStringExtra returns null for a missing key, so either field may become null.
    substitute.visitId = substitute.intent.getStringExtra("EXTRA_STRING1") 
    substitute.chargeid = substitute.intent.getStringExtra("EXTRA_STRING2") 
  }

}
