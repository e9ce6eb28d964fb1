/*
 * Declares the data operations behind the reception, medicine, template and pay beans as one
 * contract for a repository implementation. Every method returns an RxJava Observable whose
 * payload is wrapped in ApiResponse, so callers subscribe and check the envelope before reading
 * the bean inside. Inputs are plain id strings or PO parameter objects, and results are Bean, VO
 * or plain types. Several methods share identical parameter and return types, so the compiler
 * cannot catch a call to the wrong one, and string-only parameters can be swapped without error.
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
import com.android.solvovan.health.doctor.module.template.bean.TemplateBean
import com.android.solvovan.health.doctor.module.template.bean.params.TemplateListPo
import com.android.solvovan.health.doctor.module.template.bean.params.TemplatePo
import com.android.solvovan.health.module.core.network.ApiResponse

import io.reactivex.Observable

import retrofit2.http.Body

/**
 * The signatures fix no threading or scheduling, so callers choose where to subscribe and observe.
 */
interface IReceptionRepository {

    fun getPatientVisitHistory(pid: String): Observable<ApiResponse<List<PatientVisitHistoryBean>>>

    /**
     * The visitid parameter name also appears on getVisitPayDetail and getChargeDetail, and all
     * three take it as a plain String.
     */
    fun getPatientVisitDetail(visitid: String): Observable<ApiResponse<PatientHistoryDetailBean>>

    fun getReceptionWaitPatient(params: ReceptionWaitPatientPO): Observable<ApiResponse<PatientWaitVO>>

    fun getReceptionAllPatient(params: ReceptionAllPatientPO): Observable<ApiResponse<List<PatientBean>>>

    fun getScanPatient(userId: String): Observable<ApiResponse<ScanPatientBean>>

    /**
     * All three arguments are nullable, so a caller may leave any of them out; how a null reaches
     * the request depends on the implementation.
     */
    fun getPatientStatus(org: String?, name: String?, phonenum: String?): Observable<ApiResponse<PatientStatusBean>>

    /**
     * Both arguments are Strings in the order hospitalId then doctorUid, so a swapped call still
     * compiles.
     */
    fun getCollectionItems(hospitalId: String, doctorUid: String): Observable<ApiResponse<List<InspectionItemBean>>>

    fun getClinicInfo(hospitalId: String): Observable<ApiResponse<ClinicInfoBean>>

    fun getMainSuit(hospitalId: String): Observable<ApiResponse<List<ReceptionTagBean>>>

    /**
     * This method has the same input and output types as getMainSuit, so only the method name
     * separates the two lists.
     */
    fun getClinicDiagnose(hospitalId: String): Observable<ApiResponse<List<ReceptionTagBean>>>

    fun searchDiagnose(input: String): Observable<ApiResponse<List<SearchDiagnoseBean>>>

    fun postReceivetreat(regid: String): Observable<ApiResponse<ReceivetreatBean>>

    /**
     * The Any body type means callers can rely only on the ApiResponse envelope. The same holds
     * for updateTemplateDate, doCollection and unCollection.
     */
    fun deleteTemplate(templatePo: TemplatePo): Observable<ApiResponse<Any>>

    fun updateTemplateDate(params: UpTemplatePo): Observable<ApiResponse<Any>>

    fun getRelationTag(tagName: String): Observable<ApiResponse<List<ReceptionSuitBean>>>

    /**
     * This method's signature is identical to getRelationTag, so choosing between them rests on
     * the name alone.
     */
    fun searchRelationTag(tagName: String): Observable<ApiResponse<List<ReceptionSuitBean>>>

    /**
     * Kotlin picks between the two saveReception overloads by the static argument type. A
     * SaveReceptionPo yields a SaveResultBean, and a SaveAllTreatPO yields a String.
     */
    fun saveReception(saveReceptionPo: SaveReceptionPo): Observable<ApiResponse<SaveResultBean>>

    fun saveReception(saveReceptionPo: SaveAllTreatPO): Observable<ApiResponse<String>>

    /**
     * The params argument is nullable, so the template list can be requested with no filter
     * object.
     */
    fun getTemplateList(params: TemplateListPo?): Observable<ApiResponse<List<TemplateBean>>>

    /**
     * The list comes back mutable, so a subscriber can add to it or reorder it in place.
     */
    fun getReceptionTemplateTag(params: ReceptionTemplateTagPO): Observable<ApiResponse<MutableList<ReceptionTemplateTagBean>>>

    /**
     * Two Strings in the order id then hospitalId; swapping them still compiles.
     */
    fun getReceptionTemplateTagDetail(id: String, hospitalId: String): Observable<ApiResponse<ReceptionTemplateTagDetailBean>>

    /**
     * This method takes the same type that getReceptionTemplateTagDetail returns, so a fetched
     * detail can be edited and sent back without conversion.
     */
    fun saveTemplate(detailBean: ReceptionTemplateTagDetailBean): Observable<ApiResponse<String>>

