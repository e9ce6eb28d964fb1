/*
 * Forwards each HttpRequestInterface call to one shared HttpRequestImpl, so callers code against
 * the interface while the implementation is picked in a single place. init must run first: it
 * builds the HttpRequestImpl from the application object and stores both in static fields. Until
 * then the delegate field is null, and any forwarding method throws NullPointerException. Because
 * those fields are static, one init call rewires all instances at once. The other methods keep no
 * state of their own; they return void, so any result must come back through the caller's Handler
 * or other effects of the delegate.
 */
package com.android.solvovan.health.doctor.http;

import android.content.Context;
import android.os.Handler;

import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.base.SolvovanYJ;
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
 * Both implements HttpRequestInterface and wraps an instance of it. Code that holds the interface
 * type can therefore be given this manager, and the implementation behind it is chosen only in
 * init, without touching callers.
 */
public class HttpRequestManager implements HttpRequestInterface {
	/**
	 * Static delegate shared by all instances. It is null until init runs, and each later init
	 * call replaces it with a freshly built HttpRequestImpl.
	 */
	protected static HttpRequestInterface httpRequestInterface;

	/**
	 * Application object kept by init as a plain Context. It is public and static, so any class
	 * can read or overwrite it, and it reads null until init has run.
	 */
	public static Context context;

	/**
	 * Protected, so code outside this package and its subclasses cannot create instances with new.
	 * Creating an instance does not call init, so the static delegate may still be null
	 * afterwards.
	 */
	protected HttpRequestManager() {

	}

	/**
	 * Must be called before any forwarding method. It is an instance method that writes only
	 * static fields, so the instance it is called on makes no difference and the new delegate
	 * applies everywhere. A second call discards the previous HttpRequestImpl from the field.
	 */
	public void init(SolvovanYJ app) {
		// The same app object is handed to the implementation and then kept as the Context, so
		// both refer to one application instance rather than two.
		httpRequestInterface = new HttpRequestImpl(app);
		// The assignment compiles because SolvovanYJ is a Context subtype; the field holds a
		// reference to the app object itself, not a copy.
		context = app;
	}

	/**
	 * The int type is passed through unchanged. This layer adds no range or null checks here or in
	 * the methods below, so bad input is caught only by the delegate, if at all.
	 */
	@Override
	public void getAd(int type, Handler handler) {
		httpRequestInterface.getAd(type,handler);
	}

	/**
	 * phone and pwd go to the delegate exactly as given; nothing here trims, validates or stores
	 * them, so an empty or null value arrives there unchanged.
	 */
	@Override
	public void login(String phone, String pwd, Handler handler) {
		httpRequestInterface.login(phone, pwd, handler);
	}

	/**
	 * The four String arguments must stay in payType, amount, upgradeId, clinicId order. They
	 * share one type, so swapping two would still compile and send the wrong values.
	 */
	@Override
	public void upgradePay(String payType, String amount, String upgradeId,
                           String clinicId, Handler handler) {
		httpRequestInterface.upgradePay(payType, amount, upgradeId, clinicId, handler);
	}

	@Override
	public void versionStatus(Handler handler) {
		httpRequestInterface.versionStatus(handler);
	}

	@Override
	public void getCouponType(Handler handler) {
		httpRequestInterface.getCouponType(handler);
	}

	/**
	 * Unlike most methods here, the Handler comes first and the map second. This method passes the
	 * caller's map object itself, so the delegate sees the same instance the caller built.
	 */
	@Override
	public void getCardBag(Handler handler,
			Map<String, String> paramsSPData) {
		httpRequestInterface.getCardBag(handler, paramsSPData);
	}

	/**
	 * Overloaded by argument count: a call like sendCaptcha(phone, flag, handler) resolves here,
	 * and each overload forwards to its own matching overload on the delegate.
	 */
	@Override
	public void sendCaptcha(String phone, String flag, Handler handler) {
		httpRequestInterface.sendCaptcha(phone, flag, handler);
	}

	/**
	 * Adding the type String selects this four-argument overload at compile time, so
	 * sendCaptcha(p, f, t, h) never reaches the three-argument variant above.
	 */
	@Override
	public void sendCaptcha(String phone, String flag, String type, Handler handler) {
		httpRequestInterface.sendCaptcha(phone, flag, type, handler);
	}

	@Override
	public void messageIndex(Handler handler) {
		httpRequestInterface.messageIndex(handler);
	}

	/**
	 * Takes the same parameters as getUserEmr further down, but goes to a different delegate
	 * method, so switching a call between the two changes which delegate method runs.
	 */
	@Override
	public void findUserEmr(String userId, Handler handler) {
		httpRequestInterface.findUserEmr(userId, handler);
	}

	@Override
	public void sendMessage(String type, String userId, Handler handler) {
		httpRequestInterface.sendMessage(type, userId, handler);
	}

	@Override
	public void axdList(String flag, Handler handler) {
		httpRequestInterface.axdList(flag, handler);
	}

	/**
	 * Separate from serviceList2 below, which takes type and from instead of clinicId and
	 * serviceType. Being distinct names rather than overloads, the call site decides which one
	 * runs.
	 */
	@Override
	public void serviceList(String clinicId, String serviceType,
			Handler handler) {
		httpRequestInterface.serviceList(clinicId, serviceType, handler);
	}

	@Override
	public void serviceDetail(String type, String collectId,
			Handler handler) {
		httpRequestInterface.serviceDetail(type, collectId, handler);
	}

	@Override
	public void serviceVerification(String flag, String id,
			Handler handler) {
		httpRequestInterface.serviceVerification(flag, id, handler);
	}

	@Override
	public void collectionCompleted(String id, Handler handler) {
		httpRequestInterface.collectionCompleted(id, handler);
	}

