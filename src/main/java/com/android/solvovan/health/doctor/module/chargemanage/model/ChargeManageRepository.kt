/*
 * Supplies the charge list by forwarding each request to a remote data source that Retrofit builds
 * from an annotated interface. The constructor builds a fresh Dagger component and injects both
 * fields, so they are set before any request method can run.
 */
package com.android.solvovan.health.doctor.module.chargemanage.model

import com.android.solvovan.health.doctor.module.chargemanage.bean.ChargeListItemBean
import com.android.solvovan.health.doctor.module.chargemanage.bean.params.ChargeTypeListParams
import com.android.solvovan.health.doctor.module.chargemanage.injection.component.DaggerChargeManageComponent
import com.android.solvovan.health.doctor.module.chargemanage.injection.module.ChargeManageModule
import com.android.solvovan.health.doctor.module.chargemanage.model.source.local.IChargeManageLocalDataSource
import com.android.solvovan.health.doctor.module.chargemanage.model.source.remote.IChargeManageRemoteDataSource
import com.android.solvovan.health.lib.base.app.mvvm.model.BaseRepository
import com.android.solvovan.health.module.core.network.ApiResponse
import io.reactivex.Observable
import javax.inject.Inject

/**
 * 功能: ChargeManageRepository
 */
class ChargeManageRepository : BaseRepository(), IChargeManageRepository {


    @Inject
    lateinit var chargemanageRemoteDataSource: IChargeManageRemoteDataSource


    @Inject
    lateinit var chargemanageLocalDataSource: IChargeManageLocalDataSource

    init {
        DaggerChargeManageComponent.builder()
            .chargeManageModule(ChargeManageModule())
            .build()
            .inject(this)
    }

    /**
     * Passes the remote Observable straight through, with no local data source, caching or mapping
     * in between.
     */
    override fun requestGetTemplateList(params: ChargeTypeListParams): Observable<ApiResponse<List<ChargeListItemBean>>> {
        // Retrofit's RxJava adapter sends the POST only once the returned Observable is
        // subscribed.
        return chargemanageRemoteDataSource.requestGetTemplateList(params
        )
    }

}
