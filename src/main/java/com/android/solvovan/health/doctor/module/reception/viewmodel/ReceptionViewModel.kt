/*
 * Holds the reception screen's observable state and fills it from ReceptionRepository calls. Each
 * public method sends one request, passes it through an RxComposeHelper transformer and subscribes
 * with a SubscribeResponse. The success callback stores the result in one MutableLiveData, and the
 * failure callback stores null, so observers must read null as a failed or empty load. Most
 * methods show the loading dialog before the request and hide it in onEnd. The patient-list,
 * diagnosis and template-date calls run without the dialog. The companion object holds state that
 * every instance shares rather than state kept per screen.
 */
package com.android.solvovan.health.doctor.module.reception.viewmodel

import androidx.lifecycle.MutableLiveData

import com.android.solvovan.health.doctor.module.reception.bean.PatientBean
import com.android.solvovan.health.doctor.module.reception.bean.PatientStatusBean
import com.android.solvovan.health.doctor.module.reception.bean.PatientVisitHistoryBean
import com.android.solvovan.health.doctor.module.reception.bean.PatientWaitVO
import com.android.solvovan.health.doctor.module.reception.bean.ReceivetreatBean
import com.android.solvovan.health.doctor.module.reception.bean.ReceptionTagBean
import com.android.solvovan.health.doctor.module.reception.bean.ReceptionTemplateTagBean
import com.android.solvovan.health.doctor.module.reception.bean.ReceptionTemplateTagDetailBean
import com.android.solvovan.health.doctor.module.reception.bean.ScanPatientBean
import com.android.solvovan.health.doctor.module.reception.bean.SearchDiagnoseBean
import com.android.solvovan.health.doctor.module.reception.bean.history.PatientHistoryDetailBean
import com.android.solvovan.health.doctor.module.reception.bean.params.ReceptionAllPatientPO
import com.android.solvovan.health.doctor.module.reception.bean.params.ReceptionTemplateTagPO
import com.android.solvovan.health.doctor.module.reception.bean.params.ReceptionWaitPatientPO
import com.android.solvovan.health.doctor.module.reception.bean.params.SaveReceptionPo
import com.android.solvovan.health.doctor.module.reception.bean.params.UpTemplatePo
import com.android.solvovan.health.doctor.module.reception.model.ReceptionRepository
import com.android.solvovan.health.doctor.module.template.bean.TemplateBean
import com.android.solvovan.health.doctor.module.template.bean.params.TemplateListPo
import com.android.solvovan.health.lib.base.app.mvvm.viewmodel.BaseViewModel
import com.android.solvovan.health.module.core.exception.ApiException
import com.android.solvovan.health.module.core.network.RxComposeHelper
import com.android.solvovan.health.module.core.network.SubscribeResponse