	/**
	 * Four Strings forwarded by position; realName and mobile cannot be told apart by the
	 * compiler, so argument order at call sites is what keeps the values correct.
	 */
	@Override
	public void axdCreate(String realName, String mobile,
			String hzh, String remark, Handler handler) {
		httpRequestInterface.axdCreate(realName, mobile, hzh, remark, handler);
	}

	@Override
	public void messageBind(String dataId, Handler handler) {
		httpRequestInterface.messageBind(dataId, handler);
	}

	@Override
	public void createSession(String dataId, Handler handler) {
		httpRequestInterface.createSession(dataId, handler);
	}

	/**
	 * type and userId are forwarded as received; this layer does not check them against any
	 * earlier messageBind or sessionList results.
	 */
	@Override
	public void handleBindApply(String type, String userId,
			Handler handler) {
		httpRequestInterface.handleBindApply(type, userId, handler);
	}

	@Override
	public void sessionList(Handler handler) {
		httpRequestInterface.sessionList(handler);
	}

	@Override
	public void messageSystem(String flag, Handler handler) {
		httpRequestInterface.messageSystem(flag, handler);
	}

	@Override
	public void systemDelete(String type, Handler handler) {
		httpRequestInterface.systemDelete(type, handler);
	}

	@Override
	public void historyMessage(String flag, String id, Handler handler) {
		httpRequestInterface.historyMessage(flag, id, handler);
	}

	@Override
	public void sessionInfo(Handler handler) {
		httpRequestInterface.sessionInfo(handler);
	}

	@Override
	public void messageList(String type, String userId, Handler handler) {
		httpRequestInterface.messageList(type, userId, handler);
	}

	@Override
	public void messagePatient(Handler handler) {
		httpRequestInterface.messagePatient(handler);
	}

	@Override
	public void patientDetail(String flag, Handler handler) {
		httpRequestInterface.patientDetail(flag, handler);
	}

	/**
	 * flag, type and id are all Strings passed by position with no defaults supplied, so a caller
	 * that omits a filter must pass its own placeholder.
	 */
	@Override
	public void patientList(String flag, String type, String id,
			Handler handler) {
		httpRequestInterface.patientList(flag, type, id, handler);
	}

	@Override
	public void patientAddtag(String flag, String type,
			Handler handler) {
		httpRequestInterface.patientAddtag(flag, type, handler);
	}

	@Override
	public void patientDeleteTag(String flag, String type,
			Handler handler) {
		httpRequestInterface.patientDeleteTag(flag, type, handler);
	}

	@Override
	public void visitRecord(String type, Handler handler) {
		httpRequestInterface.visitRecord(type, handler);
	}

	/**
	 * Takes a captchaId rather than the captcha text. checkcaptcha below takes both, and this
	 * class does not enforce any order between the two calls.
	 */
	@Override
	public void forgotPassword(String phone, String captchaId,
                               String password, Handler handler) {
		httpRequestInterface
				.forgotPassword(phone, captchaId, password, handler);
	}

	@Override
	public void scavengingDrug(String flag, String count, Handler handler) {
		httpRequestInterface.scavengingDrug(flag, count, handler);
	}

	@Override
	public void GetUseageList(Handler handler) {
		httpRequestInterface.GetUseageList(handler);
	}

	@Override
	public void GetFrequencyList(Handler handler) {
		httpRequestInterface.GetFrequencyList(handler);
	}

	@Override
	public void getDrugOrderByList(Handler handler) {
		httpRequestInterface.getDrugOrderByList(handler);
	}

	@Override
	public void userReserve(String flag, String type, String id,
			String remark, Handler handler) {
		httpRequestInterface.userReserve(flag, type, id, remark, handler);
	}

	@Override
	public void userReserveFinish(String dataId, Handler handler) {
		httpRequestInterface.userReserveFinish(dataId, handler);
	}

	@Override
	public void userReserveNew(String startTime, String endTime,
			Handler handler) {
		httpRequestInterface.userReserveNew(startTime, endTime, handler);
	}

	@Override
	public void deleteCollectionArticle(String articleId, Handler handler) {
		httpRequestInterface.deleteCollectionArticle(articleId, handler);
	}

	@Override
	public void collectionArticle(String page, String pageSize,
			String userId, Handler handler) {
		httpRequestInterface.collectionArticle(page, pageSize, userId, handler);
	}

	@Override
	public void addCollectionArticle(String title, String jsId,
			String moreId, Handler handler) {
		httpRequestInterface.addCollectionArticle(title, jsId, moreId, handler);
	}

	/**
	 * page and pageSize are Strings here, whereas getNewsList takes an int pageIndex. No
	 * conversion happens in this layer, so callers must format page numbers themselves for this
	 * call.
	 */
	@Override
	public void getNewDrugList(String flag, String type, String mechanismId,
                               String page, String pageSize, String data, Handler handler) {
		httpRequestInterface.getNewDrugList(flag, type, mechanismId, page,
				pageSize, data, handler);
	}

	@Override
	public void getOrgCheckStock(String ids, Handler handler) {
		httpRequestInterface.getOrgCheckStock(ids, handler);
	}

	/**
	 * Thirteen Strings come before the handler and are forwarded positionally; for example, x and
	 * y go in the twelfth and thirteenth slots. Reordering either parameter list breaks the
	 * mapping without a compile error.
	 */
	@Override
	public void payDrug(String dataID, String dataType, String from,
			String to, String dataNum, String paymentType, String fee,
			String mobile, String username, String cardNum, String name,
			String x, String y, Handler handler) {
		httpRequestInterface.payDrug(dataID, dataType, from, to, dataNum,
				paymentType, fee, mobile, username, cardNum, name, x, y,
				handler);
	}

	@Override
	public void updateDrugStatus(String drugorderId, String status,
			Handler handler) {
		httpRequestInterface.updateDrugStatus(drugorderId, status, handler);
	}

	/**
	 * Name starts with a capital letter, unlike getDrugStatusList below; both are forwarded as
	 * declared by the interface.
	 */
	@Override
	public void GetDrugInfo(String orderId, Handler handler) {
		httpRequestInterface.GetDrugInfo(orderId, handler);
	}

