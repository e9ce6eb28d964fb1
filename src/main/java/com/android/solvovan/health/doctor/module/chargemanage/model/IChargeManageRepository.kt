/*
 * Declares the charge management repository contract: a charge list request that takes
 * ChargeTypeListParams and emits the server's wrapped ChargeListItemBean list as an RxJava
 * Observable.
 */
package com.android.solvovan.health.doctor.module.chargemanage.model

import com.android.solvovan.health.doctor.module.chargemanage.bean.ChargeListItemBean
import com.android.solvovan.health.doctor.module.chargemanage.bean.params.ChargeTypeListParams
import com.android.solvovan.health.module.core.network.ApiResponse
import io.reactivex.Observable

/**
 * 功能: IChargeManageRepository
 */
interface IChargeManageRepository {
    fun requestGetTemplateList(params: ChargeTypeListParams): Observable<ApiResponse<List<ChargeListItemBean>>>

}
