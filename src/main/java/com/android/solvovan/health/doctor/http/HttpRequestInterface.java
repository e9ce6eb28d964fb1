/*
 * Declares the request contract between the app's screens and its networking layer. No method
 * returns a value, and each takes an android.os.Handler, or in one case a BaseHandler.MyHandler,
 * so any result must reach the caller through that handler and not through a return value. Inputs
 * are mostly Strings, with some ints, doubles, booleans, maps, JSON values, lists and bean
 * objects. The interface keeps no state and sets no call order. An implementing class must define
 * every method declared here, so adding one changes every implementer.
 */
package com.android.solvovan.health.doctor.http;

import android.os.Handler;

import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.bean.DoctorBean;
import com.android.solvovan.health.doctor.bean.DrugBean;
import com.android.solvovan.health.doctor.bean.ItemBean;
import com.android.solvovan.health.doctor.bean.NearbyClinicBean;
import com.android.solvovan.health.doctor.bean.ProjectBean;
import com.android.solvovan.health.doctor.bean.ServiceBean;
import com.android.solvovan.health.doctor.bean.TagBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * http请求接口
 * */
public interface HttpRequestInterface {

    /**
     * Takes the whole list of paths in one call and returns nothing, so any outcome for a single
     * image has to come back through the handler.
     */
    void uploadImage(List<String> paths, Handler myHandler);//上传图片
    /**
     * page is a String here, while getCourseList, GetQuickTempList and getPatientList take an int
     * page, so callers must convert the counter to match each signature.
     */
    void servicePlatformList(String page, Handler handler);
    /**
     * The only method typed with BaseHandler.MyHandler instead of Handler; a plain
     * android.os.Handler cannot be passed here unless it is that type.
     */
    void pageViewRecord(String source, String mac, BaseHandler.MyHandler myHandler);
    void getJwt(Handler handler);
    void getFind(Handler handler);

    /**
     * Unlike uploadImage, this takes one path plus descriptive fields, with lat and lng as
     * Strings, whereas getHomeData and indexMarks take coordinates as doubles.
     */
    void uploadImage2(String hospitalId, String title, String imagePath,String address,String lat,String lng, Handler handler);
    void createSession(String from, Handler myHandler);
    void getPriceMultiple(Handler myHandler);

    void sendMessage(String msg, String fromUserId, Handler myHandler);

    void getAd(int type, Handler handler);
    void sessionInfo(Handler handler);

    void sessionList(Handler handler);

    /**
     * The final modifier on platform does not bind implementers; an implementing method may
     * declare the parameter without it.
     */
    void createEnvironment( final String platform, Handler myHandler);

    void login(String mobile, String code, Handler handler);
    /**
     * Overloaded at sendCaptcha with an extra String type; two Strings plus a handler pick this
     * form, three Strings plus a handler pick the other.
     */
    void sendCaptcha(String account, String event,Handler handler);

    void checkPayPassword(String payPassword, Handler handler);

    void updatePayPassword(String payPassword, String payPassword2, Handler handler);

    void getContractStatus(String contractNo, Handler handler);

    void enablePlatformActivity(Handler handler);

    void upgradePay(String payUrl, String type, String channel, String amount,Handler handler);

    void rechargeCreate(String integral, String type, String amount,Handler handler);

    /**
     * All seven values before the handler are Strings, amounts included, so the caller decides how
     * numbers are formatted.
     */
    void couponVerification(String couponType, String code,String barcode,String drugIds,String amount,String orderNo,String address,Handler handler);

    void getInfo(Handler handler);

    void orderConfirm(Handler handler);

    void logout( Handler handler);

    void getBusinessCenter(Handler handler);

    void getHomePage(Handler handler);

    /**
     * Takes a JSONObject instead of separate fields, so the caller assembles the values into the
     * object itself.
     */
    void scanQrcode(JSONObject object, Handler handler);