	@Override
	public void getDrugStatusList(Handler handler) {
		httpRequestInterface.getDrugStatusList(handler);
	}

	/**
	 * Forwards phone, captcha and captchaId together; this class keeps no captcha state, so any
	 * link to an earlier sendCaptcha call is up to the delegate.
	 */
	@Override
	public void checkcaptcha(String phone, String captcha,
			String captchaId, Handler handler) {
		httpRequestInterface.checkcaptcha(phone, captcha, captchaId, handler);
	}

	/**
	 * Only forwards; the static delegate and context stay set after logout, so later calls keep
	 * working without another init.
	 */
	@Override
	public void logout(Handler handler) {
		httpRequestInterface.logout(handler);
	}
	
	@Override
	public void getInfo(Handler handler) {
		httpRequestInterface.getInfo(handler);
	}
	/**
	 * id, name and index are Strings; index is not parsed here, so a non-numeric value reaches the
	 * delegate as is.
	 */
	@Override
	public void selfProject(String id, String name, String index,
                            Handler handler) {
		httpRequestInterface.selfProject(id, name, index, handler);
	}

	@Override
	public void changePassword(String password, String newPassword,
			Handler handler) {
		httpRequestInterface.changePassword(password, newPassword, handler);
	}

	@Override
	public void downSqlite(Handler handler) {
		httpRequestInterface.downSqlite(handler);
	}

	/**
	 * The parameter named context hides the static Context field inside this method. Here context
	 * means the String argument, and the application Context would have to be written as
	 * HttpRequestManager.context.
	 */
	@Override
	public void getFeeItemOrg(String context, String id,
			Handler handler) {
		httpRequestInterface.getFeeItemOrg(context, id, handler);
	}

	@Override
	public void getHomeStatistics(Handler handler) {
		httpRequestInterface.getHomeStatistics(handler);
	}

	/**
	 * lat and lng are doubles here, while getHospitalDetail takes them as Strings, so callers must
	 * format coordinates themselves for that call.
	 */
	@Override
	public void getHomeData(double lat, double lng, Handler handler) {
		httpRequestInterface.getHomeData(lat, lng, handler);
	}

	@Override
	public void getClinicType(Handler handler) {
		httpRequestInterface.getClinicType(handler);
	}

	/**
	 * pageIndex and isRefresh are forwarded as given. This layer neither tracks the current page
	 * nor resets it when isRefresh is true.
	 */
	@Override
	public void getNearbyHospitals(String typeIds, String categoryIds, 
			int pageIndex, boolean isRefresh, String keyword, Handler handler) {
		httpRequestInterface.getNearbyHospitals(typeIds, categoryIds, pageIndex, isRefresh, keyword, handler);
	}

	@Override
	public void getHospitalDetail(String basicInfoId, String lat, String lng, Handler handler) {
		httpRequestInterface.getHospitalDetail(basicInfoId, lat, lng, handler);
	}

	@Override
	public void getHospitalPhotos(String basicInfoId, Handler handler) {
		httpRequestInterface.getHospitalPhotos(basicInfoId, handler);
	}

	/**
	 * The caller's list is passed by reference; an empty list is forwarded rather than
	 * short-circuited here.
	 */
	@Override
	public void deleteHospitalPhotos(List<String> photoIds, Handler handler) {
		httpRequestInterface.deleteHospitalPhotos(photoIds, handler);
	}

	/**
	 * Same parameter shape as deleteHospitalPhotos; only the delegate method differs, so mixing up
	 * the two names at a call site still compiles.
	 */
	@Override
	public void updateHospitalPhotos(List<String> photoIds, Handler handler) {
		httpRequestInterface.updateHospitalPhotos(photoIds, handler);
	}

	@Override
	public void getFind(Handler handler) {
		httpRequestInterface.getFind(handler);
	}

	@Override
	public void getNewsList(String typeId, int pageIndex, Handler handler) {
		httpRequestInterface.getNewsList(typeId, pageIndex, handler);
	}

	@Override
	public void getMe(Handler handler) {
		httpRequestInterface.getMe(handler);
	}

	@Override
	public void getHospitalBaseInfo(Handler handler) {
		httpRequestInterface.getHospitalBaseInfo(handler);
	}

	/**
	 * Nine Strings forwarded by position, from basicInfoId through village; any mismatch in order
	 * between this list and the interface would still compile.
	 */
	@Override
	public void updateHospitalBaseInfo(String basicInfoId, String name, String intro,
			String address, String contact, String phone, String town,
			String street, String village, Handler handler) {
		httpRequestInterface.updateHospitalBaseInfo(basicInfoId, name, intro,
				address, contact, phone, town, street, village, handler);
	}

	@Override
	public void getHospitalMember(Handler handler) {
		httpRequestInterface.getHospitalMember(handler);
	}

	/**
	 * The DoctorBean reference is passed on as is; this method does not copy it, so changes the
	 * caller makes to the bean afterwards are made to the same object.
	 */
	@Override
	public void updateHospitalMember(DoctorBean bean, Handler handler) {
		httpRequestInterface.updateHospitalMember(bean, handler);
	}

	/**
	 * avatar travels as its own String beside the NearbyClinicBean rather than inside it.
	 */
	@Override
	public void updateDoctorInfo(String avatar, NearbyClinicBean bean, Handler handler) {
		httpRequestInterface.updateDoctorInfo(avatar, bean, handler);
	}

	/**
	 * Spelled as in the interface, as is deleteHostpitalMember below; ids is a single String
	 * rather than a list.
	 */
	@Override
	public void addHostpitalMember(String type, String ids, String contentId,
			String remark, Handler handler) {
		httpRequestInterface.addHostpitalMember(type, ids, contentId, remark, handler);
	}

	@Override
	public void deleteHostpitalMember(String teamId, Handler handler) {
		httpRequestInterface.deleteHostpitalMember(teamId, handler);
	}

