/*
 * Copies two string extras from a ChargeWaitPayListActivity's launching Intent into its visitId
 * and isFromPending fields when ARouter calls inject.
 */
package com.android.solvovan.health.doctor.module.pay.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by the name "<target>$$ARouter$$Autowired"
class `ChargeWaitPayListActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(`object`: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws ClassCastException if inject receives any other object.
    val target: ChargeWaitPayListActivity = `object` as ChargeWaitPayListActivity
    // getStringExtra returns null for a missing extra, so either field may end up null.
    target.visitId = target.getIntent().getStringExtra("EXTRA_STRING1")
    target.isFromPending = target.getIntent().getStringExtra("EXTRA_STRING2")
  }
}
