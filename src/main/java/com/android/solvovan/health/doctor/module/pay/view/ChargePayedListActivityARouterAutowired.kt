/*
 * Copies route extras into a ChargePayedListActivity: the EXTRA_STRING1 extra goes to visitId and
 * the EXTRA_STRING2 extra goes to chargeid, and each is null when the intent lacks it. Any other
 * target type makes the cast throw.
 */
package com.android.solvovan.health.doctor.module.pay.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 注入 com.android.yunhu.health.doctor.module.pay.view.ChargePayedListActivity 界面所有需要初始化的成员变量
 */
class `ChargePayedListActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ChargePayedListActivity
        
        substitute.visitId = substitute.intent.getStringExtra("EXTRA_STRING1")
        
        substitute.chargeid = substitute.intent.getStringExtra("EXTRA_STRING2")
    }
}