	@Override
	public void getAreaList(String areaId, String level, Handler handler) {
		httpRequestInterface.getAreaList(areaId, level, handler);
	}

	/**
	 * Takes a list of paths, while uploadImage2 takes one path plus sender and title fields. They
	 * are distinct names, not overloads.
	 */
	@Override
	public void uploadImage(List<String> path, Handler handler) {
		httpRequestInterface.uploadImage(path, handler);
	}

	@Override
	public void uploadImage2(String senderId, String senderType,
                             String sourceId, String title, String isAvatar, String path, Handler handler) {
		httpRequestInterface.uploadImage2(senderId, senderType, sourceId, title, isAvatar, path, handler);
	}

	@Override
	public void getUnusedCoupons(Handler handler) {
		httpRequestInterface.getUnusedCoupons(handler);
	}

	@Override
	public void getUsedCoupons(Handler handler) {
		httpRequestInterface.getUsedCoupons(handler);
	}

	@Override
	public void getBusinessHour(Handler handler) {
		httpRequestInterface.getBusinessHour(handler);
	}

	@Override
	public void updateBusinessHour(String address, String contact,
			Handler handler) {
		httpRequestInterface.updateBusinessHour(address, contact, handler);
	}

	@Override
	public void getMessageList(int page, Handler handler) {
		httpRequestInterface.getMessageList(page, handler);
	}

	/**
	 * pageIndex is an int and keyword a String; a null keyword is passed through without
	 * substitution.
	 */
	@Override
	public void getPatientList(int pageIndex, String keyword, Handler handler) {
		httpRequestInterface.getPatientList(pageIndex, keyword, handler);
	}

	/**
	 * Java names are case-sensitive, so this is a different method from AddPatient further down,
	 * with its own parameters: name, idCard, mobile, reason.
	 */
	@Override
	public void addPatient(String name, String idCard, String mobile,
			String reason, Handler handler) {
		httpRequestInterface.addPatient(name, idCard, mobile, reason, handler);
	}

	@Override
	public void getAppVersion(Handler handler) {
		httpRequestInterface.getAppVersion(handler);
	}

	@Override
	public void getAppInfo(String id, Handler handler) {
		httpRequestInterface.getAppInfo(id, handler);
	}

	@Override
	public void tubeReckon(Handler handler) {
		httpRequestInterface.tubeReckon(handler);
	}

	@Override
	public void calCouponPrice(String typeId, Handler handler) {
		httpRequestInterface.calCouponPrice(typeId, handler);
	}

	@Override
	public void orderConfirm(Handler handler) {
		httpRequestInterface.orderConfirm(handler);
	}

	@Override
	public void checkOrderPayorderId(String payorderId, Handler handler) {
		httpRequestInterface.checkOrderPayorderId(payorderId, handler);
	}

	/**
	 * orderBalancePay below has the same first three parameters plus thirdId, so the two are told
	 * apart by name, not by overload resolution.
	 */
	@Override
	public void orderGeneralPay(String payType, String payRemark,
                                String amount, Handler handler) {
		httpRequestInterface.orderGeneralPay(payType, payRemark, amount, handler);
	}

	@Override
	public void orderBalancePay(String payType, String payRemark,
                                String amount, String thirdId, Handler handler) {
		httpRequestInterface.orderBalancePay(payType, payRemark, amount, thirdId, handler);
	}

	@Override
	public void getAmount(Handler handler) {
		httpRequestInterface.getAmount(handler);
	}

	/**
	 * price comes first here, as in aliPay; the second argument is payType here but orderInfo
	 * there, so both are Strings the compiler won't tell apart.
	 */
	@Override
	public void wechatPay(String price, String payType, Handler handler) {
		httpRequestInterface.wechatPay(price, payType, handler);
	}

	@Override
	public void aliPay(String price, String orderInfo, Handler handler) {
		httpRequestInterface.aliPay(price, orderInfo, handler);
	}

	/**
	 * amount, payType and thirdId come in a different order than in orderBalancePay, where payType
	 * precedes amount; callers must follow each signature separately.
	 */
	@Override
	public void rechargeCreate(String amount, String payType,
                               String thirdId, Handler handler) {
		httpRequestInterface.rechargeCreate(amount, payType, thirdId, handler);
	}

	@Override
	public void getBarcodeRules(String amount, String payType,
			Handler handler) {
		httpRequestInterface.getBarcodeRules(amount, payType, handler);
	}

	@Override
	public void getBrandList(String flag, Handler handler) {
		httpRequestInterface.getBrandList(flag, handler);
	}

	@Override
	public void miniProgramDetail(Handler handler) {
		httpRequestInterface.miniProgramDetail(handler);
	}

	@Override
	public void miniProgramUpdate(String amount, String payType,
			Handler handler) {
		httpRequestInterface.miniProgramUpdate(amount, payType, handler);
	}

	@Override
	public void serviceList2(String type, String from, Handler handler) {
		httpRequestInterface.serviceList2(type, from, handler);
	}


	@Override
	public void servicePlatformCreate(String dataId, String type,
			Handler handler) {
		httpRequestInterface.servicePlatformCreate(dataId, type, handler);
	}

	@Override
	public void servicePlatformList(String type, Handler handler) {
		httpRequestInterface.servicePlatformList(type, handler);
	}

	@Override
	public void serviceDelete(String id, Handler handler) {
		httpRequestInterface.serviceDelete(id, handler);
	}

	@Override
	public void miniProgramEnable(Handler handler) {
		httpRequestInterface.miniProgramEnable(handler);
	}

	@Override
	public void miniProgramPay(String payType, String orderInfo,
			Handler handler) {
		httpRequestInterface.miniProgramPay(payType, orderInfo, handler);
	}

