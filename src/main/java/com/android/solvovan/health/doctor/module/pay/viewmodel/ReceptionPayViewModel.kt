/*
 * Sends each payment-screen request through the repository: visit payment detail, charge creation,
 * scan payment, payment-result polling, charge detail, refund, repayment, saving treatment data,
 * and adding or updating revisit reminders. Each request is composed with
 * RxComposeHelper().io_Main() before subscribing, and its outcome is published on its own
 * LiveData. A success stores the response bean, and most failures call the base onFail and then
 * store null, so observers must treat null as a failed call. Most calls show a loading dialog
 * before the request and hide it in onEnd, but the polling and reminder calls show none. The
 * companion object holds two LiveData shared by every instance, and onCleared empties one of them.
 */
package com.android.solvovan.health.doctor.module.pay.viewmodel

import androidx.lifecycle.MutableLiveData

import com.android.solvovan.health.doctor.module.pay.bean.ReceptionChargeBean
import com.android.solvovan.health.doctor.module.pay.bean.ReceptionPayDetailBean
import com.android.solvovan.health.doctor.module.pay.bean.ReceptionPayResultBean
import com.android.solvovan.health.doctor.module.pay.bean.ReceptionPayScanBean
import com.android.solvovan.health.doctor.module.pay.bean.RefundPayResultBean
import com.android.solvovan.health.doctor.module.pay.bean.RepaymentResultBean
import com.android.solvovan.health.doctor.module.pay.bean.ReturnRemindBean
import com.android.solvovan.health.doctor.module.pay.bean.params.AddRemindInfoPO
import com.android.solvovan.health.doctor.module.pay.bean.params.ChargeRefundPayPO
import com.android.solvovan.health.doctor.module.pay.bean.params.ChargeRepaymentPO
import com.android.solvovan.health.doctor.module.pay.bean.params.ReceptionScanPayPO
import com.android.solvovan.health.doctor.module.pay.bean.params.SaveAllTreatPO
import com.android.solvovan.health.doctor.module.pay.bean.params.UpdateRemindInfoPO
import com.android.solvovan.health.doctor.module.pay.widget.PayDetailItemRadioRowView
import com.android.solvovan.health.doctor.module.reception.bean.ChargeDetailBean
import com.android.solvovan.health.doctor.module.reception.model.ReceptionRepository
import com.android.solvovan.health.lib.base.app.mvvm.viewmodel.BaseViewModel
import com.android.solvovan.health.module.core.exception.ApiException
import com.android.solvovan.health.module.core.network.RxComposeHelper
import com.android.solvovan.health.module.core.network.SubscribeResponse

/**
 * 缴费管理ViewMode
 */
