/*
 * Dagger component for the charge screens, built from ChargeManageModule; its methods fill the
 * @Inject fields of the two activities, the four charge fragments and the repository. Singleton
 * bindings are cached per component instance, so targets share one repository, data source and
 * factory only when injected by the same instance.
 */
package com.android.solvovan.health.doctor.module.chargemanage.injection.component

import com.android.solvovan.health.doctor.module.chargemanage.fragment.ChargePayedFragment
import com.android.solvovan.health.doctor.module.chargemanage.fragment.ChargePendingPayFragment
import com.android.solvovan.health.doctor.module.chargemanage.fragment.ChargeRefundPayFragment
import com.android.solvovan.health.doctor.module.chargemanage.fragment.ChargeWaitPayFragment
import com.android.solvovan.health.doctor.module.chargemanage.injection.module.ChargeManageModule
import com.android.solvovan.health.doctor.module.chargemanage.model.ChargeManageRepository
import com.android.solvovan.health.doctor.module.chargemanage.view.ChargeFilterActivity
import com.android.solvovan.health.doctor.module.chargemanage.view.ChargeManageActivity
import dagger.Component
import javax.inject.Singleton

/**
 * 功能: ChargeManageComponent
 */
@Singleton
@Component(modules = [ChargeManageModule::class])
interface ChargeManageComponent {

    //inject 模块
    fun injectActivity(activity: ChargeFilterActivity)

    fun injectActivity(activity: ChargeManageActivity)

    fun inject(chargeManageRepository: ChargeManageRepository)


    fun inject(chargeFragment: ChargePayedFragment)

    fun inject(chargeFragment: ChargePendingPayFragment)

    fun inject(chargeFragment: ChargeWaitPayFragment)

    fun inject(chargeFragment: ChargeRefundPayFragment)

}