	/**
	 * The ServiceBean and ItemBean are handed over as references without copying, the same as in
	 * serviceHospitalUpdate below.
	 */
	@Override
	public void hospitalCreate(ServiceBean hospitalCreate,
			ItemBean hospitalItem, Handler handler) {
		httpRequestInterface.hospitalCreate(hospitalCreate, hospitalItem, handler);
	}

	@Override
	public void hospitalDetail(String dataId, Handler handler) {
		httpRequestInterface.hospitalDetail(dataId, handler);
	}

	@Override
	public void hospitalplatformdetail(String dataId, Handler handler) {
		httpRequestInterface.hospitalplatformdetail(dataId, handler);
	}

	@Override
	public void serviceplatformdetail(String dataId, Handler handler) {
		httpRequestInterface.serviceplatformdetail(dataId, handler);
	}

	@Override
	public void serviceHospitalUpdate(ServiceBean hospitalUpdated,
			ItemBean hospitalItem, Handler handler) {
		httpRequestInterface.serviceHospitalUpdate(hospitalUpdated, hospitalItem, handler);
	}

	@Override
	public void disablePlatformActivity(Handler handler) {
		httpRequestInterface.disablePlatformActivity(handler);
	}

	@Override
	public void enablePlatformActivity(Handler handler) {
		httpRequestInterface.enablePlatformActivity(handler);
	}

	@Override
	public void miniProgramDisable(Handler handler) {
		httpRequestInterface.miniProgramDisable(handler);
	}

	@Override
	public void paySetting(Handler handler) {
		httpRequestInterface.paySetting(handler);
	}

	@Override
	public void updatePayPassword(String password, String newPassword,
			Handler handler) {
		httpRequestInterface.updatePayPassword(password, newPassword, handler);
	}

	/**
	 * amount is a String; it is not parsed or range-checked here before forwarding.
	 */
	@Override
	public void updateNoSecretAmount(String amount, String type,
			Handler handler) {
		httpRequestInterface.updateNoSecretAmount(amount, type, handler);
	}

	@Override
	public void noSecretOption(Handler handler) {
		httpRequestInterface.noSecretOption(handler);
	}

	@Override
	public void checkPayPassword(String password, Handler handler) {
		httpRequestInterface.checkPayPassword(password, handler);
	}

	/**
	 * The JSONObject is passed by reference, so the delegate reads the caller's object rather than
	 * a snapshot.
	 */
	@Override
	public void scanQrcode(JSONObject param, Handler handler) {
		httpRequestInterface.scanQrcode(param, handler);
	}

	@Override
	public void checkOrderCanPay(String orderId, Handler handler) {
		httpRequestInterface.checkOrderCanPay(orderId, handler);
	}

	@Override
	public void GetNeedPayPatient(String scanType, int pageIndex,
			String keyword, Handler handler) {
		httpRequestInterface.GetNeedPayPatient(scanType, pageIndex, keyword, handler);
	}

	@Override
	public void GetPatientPayInfo(String orderId, Handler handler) {
		httpRequestInterface.GetPatientPayInfo(orderId, handler);
	}

	/**
	 * First of three SubmitOrder overloads: seven Strings and a Handler. A call passing only
	 * Strings before the handler resolves here.
	 */
	@Override
	public void SubmitOrder(String orderId, String payType,
                            String amount, String paymentPassword, String applyId,
                            String scanType, String patientId, Handler handler) {
		httpRequestInterface.SubmitOrder(orderId, payType, amount, paymentPassword, applyId, scanType, patientId, handler);
	}

	@Override
	public void QueryChargeOrderStatus(String chargeId, Handler handler) {
		httpRequestInterface.QueryChargeOrderStatus(chargeId, handler);
	}

	@Override
	public void GetCreditPatientList(String repaymentType, int pageIndex,
			String keyword, Handler handler) {
		httpRequestInterface.GetCreditPatientList(repaymentType, pageIndex, keyword, handler);
	}

	@Override
	public void GetPatientChargeDetail(String patientId, Handler handler) {
		httpRequestInterface.GetPatientChargeDetail(patientId, handler);
	}

	@Override
	public void Repayment(String chargeLogId, String payType,
			String amount, Handler handler) {
		httpRequestInterface.Repayment(chargeLogId, payType, amount, handler);
	}

	@Override
	public void GetChargeDataList(String searchKey, int pageIndex,
                                  String startTime, String endTime, String chargeType, String patientId,
                                  Handler handler) {
		httpRequestInterface.GetChargeDataList(searchKey, pageIndex, startTime, endTime, chargeType, patientId,
				handler);
	}

	@Override
	public void GetChargeItemDetail(String orderNum, Handler handler) {
		httpRequestInterface.GetChargeItemDetail(orderNum, handler);
	}

	@Override
	public void RefreashQRCode(String payType, String type, Handler handler) {
		httpRequestInterface.RefreashQRCode(payType, type, handler);
	}

	@Override
	public void GetChargeItemType(Handler handler) {
		httpRequestInterface.GetChargeItemType(handler);
	}

	/**
	 * budgetId and times are int primitives, so callers must supply numbers; the other eleven
	 * arguments, including remark2 to remark4 and childParam, are Strings forwarded by position.
	 */
	@Override
	public void QuickCharge(String patientId, String orderId, int budgetId,
                            int times, String price, String itemId, String chargeType, String remark,
                            String remark2, String remark3, String remark4, String num, String childParam, Handler handler) {
		httpRequestInterface.QuickCharge(patientId, orderId, budgetId,
				times, price, itemId, chargeType, remark, remark2, remark3, remark4, num, childParam, handler);
	}

	/**
	 * The JSONArray refundItems goes alongside itemList, which is a plain String; neither is
	 * converted into the other's form here.
	 */
	@Override
	public void Refund(String itemList, String remark0,
			String flag, JSONArray refundItems, String remark, String refundOrderId,
			String applyRemark, Handler handler) {
		httpRequestInterface.Refund(itemList, remark0, flag, refundItems, remark, refundOrderId, applyRemark,
				handler);
	}

