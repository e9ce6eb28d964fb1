/*
 * Passes each request for the reception screens on to the injected remote data source and returns
 * its Observable<ApiResponse<...>> unchanged. The requests cover patients, visits, charges and
 * payments, templates, medicines, diagnoses, reminders and collections. Dagger injection in init
 * fills the data-source fields when the object is built, so every method can be called on any
 * finished instance in any order. Most methods pass their arguments straight through or unpack a
 * parameter object into separate values. getRecommendWestMedicine, doCollection and unCollection
 * also read the stored login info. The collection pair builds a sorted, signed parameter map
 * before sending it.
 */
package com.android.solvovan.health.doctor.module.reception.model

import com.android.solvovan.health.doctor.module.medicine.bean.BrandBean
import com.android.solvovan.health.doctor.module.medicine.bean.ClinicInfoBean
import com.android.solvovan.health.doctor.module.medicine.bean.ConsumptionBean
import com.android.solvovan.health.doctor.module.medicine.bean.DoseTimeBean
import com.android.solvovan.health.doctor.module.medicine.bean.DoseUnitBean
import com.android.solvovan.health.doctor.module.medicine.bean.FrequencyBean
import com.android.solvovan.health.doctor.module.medicine.bean.InspectionItemBean
import com.android.solvovan.health.doctor.module.medicine.bean.MedicineBean
import com.android.solvovan.health.doctor.module.medicine.bean.OtherChargesBean
import com.android.solvovan.health.doctor.module.medicine.bean.PackingUnitBean
import com.android.solvovan.health.doctor.module.medicine.bean.PreparationUnitBean
import com.android.solvovan.health.doctor.module.medicine.bean.SaveResultBean
import com.android.solvovan.health.doctor.module.medicine.bean.SearchItemVo
import com.android.solvovan.health.doctor.module.medicine.bean.SearchMedicineVo
import com.android.solvovan.health.doctor.module.medicine.bean.UsageBean
import com.android.solvovan.health.doctor.module.medicine.bean.params.CollectionPo
import com.android.solvovan.health.doctor.module.medicine.bean.params.MedicinePo
import com.android.solvovan.health.doctor.module.medicine.bean.params.OtherChargesPo
import com.android.solvovan.health.doctor.module.medicine.bean.params.RecommendMedicinePo
import com.android.solvovan.health.doctor.module.medicine.bean.params.SearchItemPo
import com.android.solvovan.health.doctor.module.medicine.bean.params.SearchMedicinePo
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
import com.android.solvovan.health.doctor.module.pay.bean.params.RemindInfoPO
import com.android.solvovan.health.doctor.module.pay.bean.params.SaveAllTreatPO
import com.android.solvovan.health.doctor.module.pay.bean.params.UpdateRemindInfoPO
import com.android.solvovan.health.doctor.module.reception.bean.ChargeDetailBean
import com.android.solvovan.health.doctor.module.reception.bean.PatientBean
import com.android.solvovan.health.doctor.module.reception.bean.PatientStatusBean
import com.android.solvovan.health.doctor.module.reception.bean.PatientVisitHistoryBean
import com.android.solvovan.health.doctor.module.reception.bean.PatientWaitVO
import com.android.solvovan.health.doctor.module.reception.bean.ReceivetreatBean
import com.android.solvovan.health.doctor.module.reception.bean.ReceptionSuitBean
import com.android.solvovan.health.doctor.module.reception.bean.ReceptionTagBean
import com.android.solvovan.health.doctor.module.reception.bean.ReceptionTemplateTagBean
import com.android.solvovan.health.doctor.module.reception.bean.ReceptionTemplateTagDetailBean
import com.android.solvovan.health.doctor.module.reception.bean.ScanPatientBean
import com.android.solvovan.health.doctor.module.reception.bean.SearchDiagnoseBean
import com.android.solvovan.health.doctor.module.reception.bean.StockCheckBean
import com.android.solvovan.health.doctor.module.reception.bean.history.PatientHistoryDetailBean
import com.android.solvovan.health.doctor.module.reception.bean.params.ReceptionAllPatientPO
import com.android.solvovan.health.doctor.module.reception.bean.params.ReceptionTemplateTagPO
import com.android.solvovan.health.doctor.module.reception.bean.params.ReceptionWaitPatientPO
import com.android.solvovan.health.doctor.module.reception.bean.params.SaveReceptionPo
import com.android.solvovan.health.doctor.module.reception.bean.params.UpTemplatePo
import com.android.solvovan.health.doctor.module.reception.injection.component.DaggerReceptionComponent
import com.android.solvovan.health.doctor.module.reception.injection.module.ReceptionModule
import com.android.solvovan.health.doctor.module.reception.model.source.local.IReceptionLocalDataSource
import com.android.solvovan.health.doctor.module.reception.model.source.remote.IReceptionRemoteDataSource
import com.android.solvovan.health.doctor.module.template.bean.TemplateBean
import com.android.solvovan.health.doctor.module.template.bean.params.TemplateListPo
import com.android.solvovan.health.doctor.module.template.bean.params.TemplatePo
import com.android.solvovan.health.lib.base.app.mvvm.model.BaseRepository
import com.android.solvovan.health.module.core.network.ApiResponse
import com.android.solvovan.health.module.core.network.interceptor.NetParamConstant
import com.android.solvovan.health.module.core.utils.SafeSpUtil
import com.mapleslong.android.arch.lib.utils.ContextUtil