class ReceptionViewModel(val respository: ReceptionRepository) :
    BaseViewModel<ReceptionRepository>(respository) {

    /**
     * Companion members exist once for the class, not once per ViewModel. So every
     * ReceptionViewModel reads and writes the same livePatient, liveRedPoint and
     * current_visits_id, and these values outlive any single ViewModel being cleared.
     */
    companion object {
        val livePatient = MutableLiveData<SaveReceptionPo.Model>()
        val liveRedPoint = MutableLiveData<Boolean>()

        /**
         * Starts as null, and nothing in this class assigns it.
         */
        var current_visits_id : String ?= null
    }

    //系统模板
    val liveSystemTags = MutableLiveData<List<ReceptionTemplateTagBean>>()

    //自定义模板
    val liveCustomTags = MutableLiveData<List<ReceptionTemplateTagBean>>()


    val liveAllPatient = MutableLiveData<List<PatientBean>>()

    val liveWaitPatient = MutableLiveData<PatientWaitVO>()

    val liveTagDetail = MutableLiveData<ReceptionTemplateTagDetailBean>()

    //患者诊疗记录列表
    val liveVisitHistory = MutableLiveData<List<PatientVisitHistoryBean>>()
    //患者某次诊疗记录详情
    val liveVisitDetail = MutableLiveData<PatientHistoryDetailBean>()

    //患者状态
    val livePatientStatus = MutableLiveData<PatientStatusBean>()

    //模板列表
    val liveTemplateList = MutableLiveData<List<TemplateBean>>()

    //扫描二维码
    val liveScanPatient = MutableLiveData<ScanPatientBean>()

    //收治患者
    val liveReceivetreat = MutableLiveData<ReceivetreatBean>()

    //诊断
    val liveSearchDiagnoseBeans = MutableLiveData<List<SearchDiagnoseBean>>()
    /**
     * Filled only by getClinicDiagnose, which is kept apart from the free-text results in
     * liveSearchDiagnoseBeans.
     */
    val liveClinicDiagnoses = MutableLiveData<List<ReceptionTagBean>>()




    /**
     * Loads the patient for userId. On success the bean is posted, and on failure null is posted,
     * so a null value in liveScanPatient marks a failed lookup.
     */
    fun getScanPatient(userId: String){
        showLoadingDialog()
        respository.getScanPatient(userId)
            .compose(RxComposeHelper().io_Med())
            .subscribe(object : SubscribeResponse<ScanPatientBean>() {
                override fun onSuccess(t: ScanPatientBean) {
                    liveScanPatient.value = t
                }

                override fun onFail(e: ApiException) {
                    // super.onFail runs before null is posted, so the base class's failure
                    // handling is kept and observers are told afterwards.
                    super.onFail(e)
                    liveScanPatient.value = null
                }

                override fun onEnd() {
                    // Closes the dialog opened before the request, so every call to
                    // showLoadingDialog here has a matching hide.
                    hideLoadingDialog()
                }
            })
    }

    fun postReceivetreat(regid: String?){
        // A null regid skips the whole call: no dialog is shown and liveReceivetreat keeps its
        // previous value.
        regid?.let {
            showLoadingDialog()
            respository.postReceivetreat(it)
                .compose(RxComposeHelper().io_Main())
                .subscribe(object : SubscribeResponse<ReceivetreatBean>() {
                    override fun onSuccess(t: ReceivetreatBean) {
                        liveReceivetreat.value = t
                    }

                    override fun onFail(e: ApiException) {
                        super.onFail(e)
                        liveReceivetreat.value = null
                    }

                    override fun onEnd() {
                        hideLoadingDialog()
                    }
                })
        }
    }

    fun getTemplateList(params: TemplateListPo?){
        showLoadingDialog()
        // params is forwarded unchanged, null included, so how an absent filter is handled depends
        // on the repository.
        respository.getTemplateList(params)
            .compose(RxComposeHelper().io_Main())
            .subscribe(object : SubscribeResponse<List<TemplateBean>>() {
                override fun onSuccess(t: List<TemplateBean>) {
                    liveTemplateList.value = t
                }

                override fun onFail(e: ApiException) {
                    super.onFail(e)
                    liveTemplateList.value = null
                }

                override fun onEnd() {
                    hideLoadingDialog()
                }
            })
    }

    fun getPatientStatus(org:String?, name:String?, phonenum:String?){
        showLoadingDialog()
        // All three search values may be null and are passed on as they are, with no check here.
        respository.getPatientStatus(org, name, phonenum)
            .compose(RxComposeHelper().io_Main())
            .subscribe(object : SubscribeResponse<PatientStatusBean>() {
                override fun onSuccess(t: PatientStatusBean) {
                    livePatientStatus.value = t
                }

                override fun onFail(e: ApiException) {
                    super.onFail(e)
                    livePatientStatus.value = null
                }

                override fun onEnd() {
                    hideLoadingDialog()
                }
            })
    }

    /**
     * 获取某次患者历史就诊详情
     */
    fun getPatientVisitDetail(bean: PatientVisitHistoryBean){
        showLoadingDialog()
        // A missing visitsid is sent as an empty string rather than cancelling the call.
        respository.getPatientVisitDetail(bean.visitsid ?: "")
            .compose(RxComposeHelper().io_Main())
            .subscribe(object : SubscribeResponse<PatientHistoryDetailBean>() {
                override fun onSuccess(t: PatientHistoryDetailBean) {
                    // Attaches the history entry this detail was requested for, so observers of
                    // liveVisitDetail get both objects together without a second lookup.
                    t.historyBean = bean
                    liveVisitDetail.value = t
                }

                override fun onFail(e: ApiException) {
                    super.onFail(e)
                    liveVisitDetail.value = null
                }

                override fun onEnd() {
                    hideLoadingDialog()
                }
            })
    }
    /**
     * 获取某个患者历史接诊列表
     */
    fun getPatientVisitHistory(pid : String){
        showLoadingDialog()
            respository.getPatientVisitHistory(pid)
                .compose(RxComposeHelper().io_Main())
                .subscribe(object : SubscribeResponse<List<PatientVisitHistoryBean>>() {
                    override fun onSuccess(t: List<PatientVisitHistoryBean>) {
                        liveVisitHistory.value = t
                    }

                    override fun onFail(e: ApiException) {
                        super.onFail(e)
                        liveVisitHistory.value = null
                    }

                    override fun onEnd() {
                        hideLoadingDialog()
                    }
                })
    }

    /**
     *获取接诊模板分类，isSystem 为 "0" 时为自定义模板
     */
    fun getReceptionTemplateTag(hospitalId: String, isSystem: String ?= null){
        showLoadingDialog()
        respository.getReceptionTemplateTag(ReceptionTemplateTagPO(hospitalId,
            ReceptionTemplateTagPO.Pagination(), isSystem))
            .compose(RxComposeHelper().io_Main())
            .subscribe(object : SubscribeResponse<MutableList<ReceptionTemplateTagBean>>() {
                override fun onSuccess(t: MutableList<ReceptionTemplateTagBean>) {
                    // Only the exact string "0" selects the custom list. Any other value,
                    // including the default null, is treated as the system list and gets the
                    // placeholder entry.
                    if (isSystem == "0"){
                        liveCustomTags.value = t
                    }else {
                        //设置一个空的模板
                        t.add(0,
                            ReceptionTemplateTagBean("",
                                "",
                                -1,
                            -1,
                        "空模板",
                            -1,
                            -1,
                            -1,
                            true))
                        // The placeholder sits at index 0, so the system list is one entry longer
                        // than the server sent. For example, 3 tags from the server reach
                        // observers as 4, and the real tags start at index 1.
                        liveSystemTags.value = t
                    }
                }

                override fun onFail(e: ApiException) {
                    super.onFail(e)
                    // The same isSystem test chooses which LiveData receives null, so a failed
                    // custom load never clears the system list, and the reverse also holds.
                    if (isSystem == "0"){
                        liveCustomTags.value = null
                    }else {
                        liveSystemTags.value = null
                    }
                }

                override fun onEnd() {
                    hideLoadingDialog()
                }
            })
    }

    /**
     *根据模板id获取模板详情
     */
    fun getReceptionTemplateDetail(id: String, hospitalId: String){
        showLoadingDialog()
        // Both id and hospitalId go to the repository, and the single detail bean or null ends up
        // in liveTagDetail.
        respository.getReceptionTemplateTagDetail(id, hospitalId)
            .compose(RxComposeHelper().io_Main())
            .subscribe(object : SubscribeResponse<ReceptionTemplateTagDetailBean>() {
                override fun onSuccess(t: ReceptionTemplateTagDetailBean) {
                    liveTagDetail.value = t
                }

                override fun onFail(e: ApiException) {
                    super.onFail(e)
                    liveTagDetail.value = null
                }

                override fun onEnd() {
                    hideLoadingDialog()
                }
            })
    }

    /**
     * 接诊页面所有患者
     */
    fun getReceptionAllPaitent(params: ReceptionAllPatientPO){
        // Runs without the loading dialog, and onEnd is empty, so repeated refreshes of this list
        // only change liveAllPatient.
        respository.getReceptionAllPatient(params)
            .compose(RxComposeHelper().io_Main())
            .subscribe(object : SubscribeResponse<List<PatientBean>>() {
                override fun onSuccess(t: List<PatientBean>) {
                    liveAllPatient.value = t
                }

                override fun onFail(e: ApiException) {
                    super.onFail(e)
                    liveAllPatient.value = null
                }

                override fun onEnd() {
                }
            })
    }

    /**
     * 接诊页面排队的患者
     */
    fun getReceptionWaitPatient(params: ReceptionWaitPatientPO){
        // Like the all-patients call, this call shows no dialog. The whole queue object, or null
        // on failure, replaces liveWaitPatient.
        respository.getReceptionWaitPatient(params)
            .compose(RxComposeHelper().io_Main())
            .subscribe(object : SubscribeResponse<PatientWaitVO>() {
                override fun onSuccess(t: PatientWaitVO) {
                    liveWaitPatient.value = t
                }

                override fun onFail(e: ApiException) {
                    super.onFail(e)
                    liveWaitPatient.value = null
                }

                override fun onEnd() {
                }
            })
    }

    /**
     * 搜索诊断，全角逗号替换为半角逗号
     */
    fun searchDiagnose(input: String){
        // For example, "a，b" becomes "a,b". Only that full-width comma is changed, and every other
        // character passes through as typed.
        val inputStr = input.replace("，", ",")
        respository.searchDiagnose(inputStr)
            .compose(RxComposeHelper().io_Med())
            .subscribe(object : SubscribeResponse<List<SearchDiagnoseBean>>() {
                override fun onSuccess(t: List<SearchDiagnoseBean>) {
                    liveSearchDiagnoseBeans.value = t
                }

                // A success that carries no data is mapped to null, the same as an error, so
                // observers see null both for "no matches" and for a failed search.
                override fun onNullDataSuccess() {
                    super.onNullDataSuccess()
                    liveSearchDiagnoseBeans.value = null
                }

                override fun onError(e: Throwable) {
                    // Here null is posted before super.onError runs, while getClinicDiagnose posts
                    // it after.
                    liveSearchDiagnoseBeans.value = null
                    super.onError(e)
                }

                override fun onEnd() {
                }
            })
    }

    /**
     * Handles onNullDataSuccess and onError instead of onFail, so a missing body and a thrown
     * error both end in a null list.
     */
    fun getClinicDiagnose(hospitalId: String){
        respository.getClinicDiagnose(hospitalId)
            .compose(RxComposeHelper().io_Main())
            .subscribe(object : SubscribeResponse<List<ReceptionTagBean>>() {
                override fun onSuccess(t: List<ReceptionTagBean>) {
                    liveClinicDiagnoses.value = t
                }

                override fun onNullDataSuccess() {
                    super.onNullDataSuccess()
                    liveClinicDiagnoses.value = null
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    liveClinicDiagnoses.value = null
                }

                override fun onEnd() {
                }
            })
    }

    fun updateTemplateDate(hospitalId: String, templateId: Long?) {
        // A null templateId returns without sending any request.
        templateId ?: return
        // The id is sent as text. For example, 42L becomes "42", paired with hospitalId.
        val po = UpTemplatePo(templateId.toString(), hospitalId)
        respository.updateTemplateDate(po)
            .compose(RxComposeHelper().io_Main())
            .subscribe(object : SubscribeResponse<Any>() {
                // The response is ignored: no LiveData changes and no dialog is involved, whatever
                // the server returns.
                override fun onSuccess(t: Any) {
                }

                override fun onEnd() {
                }
            })
    }
}
