package com.android.yunhu.health.doctor.module.chargemanage.model

import com.android.yunhu.health.doctor.module.chargemanage.bean.ChargeListItemBean
import com.android.yunhu.health.doctor.module.chargemanage.bean.params.ChargeTypeListParams
import com.android.yunhu.health.module.core.network.ApiResponse
import io.reactivex.Observable

/**
 * 功能: IChargeManageRepository
 */
interface IChargeManageRepository {
    /**
     * Emits the server's wrapped response. The list may be empty.
     */
    fun requestGetTemplateList(params: ChargeTypeListParams): Observable<ApiResponse<List<ChargeListItemBean>>>

}