    /**
     * The only method whose handler is not the last parameter, and its map accepts only String
     * values, unlike the Map<String, Object> of getIncomeFlowList and savePromptStatus.
     */
    void getCardBag(Handler handler, Map<String, String> params);

    void getCourseList(int page, Handler handler);

    void getClinicType(Handler handler);

    void getCouponType(Handler handler);

    void getAppInfo(String source, Handler handler);

    void calCouponPrice(String couponType, Handler handler);

    /**
     * Values are typed Object, so mixed value types can be put in the same map.
     */
    void getIncomeFlowList(Map<String, Object> map, Handler handler);

    void getAmount(Handler handler);

    void getSpecialBrand(Handler handler);

    void getBrandList(String type, Handler handler);

    void getSpecialList(Handler handler);

    void getCompanyList(Handler handler);

    void GetQuickTempList(int page, Handler handler);

    /**
     * type is an int, while the time bounds and both filters are Strings.
     */
    void GetChargeDataList( String key,int type,String startTime,String endTime,String filter,String filter2, Handler handler);

    void GetDiagnoses( String key,Handler handler);

    /**
     * First of three SubmitOrder overloads: this one has seven Strings before the handler, while
     * the other two have nine parameters each, including Lists of DrugBean.
     */
    void SubmitOrder( String data,String type,String id,String price,String payType,String remark,String createTime,Handler handler);

    /**
     * Thirteen values precede the handler, and only dose and dcs are ints, so the compiler cannot
     * catch two swapped String arguments.
     */
    void QuickCharge( String patientId,String doctorId, int dose,int dcs,String payType,String id,String prize,String remark,String sorce,String id2,String specs,String remark2,String createTime,Handler handler);

    void scavengingDrug( String packageId,String quantity,Handler handler);

    void GetPatientPayInfo( String patientId,Handler handler);

    void GetPatientChargeDetail( String id,Handler handler);

    void GetChargeItemDetail( String id,Handler handler);

    void GetCreditPatientList( String key,int page,String filter,Handler handler);

    void GetNeedPayPatient( String key,int page,String filter,Handler handler);

    void tubeReckon(Handler handler);

    void GetUseageList(Handler handler);

    void GetFrequencyList(Handler handler);

    void GetCommonUseDrug(Handler handler);

    void SearchDrug(String key,Handler handler);

    void GetZS(Handler handler);

    /**
     * Both id and type are ints here, while most other id parameters in this interface are
     * Strings.
     */
    void GetTreatment(int id,int type,Handler handler);

    void checkOrderPayorderId(String orderId,Handler handler);

    void getBasicSetting(String id,Handler handler);

    /**
     * bool is a primitive boolean, so the signature accepts no null state.
     */
    void updateBasicSetting(String id, boolean bool,Handler handler);

    /**
     * Thirteen Strings precede the handler, so swapped arguments still compile; base64Data is
     * passed as text, not as a byte array.
     */
    void payDrug(String id,String orderId,String inputCode,String id1,String drugName,String specs,String createTime,String num,String unit,String id2,String price,String total,String base64Data,Handler handler);

    void GetDrugInfo( String id,Handler handler);

    /**
     * Differs from the next overload only in the fourth parameter, a String id2 here versus a
     * List<DrugBean> there. A null literal in that position matches both overloads and will not
     * compile without a cast.
     */
    void SubmitOrder( String id,String id1,String type,String id2,List<DrugBean> drugs,String price,String type1,String remark,Handler handler);

    /**
     * Takes two DrugBean lists, data and items, where the previous overload takes one list.
     */
    void SubmitOrder( String id,String id1,String type,List<DrugBean> data,List<DrugBean> items,String price,String type1,String remark,Handler handler);

    void AddPatient(String patientName,String phone,String doctorId,String costs,String remark,Handler handler);
    void verificationDetail(String code,String channel,Handler handler);