	@Override
	public void GetZS(Handler handler) {
		httpRequestInterface.GetZS(handler);
	}

	@Override
	public void GetDiagnoses(String remark, Handler handler) {
		httpRequestInterface.GetDiagnoses(remark, handler);
	}

	@Override
	public void SearchDrug(String remark, Handler handler) {
		httpRequestInterface.SearchDrug(remark, handler);
	}

	@Override
	public void GetCommonUseDrug(Handler handler) {
		httpRequestInterface.GetCommonUseDrug(handler);
	}

	@Override
	public void GetQuickTempList(int pageIndex, Handler handler) {
		httpRequestInterface.GetQuickTempList(pageIndex, handler);
	}

	@Override
	public void GetQuickAccessTemp(String dataId, Handler handler) {
		httpRequestInterface.GetQuickAccessTemp(dataId, handler);
	}

	@Override
	public void DelQuickTemp(String dataId, Handler handler) {
		httpRequestInterface.DelQuickTemp(dataId, handler);
	}

	/**
	 * The three lists are forwarded by reference; ZsList and ZdList share the type List<TagBean>,
	 * so swapping them at a call site would compile.
	 */
	@Override
	public void AddQuickAccessTemplate(String tempName, String quickGuide,
                                       List<TagBean> ZsList, List<TagBean> ZdList, List<DrugBean> YzList,
                                       Handler handler) {
		httpRequestInterface
				.AddQuickAccessTemplate(tempName, quickGuide, ZsList, ZdList,
						YzList, handler);
	}

	/**
	 * Distinct from addPatient above because of the capital A. This one takes patientId, cardNum
	 * and sex as well.
	 */
	@Override
	public void AddPatient(String patientId, String patientName, String idCard,
			String cardNum,String sex, Handler handler) {
		httpRequestInterface
		.AddPatient(patientId, patientName, idCard, cardNum,sex,handler);
	}
	
	/**
	 * Second SubmitOrder overload: Lists in the fourth and fifth positions. For example, (String,
	 * String, String, List, List, String, String, String, Handler) resolves here.
	 */
	@Override
	public void SubmitOrder(String patientId, String patientName,
			String idCard, List<DrugBean> drugList,
			List<DrugBean> inspectList, String isSettle,
			String evaluationType, String hospitalId, Handler handler) {
		httpRequestInterface
				.SubmitOrder(patientId, patientName, idCard, drugList,
						inspectList, isSettle, evaluationType, hospitalId,
						handler);
	}

	/**
	 * Third SubmitOrder overload, also nine parameters, but with its only List in the fifth
	 * position. That list placement is what lets the compiler choose it over the one above.
	 */
	@Override
	public void SubmitOrder(String flag, String patientName, String remark,
                            String isSettle, List<DrugBean> drugList, String drugType,
                            String hospitalId, String visitRecordId, Handler handler) {
		httpRequestInterface.SubmitOrder(flag, patientName, remark, isSettle,
				drugList, drugType, hospitalId, visitRecordId, handler);
	}

	@Override
	public void getJwt(Handler handler) {
		httpRequestInterface.getJwt(handler);
	}

	@Override
	public void getAccountBalance(Handler handler) {
		httpRequestInterface.getAccountBalance(handler);
	}

	@Override
	public void getnoticelist(String dataId, Handler handler) {
		httpRequestInterface.getnoticelist(dataId, handler);
	}

	@Override
	public void noticecreate(String startTime, String endTime,
			String content, String contact, Handler handler) {
		httpRequestInterface.noticecreate(startTime, endTime, content, contact, handler);
	}

	@Override
	public void noticeupdate(String dataId, String startTime,
			String endTime, String remark, String status, Handler handler) {
		httpRequestInterface.noticeupdate(dataId, startTime, endTime, remark, status, handler);
	}

	@Override
	public void orderpatientpay(String payorderId, String payType, Handler handler) {
		httpRequestInterface.orderpatientpay(payorderId, payType, handler);
	}

	/**
	 * getSpecialList and getSpecialBrand below both take only a handler and go to separate
	 * delegate methods.
	 */
	@Override
	public void getSpecialList(Handler handler) {
		httpRequestInterface.getSpecialList(handler);
	}
	@Override
	public void getSpecialBrand(Handler handler) {
		httpRequestInterface.getSpecialBrand(handler);
	}

	@Override
	public void addCollection(ProjectBean bean, Handler handler) {
		httpRequestInterface.addCollection(bean, handler);
	}

	@Override
	public void cancelCollection(ProjectBean bean, Handler handler) {
		httpRequestInterface.cancelCollection(bean, handler);
	}

	/**
	 * The parameter is named payTypy and is forwarded under that name; only its position matters
	 * to the delegate call.
	 */
	@Override
	public void searchProjectList(String projectName, String payTypy, Handler handler) {
		httpRequestInterface.searchProjectList(projectName, payTypy, handler);
	}

	@Override
	public void GetTreatment(int page, int size, Handler handler) {
		httpRequestInterface.GetTreatment(page, size, handler);
	}

	/**
	 * Seven Strings, including code and code2, are passed positionally; two code values of the
	 * same type make call-site order the only safeguard.
	 */
	@Override
	public void couponVerification(String code, String dataId,
			String patientId, String patientType, String code2,
			String patientIdCard, String patientName, Handler handler) {
		httpRequestInterface.couponVerification(code, dataId, patientId, patientType, code2, patientIdCard, patientName, handler);
	}

	@Override
	public void verificationDetail(String dataType, String dataId,
			Handler handler) {
		httpRequestInterface.verificationDetail(dataType, dataId, handler);
	}

	/**
	 * indexModule2 below is a separate method, not an overload, since both take just a Handler.
	 */
	@Override
	public void indexModule(Handler handler) {
		httpRequestInterface.indexModule(handler);
	}
	@Override
	public void indexModule2(Handler handler) {
		httpRequestInterface.indexModule2(handler);
	}

