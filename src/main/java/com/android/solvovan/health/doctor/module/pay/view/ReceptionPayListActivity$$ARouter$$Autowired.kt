/*
 * Implements ARouter's ISyringe for ReceptionPayListActivity: inject casts the given object to
 * that activity, which throws ClassCastException for any other type, and copies the String extra
 * "EXTRA_STRING" into its visitId, which is null when the extra is absent.
 */
package com.android.solvovan.health.doctor.module.pay.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ReceptionPayListActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as ReceptionPayListActivity
        //获取传递过来的数据
        substitute.visitId = substitute.intent.getStringExtra("EXTRA_STRING")
    }

}