import io.reactivex.Observable

import java.util.Comparator
import java.util.TreeMap

import javax.inject.Inject

/**
 * Holds no data of its own. Each override returns the Observable produced by the remote data
 * source without subscribing to it, mapping it or caching it. Threading, retries and error
 * handling therefore rest with whoever subscribes.
 */
class ReceptionRepository : BaseRepository(), IReceptionRepository {
    /**
     * Both lateinit fields are set by the injection in init. Reading either one before injection
     * throws UninitializedPropertyAccessException, but because init runs as part of construction,
     * every method called on a finished instance finds them set.
     */
    @Inject
    lateinit var receptionLocalDataSource: IReceptionLocalDataSource
    @Inject
    lateinit var receptionRemoteDataSource: IReceptionRemoteDataSource

    /**
     * The component is built with a new ReceptionModule each time a repository is constructed, so
     * this injection runs once per instance rather than once per app.
     */
    init {
        DaggerReceptionComponent.builder().receptionModule(ReceptionModule()).build().inject(this)
    }

    /**
     * The payment calls from here down to getVisitPayDetail forward their argument as is. The
     * repository does no validation, so a malformed PO reaches the remote layer unchanged.
     */
    override fun postChargeRepayment(po: ChargeRepaymentPO):
      Observable<ApiResponse<RepaymentResultBean>> = receptionRemoteDataSource.requestChargeRepayment(po)

    override fun postChargeRefund(po: ChargeRefundPayPO):
        Observable<ApiResponse<RefundPayResultBean>> = receptionRemoteDataSource.requestChargeRefundPay(po)

    /**
     * The identifiers are forwarded in the order visit, charge, org. All three are String, so
     * arguments swapped at a call site would not be caught by the compiler.
     */
    override fun getChargeDetail(visitid: String, chargeid: String, org: String):
        Observable<ApiResponse<ChargeDetailBean>> = receptionRemoteDataSource
            .requestChargeDetail(visitid, chargeid, org)

    override fun postReceivetreat(regid: String): Observable<ApiResponse<ReceivetreatBean>> =
        receptionRemoteDataSource.requestReceivetreat(regid)

    override fun getScanPatient(userId: String): Observable<ApiResponse<ScanPatientBean>> =
      receptionRemoteDataSource.requestGetScanPatient(userId)

    /**
     * A null TemplateListPo is accepted and forwarded as null. What an absent filter means is up
     * to the remote data source.
     */
    override fun getTemplateList(po: TemplateListPo?): Observable<ApiResponse<List<TemplateBean>>> =
      receptionRemoteDataSource.requestGetTemplateList(po)

    override fun loopScanPayResult(ordernum: String): Observable<ApiResponse<ReceptionPayResultBean>> =
        receptionRemoteDataSource.requestGetPayResult(ordernum)

    override fun postScanPay(po: ReceptionScanPayPO?): Observable<ApiResponse<ReceptionPayScanBean>> =
        receptionRemoteDataSource.requestPayPlatform(po)

    override fun postPayCharge(bean: ReceptionPayDetailBean?): Observable<ApiResponse<ReceptionChargeBean>> =
        receptionRemoteDataSource.requestCharge(bean)

    override fun getVisitPayDetail(visitid: String): Observable<ApiResponse<ReceptionPayDetailBean>> =
        receptionRemoteDataSource.requestVisitPayDetail(visitid)

    /**
     * All three filters are nullable and forwarded unchanged. How a null name or phone number is
     * treated is decided by the remote data source.
     */
    override fun getPatientStatus(org: String?, name: String?, phonenum: String?):
        Observable<ApiResponse<PatientStatusBean>> = receptionRemoteDataSource
            .requestPatientStatus(org, name, phonenum)