class ReceptionPayViewModel(val respository: ReceptionRepository) :
    BaseViewModel<ReceptionRepository>(respository) {


    /**
     * 获取患者指定就诊记录缴费详情
     */
    val livePayDetail: MutableLiveData<ReceptionPayDetailBean> by lazy { MutableLiveData<ReceptionPayDetailBean>() }

    /**
     * 扫码支付
     */
    val livePayScan: MutableLiveData<ReceptionPayScanBean> by lazy { MutableLiveData<ReceptionPayScanBean>() }

    /**
     * 生成付款单
     */
    val livePayCharge: MutableLiveData<ReceptionChargeBean> by lazy { MutableLiveData<ReceptionChargeBean>() }

    /**
     * 支付结果轮询
     */
    val livePayResult: MutableLiveData<ReceptionPayResultBean> by lazy { MutableLiveData<ReceptionPayResultBean>() }

    /**
     * Filled by getChargePayDetail with the charge detail, or set to null after a failed request.
     */
    val liveChargeDetail: MutableLiveData<ChargeDetailBean> by lazy { MutableLiveData<ChargeDetailBean>() }

    /**
     * Filled by postChargeRefund with the refund result, or set to null when the refund call
     * fails.
     */
    val liveChargeRefund: MutableLiveData<RefundPayResultBean> by lazy { MutableLiveData<RefundPayResultBean>() }

    /**
     * Filled by postChargeRepayment with the repayment result, or set to null when the call fails.
     */
    val liveRepayment: MutableLiveData<RepaymentResultBean> by lazy { MutableLiveData<RepaymentResultBean>() }

    /**
     * 保存诊疗数据
     */
    val liveSaveResultBean: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    /**
     * 添加提醒
     */
    val liveAddRemindInfo: MutableLiveData<ReturnRemindBean> by lazy { MutableLiveData<ReturnRemindBean>() }

    /**
     * 修改提醒
     */
    val liveUpdateRemindInfo: MutableLiveData<ReturnRemindBean> by lazy { MutableLiveData<ReturnRemindBean>() }

    /**
     * Companion values belong to the class, not to one instance, so a value set through one
     * ReceptionPayViewModel is seen by observers of every other one and outlives any single view
     * model.
     */
    companion object {
        /**
         * Shared Boolean flag kept in the companion, so clearing a view model does not reset it.
         */
        val liveRefundItem = MutableLiveData<Boolean>()

        /**
         * Holds a row view itself rather than data about it; the last view set stays referenced
         * here until it is replaced or a ReceptionPayViewModel is cleared.
         */
        val liveMCItem = MutableLiveData<PayDetailItemRadioRowView>()
    }

    /**
     * Because liveMCItem lives in the companion, clearing any one instance nulls it for all, and
     * any screen still observing it receives null.
     */
    override fun onCleared() {
        super.onCleared()
        // Drops the row view, so the screen that has gone can be collected with its views.
        liveMCItem.value = null
    }

    /**
     * Shows the loading dialog, posts the repayment and hides the dialog in onEnd; the outcome
     * reaches observers only through liveRepayment.
     */
    fun postChargeRepayment(params: ChargeRepaymentPO) {
        showLoadingDialog()
        respository.postChargeRepayment(params)
            .compose(RxComposeHelper().io_Main())
            .subscribe(object : SubscribeResponse<RepaymentResultBean>() {
                override fun onSuccess(t: RepaymentResultBean) {
                    liveRepayment.value = t
                }

                // The base onFail runs before null is posted, so observers of liveRepayment see
                // null for a failed repayment.
                override fun onFail(e: ApiException) {
                    super.onFail(e)
                    liveRepayment.value = null
                }

                override fun onEnd() {
                    hideLoadingDialog()
                }

            })
    }

    /**
     * Same flow as postChargeRepayment, but for a refund; the result or null goes to
     * liveChargeRefund.
     */
    fun postChargeRefund(params: ChargeRefundPayPO) {
        showLoadingDialog()
        respository.postChargeRefund(params)
            .compose(RxComposeHelper().io_Main())
            .subscribe(object : SubscribeResponse<RefundPayResultBean>() {
                override fun onSuccess(t: RefundPayResultBean) {
                    liveChargeRefund.value = t
                }

                override fun onFail(e: ApiException) {
                    super.onFail(e)
                    liveChargeRefund.value = null
                }

                override fun onEnd() {
                    hideLoadingDialog()
                }

            })
    }

    /**
     * 付款单详情
     */
    fun getChargePayDetail(visitId: String, chargeid: String, org: String) {
        // The visit, charge and org ids are passed unchanged to getChargeDetail in that order, so
        // callers must keep the argument order.
        showLoadingDialog()
        respository.getChargeDetail(visitId, chargeid, org)
            .compose(RxComposeHelper().io_Main())
            .subscribe(object : SubscribeResponse<ChargeDetailBean>() {
                override fun onSuccess(t: ChargeDetailBean) {
                    liveChargeDetail.value = t
                }

                override fun onFail(e: ApiException) {
                    super.onFail(e)
                    liveChargeDetail.value = null
                }

                override fun onEnd() {
                    hideLoadingDialog()
                }

            })
    }

    /**
     * Each call makes exactly one request, so repeated polling has to be driven by the caller. No
     * loading dialog is shown, and onEnd does nothing.
     */
    fun loopScanPayResult(ordernum: String) {
        respository.loopScanPayResult(ordernum)
            .compose(RxComposeHelper().io_Main())
            .subscribe(object : SubscribeResponse<ReceptionPayResultBean>() {
                override fun onSuccess(t: ReceptionPayResultBean) {
                    livePayResult.value = t
                }

                // A failed poll posts null, which observers must tell apart from a real payment
                // result.
                override fun onFail(e: ApiException) {
                    super.onFail(e)
                    livePayResult.value = null
                }

                override fun onEnd() {

                }

            })
    }

    /**
     * The nullable params are passed straight to the repository with no null check, unlike
     * saveReception.
     */
    fun postScanPay(params: ReceptionScanPayPO?) {
        showLoadingDialog()
        respository.postScanPay(params)
            .compose(RxComposeHelper().io_Main())
            .subscribe(object : SubscribeResponse<ReceptionPayScanBean>() {
                override fun onSuccess(t: ReceptionPayScanBean) {
                    livePayScan.value = t
                }

                override fun onFail(e: ApiException) {
                    super.onFail(e)
                    livePayScan.value = null
                }

                override fun onEnd() {
                    hideLoadingDialog()
                }

            })
    }

    /**
     * The payment detail bean itself is sent to create a charge, and the created charge or null is
     * posted to livePayCharge.
     */
    fun postPayCharge(params: ReceptionPayDetailBean?) {
        showLoadingDialog()
        respository.postPayCharge(params)
            .compose(RxComposeHelper().io_Main())
            .subscribe(object : SubscribeResponse<ReceptionChargeBean>() {
                override fun onSuccess(t: ReceptionChargeBean) {
                    livePayCharge.value = t
                }

                override fun onFail(e: ApiException) {
                    super.onFail(e)
                    livePayCharge.value = null
                }

                override fun onEnd() {
                    hideLoadingDialog()
                }

            })
    }

    /**
     * Loads the payment detail for one visit; livePayDetail gets the bean, or null on failure.
     */
    fun getVisitPayDetail(visitId: String) {
        showLoadingDialog()
        respository.getVisitPayDetail(visitId)
            .compose(RxComposeHelper().io_Main())
            .subscribe(object : SubscribeResponse<ReceptionPayDetailBean>() {
                override fun onSuccess(t: ReceptionPayDetailBean) {
                    livePayDetail.value = t
                }

                override fun onFail(e: ApiException) {
                    super.onFail(e)
                    livePayDetail.value = null
                }

                override fun onEnd() {
                    hideLoadingDialog()
                }

            })
    }


    /**
     * 诊疗
     */
    fun saveReception(saveAllTreatPO: SaveAllTreatPO?) {
        // The guard returns before showLoadingDialog, so a null argument only shows a toast and
        // never leaves a dialog open.
        if (saveAllTreatPO == null) {
            showToast("参数为空")
            return
        }
        showLoadingDialog()
        respository.saveReception(saveAllTreatPO)
            .compose(RxComposeHelper().io_Main())
            .subscribe(object : SubscribeResponse<String>() {
                // The returned string is ignored and only true is posted. With no onFail override
                // here, a failure never posts false, and liveSaveResultBean keeps its previous
                // value.
                override fun onSuccess(t: String) {
                    liveSaveResultBean.value = true
                }

                override fun onEnd() {
                    hideLoadingDialog()
                }
            })
    }

    /**
     * Runs without a loading dialog; the created reminder or null goes to liveAddRemindInfo.
     */
    fun addRemindInfo(params: AddRemindInfoPO) {
        respository.addRemindInfofun(params)
            .compose(RxComposeHelper().io_Main())
            .subscribe(object : SubscribeResponse<ReturnRemindBean>() {
                override fun onSuccess(t: ReturnRemindBean) {
                    // The requested revisittime is copied onto the response before posting, so
                    // observers read the time that was sent: if params.revisittime holds a given
                    // time, t.resultTime holds the same value, whatever the server returned.
                    t.resultTime = params.revisittime
                    liveAddRemindInfo.value = t
                }

                override fun onFail(e: ApiException) {
                    super.onFail(e)
                    liveAddRemindInfo.value = null
                }

                override fun onEnd() {}
            })
    }

    /**
     * Same flow as addRemindInfo, but calls the update endpoint and posts to liveUpdateRemindInfo.
     */
    fun updateRemindInfo(params: UpdateRemindInfoPO) {
        respository.updateRemindInfofun(params)
            .compose(RxComposeHelper().io_Main())
            .subscribe(object : SubscribeResponse<ReturnRemindBean>() {
                override fun onSuccess(t: ReturnRemindBean) {
                    // As in addRemindInfo, the response's resultTime is overwritten with the
                    // requested revisittime before observers see it.
                    t.resultTime = params.revisittime
                    liveUpdateRemindInfo.value = t
                }

                override fun onFail(e: ApiException) {
                    super.onFail(e)
                    liveUpdateRemindInfo.value = null
                }

                override fun onEnd() {}
            })
    }

}
