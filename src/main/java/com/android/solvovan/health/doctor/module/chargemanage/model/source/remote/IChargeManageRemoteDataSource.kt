/*
 * Retrofit API for the charge list request; ChargeManageModule asks Retrofit to generate its
 * implementation.
 */
package com.android.solvovan.health.doctor.module.chargemanage.model.source.remote

import com.android.solvovan.health.doctor.module.chargemanage.bean.ChargeListItemBean
import com.android.solvovan.health.doctor.module.chargemanage.bean.params.ChargeTypeListParams
import com.android.solvovan.health.module.core.network.ApiResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 功能: IChargeManageRemoteDataSource
 */
interface IChargeManageRemoteDataSource {
    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path in
     * the base URL; params are serialized as the request body.
     */
    @POST("/api/v1/newcharge/getchargedatalist")
    fun requestGetTemplateList(@Body params: ChargeTypeListParams): Observable<ApiResponse<List<ChargeListItemBean>>>
}