    override fun getPatientVisitDetail(visitid: String):
        Observable<ApiResponse<PatientHistoryDetailBean>> = receptionRemoteDataSource
            .requestPatientVisitDetail(visitid)

    override fun getPatientVisitHistory(pid: String):
        Observable<ApiResponse<List<PatientVisitHistoryBean>>> = receptionRemoteDataSource
            .requestPatientVisitHistory(pid)

    /**
     * Only org and con are read from the PO and passed as separate arguments. Any other field of
     * ReceptionWaitPatientPO is not sent unless this line reads it too.
     */
    override fun getReceptionWaitPatient(po: ReceptionWaitPatientPO): Observable<ApiResponse<PatientWaitVO>> {
        return receptionRemoteDataSource.requestReceptionWaitPatient(po.org, po.con)
    }

    override fun getReceptionAllPatient(po: ReceptionAllPatientPO): Observable<ApiResponse<List<PatientBean>>> {
        return receptionRemoteDataSource.requestReceptionAllPatient(po)
    }

    override fun getReceptionTemplateTagDetail(id: String, hospitalId: String): Observable<ApiResponse<ReceptionTemplateTagDetailBean>> {
        return receptionRemoteDataSource.requestReceptionTemplateTagDetail(id, hospitalId)
    }

    /**
     * Unlike the other list calls, this one exposes a MutableList, so subscribers can change the
     * received list in place.
     */
    override fun getReceptionTemplateTag(po: ReceptionTemplateTagPO): Observable<ApiResponse<MutableList<ReceptionTemplateTagBean>>> {
        return receptionRemoteDataSource.requestReceptionTemplateTag(po)
    }

    /**
     * getWestMedicineLibrary further down takes the same MedicinePo and returns the same list
     * type, but uses a different remote call. The two are not interchangeable even though their
     * signatures match.
     */
    override fun getCommonDrugList(medicinePo: MedicinePo): Observable<ApiResponse<List<MedicineBean>>> {
        return receptionRemoteDataSource.requestCommonDrugList(medicinePo)
    }

    override fun searchMedicine(searchMedicinePo: SearchMedicinePo): Observable<ApiResponse<SearchMedicineVo>> {
        return receptionRemoteDataSource.requestSearchMedicine(searchMedicinePo)
    }

    override fun searchOtherCharges(po: OtherChargesPo): Observable<ApiResponse<List<OtherChargesBean>>> {
        return receptionRemoteDataSource.searchOtherCharges(po)
    }

    override fun getCollectionItems(hospitalId: String, doctorUid: String): Observable<ApiResponse<List<InspectionItemBean>>> {
        return receptionRemoteDataSource.getCollectionItems()
    }

    /**
     * 获取主辅助信息
     */
    override fun getMainSuit(hospitalId: String): Observable<ApiResponse<List<ReceptionTagBean>>> {
        SafeSpUtil.getLoginInfo(ContextUtil.get())
        // The hospital id is sent together with the fixed second argument "3", which is the same
        // on every call.
        return receptionRemoteDataSource.requestMainSuit(hospitalId, "3")
    }

    /**
     * 关键词搜索诊断
     */
    override fun searchDiagnose(input: String): Observable<ApiResponse<List<SearchDiagnoseBean>>> {
        return receptionRemoteDataSource.searchDiagnose(input)
    }

    override fun getClinicDiagnose(hospitalId: String): Observable<ApiResponse<List<ReceptionTagBean>>> {
        return receptionRemoteDataSource.getClinicDiagnose(hospitalId)
    }

    override fun saveReception(saveReceptionPo: SaveReceptionPo): Observable<ApiResponse<SaveResultBean>> {
        return receptionRemoteDataSource.saveReception(saveReceptionPo)
    }

    override fun getRemindInfofun(po: RemindInfoPO): Observable<ApiResponse<ReturnRemindBean>> {
        return receptionRemoteDataSource.requestRemindInfo(po)
    }

    override fun updateRemindInfofun(po: UpdateRemindInfoPO): Observable<ApiResponse<ReturnRemindBean>> {
        return receptionRemoteDataSource.requestUpdateRemindInfo(po)
    }

    override fun addRemindInfofun(po: AddRemindInfoPO): Observable<ApiResponse<ReturnRemindBean>> {
        return receptionRemoteDataSource.requestAddRemindInfo(po)
    }