	/**
	 * keyword plus doubles lat and lng, matching getHomeData's numeric coordinates rather than the
	 * String ones in getHospitalDetail.
	 */
	@Override
	public void indexMarks(String keyword, double lat,
			double lng, Handler handler) {
		httpRequestInterface.indexMarks(keyword, lat, lng, handler);
	}
	
	@Override
	public void orderSendSms(String type, Handler handler) {
		httpRequestInterface.orderSendSms(type, handler);
	}
	@Override
	public void orderList(String collectionId,String myFee,String userType, Handler handler) {
		httpRequestInterface.orderList(collectionId, myFee, userType, handler);
	}

    @Override
    public void getHomePage(Handler handler) {
        httpRequestInterface.getHomePage(handler);
    }

	@Override
	public void getVideoList(int page, Handler handler) {
		httpRequestInterface.getVideoList(page, handler);
	}

	@Override
	public void getVideoDetail(String dataId, Handler handler) {
		httpRequestInterface.getVideoDetail(dataId, handler);
	}

	/**
	 * Five Strings, including duration and currentTime as text, go to the delegate without numeric
	 * conversion.
	 */
	@Override
	public void addVideoPlayRecord(String userId, String videoId, String duration,String currentTime,String clinicId,Handler handler) {
		httpRequestInterface.addVideoPlayRecord(userId, videoId, duration, currentTime,clinicId,handler);
	}

	@Override
	public void createVideoOrder(String dataId, Handler handler) {
		httpRequestInterface.createVideoOrder(dataId, handler);
	}

	/**
	 * page is an int here, as in getVideoList, but a String in expertMessageList further down.
	 */
	@Override
	public void getCourseList(int page, Handler handler) {
		httpRequestInterface.getCourseList(page, handler);
	}

	@Override
	public void doctorInfoShow(Handler handler) {
		httpRequestInterface.doctorInfoShow(handler);
	}

    @Override
    public void bannerList(Handler handler) {
        httpRequestInterface.bannerList(handler);
    }

    @Override
    public void bannerDelete(String dataId, Handler handler) {
        httpRequestInterface.bannerDelete(dataId, handler);
    }

    /**
     * The data arrives as one String named map, not as a Map; whatever form callers build is
     * passed through untouched, as in createEnvironment below.
     */
    @Override
    public void bannerCreate(String map, Handler handler) {
        httpRequestInterface.bannerCreate(map, handler);
    }

    /**
     * Order is carried inside the single idsData String; this method does not reorder or split it.
     * The same holds for the other sort methods below.
     */
    @Override
    public void bannerUpdateSort(String idsData, Handler handler) {
        httpRequestInterface.bannerUpdateSort(idsData, handler);
    }

    @Override
    public void memberList(Handler handler) {
        httpRequestInterface.memberList(handler);
    }

    @Override
    public void memberUpdateSort(String ids, Handler handler) {
        httpRequestInterface.memberUpdateSort(ids, handler);
    }

    @Override
    public void updatePhotosSort(String ids, Handler handler) {
        httpRequestInterface.updatePhotosSort(ids, handler);
    }

    @Override
    public void createEnvironment(String map, Handler handler) {
        httpRequestInterface.createEnvironment(map, handler);
    }

    @Override
    public void couponList(String couponState, Handler handler) {
        httpRequestInterface.couponList(couponState, handler);
    }

    /**
     * Fifteen Strings, from couponForm to useLimit, are forwarded positionally. couponUpdate below
     * takes the same fifteen in the same order, after a leading dataId.
     */
    @Override
    public void couponCreate(String couponForm, String name, String addCoupon, String amount, String deductionAmount, String discount, String effectiveTimeForm, String getLimit, String limitNum, String limitNumber, String start, String endTime, String sendCoupon, String typeName, String useLimit, Handler handler) {
        httpRequestInterface.couponCreate(couponForm, name, addCoupon, amount, deductionAmount, discount, effectiveTimeForm, getLimit, limitNum, limitNumber, start, endTime, sendCoupon, typeName, useLimit, handler);
    }

    /**
     * Sixteen Strings: dataId first, then the couponCreate parameters in their order. Keeping the
     * two lists aligned lets callers build both calls from the same values.
     */
    @Override
    public void couponUpdate(String dataId, String couponForm, String name, String addCoupon, String amount, String deductionAmount, String discount, String effectiveTimeForm, String getLimit, String limitNum, String limitNumber, String start, String endTime, String sendCoupon, String typeName, String useLimit, Handler handler) {
        httpRequestInterface.couponUpdate(dataId, couponForm, name, addCoupon, amount, deductionAmount, discount, effectiveTimeForm, getLimit, limitNum, limitNumber, start, endTime, sendCoupon, typeName, useLimit, handler);
    }

    @Override
    public void couponStop(String couponId, Handler handler) {
        httpRequestInterface.couponStop(couponId, handler);
    }

    @Override
    public void couponDelete(String couponId, Handler handler) {
        httpRequestInterface.couponDelete(couponId, handler);
    }

    @Override
    public void workbenchList(Handler handler) {
        httpRequestInterface.workbenchList(handler);
    }

    /**
     * ids and type are both Strings; type is not interpreted here.
     */
    @Override
    public void workbenchUpdateSort(String ids, String type, Handler handler) {
        httpRequestInterface.workbenchUpdateSort(ids, type, handler);
    }

	/**
	 * page is a String here, unlike getVideoList and getCourseList, which take an int.
	 */
	@Override
	public void expertMessageList(String groupId, String page, Handler handler) {
		httpRequestInterface.expertMessageList(groupId, page, handler);
	}

	@Override
	public void getFillScanResult(String orderId, Handler handler) {
		httpRequestInterface.getFillScanResult(orderId, handler);
	}

	@Override
	public void getActivityStatus(Handler handler) {
		httpRequestInterface.getActivityStatus(handler);
	}