    /**
     * data and allergies are both List<TagBean>, so passing them in the wrong order still
     * compiles.
     */
    void AddQuickAccessTemplate(String id,String type,List<TagBean> data,  List<TagBean>allergies
            ,List<DrugBean> drugs,Handler handler);

    void GetQuickAccessTemp(String id, Handler handler);

    void DelQuickTemp(String id,Handler handler);
    void serviceVerification(String code, String barcode,Handler handler);

    void QueryChargeOrderStatus( String id,Handler handler);


    void GetChargeItemType(Handler handler);

    void miniProgramPay(String id, String money,Handler handler);

    void paySuccess(String id, String mobile,String wx,Handler handler);

    /**
     * refundList is a JSONArray, so the caller builds the per-item entries as JSON before calling.
     */
    void Refund(String orderId, String patientId,String amount,JSONArray refundList,String reason,String name,String picture,Handler handler);

    void noticeupdate(String action,String id,String content,String file,String fileName,Handler handler);

    void serviceList2(String hospitalId, String channel,Handler handler);
    void miniProgramEnable(Handler handler);
    void miniProgramDisable(Handler handler);
    void miniProgramUpdate(String action,String name,  Handler handler);
    /**
     * This method and the two after it require a HashMap, not any Map, so a caller holding another
     * Map implementation must copy it into a HashMap first.
     */
    void getMiniProgramRecommendList(HashMap<String, Object> paramsMap, Handler mHandler);
    void addMiniProgramRecommend(HashMap<String, Object> paramsMap,boolean toprst,Handler mHandler);
    void getMiniProgramRecommendItem(HashMap<String, Object> paramsMap, Handler mHandler);
    void miniProgramDetail(Handler handler);

    void getnoticelist(String date,Handler handler);

    void updateDoctorInfo(String realOfficesId,NearbyClinicBean bean, Handler handler);

    void visitRecord(String id,Handler handler);

    void getMessageList(int page, Handler handler);

    /**
     * currPage is a String while category is an int, so two numeric styles meet in one call.
     */
    void getNewsList(String currPage, int category,Handler handler);

    void getPromptStatus(Handler handler);

    void addPatient(String name, String phone ,String tag,String remark,Handler handler);

    /**
     * device and id are boxed Integers, so the signature admits null, unlike the primitive ints
     * used elsewhere.
     */
    void deleteDevice(Integer device,Integer id, String date ,String name,Handler handler);
    /**
     * This method and getAppVersionJava both take only a handler, so a caller chooses between them
     * by name alone.
     */
    void getAppVersion(Handler handler);
    void getAppVersionJava(Handler handler);

    void patientList(String action,String createTime,String currPage,Handler handler);
    void serviceList(String hospitalId, String channel,Handler handler);
    void userReserveNew(String doctorId, String date,Handler handler);
    void userReserve(String amount, String channel, String doctorId, String patientId,Handler handler);
    void userReserveFinish(String doctorId, Handler handler);

    void getUnusedCoupons(Handler handler);
    void getUsedCoupons(Handler handler);
    void getFillScanResult(String code,Handler handler);
    void paySetting(Handler handler);
    void checkOrderCanPay(String doctorId, Handler handler);

    void checkOrderPay(String orderId, Handler handler);


    void orderGeneralPay(String payType, String patientId,String total, Handler handler);

    void patientAddtag(String patientId,String tag, Handler handler);

    void patientDeleteTag(String patientId,String tag, Handler handler);

    void getBusinessHour(Handler handler);

    void updateBusinessHour(String channel, String id,Handler handler);

    void getDeviceList(String turnover, Handler handler);

    void patientDetail(String patientId,Handler handler);

    void getGynaecologyData(String id,Handler handler);

    void findUserEmr(String idCard,Handler handler);

    void getUserEmr(String id,Handler handler);

    void getVideoList(int type, Handler handler);

    void getVideoDetail(String id, Handler handler);

    void getBarcodeRules(String barcode,String type,Handler handler);