    /**
     * This is an overload of saveReception, selected by parameter type. A SaveAllTreatPO resolves
     * here and yields a String payload, while a SaveReceptionPo resolves to the earlier version
     * and yields SaveResultBean.
     */
    override fun saveReception(saveReceptionPo: SaveAllTreatPO): Observable<ApiResponse<String>> {
        return receptionRemoteDataSource.saveReception(saveReceptionPo)
    }

    override fun saveTemplate(detailBean: ReceptionTemplateTagDetailBean): Observable<ApiResponse<String>> {
        return receptionRemoteDataSource.saveTemplate(detailBean)
    }

    override fun getRecommendItems(name: String): Observable<ApiResponse<List<InspectionItemBean>>> {
        return receptionRemoteDataSource.getRecommendItems(name)
    }

    override fun getRecommendWestMedicine(name: String): Observable<ApiResponse<List<MedicineBean>>> {
        // Login info is read fresh on every call. If none is stored, the safe calls make the
        // hospital id, token and login id all null, and only name is sure to be set in the
        // RecommendMedicinePo. The constructor arguments are positional in the order hospital id,
        // token, login id, name.
        val loginInfo = SafeSpUtil.getLoginInfo(ContextUtil.get())

        return receptionRemoteDataSource.getRecommendWestMedicine(RecommendMedicinePo(
                loginInfo?.hospital_id, loginInfo?.token, loginInfo?.login_id, name
        ))
    }

    /**
     * 获取西药的用法
     */
    override fun getUsage(): Observable<ApiResponse<List<UsageBean>>> {
        return receptionRemoteDataSource.getUsage()
    }

    /**
     * 获取西药的用法下面得频次
     */
    override fun getFrequency(): Observable<ApiResponse<List<FrequencyBean>>> {
        return receptionRemoteDataSource.getFrequency()
    }

    override fun getDoseUnit(): Observable<ApiResponse<List<DoseUnitBean>>> {
        return receptionRemoteDataSource.getDoseUnit()
    }

    override fun getPreparationUnit(): Observable<ApiResponse<List<PreparationUnitBean>>> {
        return receptionRemoteDataSource.getPreparationUnit()
    }

    override fun getPackUnit(): Observable<ApiResponse<List<PackingUnitBean>>> {
        return receptionRemoteDataSource.getPackUnit()
    }

    /**
     * getUsage, getTCMUsage and getTcmMethod all return UsageBean lists but come from three
     * separate remote calls. Callers must pick the method that matches the list they want.
     */
    override fun getTCMUsage(): Observable<ApiResponse<List<UsageBean>>> {
        return receptionRemoteDataSource.getTCMUsage()
    }

    override fun getTCMFrequency(): Observable<ApiResponse<List<FrequencyBean>>> {
        return receptionRemoteDataSource.getTCMFrequency()
    }

    override fun getDoseTime(): Observable<ApiResponse<List<DoseTimeBean>>> {
        return receptionRemoteDataSource.getDoseTime()
    }

    override fun getConsumption(): Observable<ApiResponse<List<ConsumptionBean>>> {
        return receptionRemoteDataSource.getConsumption()
    }

    override fun getTcmMethod(): Observable<ApiResponse<List<UsageBean>>> {
        return receptionRemoteDataSource.getTcmMethod()
    }

    /**
     * This takes a hospitalId, unlike the argument-free dictionary lookups just above it.
     */
    override fun getRecommendOtherCharges(hospitalId: String): Observable<ApiResponse<List<OtherChargesBean>>> {
        return receptionRemoteDataSource.getRecommendOtherCharges(hospitalId)
    }

    override fun getStockCheck(org: String): Observable<ApiResponse<StockCheckBean>> {
        return receptionRemoteDataSource.getStockCheck(org)
    }

    override fun getClinicInfo(hospitalId: String): Observable<ApiResponse<ClinicInfoBean>> {
        return receptionRemoteDataSource.getClinicInfo(hospitalId)
    }

    override fun getBrandList(priceArea: String): Observable<ApiResponse<List<BrandBean>>> {
        return receptionRemoteDataSource.getBrandList(priceArea)
    }

    override fun searchItems(po: SearchItemPo): Observable<ApiResponse<SearchItemVo>> {
        // The SearchItemPo is unpacked into five positional String arguments in the order item
        // name, item code, brand, parent account, price area. Reordering fields here changes which
        // value the remote call receives in each slot.
        return receptionRemoteDataSource.searchItems(po.item_name, po.item_code, po.brand, po.parent_account, po.price_area)
    }