    fun getRecommendWestMedicine(name: String): Observable<ApiResponse<List<MedicineBean>>>

    fun getRecommendOtherCharges(hospitalId: String): Observable<ApiResponse<List<OtherChargesBean>>>

    fun getRecommendItems(name: String): Observable<ApiResponse<List<InspectionItemBean>>>

    fun getWestMedicineLibrary(medicinePo: MedicinePo): Observable<ApiResponse<List<MedicineBean>>>

    /**
     * Same input and output types as getWestMedicineLibrary; only the name tells the two lists
     * apart.
     */
    fun getCommonDrugList(medicinePo: MedicinePo): Observable<ApiResponse<List<MedicineBean>>>

    /**
     * This and the following parameterless lookups each return one fixed list type for option
     * pickers. Several of them share bean types with their TCM counterparts.
     */
    fun getFrequency(): Observable<ApiResponse<List<FrequencyBean>>>

    fun getUsage(): Observable<ApiResponse<List<UsageBean>>>

    fun getDoseUnit(): Observable<ApiResponse<List<DoseUnitBean>>>

    fun getDoseTime(): Observable<ApiResponse<List<DoseTimeBean>>>

    fun getConsumption(): Observable<ApiResponse<List<ConsumptionBean>>>

    fun getPackUnit(): Observable<ApiResponse<List<PackingUnitBean>>>

    fun getBrandList(priceArea: String): Observable<ApiResponse<List<BrandBean>>>

    /**
     * Unlike the recommendation calls, search results arrive as a single VO rather than a bare
     * list.
     */
    fun searchMedicine(searchMedicinePo: SearchMedicinePo): Observable<ApiResponse<SearchMedicineVo>>

    fun searchItems(params: SearchItemPo): Observable<ApiResponse<SearchItemVo>>

    fun getPreparationUnit(): Observable<ApiResponse<List<PreparationUnitBean>>>

    /**
     * TCM usage, frequency and method lists reuse UsageBean and FrequencyBean, so a TCM list can
     * be passed wherever the general list is expected without a type error.
     */
    fun getTCMUsage(): Observable<ApiResponse<List<UsageBean>>>

    fun getTCMFrequency(): Observable<ApiResponse<List<FrequencyBean>>>

    fun searchOtherCharges(params: OtherChargesPo): Observable<ApiResponse<List<OtherChargesBean>>>

    fun getTcmMethod(): Observable<ApiResponse<List<UsageBean>>>

    /**
     * The three remind methods differ only in their PO type and all return ReturnRemindBean.
     */
    fun addRemindInfofun(params: AddRemindInfoPO): Observable<ApiResponse<ReturnRemindBean>>

    fun updateRemindInfofun(params: UpdateRemindInfoPO): Observable<ApiResponse<ReturnRemindBean>>

    fun getRemindInfofun(params: RemindInfoPO): Observable<ApiResponse<ReturnRemindBean>>

    /**
     * The params argument is nullable. The ReceptionPayScanBean result is a separate type from the
     * ReceptionPayResultBean that loopScanPayResult returns for an ordernum.
     */
    fun postScanPay(params: ReceptionScanPayPO?): Observable<ApiResponse<ReceptionPayScanBean>>

    fun loopScanPayResult(ordernum: String): Observable<ApiResponse<ReceptionPayResultBean>>

    fun doCollection(collectionPo: CollectionPo): Observable<ApiResponse<Any>>

    fun unCollection(collectionPo: CollectionPo): Observable<ApiResponse<Any>>

    /**
     * Returns a RepaymentResultBean; the input is a ChargeRepaymentPO, unlike postPayCharge, which
     * takes a detail bean.
     */
    fun postChargeRepayment(@Body params: ChargeRepaymentPO): Observable<ApiResponse<RepaymentResultBean>>

    fun getStockCheck(org: String): Observable<ApiResponse<StockCheckBean>>

    /**
     * This method takes the ReceptionPayDetailBean type that getVisitPayDetail returns, so a
     * fetched detail can be posted back directly. The argument is nullable.
     */
    fun postPayCharge(params: ReceptionPayDetailBean?): Observable<ApiResponse<ReceptionChargeBean>>

    fun getVisitPayDetail(visitid: String): Observable<ApiResponse<ReceptionPayDetailBean>>

    /**
     * Three Strings in the order visitid, chargeid, org; a misordered call compiles silently.
     */
    fun getChargeDetail(visitid: String, chargeid: String, org: String): Observable<ApiResponse<ChargeDetailBean>>

    /**
     * Refunds take a ChargeRefundPayPO and report through RefundPayResultBean, separate from the
     * repayment and charge result types.
     */
    fun postChargeRefund(params: ChargeRefundPayPO): Observable<ApiResponse<RefundPayResultBean>>
}