    void getNewDrugList(String currPage, String doctorId,String serialNumber,String barcode,String tag,String turnover,Handler handler);

    void historyMessage(String moment,String doctorId,Handler handler);
    /**
     * Coordinates are doubles here, while getNearbyHospitals and uploadImage2 take them as
     * Strings.
     */
    void indexMarks(String date, double latitude, double longitude,Handler handler);

    void updateNoSecretAmount( String amount,String password,Handler handler);

    void messageList(String bookingId, String platform,Handler handler);

    void savePromptStatus(Map<String, Object> params, Handler handler);

    void getFeeItemOrg(String hospitalId, String itemCode,Handler handler);

    void getActivityReceivePackage(Handler handler);


    /**
     * latitude and longitude are Strings, so the caller chooses their text format; page is an int
     * and refresh a primitive boolean.
     */
    void getNearbyHospitals(String latitude, String longitude, int page, boolean refresh, String keyword, Handler handler);

    void getHomeStatistics(Handler handler);

    void getHomeData(double latitude, double longitude, Handler handler);

    void hospitalDetail(String id, Handler handler);

    void handleBindApply(String id, String status,Handler handler);

    void getHospitalDetail(String bookingId,String hospitalId,String id,Handler handler);

    void indexModule(Handler handler);

    /**
     * Takes a whole DoctorBean, while addHostpitalMember takes name, phone, title and avatar
     * separately, so the two calls build their input differently.
     */
    void updateHospitalMember(DoctorBean doctorBean, Handler handler);

    void addHostpitalMember(String name, String phone,String title,String avatar, Handler handler);

    void getHospitalMember(Handler handler);

    void getHospitalBaseInfo(Handler handler);
    void updateHospitalBaseInfo(String name, String logo,String phone, String province, String city, String area, String address, String lat, String lng, Handler handler);

    void getPatientList(int page, String keyword, Handler handler);

    void getHospitalPhotos(String id,Handler handler);
    void updateHospitalPhotos(List<String> photoUrls, Handler handler);

    /**
     * updateHospitalPhotos and deleteHospitalPhotos take List<String>, but this takes one String,
     * so the caller must encode the order into that string itself.
     */
    void updatePhotosSort(String sortedPhotos, Handler handler);

    void deleteHospitalPhotos(List<String> selectedPhotos, Handler handler);

    void serviceplatformdetail(String id,Handler handler);

    void bannerList(Handler handler);

    /**
     * ids is a single String, as in memberUpdateSort and workbenchUpdateSort, so several ids must
     * be joined by the caller.
     */
    void bannerUpdateSort(String ids,Handler handler);

    void memberUpdateSort(String ids,Handler handler);

    void memberList(Handler handler);

    void workbenchUpdateSort(String ids, String status,Handler handler);

    void workbenchList(Handler handler);

    void axdList(String id, Handler handler);

    void hospitalplatformdetail(String payStatus,Handler handler);

    void systemDelete(String scanData,Handler handler);

    void couponList(String payType,Handler handler);

    /**
     * cancelCollection and addCollection take a ProjectBean, whereas addCollectionArticle takes
     * id, title and type as separate Strings.
     */
    void cancelCollection(ProjectBean projectBean,Handler handler);

    void addVideoPlayRecord(String videoId,String serialNumber,String doctorId,String duration,String progress,Handler handler);

    void addCollection(ProjectBean projectBean,Handler handler);

    void addCollectionArticle(String id, String title,String type,Handler handler);

    void collectionArticle(String page, String type,String keyword,Handler handler);

    void deleteCollectionArticle(String ids,Handler handler);

    void collectionCompleted(String id,Handler handler);

    void expertMessageList( String tabNum,String condition,Handler handler);

    void axdCreate(String remark, String couponId,String platform,String payType, Handler handler);

    void couponDelete(String msg, Handler handler);