	@Override
	public void getActivityReceivePackage(Handler handler) {
		httpRequestInterface.getActivityReceivePackage(handler);
	}

	/**
	 * payType comes before amount, the reverse of rechargeCreate's order.
	 */
	@Override
	public void double12Recharge(String payType, String amount, Handler handler) {
		httpRequestInterface.double12Recharge(payType, amount, handler);
	}

	/**
	 * orderNo, amount and payType are Strings passed as received.
	 */
	@Override
	public void paySuccess(String orderNo, String amount, String payType, Handler handler) {
		httpRequestInterface.paySuccess(orderNo, amount, payType, handler);
	}

	/**
	 * Only forwards; the static delegate and context are left as they are after this call.
	 */
	@Override
	public void accountCancellation(Handler handler) {
		httpRequestInterface.accountCancellation(handler);
	}

	@Override
	public void getCompanyList(Handler handler) {
		httpRequestInterface.getCompanyList(handler);
	}

	@Override
	public void getContractStatus(String docId, Handler handler) {
		httpRequestInterface.getContractStatus(docId, handler);
	}
	
	/**
	 * 获取版本号
	 *
	 * @param handler
	 */
	@Override
	public void getAppVersionJava(Handler handler) {
		// Goes to a different delegate method than getAppVersion above, though both take only a
		// Handler.
		httpRequestInterface.getAppVersionJava(handler);
	}

	/**
	 * 患者电子病历
	 * @param userId
	 * @param handler
	 */
	@Override
	public void getUserEmr(String userId, Handler handler) {
		// Same parameters as findUserEmr earlier; each reaches its own delegate method.
		httpRequestInterface.getUserEmr(userId, handler);
	}

	/**
	 * 获取公告列表
	 * @param params
	 * @param handler
	 */
	@Override
	public void getAnnounceList(HashMap<String, Object> params, Handler handler) {
		// The parameter type is HashMap rather than Map, so a caller holding only a Map reference
		// must pass a HashMap; the map instance itself is passed, not a copy.
		httpRequestInterface.getAnnounceList(params, handler);
	}

	/**
	 * 添加公告
	 * @param params
	 * @param handler
	 */
	@Override
	public void addAnnounceInfo(HashMap<String, Object> params, boolean isEdit, Handler handler) {
		// isEdit is forwarded untouched; this layer does not itself choose between adding and
		// editing.
		httpRequestInterface.addAnnounceInfo(params, isEdit, handler);
	}

	/**
	 * 获取推荐模块列表
	 * @param params
	 * @param handler
	 */
	@Override
	public void getMiniProgramRecommendList(HashMap<String, Object> params, Handler handler) {
		httpRequestInterface.getMiniProgramRecommendList(params, handler);
	}

	@Override
	public void addMiniProgramRecommend(HashMap<String, Object> params, boolean isEdit, Handler handler) {
		// Takes the same HashMap and isEdit pair as addAnnounceInfo, and no choice is made here
		// between adding and editing.
		httpRequestInterface.addMiniProgramRecommend(params, isEdit, handler);
	}

	@Override
	public void getMiniProgramRecommendItem(HashMap<String, Object> params, Handler handler) {
		httpRequestInterface.getMiniProgramRecommendItem(params, handler);
	}

	/**
	 * A caller must pass a BaseHandler.MyHandler here; a variable typed as plain Handler does not
	 * match this parameter.
	 */
	@Override
	public void pageViewRecord(String flag, String clinicId, BaseHandler.MyHandler handler) {
		httpRequestInterface.pageViewRecord(flag, clinicId, handler);
	}

	@Override
	public void checkOrderPay(String payRemark, Handler handler) {
		httpRequestInterface.checkOrderPay(payRemark, handler);
	}

	@Override
	public void addAbnormalDevice(String serialNumber, String remark, String status, Handler handler) {
		// serialNumber, remark and status are all Strings, forwarded by position.
		httpRequestInterface.addAbnormalDevice(serialNumber, remark, status, handler);
	}

	@Override
	public void getDeviceList(String status, Handler handler) {
		httpRequestInterface.getDeviceList(status, handler);
	}

	/**
	 * id and type are boxed Integers, and this method never unboxes them, so a null reaches the
	 * delegate instead of failing here.
	 */
	@Override
	public void deleteDevice(Integer id, Integer type, String factoryId, String serialNumber, Handler handler) {
		httpRequestInterface.deleteDevice(id, type, factoryId, serialNumber, handler);
	}

	@Override
	public void getPriceMultiple(Handler handler) {
		httpRequestInterface.getPriceMultiple(handler);
	}
	@Override
	public void getGynaecologyData(String serviceType, Handler handler) {
		httpRequestInterface.getGynaecologyData(serviceType, handler);
	}

	@Override
	public void getBusinessCenter(Handler handler) {
		httpRequestInterface.getBusinessCenter(handler);
	}

	@Override
	public void getPromptStatus(Handler handler) {
		httpRequestInterface.getPromptStatus(handler);
	}

	/**
	 * Declared with Map rather than HashMap, unlike getAnnounceList, so any Map implementation is
	 * accepted; getIncomeFlowList below works the same way.
	 */
	@Override
	public void savePromptStatus(Map<String, Object> params, Handler handler) {
		httpRequestInterface.savePromptStatus(params, handler);
	}

	@Override
	public void getIncomeFlowList(Map<String, Object> params, Handler handler) {
		httpRequestInterface.getIncomeFlowList(params, handler);
	}

	@Override
	public void getBasicSetting(String settingType, Handler handler) {
		httpRequestInterface.getBasicSetting(settingType, handler);
	}

	/**
	 * settingValue is a boolean, while getBasicSetting above takes only the settingType String.
	 */
	@Override
	public void updateBasicSetting(String settingType, boolean settingValue, Handler handler) {
		httpRequestInterface.updateBasicSetting(settingType, settingValue, handler);
	}
}