    override fun doCollection(collectionPo: CollectionPo): Observable<ApiResponse<Any>> {

        // A TreeMap keeps its keys in ascending String order. This comparator gives the same order
        // as natural ordering. Any iteration over the map, including whatever TokenUtil.getSign
        // does with it, sees keys alphabetically, e.g. account, brand, doctor_id, doctor_uid,
        // item_id, item_type, price_area, time, user_id.
        val map = TreeMap<String,String>(Comparator { o1, o2 -> o1.compareTo(o2) })
        map["price_area"] = collectionPo.price_area
        map["brand"] = collectionPo.brand
        map["user_id"] = collectionPo.user_id
        map["doctor_uid"] = collectionPo.doctor_uid
        map["item_id"] = collectionPo.item_id
        map["item_type"] = collectionPo.item_type

        val loginInfo = SafeSpUtil.getLoginInfo(ContextUtil.get())

        // The three login-derived keys are added only when login info exists. If none is stored,
        // the map holds just the six CollectionPo entries when it is signed. A missing login id or
        // hospital id becomes an empty string rather than leaving the key out.
        loginInfo?.let {
            map["doctor_id"] = it.login_id ?: ""
            // This is seconds since the epoch, taken by integer division. For example, 12345678 ms
            // becomes "12345", so two calls within the same second produce the same time value.
            map["time"] = (System.currentTimeMillis() / 1000).toString()
            map["account"] = it.hospital_id ?: ""
        }
        // The sign is computed before "sign" and "version" are put in, so neither is covered by
        // it. A key added above this line changes what is signed, while one added below does not.
        val sign = TokenUtil.getSign(map)
        map["sign"] = sign

        val version = NetParamConstant.VersionName
        // A null VersionName is sent as an empty string, so the "version" key is always present in
        // the request.
        map["version"] = version ?: ""

        // The whole map, now including sign and version, is handed over as the request parameters.
        // The resulting Observable is returned unchanged.
        return receptionRemoteDataSource.doCollection(map)
    }

    /**
     * This builds exactly the same signed map as doCollection and differs only in the remote call
     * at the end. A change to the keys, the time value or the signing order in one method must be
     * made in the other as well, or the two requests will stop matching.
     */
    override fun unCollection(collectionPo: CollectionPo): Observable<ApiResponse<Any>> {
        val map = TreeMap<String,String>(Comparator { o1, o2 -> o1.compareTo(o2) })
        map["price_area"] = collectionPo.price_area
        map["brand"] = collectionPo.brand
        map["user_id"] = collectionPo.user_id
        map["doctor_uid"] = collectionPo.doctor_uid
        map["item_id"] = collectionPo.item_id
        map["item_type"] = collectionPo.item_type

        val loginInfo = SafeSpUtil.getLoginInfo(ContextUtil.get())

        loginInfo?.let {
            map["doctor_id"] = it.login_id ?: ""
            map["time"] = (System.currentTimeMillis() / 1000).toString()
            map["account"] = it.hospital_id ?: ""
        }
        val sign = TokenUtil.getSign(map)
        map["sign"] = sign

        val version = NetParamConstant.VersionName
        map["version"] = version ?: ""

        return receptionRemoteDataSource.unCollection(map)
    }

    override fun updateTemplateDate(po: UpTemplatePo): Observable<ApiResponse<Any>> {
        // Only id and org are taken from the UpTemplatePo, and they are passed in that order.
        return receptionRemoteDataSource.updateTemplateDate(po.id,po.org)

    }

    override fun getWestMedicineLibrary(medicinePo: MedicinePo): Observable<ApiResponse<List<MedicineBean>>> {
        return receptionRemoteDataSource.getWestMedicineLibrary(medicinePo)
    }

    /**
     * getRelationTag and searchRelationTag both take a tag name and return ReceptionSuitBean
     * lists, but they go to different remote calls.
     */
    override fun getRelationTag(tagName: String): Observable<ApiResponse<List<ReceptionSuitBean>>> {
        return receptionRemoteDataSource.getRelationTag(tagName)
    }

    override fun searchRelationTag(tagName: String): Observable<ApiResponse<List<ReceptionSuitBean>>> {
        return receptionRemoteDataSource.searchRelationTag(tagName)
    }

    override fun deleteTemplate(templatePo: TemplatePo): Observable<ApiResponse<Any>> {
        // Here org is passed first and id second, the reverse of the order used in
        // updateTemplateDate above.
        return receptionRemoteDataSource.deleteTemplate(templatePo.org,templatePo.id)
    }
}
