/*
 * Describes the reception module's HTTP API as Retrofit declarations, and each call returns an
 * RxJava Observable of ApiResponse. Reference lists, drug and charge lookups, templates, patients,
 * visits, reminders and payments are all reached through it. Data passes between calls through
 * shared bean types. The ReceptionPayDetailBean from requestVisitPayDetail is the body that
 * requestCharge takes. The ReceptionTemplateTagDetailBean from requestReceptionTemplateTagDetail
 * is the type saveTemplate sends back. A few calls add a Domain-Name header with the value php,
 * edu or med, and the others send none.
 */
package com.android.solvovan.health.doctor.module.reception.model.source.remote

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
import com.android.solvovan.health.doctor.module.medicine.bean.params.MedicinePo
import com.android.solvovan.health.doctor.module.medicine.bean.params.OtherChargesPo
import com.android.solvovan.health.doctor.module.medicine.bean.params.RecommendMedicinePo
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
import com.android.solvovan.health.doctor.module.reception.bean.params.SaveReceptionPo
import com.android.solvovan.health.doctor.module.template.bean.TemplateBean
import com.android.solvovan.health.doctor.module.template.bean.params.TemplateListPo
import com.android.solvovan.health.module.core.network.ApiResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface IReceptionRemoteDataSource {

    /**
     * 诊所信息
     */
    @GET("hospital/get/info")
    @Headers("Domain-Name:php")
    fun getClinicInfo(@Query("hospital_id") hospitalId: String): Observable<ApiResponse<ClinicInfoBean>>

    /**
     * 获取诊所诊断标签
     */
    @GET("api/v1/visits/getclinicdiagnosis")
    fun getClinicDiagnose(@Query("org") hospitalId: String): Observable<ApiResponse<List<ReceptionTagBean>>>

    /**
     * 西医用药频次
     */
    @GET("api/v1/items/getfrequencylist")
    fun getFrequency(): Observable<ApiResponse<List<FrequencyBean>>>


    /**
     * 西医用药用法
     */
    @GET("api/v1/items/getuseagelist")
    fun getUsage(): Observable<ApiResponse<List<UsageBean>>>

    /**
     * 单次剂量
     */
    @GET("api/v1/items/getjlunitlist")
    fun getDoseUnit(): Observable<ApiResponse<List<DoseUnitBean>>>

    /**
     * 库存信息
     */
    @GET("api/v1/drug/getstockcheck")
    fun getStockCheck(@Query("org") org: String): Observable<ApiResponse<StockCheckBean>>

    /**
     * 西医常用药列表
     */
    @POST("api/v1/drug/getcommondruglist")
    fun requestCommonDrugList(@Body medicinePo: MedicinePo): Observable<ApiResponse<List<MedicineBean>>>

    /**
     * 中医用药频次
     */
    @GET("api/v1/items/getzyfrequencylist")
    fun getTCMFrequency(): Observable<ApiResponse<List<FrequencyBean>>>

    /**
     * 中医用药用法
     */
    @GET("api/v1/items/getzyuseagelist")
    fun getTCMUsage(): Observable<ApiResponse<List<UsageBean>>>

    /**
     * 获取中医煎法
     */
    @GET("api/v1/items/getzydemethodlist")
    fun getTcmMethod(): Observable<ApiResponse<List<UsageBean>>>

    /**
     * 中医单次剂量
     */
    @GET("api/v1/items/getzydoselist")
    fun getConsumption(): Observable<ApiResponse<List<ConsumptionBean>>>

    /**
     * 每日
     */
    @GET("api/v1/items/getzydosetimeslist")
    fun getDoseTime(): Observable<ApiResponse<List<DoseTimeBean>>>

    /**
     * 包装单位
     */
    @GET("api/v1/items/getbzunitlist")
    fun getPackUnit(): Observable<ApiResponse<List<PackingUnitBean>>>

    /**
     * 制剂单位
     */
    @GET("api/v1/items/getzjunitlist")
    fun getPreparationUnit(): Observable<ApiResponse<List<PreparationUnitBean>>>

    /**
     * 西药推荐
     */
    @POST("api/v1/drug/getdiseasedrug")
    fun getRecommendWestMedicine(@Body params: RecommendMedicinePo): Observable<ApiResponse<List<MedicineBean>>>

    /**
     * 西药库
     */
    @POST("api/v1/drug/getdrugdatalist")
    fun getWestMedicineLibrary(@Body medicinePo: MedicinePo): Observable<ApiResponse<List<MedicineBean>>>

    /**
     * 其他收费
     */
    @GET("api/v1/drug/getothercharge")
    fun getRecommendOtherCharges(@Query("org") hospitalId: String): Observable<ApiResponse<List<OtherChargesBean>>>

    /**
     * 搜索其他收费
     */
    @POST("api/v1/drug/getsearchothercharge")
    fun searchOtherCharges(@Body params: OtherChargesPo): Observable<ApiResponse<List<OtherChargesBean>>>

    /**
     * 获取建议检查项目
     */
    @GET("api/items/search")
    @Headers("Domain-Name:edu")
    fun getRecommendItems(@Query("name") name: String): Observable<ApiResponse<List<InspectionItemBean>>>

    /**
     * 模版列表
     */
    @POST("/api/v1/template/getTemplistdata")
    fun requestGetTemplateList(@Body params: TemplateListPo?): Observable<ApiResponse<List<TemplateBean>>>

    /**
     * 模版标签列表
     */
    @POST("api/v1/template/getTemplistdata")
    fun requestReceptionTemplateTag(@Body params: ReceptionTemplateTagPO): Observable<ApiResponse<MutableList<ReceptionTemplateTagBean>>>

    /**
     * 模版列表详情
     */
    @GET("api/v1/template/gettempinfo")
    fun requestReceptionTemplateTagDetail(@Query("id") id: String, @Query("org") hospitalId: String): Observable<ApiResponse<ReceptionTemplateTagDetailBean>>

    /**
     * 新增或修改模板
     */
    @POST("api/v1/template/addupdatetemplate")
    fun saveTemplate(@Body detailBean: ReceptionTemplateTagDetailBean): Observable<ApiResponse<String>>


    /**
     * 主诉
     */
    @GET("api/v1/visits/getzs")
    fun requestMainSuit(@Query("org") hospitalId: String, @Query("hospital_role") hospitalRole: String): Observable<ApiResponse<List<ReceptionTagBean>>>

    /**
     * 接诊病人列表
     */
    @POST("api/v1/patient/getpatientdatalist")
    fun requestReceptionAllPatient(@Body params: ReceptionAllPatientPO): Observable<ApiResponse<List<PatientBean>>>

    /**
     * 查询病人状态
     */
    @GET("api/v1/visits/getpatientstatus")
    fun requestPatientStatus(@Query("org") org: String?, @Query("name") name: String?, @Query("phonenum") phonenum: String?): Observable<ApiResponse<PatientStatusBean>>

    /**
     * 候诊病人列表
     */
    @GET("api/v1/patient/getpatientwaitinglist")
    fun requestReceptionWaitPatient(@Query("org") hospitalId: String?, @Query("con") con: String?): Observable<ApiResponse<PatientWaitVO>>

    /**
     * 接诊
     */
    @GET("/api/v1/patient/receivetreat")
    fun requestReceivetreat(@Query("regid") regid: String): Observable<ApiResponse<ReceivetreatBean>>

    /**
     * 患者就诊记录
     */
    @GET("api/v1/visits/getvisithistory")
    fun requestPatientVisitHistory(@Query("pid") pid: String): Observable<ApiResponse<List<PatientVisitHistoryBean>>>

    /**
     * 患者就诊记录详情
     */
    @GET("api/v1/visits/getvisitdetail")
    fun requestPatientVisitDetail(@Query("visitid") visitid: String): Observable<ApiResponse<PatientHistoryDetailBean>>


    /**
     * 扫码获取病历信息
     */
    @GET("/emr/find_user_emr")
    @Headers("Domain-Name:php")
    fun requestGetScanPatient(@Query("id") userId: String): Observable<ApiResponse<ScanPatientBean>>

    /**
     * 搜索西医检查项目
     */
    @GET("item/search-list")
    @Headers("Domain-Name:med")
    fun searchItems(@Query("item_name") itemName: String?, @Query("item_code") itemCode: String?, @Query("brand") brand: String?, @Query("parent_account") parentAccount: String?, @Query("price_area") priceArea: String?): Observable<ApiResponse<SearchItemVo>>


    /**
     * 搜索西医处方药
     */
    @POST("api/v1/drug/searchdrug")
    fun requestSearchMedicine(@Body searchMedicinePo: SearchMedicinePo): Observable<ApiResponse<SearchMedicineVo>>

    /**
     * 西医收藏项目
     */
    @FormUrlEncoded
    @Headers("Domain-Name:med")
    @POST("api/v2/item/collection")
    fun doCollection(@FieldMap map: Map<String, String>): Observable<ApiResponse<Any>>

    /**
     * 西医收藏项目-取消
     */
    @FormUrlEncoded
    @Headers("Domain-Name:med")
    @POST("api/v2/item/cancel-collection")
    fun unCollection(@FieldMap map: Map<String, String>): Observable<ApiResponse<Any>>


    /**
     * 西医检查项目收藏
     */
    @GET("item/search-from-collection")
    @Headers("Domain-Name:med")
    fun getCollectionItems(): Observable<ApiResponse<List<InspectionItemBean>>>


    /**
     * 修改模版
     */
    @GET("api/v1/template/uptemplate")
    fun updateTemplateDate(@Query("id") id: String, @Query("org") org: String): Observable<ApiResponse<Any>>


    /**
     * 删除模版
     */
    @GET("api/v1/template/deltemplate")
    fun deleteTemplate(@Query("org") org: String, @Query("id") id: String): Observable<ApiResponse<Any>>

    /**
     * 搜索诊断标签
     */
    @GET("api/symptom/search")
    @Headers("Domain-Name:edu")
    fun searchDiagnose(@Query("tag_names") input: String): Observable<ApiResponse<List<SearchDiagnoseBean>>>

    /**
     * 获取搜索标签的关联标签
     */
    @GET("api/get/disease/tags/relation_name")
    @Headers("Domain-Name:edu")
    fun getRelationTag(@Query("name") tagName: String): Observable<ApiResponse<List<ReceptionSuitBean>>>

    /**
     * 根据关键字搜索关联标签 (path inferred: the first commit has no endpoint for this call)
     */
    @GET("api/search/disease/tags")
    @Headers("Domain-Name:edu")
    fun searchRelationTag(@Query("name") tagName: String): Observable<ApiResponse<List<ReceptionSuitBean>>>


    /**
     * 品牌列表
     */
    @GET("v2/project/brand/list")
    @Headers("Domain-Name:php")
    fun getBrandList(@Query("price_area") priceArea: String?): Observable<ApiResponse<List<BrandBean>>>


    /**
     * 查询复诊提醒
     */
    @POST("/api/v1/visits/getremindinfo")
    fun requestRemindInfo(@Body params: RemindInfoPO): Observable<ApiResponse<ReturnRemindBean>>

    /**
     * 新增复诊提醒
     */
    @POST("/api/v1/visits/addvisitremind")
    fun requestAddRemindInfo(@Body params: AddRemindInfoPO): Observable<ApiResponse<ReturnRemindBean>>

    /**
     * 修改复诊提醒
     */
    @POST("/api/v1/visits/updatevisitremind")
    fun requestUpdateRemindInfo(@Body params: UpdateRemindInfoPO): Observable<ApiResponse<ReturnRemindBean>>

    /**
     * 获取就诊费用明细
     */
    @GET("/api/v1/visits/getchargeitem")
    fun requestVisitPayDetail(@Query("visitsid") visitid: String): Observable<ApiResponse<ReceptionPayDetailBean>>


    /**
     * 西医-保存接诊
     */
    @POST("/api/v1/visits/savealltreat")
    fun saveReception(@Body saveReceptionPo: SaveReceptionPo): Observable<ApiResponse<SaveResultBean>>


    /**
     * 保存就诊收费
     */
    @POST("/api/v1/visits/savechargeitem")
    fun saveReception(@Body saveReceptionPo: SaveAllTreatPO): Observable<ApiResponse<String>>

    /**
     * 结算支付
     */
    @POST("/api/v1/visits/charge")
    fun requestCharge(@Body params: ReceptionPayDetailBean?): Observable<ApiResponse<ReceptionChargeBean>>

    /**
     * 查询支付结果
     */
    @GET("/api/v1/visits/getorderstatus")
    fun requestGetPayResult(@Query("ordernum") ordernum: String): Observable<ApiResponse<ReceptionPayResultBean>>

    /**
     * 扫码支付
     */
    @POST("/api/v1/visits/payplatform")
    fun requestPayPlatform(@Body params: ReceptionScanPayPO?): Observable<ApiResponse<ReceptionPayScanBean>>


    /**
     * 查询收费明细
     */
    @GET("/api/v1/newcharge/getchargedetail")
    fun requestChargeDetail(
        @Query("visitid") visitid: String,
        @Query("chargeid") chargeid: String,
        @Query("org") org: String
    ): Observable<ApiResponse<ChargeDetailBean>>

    /**
     * 退款
     */
    @POST("/api/v1/newcharge/refund")
    fun requestChargeRefundPay(@Body params: ChargeRefundPayPO): Observable<ApiResponse<RefundPayResultBean>>

    /**
     * 补收
     */
    @POST("/api/v1/newcharge/repayment")
    fun requestChargeRepayment(@Body params: ChargeRepaymentPO): Observable<ApiResponse<RepaymentResultBean>>


}
