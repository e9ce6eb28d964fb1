/*
 * Loads four charge lists, each into its own LiveData that the UI observes. Every loader shows the
 * loading dialog, passes the given params to the repository's requestGetTemplateList, composes the
 * stream with RxComposeHelper().io_Main(), and subscribes with a SubscribeResponse. A successful
 * response publishes the list, a failure publishes null, and onEnd hides the dialog. All four
 * loaders send the same repository request. The params the caller passes are the only input that
 * differs, and the method called decides which LiveData receives the result.
 */
package com.android.solvovan.health.doctor.module.chargemanage.viewmodel

import androidx.lifecycle.MutableLiveData

import com.android.solvovan.health.doctor.module.chargemanage.bean.ChargeListItemBean
import com.android.solvovan.health.doctor.module.chargemanage.bean.params.ChargeTypeListParams
import com.android.solvovan.health.doctor.module.chargemanage.model.ChargeManageRepository
import com.android.solvovan.health.lib.base.app.mvvm.viewmodel.BaseViewModel
import com.android.solvovan.health.module.core.exception.ApiException
import com.android.solvovan.health.module.core.network.RxComposeHelper
import com.android.solvovan.health.module.core.network.SubscribeResponse

class ChargeManageViewModel(val respository:ChargeManageRepository) : BaseViewModel<ChargeManageRepository>(respository){

    /**
     * Each of these four holds the result of its matching loader: null means the last request
     * failed, while an empty list means it succeeded with no items.
     */
    val liveChargeWaitPayList = MutableLiveData<List<ChargeListItemBean>>()
    val liveChargePayedList = MutableLiveData<List<ChargeListItemBean>>()
    val liveChargePendingList = MutableLiveData<List<ChargeListItemBean>>()
    val liveChargeRefundPayList = MutableLiveData<List<ChargeListItemBean>>()

    fun getChargeWaitPayList(params: ChargeTypeListParams){
        // The dialog opened here is hidden only in onEnd, so dropping that override would leave it
        // on screen.
        showLoadingDialog()
        respository.requestGetTemplateList(params).compose(RxComposeHelper().io_Main())
            .subscribe(object : SubscribeResponse<List<ChargeListItemBean>>(){
                override fun onSuccess(t: List<ChargeListItemBean>) {
                    liveChargeWaitPayList.value = t
                }

                override fun onFail(e: ApiException) {
                    super.onFail(e)
                    liveChargeWaitPayList.value = null
                }

                override fun onEnd() {
                    hideLoadingDialog()
                }

            })

    }

    fun getChargePayedList(params: ChargeTypeListParams) {
        showLoadingDialog()
        respository.requestGetTemplateList(params).compose(RxComposeHelper().io_Main())
            .subscribe(object : SubscribeResponse<List<ChargeListItemBean>>(){
                override fun onSuccess(t: List<ChargeListItemBean>) {
                    // Setting value rather than calling postValue must happen on the main thread,
                    // so this relies on the io_Main composition delivering the callbacks there.
                    liveChargePayedList.value = t
                }

                override fun onFail(e: ApiException) {
                    super.onFail(e)
                    liveChargePayedList.value = null
                }

                override fun onEnd() {
                    hideLoadingDialog()
                }

            })

    }

    fun getChargePendingPayList(params: ChargeTypeListParams) {
        showLoadingDialog()
        respository.requestGetTemplateList(params).compose(RxComposeHelper().io_Main())
            .subscribe(object : SubscribeResponse<List<ChargeListItemBean>>(){
                override fun onSuccess(t: List<ChargeListItemBean>) {
                    liveChargePendingList.value = t
                }
                override fun onFail(e: ApiException) {
                    super.onFail(e)
                    liveChargePendingList.value = null
                }
                override fun onEnd() {
                    hideLoadingDialog()
                }

            })
    }

    fun getChargeRefundPayList(params: ChargeTypeListParams) {
        showLoadingDialog()
        respository.requestGetTemplateList(params).compose(RxComposeHelper().io_Main())
            .subscribe(object : SubscribeResponse<List<ChargeListItemBean>>(){
                override fun onSuccess(t: List<ChargeListItemBean>) {
                    liveChargeRefundPayList.value = t
                }
                override fun onFail(e: ApiException) {
                    super.onFail(e)
                    // Publishing null on failure instead of keeping the old list lets observers
                    // react to the error, so they must handle a null value.
                    liveChargeRefundPayList.value = null
                }
                override fun onEnd() {
                    hideLoadingDialog()
                }
            })
    }
}