    /**
     * Fifteen Strings precede the handler; couponUpdate repeats the same fifteen in the same order
     * after a leading id.
     */
    void couponCreate(String name, String type, String amount, String fullAmount, String discount, String total, String limit, String startTime, String endTime, String validDays, String scope, String itemIds, String description, String status, String remark, Handler handler);

    void getAnnounceList(HashMap<String, Object> paramsMap, Handler handler);

    void getOrgCheckStock(String id, Handler handler);

    void bannerCreate(String id, Handler mHandler);

    void RefreashQRCode(String orderId, String amount, Handler handler);

    void Repayment(String patientId, String amount, String payType, Handler handler);

    void accountCancellation(Handler handler);

    void addAbnormalDevice(String deviceId, String type, String remark, Handler handler);

    void addAnnounceInfo(HashMap<String, Object> paramsMap, boolean isUpdate, Handler handler);

    void aliPay(String orderId, String amount, Handler handler);

    void bannerDelete(String id, Handler handler);

    void changePassword(String oldPassword, String newPassword, Handler handler);

    void checkcaptcha(String mobile, String code, String event, Handler handler);

    void couponStop(String id, Handler handler);

    /**
     * All sixteen values are Strings, so keeping this order in step with couponCreate is the only
     * guard against misplaced fields.
     */
    void couponUpdate(String id, String name, String type, String amount, String fullAmount, String discount, String total, String limit, String startTime, String endTime, String validDays, String scope, String itemIds, String description, String status, String remark, Handler handler);

    void createVideoOrder(String videoId, Handler handler);

    void deleteHostpitalMember(String id, Handler handler);

    void disablePlatformActivity(Handler handler);

    void doctorInfoShow(Handler handler);

    void double12Recharge(String amount, String payType, Handler handler);

    void downSqlite(Handler handler);

    void forgotPassword(String mobile, String code, String password, Handler handler);

    void getAccountBalance(Handler handler);

    void getActivityStatus(Handler handler);

    void getAreaList(String parentId, String level, Handler handler);

    void getDrugOrderByList(Handler handler);

    void getDrugStatusList(Handler handler);

    void getMe(Handler handler);

    /**
     * Shares the ServiceBean, ItemBean, Handler shape with serviceHospitalUpdate, so the same pair
     * of beans can feed either call.
     */
    void hospitalCreate(ServiceBean serviceBean, ItemBean itemBean, Handler handler);

    void indexModule2(Handler handler);

    void messageBind(String id, Handler handler);

    void messageIndex(Handler handler);

    void messagePatient(Handler handler);

    void messageSystem(String page, Handler handler);

    void noSecretOption(Handler handler);

    void noticecreate(String content, String file, String fileName, String time, Handler handler);

    void orderBalancePay(String orderId, String amount, String payPassword, String type, Handler handler);

    /**
     * page is a String here, unlike the int page of getPatientList, so the caller converts it
     * before calling.
     */
    void orderList(String status, String page, String keyword, Handler handler);

    void orderSendSms(String orderId, Handler handler);

    void orderpatientpay(String orderId, String payType, Handler handler);

    void searchProjectList(String keyword, String page, Handler handler);

    void selfProject(String keyword, String page, String type, Handler handler);

    /**
     * The four-argument sendCaptcha overload; the added type String sits just before the handler.
     */
    void sendCaptcha(String account, String event, String type, Handler handler);

    void serviceDelete(String id, Handler handler);

    void serviceDetail(String id, String channel, Handler handler);

    void serviceHospitalUpdate(ServiceBean serviceBean, ItemBean itemBean, Handler handler);

    void servicePlatformCreate(String ids, String channel, Handler handler);

    void updateDrugStatus(String drugId, String status, Handler handler);

    void versionStatus(Handler handler);

    /**
     * Shares the orderId, amount, Handler shape with aliPay, and amount is a String in both.
     */
    void wechatPay(String orderId, String amount, Handler handler);

}
