/*
 * Turns each request the app makes into a parameter map, JSON object or string list, and hands it
 * to one of the static senders in HttpRequestUtil together with the caller's Handler and, for most
 * senders, a fixed integer. Several sender families are used side by side: PHP map, PHP-med
 * (signed and unsigned), .NET-style map, wallet, expert-support and Java JSON. The endpoint
 * decides which one is used. Many methods also parse the logged-in record stored as JSON under
 * "LOGIN_INFO" in shared preferences and copy fields such as hospital_id, doctor_id, doctor_uid,
 * price_area and brand into the request. The order builders read selection state held on the
 * application object, so that state must be filled in before those methods are called.
 */
package com.android.solvovan.health.doctor.http;

import android.os.Handler;
import android.text.TextUtils;

import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.base.SolvovanYJ;
import com.android.solvovan.health.doctor.bean.DoctorBean;
import com.android.solvovan.health.doctor.bean.DoctorDetail;
import com.android.solvovan.health.doctor.bean.DrugBean;
import com.android.solvovan.health.doctor.bean.ItemBean;
import com.android.solvovan.health.doctor.bean.NearbyClinicBean;
import com.android.solvovan.health.doctor.bean.PipeBean;
import com.android.solvovan.health.doctor.bean.ProjectBean;
import com.android.solvovan.health.doctor.bean.ServiceBean;
import com.android.solvovan.health.doctor.bean.TagBean;
import com.android.solvovan.health.doctor.utils.AppInfoUtils;
import com.android.solvovan.health.doctor.utils.DeviceUtil;
import com.android.solvovan.health.doctor.utils.TimeUtil;
import com.google.gson.Gson;
import com.solvovan.health.yhlibrary.utils.SharePreferenceUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 实际的数据接口封装
 */

public class HttpRequestImpl implements HttpRequestInterface {

    /**
     * Application object given to the constructor. It is read for the push token at login and, in
     * the order builders, for the selected projects, tube list, patient record, coupon, checklist
     * image, reception link and pay type. Nothing in this class reassigns it, so each read sees
     * whatever the rest of the app has stored at call time.
     */
    private SolvovanYJ application;

    /**
     * Protected, so instances are made only from this package or a subclass. The application
     * reference is the only state kept; login data is read again from preferences on every call
     * that needs it, not cached here.
     */
    protected HttpRequestImpl(SolvovanYJ context) {
        this.application = context;
    }

    /**
     * Sends the numeric ad position as text, so id 3 goes out as "position_id"="3", through the
     * GET map sender.
     */
    @Override
    public void getAd(int id, Handler handler) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("position_id", String.valueOf(id));
        HttpRequestUtil.getPhpMap("/get/ads", paramMap, handler, 11174);
    }

    /**
     * Builds the login request from the credentials plus device identity, then POSTs it through
     * the PHP map sender.
     */
    @Override
    public void login(String username, String password, Handler handler) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("login_id", username);
        paramMap.put("password", password);
        // When a push token exists it is sent under three keys at once. When it is null none of
        // the three keys is added, but device_unique and device_type are still sent.
        if (application.DEVICE_TOKEN != null) {
            paramMap.put("device_token", application.DEVICE_TOKEN);
            paramMap.put("device_push_token", application.DEVICE_TOKEN);
            paramMap.put("device", application.DEVICE_TOKEN);
        }
        // device_unique is fetched from DeviceUtil on every login. device_type is fixed at "1"
        // here, and the same value is used by the device-list methods further down.
        String uuid = DeviceUtil.Companion.getUUID();
        paramMap.put("device_unique", uuid);
        paramMap.put("device_type", "1");
        HttpRequestUtil.postPhpMap("v1/login", paramMap, handler, 11101);
    }

    /**
     * The trailing value depends on the pay type: "3" gives 11217 and anything else gives 11231. A
     * null type also gives 11231, because the literal is the receiver of equals. trial is added
     * only when non-empty, while year and option_id are put even when null, since a HashMap
     * accepts null values.
     */
    @Override
    public void upgradePay(String type, String trial, String year, String optionId, Handler handler) {
        Map<String, String> params = new HashMap<>();
        params.put("pay_type", type);
        // An empty or null trial leaves the key out entirely, rather than sending an empty value.
        if (!TextUtils.isEmpty(trial)) {
            params.put("trial", trial);
        }
        params.put("year", year);
        params.put("option_id", optionId);
        HttpRequestUtil.postPhpMedMap("api/v2/version/upgrade-pay", params, handler,
                "3".equals(type) ? 11217 : 11231);
    }

    /**
     * Sends an empty map through the signed GET med sender; the server needs no arguments for this
     * status query.
     */
    @Override
    public void versionStatus(Handler handler) {
        Map<String, String> params = new HashMap<>();
        HttpRequestUtil.getPhpMedMap("api/v2/version/status", params, handler, 11255);
    }

    /**
     * Sends an empty map. It shares the trailing value 11100 with getCardBag and many later calls,
     * so that number alone does not say which call a response belongs to.
     */
    @Override
    public void getCouponType(Handler handler) {
        Map<String, String> paramMap = new HashMap<>();
        HttpRequestUtil.getPhpMap("/v1/get/doctor/coupon/type", paramMap, handler, 11100);
    }

    /**
     * Forwards the caller's own map unchanged, so the caller decides every key sent, and any later
     * change the caller makes to that map is its own concern.
     */
    @Override
    public void getCardBag(Handler handler, Map<String, String> paramMap) {
        HttpRequestUtil.getPhpMap("/v1/get/doctor/all/coupons", paramMap, handler, 11100);
    }

    /**
     * Sends only mobile and type; the four-argument overload below reaches the same path and
     * trailing value but adds "ext".
     */
    @Override
    public void sendCaptcha(String mobile, String type, Handler handler) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("mobile", mobile);
        paramMap.put("type", type);
        HttpRequestUtil.getPhpMap("/sms/send-captcha", paramMap, handler, 11176);
    }


    /**
     * Same as the three-argument sendCaptcha, plus the version string under "ext". A null version
     * is still put as a null value.
     */
    @Override
    public void sendCaptcha(String mobile, String type, String version, Handler handler) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("mobile", mobile);
        paramMap.put("type", type);
        paramMap.put("ext", version);
        HttpRequestUtil.getPhpMap("/sms/send-captcha", paramMap, handler, 11176);
    }

    /**
     * A fresh empty map is passed inline, so nothing is shared between calls.
     */
    @Override
    public void messageIndex(Handler handler) {
        HttpRequestUtil.getPhpMap("/v1/message/index", new HashMap<String, String>(),
                handler, 11189);
    }

    /**
     * Sends the patient under "user_id". getUserEmr near the end of the file hits the same path
     * but uses the key "id", adds the app version and passes 11100 instead.
     */
    @Override
    public void findUserEmr(String userId, Handler handler) {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", userId);
        HttpRequestUtil.getPhpMap("/emr/find_user_emr", params, handler, 11210);
    }

    /**
     * Wraps the text in a JSON object with a fixed type "1" and the content, then sends that
     * object's string form as the "message" parameter beside session_id.
     */
    @Override
    public void sendMessage(String sessionId, String content, Handler handler) {
        Map<String, String> params = new HashMap<>();
        params.put("session_id", sessionId);
        JSONObject message = new JSONObject();
        // The send sits inside the try, so it happens only when building the message object has
        // not thrown.
        try {
            message.put("type", "1");
            message.put("content", content);
            params.put("message", message.toString());
            HttpRequestUtil.postPhpMap("v1/chat/send-message", params, handler, 11205);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Page number is passed through as text exactly as the caller formatted it.
     */
    @Override
    public void axdList(String page, Handler handler) {
        Map<String, String> params = new HashMap<>();
        params.put("page", page);
        HttpRequestUtil.getPhpMap("v1/hardware/axd-list", params, handler, 11208);
    }

    /**
     * Both page and order_status are put even when null; no defaults are applied here.
     */
    @Override
    public void serviceList(String page, String orderStatus, Handler handler) {
        Map<String, String> params = new HashMap<>();
        params.put("page", page);
        params.put("order_status", orderStatus);
        HttpRequestUtil.getPhpMap("order/service-list", params, handler, 11214);
    }

    /**
     * Looks an order up by order_id together with the write-off code; serviceVerification below
     * uses a sub-order id instead.
     */
    @Override
    public void serviceDetail(String orderId, String writeOffCode, Handler handler) {
        Map<String, String> params = new HashMap<>();
        params.put("order_id", orderId);
        params.put("write_off_code", writeOffCode);
        HttpRequestUtil.getPhpMap("order/service-detail", params, handler, 11215);
    }

    /**
     * POSTs the sub-order id with the write-off code; the detail query above uses the parent order
     * id, so callers must pass the sub-order identifier here.
     */
    @Override
    public void serviceVerification(String subOrderId, String writeOffCode, Handler handler) {
        Map<String, String> params = new HashMap<>();
        params.put("sub_order_id", subOrderId);
        params.put("write_off_code", writeOffCode);
        HttpRequestUtil.postPhpMap("order/service-verification", params, handler, 11216);
    }

    /**
     * POSTs a single user_id through the PHP map sender.
     */
    @Override
    public void collectionCompleted(String userId, Handler handler) {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", userId);
        HttpRequestUtil.postPhpMap("v1/hardware/collection-completed", params, handler, 11211);
    }

    /**
     * Creates a record from name, mobile, birthday and a coded sex value.
     */
    @Override
    public void axdCreate(String name, String mobile, String birthday, String sex, Handler handler) {
        Map<String, String> params = new HashMap<>();
        params.put("name", name);
        params.put("mobile", mobile);
        params.put("birthday", birthday);
        // Only the exact literal "男" maps to "2". Any other text, including null or a space-padded
        // value, maps to "3".
        params.put("sex", "男".equals(sex) ? "2" : "3");
        HttpRequestUtil.postPhpMap("v1/hardware/axd-create", params, handler, 11209);
    }

    /**
     * Paged request; page is passed as given.
     */
    @Override
    public void messageBind(String page, Handler handler) {
        Map<String, String> params = new HashMap<>();
        params.put("page", page);
        HttpRequestUtil.getPhpMap("v1/message/bind", params, handler, 11190);
    }

    /**
     * The argument named userId is sent under the key "patient_id".
     */
    @Override
    public void createSession(String userId, Handler handler) {
        Map<String, String> params = new HashMap<>();
        params.put("patient_id", userId);
        HttpRequestUtil.postPhpMap("/v1/chat/create-session", params, handler, 11202);
    }

    /**
     * POSTs the apply id under "apply_id" together with the caller's status value.
     */
    @Override
    public void handleBindApply(String id, String status, Handler handler) {
        Map<String, String> params = new HashMap<>();
        params.put("apply_id", id);
        params.put("status", status);
        HttpRequestUtil.postPhpMap("v1/message/handle-bind-apply", params, handler, 11201);
    }

    /**
     * Takes no arguments and passes a fresh empty map.
     */
    @Override
    public void sessionList(Handler handler) {
        HttpRequestUtil.getPhpMap("v1/chat/session-list", new HashMap<String, String>(), handler, 11203);
    }

    /**
     * Paged list of system messages through the GET map sender.
     */
    @Override
    public void messageSystem(String page, Handler handler) {
        Map<String, String> params = new HashMap<>();
        params.put("page", page);
        HttpRequestUtil.getPhpMap("/v1/message/system", params, handler, 11191);
    }

    /**
     * The id is sent as "message_id"; this is a POST, unlike the list call above.
     */
    @Override
    public void systemDelete(String id, Handler handler) {
        Map<String, String> params = new HashMap<>();
        params.put("message_id", id);
        HttpRequestUtil.postPhpMap("/v1/message/system-delete", params, handler, 11238);
    }

    /**
     * Fetches chat history for one session, optionally starting after a given message.
     */
    @Override
    public void historyMessage(String sessionId, String lastId, Handler handler) {
        Map<String, String> params = new HashMap<>();
        params.put("session_id", sessionId);
        // last_id is sent only when non-empty, so a null or "" cursor produces a request that
        // carries only session_id.
        if (!TextUtils.isEmpty(lastId)) {
            params.put("last_id", lastId);
        }
        HttpRequestUtil.getPhpMap("v1/chat/history-message", params, handler, 11206);
    }

    /**
     * Sends an empty map; no session id is needed for this path.
     */
    @Override
    public void sessionInfo(Handler handler) {
        Map<String, String> params = new HashMap<>();
        HttpRequestUtil.getPhpMap("/v1/chat/session-info", params, handler, 11204);
    }

    /**
     * Same cursor rule as historyMessage, but against the message-list path and with its own
     * trailing value.
     */
    @Override
    public void messageList(String sessionId, String lastId, Handler handler) {
        Map<String, String> params = new HashMap<>();
        params.put("session_id", sessionId);
        if (!TextUtils.isEmpty(lastId)) {
            params.put("last_id", lastId);
        }
        HttpRequestUtil.getPhpMap("v1/chat/message-list", params, handler, 11207);
    }

    /**
     * A fresh empty map is passed inline.
     */
    @Override
    public void messagePatient(Handler handler) {
        HttpRequestUtil.getPhpMap("/v1/message/patient", new HashMap<String, String>(),
                handler, 11192);
    }

    /**
     * The id argument is sent under "patient_id" to the v2 patient detail path.
     */
    @Override
    public void patientDetail(String id, Handler handler) {
        Map<String, String> params = new HashMap<>();
        params.put("patient_id", id);
        HttpRequestUtil.getPhpMap("/api/v2/patient/detail", params, handler, 11212);
    }

    /**
     * condition is sent under "key" and tagName under "tag_name". All three values are put even if
     * null, so filtering depends on what the caller passes.
     */
    @Override
    public void patientList(String page, String condition, String tagName, Handler handler) {
        Map<String, String> params = new HashMap<>();
        params.put("page", page);
        params.put("key", condition);
        params.put("tag_name", tagName);
        HttpRequestUtil.getPhpMap("/api/v2/patient/list", params, handler, 11193);
    }

    /**
     * Tags are added by name, while patientDeleteTag removes them by id, so callers must keep the
     * id returned for each tag.
     */
    @Override
    public void patientAddtag(String patientId, String tagName, Handler handler) {
        Map<String, String> params = new HashMap<>();
        params.put("patient_id", patientId);
        params.put("tag_name", tagName);
        HttpRequestUtil.postPhpMap("/api/v2/patient/add-tag", params, handler, 11194);
    }

    /**
     * Removes a tag by its id, not its name.
     */
    @Override
    public void patientDeleteTag(String patientId, String tagId, Handler handler) {
        Map<String, String> params = new HashMap<>();
        params.put("patient_id", patientId);
        params.put("tag_id", tagId);
        HttpRequestUtil.postPhpMap("api/v2/patient/delete-tag", params, handler, 11195);
    }

    /**
     * Single-key GET for one patient's visit record.
     */
    @Override
    public void visitRecord(String patientId, Handler handler) {
        Map<String, String> params = new HashMap<>();
        params.put("patient_id", patientId);
        HttpRequestUtil.getPhpMap("api/v2/patient/visit-record", params, handler, 11196);
    }

    /**
     * username is sent as "mobile". The new password is sent as given, unlike the pay-password
     * methods further down, which pass values through stringToMD5 first.
     */
    @Override
    public void forgotPassword(String username, String captcha, String newPass, Handler h) {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", username);
        params.put("captcha", captcha);
        params.put("password", newPass);
        HttpRequestUtil.postPhpMap("v1/forgot-password", params, h, 11178);
    }

    /**
     * .NET-style map call. The hospital id goes under "org", the name used by every NetMap
     * endpoint in this class.
     */
    @Override
    public void scavengingDrug(String code, String hospitalId, Handler h) {
        Map<String, String> params = new HashMap<>();
        params.put("barcode", code);
        params.put("org", hospitalId);
        HttpRequestUtil.getNetMap("Drug/ScavengingDrug", params, h, 11180);
    }

    /**
     * Sends an empty map; no filter arguments.
     */
    @Override
    public void getDrugOrderByList(Handler h) {
        Map<String, String> params = new HashMap<>();
        HttpRequestUtil.getNetMap("Drug/GetDrugOrderByList", params, h, 11181);
    }

    /**
     * Full reservation query with hospital, paging, limit and type. userReserveNew uses the same
     * path with a smaller key set and a different trailing value.
     */
    @Override
    public void userReserve(String hospitalId, String page, String limit, String type, Handler h) {
        Map<String, String> params = new HashMap<>();
        params.put("hospital_id", hospitalId);
        params.put("page", page);
        params.put("limit", limit);
        params.put("type", type);
        HttpRequestUtil.getPhpMap("/v1/get/user-reserve", params, h, 11197);
    }

    /**
     * POSTs the reservation id to mark it finished.
     */
    @Override
    public void userReserveFinish(String id, Handler h) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        HttpRequestUtil.postPhpMap("/v1/get/user-reserve-finish", params, h, 11236);
    }

    /**
     * Same path as userReserve but without hospital_id or limit, and with 11235 instead of 11197.
     */
    @Override
    public void userReserveNew(String page, String type, Handler h) {
        Map<String, String> params = new HashMap<>();
        params.put("page", page);
        params.put("type", type);
        HttpRequestUtil.getPhpMap("/v1/get/user-reserve", params, h, 11235);
    }

    /**
     * A delete that goes through the GET map sender.
     */
    @Override
    public void deleteCollectionArticle(String id, Handler h) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        HttpRequestUtil.getPhpMap("/v1/delete/collection-article", params, h, 11200);
    }

    /**
     * Paged article list keyed by hospital; page and limit are passed as strings.
     */
    @Override
    public void collectionArticle(String hospitalId, String page, String limit, Handler h) {
        Map<String, String> params = new HashMap<>();
        params.put("hospital_id", hospitalId);
        params.put("page", page);
        params.put("limit", limit);
        HttpRequestUtil.getPhpMap("/v1/get/get/collection-article", params, h, 11198);
    }

    /**
     * Adding an article also uses the GET map sender, carrying hospital_id, title and link as
     * parameters.
     */
    @Override
    public void addCollectionArticle(String hospitalId, String title, String link, Handler h) {
        Map<String, String> params = new HashMap<>();
        params.put("hospital_id", hospitalId);
        params.put("title", title);
        params.put("link", link);
        HttpRequestUtil.getPhpMap("/v1/add/collection-article", params, h, 11199);
    }

    /**
     * Sends an empty map to the items usage list.
     */
    @Override
    public void GetUseageList(Handler h) {
        Map<String, String> params = new HashMap<>();
        HttpRequestUtil.getNetMap("Items/GetUseageList", params, h, 11186);
    }

    /**
     * Sends an empty map to the items frequency list.
     */
    @Override
    public void GetFrequencyList(Handler h) {
        Map<String, String> params = new HashMap<>();
        HttpRequestUtil.getNetMap("Items/GetFrequencyList", params, h, 11187);
    }

    /**
     * Keys are lower-case run-together names (pageindex, pagesize, orderbytype). Every argument is
     * put even if null, and the order of the puts does not matter in a HashMap.
     */
    @Override
    public void getNewDrugList(String hospitalId, String pageIndex, String pageSize, String status,
                               String orderByType, String con, Handler handler) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("pageindex", pageIndex);
        paramMap.put("org", hospitalId);
        paramMap.put("pagesize", pageSize);
        paramMap.put("orderbytype", orderByType);
        paramMap.put("con", con);
        paramMap.put("status", status);
        HttpRequestUtil.getNetMap("Drug/GetNewDrugList", paramMap, handler, 11183);
    }

    /**
     * Single org parameter, sent to the BuyMedicine stock check.
     */
    @Override
    public void getOrgCheckStock(String hospitalId, Handler handler) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("org", hospitalId);
        HttpRequestUtil.getNetMap("BuyMedicine/GetOrgCheckStock", paramMap, handler, 11239);
    }

    /**
     * POSTs a complete medicine purchase. The drug items arrive already serialized in
     * drugItemJson, and a fixed "version"="1" is added. QuickCharge and the charge SubmitOrder
     * send "2" instead.
     */
    @Override
    public void payDrug(String hospitalId, String name, String sex, String age, String phoneNum,
                        String drugItemJson, String payMethod, String userId, String doctorUid, String disPrice,
                        String ybkPrice, String totalPrice, String patientId, Handler handler) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("org", hospitalId);
        paramMap.put("name", name);
        paramMap.put("sex", sex);
        paramMap.put("age", age);
        paramMap.put("phonenum", phoneNum);
        paramMap.put("drugitemjson", drugItemJson);
        paramMap.put("paymethod", payMethod);
        paramMap.put("userid", userId);
        paramMap.put("doctor_uid", doctorUid);
        paramMap.put("disprice", disPrice);
        paramMap.put("ybkprice", ybkPrice);
        paramMap.put("totalprice", totalPrice);
        paramMap.put("patientid", patientId);
        paramMap.put("version", "1");
        HttpRequestUtil.postNetMap("BuyMedicine/PayDrug", paramMap, handler, 11185);
    }

    /**
     * POSTs the drug id and its new status.
     */
    @Override
    public void updateDrugStatus(String drugId, String status, Handler handler) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("drugid", drugId);
        paramMap.put("status", status);
        HttpRequestUtil.postNetMap("Drug/UpdateDrugStatus", paramMap, handler, 11184);
    }

    /**
     * GET for one drug's details by drugid.
     */
    @Override
    public void GetDrugInfo(String drugId, Handler handler) {
        Map<String, String> params = new HashMap<>();
        params.put("drugid", drugId);
        HttpRequestUtil.getNetMap("Drug/GetDrugInfo", params, handler, 11188);
    }

    /**
     * Sends an empty map to fetch the list of drug statuses.
     */
    @Override
    public void getDrugStatusList(Handler handler) {
        Map<String, String> paramMap = new HashMap<>();
        HttpRequestUtil.getNetMap("Drug/GetDrugStatusList", paramMap, handler, 11182);
    }

    /**
     * Checks a code sent by sendCaptcha, using the same /sms prefix and the same mobile and type
     * keys, plus the captcha itself.
     */
    @Override
    public void checkcaptcha(String username, String captcha, String actionType, Handler h) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("mobile", username);
        paramMap.put("captcha", captcha);
        paramMap.put("type", actionType);
        HttpRequestUtil.getPhpMap("/sms/check-captcha", paramMap, h, 11177);
    }


    /**
     * POSTs an empty map to the logout path.
     */
    @Override
    public void logout(Handler h) {
        Map<String, String> params = new HashMap<>();
        HttpRequestUtil.postPhpMap("v1/logout", params, h, 11102);
    }

    /**
     * Reads the stored login record to get the hospital id. If the record is missing or not a JSON
     * object, parsing throws, the trace is printed and no request is made. A record without
     * hospital_id still sends, with "" as the value, because optString falls back to an empty
     * string.
     */
    @Override
    public void getInfo(Handler h) {
        Map<String, String> params = new HashMap<>();
        String info = (String) SharePreferenceUtil.get(HttpRequestManager.context, "LOGIN_INFO", "");
        try {
            JSONObject jsonObject = new JSONObject(info);
            params.put("hospital_id", jsonObject.optString("hospital_id"));
            HttpRequestUtil.getPhpMap("hospital/get/info", params, h, 11172);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends new and old passwords under new_pwd and old_pwd, exactly as given.
     */
    @Override
    public void changePassword(String newPassword, String oldPassword, Handler h) {
        Map<String, String> params = new HashMap<>();
        params.put("new_pwd", newPassword);
        params.put("old_pwd", oldPassword);
        HttpRequestUtil.postPhpMap("v1/update/doctor/pwd", params, h, 11124);
    }

    /**
     * Builds a JSON body rather than a map, taking price_area and the hospital id from the login
     * record. The hospital id is sent under "account". The body goes through postPhpMedJson, and
     * only when the login record parses.
     */
    @Override
    public void downSqlite(Handler h) {
        JSONObject jsonObject = new JSONObject();
        String loginInfo = (String) SharePreferenceUtil.get(HttpRequestManager.context, "LOGIN_INFO", "");
        try {
            JSONObject json = new JSONObject(loginInfo);
            jsonObject.putOpt("price_area", json.optString("price_area"));
            jsonObject.putOpt("account", json.optString("hospital_id"));
            HttpRequestUtil.postPhpMedJson("newdownsqlite", jsonObject, h, 11104);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * putOpt skips null values, so a null key, area or brand is left out of the JSON instead of
     * being sent as null. Empty strings are still included.
     */
    @Override
    public void selfProject(String priceArea, String brand, String key, Handler h) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.putOpt("key", key);
            jsonObject.putOpt("area", priceArea);
            jsonObject.putOpt("brand", brand);
            HttpRequestUtil.postPhpMedJson("newselfproject", jsonObject, h, 11106);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Keys here are capitalised (Org, PageIndex, PageSize). The request goes through the getNetMap
     * overload that takes no path, and both paging values are fixed at "-1". keyword is added only
     * when non-empty.
     */
    @Override
    public void getFeeItemOrg(String org, String keyword, Handler h) {
        Map<String, String> params = new HashMap<>();
        params.put("Org", org);
        if (!TextUtils.isEmpty(keyword)) {
            params.put("keyword", keyword);
        }
        params.put("PageIndex", "-1");
        params.put("PageSize", "-1");
        HttpRequestUtil.getNetMap(params, h, 11105);
    }

    /**
     * POSTs an empty map to the statistics path.
     */
    @Override
    public void getHomeStatistics(Handler h) {
        Map<String, String> paraMap = new HashMap<>();
        HttpRequestUtil.postPhpMap("v1/index/get/statistics", paraMap, h, 11175);
    }

    /**
     * Coordinates become text through string concatenation, which uses Double.toString: 31.2 gives
     * "31.2", 30.0 gives "30.0", and 0.0001 gives "1.0E-4".
     */
    @Override
    public void getHomeData(double lat, double lng, Handler h) {
        Map<String, String> paraMap = new HashMap<>();
        paraMap.put("lat", lat + "");
        paraMap.put("lng", lng + "");
        HttpRequestUtil.postPhpMap("v2/index", paraMap, h, 11103);
    }

    /**
     * POSTs an empty map to the hospital type list.
     */
    @Override
    public void getClinicType(Handler h) {
        Map<String, String> paraMap = new HashMap<>();
        HttpRequestUtil.postPhpMap("get/hospital/type/list", paraMap, h, 11109);
    }

    /**
     * Page size is fixed at "10". The flag maps as follows: true sends order="default" and false
     * sends order="distance". type is put even if null.
     */
    @Override
    public void getNearbyHospitals(String lat, String lng, int page, boolean isSortByDistance, String type, Handler h) {
        Map<String, String> paraMap = new HashMap<>();
        paraMap.put("lat", lat);
        paraMap.put("lng", lng);
        paraMap.put("limit", "10");
        paraMap.put("page", page + "");
        paraMap.put("order", isSortByDistance ? "default" : "distance");
        paraMap.put("type", type);
        HttpRequestUtil.postPhpMap("v1/get/nearby/hospitals", paraMap, h, 11108);
    }

    /**
     * Sends coordinates with the hospital id and a fixed head="1".
     */
    @Override
    public void getHospitalDetail(String lat, String lng, String hospitalId, Handler h) {
        Map<String, String> paraMap = new HashMap<>();
        paraMap.put("lat", lat);
        paraMap.put("lng", lng);
        paraMap.put("hospital_id", hospitalId);
        paraMap.put("head", "1");
        HttpRequestUtil.postPhpMap("v1/get/hospital/detail", paraMap, h, 11110);
    }

    /**
     * Single hospital_id POST for environment photos.
     */
    @Override
    public void getHospitalPhotos(String hospitalId, Handler h) {
        Map<String, String> paraMap = new HashMap<>();
        paraMap.put("hospital_id", hospitalId);
        HttpRequestUtil.postPhpMap("v1/get/hospital/environment/photos", paraMap, h, 11111);
    }

    /**
     * The photo ids are sent as a list under the bracketed key "ids[]" through postPhpList, not as
     * a map.
     */
    @Override
    public void deleteHospitalPhotos(List<String> photos, Handler h) {
        HttpRequestUtil.postPhpList("v1/delete/environment/info", "ids[]", photos, h, 11122);
    }

    /**
     * Same list sender as the delete above, but the paths go under "images[]".
     */
    @Override
    public void updateHospitalPhotos(List<String> photos, Handler h) {
        HttpRequestUtil.postPhpList("v1/update/environment/info", "images[]", photos, h, 11123);
    }

    /**
     * POSTs an empty map to the find path.
     */
    @Override
    public void getFind(Handler h) {
        Map<String, String> paraMap = new HashMap<>();
        HttpRequestUtil.postPhpMap("v1/find", paraMap, h, 11107);
    }

    /**
     * Page comes from an int through String.valueOf, and the page size is fixed at "10".
     */
    @Override
    public void getNewsList(String categoryId, int nextPage, Handler h) {
        Map<String, String> paraMap = new HashMap<>();
        paraMap.put("category_id", categoryId);
        paraMap.put("page", String.valueOf(nextPage));
        paraMap.put("limit", "10");
        HttpRequestUtil.postPhpMap("v1/get/cms/category/articles", paraMap, h, 11100);
    }

    /**
     * POSTs an empty map to the my path.
     */
    @Override
    public void getMe(Handler h) {
        Map<String, String> paraMap = new HashMap<>();
        HttpRequestUtil.postPhpMap("v1/my", paraMap, h, 11112);
    }

    /**
     * POSTs an empty map to read the base info that updateHospitalBaseInfo edits.
     */
    @Override
    public void getHospitalBaseInfo(Handler h) {
        Map<String, String> paraMap = new HashMap<>();
        HttpRequestUtil.postPhpMap("v1/get/hospital/base/info", paraMap, h, 11113);
    }

    /**
     * Sends only the fields the caller filled in, so blank inputs leave those fields out of the
     * update.
     */
    @Override
    public void updateHospitalBaseInfo(String doorHeadPhoto, String clinicType, String phone, String province, String city, String area, String address, String intro, String features, Handler h) {
        Map<String, String> params = new HashMap<>();
        // Each field is added only when non-empty. For example, a phone of "" and a city of null
        // are both left out, while a non-empty address is sent.
        if (!TextUtils.isEmpty(clinicType)) {
            params.put("hospital_type", clinicType);
        }
        if (!TextUtils.isEmpty(phone)) {
            params.put("mobile", phone);
        }
        if (!TextUtils.isEmpty(province)) {
            params.put("province_id", province);
        }
        if (!TextUtils.isEmpty(city)) {
            params.put("city_id", city);
        }
        if (!TextUtils.isEmpty(area)) {
            params.put("area_id", area);
        }

        if (!TextUtils.isEmpty(address)) {
            params.put("address", address);
        }

        if (!TextUtils.isEmpty(intro)) {
            params.put("introduction", intro);
        }
        // features is checked only for null, so features="" is sent while intro="" is dropped.
        if (features != null) {
            params.put("features", features);
        }

        if (!TextUtils.isEmpty(doorHeadPhoto)) {
            params.put("door_head_photo", doorHeadPhoto);
        }

        HttpRequestUtil.postPhpMap("v1/update/hospital/base/info", params, h, 11114);
    }

    /**
     * Sends an empty map through the GET map sender.
     */
    @Override
    public void getHospitalMember(Handler h) {
        Map<String, String> paraMap = new HashMap<>();
        HttpRequestUtil.getPhpMap("v1/get/hospital/member", paraMap, h, 11115);
    }

    /**
     * Copies DoctorBean fields to server keys: info to detail, imageUrl to head_image, tel to
     * mobile. A null item throws before any request is made.
     */
    @Override
    public void updateHospitalMember(DoctorBean item, Handler h) {
        Map<String, String> params = new HashMap<>();
        params.put("detail", item.info);
        params.put("name", item.name);
        params.put("head_image", item.imageUrl);
        params.put("mobile", item.tel);
        params.put("id", item.id);
        HttpRequestUtil.postPhpMap("update/doctor/detail", params, h, 11136);
    }

    /**
     * Sends the doctor id at the top level and again inside a DoctorDetail serialized with Gson.
     * That detail object is built from the clinic bean's detail, doctor name and head image.
     */
    @Override
    public void updateDoctorInfo(String doctor_uid, NearbyClinicBean guaHaoDoctorItem, Handler h) {
        Map<String, String> params = new HashMap<>();
        params.put("doctor_id", doctor_uid);

        DoctorDetail doctorDetail = new DoctorDetail();
        doctorDetail.detail = guaHaoDoctorItem.detail;
        doctorDetail.doctor_name = guaHaoDoctorItem.doctor;
        doctorDetail.head_image = guaHaoDoctorItem.head_image;
        doctorDetail.doctor_id = doctor_uid;
        // Gson's default settings leave null fields out, so an empty head_image that is null is
        // absent from the detail JSON rather than written as null.
        Gson gson = new Gson();
        String detailJson = gson.toJson(doctorDetail);
        params.put("detail", detailJson);


        HttpRequestUtil.postPhpMap("/v1/update/doctor/detail", params, h, 11213);
    }

    /**
     * headId is sent as "head_image" and info as "detail", the same key names updateHospitalMember
     * uses.
     */
    @Override
    public void addHostpitalMember(String name, String mobile, String info, String headId, Handler h) {
        Map<String, String> params = new HashMap<>();
        params.put("name", name);
        params.put("mobile", mobile);
        params.put("head_image", headId);
        params.put("detail", info);
        HttpRequestUtil.postPhpMap("v1/add/doctor", params, h, 11137);
    }

    /**
     * POSTs the doctor id under "id".
     */
    @Override
    public void deleteHostpitalMember(String doctorId, Handler h) {
        Map<String, String> params = new HashMap<>();
        params.put("id", doctorId);
        HttpRequestUtil.postPhpMap("v1/delete/doctor", params, h, 11138);
    }

    /**
     * pid is added only when non-empty, so a top-level request carries just the level.
     */
    @Override
    public void getAreaList(String level, String pid, Handler h) {
        Map<String, String> params = new HashMap<>();
        params.put("level", level);
        if (!TextUtils.isEmpty(pid)) {
            params.put("pid", pid);
        }
        HttpRequestUtil.postPhpMap("get/area/list", params, h, 11117);
    }

    /**
     * Hands the list of image paths to postPhpImageList, which does the upload.
     */
    @Override
    public void uploadImage(List<String> list, Handler h) {
        HttpRequestUtil.postPhpImageList("upload/image", list, h, 11116);
    }

    /**
     * Passes filePath before fileKey, the reverse of this method's own parameter order, so callers
     * must follow this method's order and not the sender's.
     */
    @Override
    public void uploadImage2(String mimeType, String fileName, String action, String fileKey, String filePath, String id, Handler h) {
        HttpRequestUtil.postPhpImage(mimeType, fileName, action, filePath, fileKey, id, h, 11253);
    }

    /**
     * Uses getMapParam, so the request carries price_area, doctor_id and doctor_uid from the login
     * record.
     */
    @Override
    public void getUnusedCoupons(Handler h) {
        HttpRequestUtil.postPhpMap("v1/get/doctor/unused/coupons", getMapParam(), h, 11118);
    }

    /**
     * Same login-derived parameters as the unused-coupons call, against the used-coupons path.
     */
    @Override
    public void getUsedCoupons(Handler h) {
        HttpRequestUtil.postPhpMap("v1/get/doctor/used/coupons", getMapParam(), h, 11119);
    }

    /**
     * Also built from getMapParam.
     */
    @Override
    public void getBusinessHour(Handler h) {
        HttpRequestUtil.postPhpMap("v1/get/hospital/business/hours", getMapParam(), h, 11120);
    }

    /**
     * Returns a new map each call, filled from the stored login record. If the record cannot be
     * parsed, the map comes back empty and the caller still sends it. Because the map is fresh,
     * callers may add keys to it, as getMessageList does.
     */
    private Map<String, String> getMapParam() {
        Map<String, String> params = new HashMap<>();
        String loginStr = (String) SharePreferenceUtil.get(HttpRequestManager.context, "LOGIN_INFO", "");
        try {
            JSONObject json = new JSONObject(loginStr);
            params.put("price_area", json.optString("price_area"));
            params.put("doctor_id", json.optString("doctor_id"));
            params.put("doctor_uid", json.optString("doctor_uid"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }

    /**
     * Sends the rest mode and the business hours string exactly as the caller prepared them.
     */
    @Override
    public void updateBusinessHour(String mode, String hours, Handler h) {
        Map<String, String> params = new HashMap<>();
        params.put("rest_mode", mode);
        params.put("business_hours", hours);
        HttpRequestUtil.postPhpMap("v1/update/hospital/business/hours", params, h, 11121);
    }

    /**
     * Starts from getMapParam's login fields and adds the page number.
     */
    @Override
    public void getMessageList(int page, Handler h) {
        Map<String, String> params = getMapParam();
        params.put("page", String.valueOf(page));
        HttpRequestUtil.postPhpMap("v1/get/message/list", params, h, 11125);
    }

    /**
     * The stored login version decides which backend serves the list. Any exception, including an
     * unparseable record, is printed and no request is sent.
     */
    @Override
    public void getPatientList(int page, String con, Handler h) {
        String loginStr = (String) SharePreferenceUtil.get(HttpRequestManager.context, "LOGIN_INFO", "");
        try {
            JSONObject json = new JSONObject(loginStr);
            // Version "1" uses the PHP POST with keyword, page and a limit of 20. Any other value,
            // including a missing one that optString turns into "", uses the NetMap call with org,
            // pageindex, con and pagesize 20.
            if ("1".equals(json.optString("version"))) {
                Map<String, String> params = new HashMap<>();
                params.put("page", String.valueOf(page));
                if (!TextUtils.isEmpty(con)) {
                    params.put("keyword", con);
                }
                params.put("limit", "20");
                HttpRequestUtil.postPhpMap("v1/get/patient/list", params, h, 11127);
            } else {
                Map<String, String> params = new HashMap<>();
                params.put("org", json.optString("hospital_id"));
                params.put("pageindex", String.valueOf(page));
                if (!TextUtils.isEmpty(con)) {
                    params.put("con", con);
                }
                params.put("pagesize", "20");
                HttpRequestUtil.getNetMap("Patient/GetPatientDataList", params, h, 11133);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same sex mapping as axdCreate. The phone goes under "tel" here, while AddPatient further
     * down uses "phonenum" on the NetMap backend.
     */
    @Override
    public void addPatient(String userName, String tel, String sex, String age, Handler h) {
        Map<String, String> params = new HashMap<>();
        params.put("name", userName);
        params.put("sex", "男".equals(sex) ? "2" : "3");
        params.put("age", age);
        params.put("tel", tel);
        HttpRequestUtil.postPhpMap("v1/add/patient", params, h, 11130);
    }

    /**
     * Asks for the version record with a fixed id "2".
     */
    @Override
    public void getAppVersion(Handler h) {
        Map<String, String> params = new HashMap<>();
        params.put("id", "2");
        HttpRequestUtil.postPhpMap("get/app/version", params, h, 11128);
    }

    /**
     * Sends the caller's id as "app_code".
     */
    @Override
    public void getAppInfo(String id, Handler h) {
        Map<String, String> params = new HashMap<>();
        params.put("app_code", id);
        HttpRequestUtil.getPhpMap("get/app/info", params, h, 11100);
    }

    /**
     * Builds the order payload without a voucher and sends it through the unsigned GET med sender.
     */
    @Override
    public void tubeReckon(Handler h) {
        HttpRequestUtil.getPhpMedMapUnsign("order/tube-reckon", orderDataDeal(null),
                h, 11140);
    }

    /**
     * Same payload as tubeReckon but with the voucher code, sent through the signed getPhpMedMap,
     * so it can be priced.
     */
    @Override
    public void calCouponPrice(String code, Handler h) {
        HttpRequestUtil.getPhpMedMap("api/v2/order/cal-coupon-price", orderDataDeal(code), h,
                11146);
    }

    /**
     * Builds the shared order payload from the application's selected projects and tube list.
     * Everything is serialized into a single "order_info" string parameter. tubeReckon and
     * calCouponPrice depend on it; orderConfirm builds a similar payload of its own.
     */
    private Map<String, String> orderDataDeal(String code) {
        JSONObject jsonObject = new JSONObject();
        String loginInfo = (String) SharePreferenceUtil.get(HttpRequestManager.context, "LOGIN_INFO", "");
        try {
            JSONObject loginJson = new JSONObject(loginInfo);
            // optInt is used here while other methods use optString. A hospital_id that is not
            // numeric, or is absent, becomes 0.
            jsonObject.putOpt("account", loginJson.optInt("hospital_id"));
            jsonObject.putOpt("price_area", loginJson.optString("price_area"));
            jsonObject.putOpt("brand", loginJson.optString("brand"));

            // voucher_code is added only for a non-empty code, so tubeReckon's null leaves it out.
            if (!TextUtils.isEmpty(code)) {
                jsonObject.putOpt("voucher_code", code);
            }

            // Every special project is listed under original_item_detail by its id, with its
            // display name cleaned.
            JSONArray jsonArray = new JSONArray();
            for (ProjectBean projectBean : application.selectProjectList) {
                if (projectBean.isSpecial) {
                    JSONObject object = new JSONObject();
                    // Removes a fixed HTML font-tag marker from the display name so the server
                    // gets the plain name.
                    object.putOpt("item_name", projectBean.name.replace("<font color='#FF0000'>(\u7a7a\u8179)</font>", ""));
                    object.putOpt("item_code", projectBean.id);
                    jsonArray.put(object);
                }
            }
            // original_item_detail is left out when no special project is selected.
            if (jsonArray.length() > 0) {
                jsonObject.putOpt("original_item_detail", jsonArray);
            }


            // is_mix is 0 only when exactly one project is selected and it is special. For
            // example, [special] gives 0 and [special, normal] gives 1. An empty list also gives
            // 1, because the size test fails before get(0) runs.
            jsonObject.putOpt("is_mix", (application.selectProjectList.size() == 1
                    && application.selectProjectList.get(0).isSpecial)
                    ? 0 : 1);

            JSONObject tube = new JSONObject();
            JSONArray jsonArray1 = new JSONArray();
            JSONArray jsonArray3 = new JSONArray();
            // Each tube is split by its isOrg flag: isOrg tubes go to "agency" and the rest to
            // "platform".
            for (int i = 0; i < application.pipeBeanList.size(); i++) {
                PipeBean bean = application.pipeBeanList.get(i);
                JSONObject object = new JSONObject();
                object.putOpt("item_code", bean.projectCode);
                object.putOpt("color", bean.name);
                object.putOpt("num", bean.num);
                object.putOpt("barcode", bean.code);
                if (bean.isOrg) {
                    jsonArray3.put(object);
                } else {
                    jsonArray1.put(object);
                }
            }
            // An empty side is left out of the tube object rather than sent as an empty array.
            if (jsonArray1.length() > 0) {
                tube.putOpt("platform", jsonArray1);
            }
            if (jsonArray3.length() > 0) {
                tube.putOpt("agency", jsonArray3);
            }

            // specimen is put even when both sides were empty, giving {} rather than no key.
            jsonObject.putOpt("specimen", tube);

            JSONObject jsonObject2 = new JSONObject();
            JSONArray array1 = new JSONArray();
            JSONArray array2 = new JSONArray();
            // A special project is added itself and then followed by each of its child projects.
            // orderConfirm differs here and adds only the children when there are any.
            for (int i = 0; i < application.selectProjectList.size(); i++) {
                ProjectBean projectBean = application.selectProjectList.get(i);
                if (projectBean.isSpecial) {
                    projectToJson(array2, array1, projectBean); // 特检项目
                    if (projectBean.projectBeans != null) { // 特检项目下面的项目
                        for (ProjectBean projectBean1 : projectBean.projectBeans) {
                            projectToJson(array2, array1, projectBean1);
                        }
                    }
                } else {
                    projectToJson(array2, array1, projectBean);
                }
            }

            if (array1.length() > 0) {
                jsonObject2.putOpt("platform", array1);
            }

            if (array2.length() > 0) {
                jsonObject2.putOpt("agency", array2);
            }
            jsonObject.putOpt("item_code", jsonObject2);

            // Links the order to the reception order only when from_reception is non-zero.
            if (application.from_reception != 0) {
                jsonObject.put("clinic_order_id", application.from_reception_order_no);
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The map is built after the catch, so a JSONException part-way leaves a partial object
        // that is still serialized and sent.
        Map<String, String> params = new HashMap<>();
        params.put("order_info", jsonObject.toString());
        return params;
    }


    /**
     * Adds one project's code and cleaned name to one of two arrays. The arrays are passed with
     * agency first, so array2 receives isOrg projects and array1 receives the rest.
     */
    private void projectToJson(JSONArray array2, JSONArray array1, ProjectBean projectBean) throws JSONException {
        JSONObject object = new JSONObject();
        // Special projects are identified by their code field and ordinary ones by their id.
        object.putOpt("item_code", projectBean.isSpecial ? projectBean.code : projectBean.id);
        object.putOpt("item_name", projectBean.name.replace("<font color='#FF0000'>(\u7a7a\u8179)</font>", ""));
        if (projectBean.isOrg) {
            array2.put(object);
        } else {
            array1.put(object);
        }
    }


    /**
     * Confirms the order by assembling the full order payload with doctor, patient, tube and item
     * data. The result is POSTed as the single "order_info" parameter.
     */
    @Override
    public void orderConfirm(Handler h) {
        JSONObject jsonObject = new JSONObject();
        String loginInfo = (String) SharePreferenceUtil.get(HttpRequestManager.context, "LOGIN_INFO", "");
        try {
            JSONObject loginJson = new JSONObject(loginInfo);
            // Doctor identity is copied from the login record. A missing field is sent as "".
            jsonObject.putOpt("doctor_uid", loginJson.optString("doctor_uid"));
            jsonObject.putOpt("doctor_id", loginJson.optString("doctor_id"));
            jsonObject.putOpt("doctor_name", loginJson.optString("doctor_name"));
            // The account uses optInt, as in orderDataDeal, so a non-numeric hospital_id becomes
            // 0.
            jsonObject.putOpt("account", loginJson.optInt("hospital_id"));
            jsonObject.putOpt("price_area", loginJson.optString("price_area"));
            jsonObject.putOpt("brand", loginJson.optString("brand"));

            // The checklist image is added only when one has been set on the application object.
            if (!TextUtils.isEmpty(application.checklist_image)) {
                jsonObject.putOpt("checklist_image", application.checklist_image);
            }

            // This pay_type of 1 is replaced further down by application.Paytype whenever that
            // value is not null, because a later putOpt on the same key overwrites the earlier
            // one.
            jsonObject.putOpt("pay_type", 1);
            // A login record whose is_month is 1 pays with method 1. Any other value, including a
            // missing key that optInt reads as 0, pays with method 2.
            jsonObject.putOpt("pay_method", loginJson.optInt("is_month") == 1 ? 1 : 2);
            jsonObject.putOpt("source", 4);
            // The voucher comes from the coupon chosen on the application object; when none is
            // set, the key is left out.
            if (application.couponsBean != null) {
                jsonObject.putOpt("voucher_code", application.couponsBean.code);
            }


            // Every patient field is taken from surveyorBean. A null surveyorBean throws a
            // NullPointerException, which the JSONException catch does not handle, so no request
            // is sent.
            JSONObject patient = new JSONObject();
            patient.putOpt("age", application.surveyorBean.age);
            patient.putOpt("name", application.surveyorBean.name);
            patient.putOpt("sex", application.surveyorBean.sex);
            patient.putOpt("mobile", application.surveyorBean.mobile);
            // The value from TimeUtil.getLongTime is divided by 1000 before it is sent.
            patient.putOpt("samptime", TimeUtil.getLongTime(application.surveyorBean.samptime) / 1000);
            patient.putOpt("department", application.surveyorBean.department);
            patient.putOpt("bed_no", application.surveyorBean.bed_no);
            patient.putOpt("outpatient_no", application.surveyorBean.outpatient_no);
            patient.putOpt("inspect_doctor", application.surveyorBean.inspectDoctor);
            patient.putOpt("note", application.surveyorBean.note);
            patient.putOpt("delivery_company_id", application.surveyorBean.deliveryCompanyId);
            patient.putOpt("delivery_order_number", application.surveyorBean.deliveryOrderNumber);
            patient.putOpt("province_code", application.surveyorBean.provinceCode);
            patient.putOpt("city_code", application.surveyorBean.cityCode);
            patient.putOpt("area_code", application.surveyorBean.areaCode);
            patient.putOpt("address", application.surveyorBean.addressDetail);
            patient.putOpt("pregnancy_cycle", application.surveyorBean.pregnancy_cycle);
            patient.putOpt("id_card", application.surveyorBean.id_card);
            jsonObject.putOpt("patient", patient);

            JSONObject tube = new JSONObject();
            JSONArray jsonArray1 = new JSONArray();
            JSONArray jsonArray3 = new JSONArray();
            // Tubes are split exactly as in orderDataDeal: isOrg tubes go to agency and the others
            // to platform.
            for (int i = 0; i < application.pipeBeanList.size(); i++) {
                PipeBean bean = application.pipeBeanList.get(i);
                JSONObject object = new JSONObject();
                object.putOpt("item_code", bean.projectCode);
                object.putOpt("color", bean.name);
                object.putOpt("num", bean.num);
                object.putOpt("barcode", bean.code);
                if (bean.isOrg) {
                    jsonArray3.put(object);
                } else {
                    jsonArray1.put(object);
                }
            }
            if (jsonArray1.length() > 0) {
                tube.putOpt("platform", jsonArray1);
            }
            if (jsonArray3.length() > 0) {
                tube.putOpt("agency", jsonArray3);
            }
            jsonObject.putOpt("specimen", tube);

            JSONObject jsonObject2 = new JSONObject();
            JSONArray array1 = new JSONArray();
            JSONArray array2 = new JSONArray();
            // Unlike orderDataDeal, a special project that has children contributes only those
            // children. A special project without children (null list) is added itself.
            for (int i = 0; i < application.selectProjectList.size(); i++) {
                ProjectBean projectBean = application.selectProjectList.get(i);
                if (projectBean.isSpecial && projectBean.projectBeans != null) {
                    for (ProjectBean projectBean1 : projectBean.projectBeans) {
                        projectToJson(array2, array1, projectBean1);
                    }
                } else {
                    projectToJson(array2, array1, projectBean);
                }
            }

            if (array1.length() > 0) {
                jsonObject2.putOpt("platform", array1);
            }

            if (array2.length() > 0) {
                jsonObject2.putOpt("agency", array2);
            }


            // Special projects are still listed by id under original_item_detail, as in the price
            // calculation.
            JSONArray jsonArray = new JSONArray();
            for (ProjectBean projectBean : application.selectProjectList) {
                if (projectBean.isSpecial) {
                    JSONObject object = new JSONObject();
                    object.putOpt("item_name", projectBean.name.replace("<font color='#FF0000'>(\u7a7a\u8179)</font>", ""));
                    object.putOpt("item_code", projectBean.id);
                    jsonArray.put(object);
                }
            }
            if (jsonArray.length() > 0) {
                jsonObject.putOpt("original_item_detail", jsonArray);
            }


            // Same rule as orderDataDeal: 0 only for a single special project, 1 for any other
            // selection.
            jsonObject.putOpt("is_mix", (application.selectProjectList.size() == 1
                    && application.selectProjectList.get(0).isSpecial)
                    ? 0 : 1);

            jsonObject.putOpt("item_code", jsonObject2);
            // samptime_status is read from surveyorBean, like the patient fields.
            jsonObject.putOpt("samptime_status", application.surveyorBean.samptime_status);
            jsonObject.putOpt("pay_type", application.Paytype);

            // Same reception-order link as in orderDataDeal.
            if (application.from_reception != 0) {
                jsonObject.put("clinic_order_id", application.from_reception_order_no);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // As in orderDataDeal, whatever was added before an exception is still sent.
        Map<String, String> params = new HashMap<>();
        params.put("order_info", jsonObject.toString());
        // This overload takes the map before the path.
        HttpRequestUtil.postPhpMedMap(params, "order/confirm", h,
                11132);

    }

    /**
     * Checks payment by order_sn with a fixed json="1", through the unsigned GET med sender.
     */
    @Override
    public void checkOrderPayorderId(String orderId, Handler h) {
        Map<String, String> params = new HashMap<>();
        params.put("order_sn", orderId);
        params.put("json", "1");

        HttpRequestUtil.getPhpMedMapUnsign("order/checkOrderPay", params, h,
                11218);
    }

    /**
     * General pay: no auto_general_pay flag is passed on.
     */
    @Override
    public void orderGeneralPay(String password, String orderId, String isAuto, Handler h) {
        solvoVanPay("order/general-pay", password, orderId, null, isAuto, h);
    }

    /**
     * Balance pay: the same as general pay, but it can also pass the auto_general_pay flag.
     */
    @Override
    public void orderBalancePay(String password, String orderId, String autoGeneralPay, String isAuto, Handler h) {
        solvoVanPay("order/balance-pay", password, orderId, autoGeneralPay, isAuto, h);
    }


    /**
     * Shared builder for the two pay methods above. Both send their request with the same trailing
     * value, 11129.
     */
    private void solvoVanPay(String path, String pwd, String orderSn, String autoGeneralPay, String isAuto,
                          Handler h) {
        Map<String, String> params = new HashMap<>();
        // Ids starting with "P" go under "number" and all others under "order_sn". For example,
        // "P1001" gives number=P1001 and "1001" gives order_sn=1001. A null id throws here.
        if (orderSn.startsWith("P")) {
            params.put("number", orderSn);
        } else {
            params.put("order_sn", orderSn);
        }
        // A non-empty password is sent only after stringToMD5 and lower-casing. An empty one is
        // left out.
        if (!TextUtils.isEmpty(pwd)) {
            params.put("password", HttpRequestUtil.stringToMD5(pwd).toLowerCase());
        }
        if (!TextUtils.isEmpty(autoGeneralPay)) {
            params.put("auto_general_pay", autoGeneralPay);
        }

        if (!TextUtils.isEmpty(isAuto)) {
            // isAuto is sent under the key "append_order_id".
            params.put("append_order_id", isAuto);
        }

        // If the login record cannot be parsed, the pay request still goes out, without doctor_id
        // and doctor_uid.
        String loginInfo = (String) SharePreferenceUtil.get(HttpRequestManager.context, "LOGIN_INFO", "");
        try {
            JSONObject jsonObject = new JSONObject(loginInfo);
            params.put("doctor_id", jsonObject.optString("doctor_id"));
            params.put("doctor_uid", jsonObject.optString("doctor_uid"));
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        HttpRequestUtil.getPhpMedMapUnsign(path, params, h,
                11129);
    }

    /**
     * Sends the hospital id as "account" with the stored token. If parsing fails, an empty map is
     * still sent.
     */
    @Override
    public void getAmount(Handler h) {
        Map<String, String> params = new HashMap<>();
        String loginInfo = (String) SharePreferenceUtil.get(HttpRequestManager.context, "LOGIN_INFO", "");
        try {
            JSONObject jsonObject = new JSONObject(loginInfo);
            params.put("account", jsonObject.optString("hospital_id"));
            params.put("token", jsonObject.optString("token"));
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        HttpRequestUtil.getPhpMedMapUnsign("account/amount", params, h,
                11100);

    }

    /**
     * Unlike solvoVanPay, no password or doctor ids are added. The map is POSTed through the
     * overload that takes the map before the path.
     */
    @Override
    public void wechatPay(String orderSn, String isAuto, Handler h) {
        Map<String, String> params = new HashMap<>();
        // Same "P" prefix rule as solvoVanPay: number for P-prefixed ids, order_sn for the rest. A
        // null orderSn throws.
        if (orderSn.startsWith("P")) {
            params.put("number", orderSn);
        } else {
            params.put("order_sn", orderSn);
        }
        if (!TextUtils.isEmpty(isAuto)) {
            params.put("append_order_id", isAuto);
        }
        HttpRequestUtil.postPhpMedMap(params, "index/yhyl_api/wxpay/", h, 11134);

    }

    /**
     * Uses the same id rule as wechatPay and differs only in its path and trailing value. A null
     * orderSn throws before any request.
     */
    @Override
    public void aliPay(String orderSn, String isAuto, Handler h) {
        Map<String, String> params = new HashMap<>();
        if (orderSn.startsWith("P")) {
            params.put("number", orderSn);
        } else {
            params.put("order_sn", orderSn);
        }
        if (!TextUtils.isEmpty(isAuto)) {
            params.put("append_order_id", isAuto);
        }
        HttpRequestUtil.postPhpMedMap(params, "index/yhyl_api/alipay/", h, 11232);

    }

    /**
     * Pay type "3" gives 11139 and anything else, including null, gives 11233, so the caller's
     * type decides which value travels with the response.
     */
    @Override
    public void rechargeCreate(String account, String money, String type, Handler h) {
        Map<String, String> params = new HashMap<>();
        params.put("account", account);
        params.put("money", money);
        params.put("pay_type", type);
        HttpRequestUtil.postPhpMedMap(params, "recharge/create", h, "3".equals(type) ? 11139 : 11233);
    }


    /**
     * The area key here is "pricearea", without an underscore, while getBrandList sends
     * "price_area".
     */
    @Override
    public void getBarcodeRules(String priceArea, String brand, Handler h) {
        Map<String, String> params = new HashMap<>();
        params.put("pricearea", priceArea);
        params.put("brand", brand);
        HttpRequestUtil.postPhpMedMap(params, "index/yhyl_api/pricebrandbarcode/", h, 11135);
    }

    /**
     * Sends price_area through the GET map sender.
     */
    @Override
    public void getBrandList(String priceArea, Handler h) {
        Map<String, String> params = new HashMap<>();
        params.put("price_area", priceArea);
        HttpRequestUtil.getPhpMap("v2/project/brand/list", params, h, 11179);
    }

    /**
     * Sends an empty map through the signed GET med sender.
     */
    @Override
    public void miniProgramDetail(Handler h) {
        Map<String, String> params = new HashMap<>();
        HttpRequestUtil.getPhpMedMap("api/v2/mini-program/detail", params, h, 11219);
    }

    /**
     * The phone goes under "nid" and the password under "value", sent without passing through
     * stringToMD5.
     */
    @Override
    public void miniProgramUpdate(String phone, String password, Handler h) {
        Map<String, String> params = new HashMap<>();
        params.put("nid", phone);
        params.put("value", password);
        HttpRequestUtil.postPhpMedMap("api/v2/mini-program/update", params, h, 11237);
    }


    /**
     * status is added only when non-empty, so a null status requests the list without that filter.
     */
    @Override
    public void serviceList2(String page, String status, Handler h) {
        Map<String, String> params = new HashMap<>();
        params.put("page", page);
        if (!TextUtils.isEmpty(status)) {
            params.put("status", status);
        }
        HttpRequestUtil.getPhpMedMap("api/v2.3.4/service/list", params, h, 11225);
    }

    /**
     * Adds a platform service by id, with the caller's price.
     */
    @Override
    public void servicePlatformCreate(String itemUni, String price, Handler h) {
        Map<String, String> params = new HashMap<>();
        params.put("platform_service_id", itemUni);
        params.put("price", price);
        HttpRequestUtil.postPhpMedMap("api/v2.3.4/service/platform-create", params, h, 11229);
    }

    /**
     * Paged platform service list.
     */
    @Override
    public void servicePlatformList(String page, Handler h) {
        Map<String, String> params = new HashMap<>();
        params.put("page", page);
        HttpRequestUtil.getPhpMedMap("api/v2.3.4/service/platform-list", params, h, 11228);
    }

    /**
     * item_uni is left out when empty, but the delete request is still sent.
     */
    @Override
    public void serviceDelete(String itemUni, Handler h) {
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(itemUni)) {
            params.put("item_uni", itemUni);
        }
        HttpRequestUtil.postPhpMedMap("api/v2.3.4/service/delete", params, h, 11226);
    }

    /**
     * POSTs an empty map to enable the mini program.
     */
    @Override
    public void miniProgramEnable(Handler h) {
        Map<String, String> params = new HashMap<>();
        HttpRequestUtil.postPhpMedMap("api/v2/mini-program/enable", params, h, 11220);
    }


    /**
     * Same choice of trailing value as upgradePay: "3" gives 11224 and anything else gives 11234.
     */
    @Override
    public void miniProgramPay(String pay_type, String trial, Handler h) {
        Map<String, String> params = new HashMap<>();
        params.put("pay_type", pay_type);
        if (!TextUtils.isEmpty(trial)) {
            params.put("trial", trial);
        }
        HttpRequestUtil.postPhpMedMap("api/v2/mini-program/pay", params, h,
                "3".equals(pay_type) ? 11224 : 11234);
    }


    /**
     * Both beans are serialized with Gson into JSON strings. The update further down posts to the
     * same save path and differs only in its trailing value, 11230 instead of 11227.
     */
    @Override
    public void hospitalCreate(ServiceBean service, ItemBean item, Handler h) {
        Map<String, String> params = new HashMap<>();
        params.put("service", new Gson().toJson(service));
        params.put("item", new Gson().toJson(item));
        HttpRequestUtil.postPhpMedMap("api/v2.3.4/service/save", params, h, 11227);
    }

    /**
     * Hospital-side detail lookup by item_uni.
     */
    @Override
    public void hospitalDetail(String itemUni, Handler h) {
        Map<String, String> params = new HashMap<>();
        params.put("item_uni", itemUni);
        HttpRequestUtil.getPhpMedMap("api/v2.3.4/service/hospital-detail", params, h, 11240);
    }

    /**
     * Same key as hospitalDetail but a different detail path.
     */
    @Override
    public void hospitalplatformdetail(String itemUni, Handler h) {
        Map<String, String> params = new HashMap<>();
        params.put("item_uni", itemUni);
        HttpRequestUtil.getPhpMedMap("api/v2.3.4/service/hospital-platform-detail", params, h, 11241);
    }

    /**
     * Platform services are looked up by platform_service_id, not item_uni.
     */
    @Override
    public void serviceplatformdetail(String idNumber, Handler h) {
        Map<String, String> params = new HashMap<>();
        params.put("platform_service_id", idNumber);
        HttpRequestUtil.getPhpMedMap("api/v2.3.4/service/platform-detail", params, h, 11242);
    }

    /**
     * Same request as hospitalCreate. Only the trailing value separates a save made as an update.
     */
    @Override
    public void serviceHospitalUpdate(ServiceBean service, ItemBean item, Handler h) {
        Map<String, String> params = new HashMap<>();
        params.put("service", new Gson().toJson(service));
        params.put("item", new Gson().toJson(item));
        HttpRequestUtil.postPhpMedMap("api/v2.3.4/service/save", params, h, 11230);
    }

    /**
     * POSTs an empty map to turn the platform activity off.
     */
    @Override
    public void disablePlatformActivity(Handler h) {
        Map<String, String> params = new HashMap<>();
        HttpRequestUtil.postPhpMedMap("api/v2/mini-program/disable-platform-activity", params, h, 11222);
    }

    /**
     * POSTs an empty map to turn the platform activity on.
     */
    @Override
    public void enablePlatformActivity(Handler h) {
        Map<String, String> params = new HashMap<>();
        HttpRequestUtil.postPhpMedMap("api/v2/mini-program/enable-platform-activity", params, h, 11223);
    }

    /**
     * POSTs an empty map to disable the mini program.
     */
    @Override
    public void miniProgramDisable(Handler h) {
        Map<String, String> params = new HashMap<>();
        HttpRequestUtil.postPhpMedMap("api/v2/mini-program/disable", params, h, 11221);
    }

    /**
     * Sends an empty map to read the pay settings.
     */
    @Override
    public void paySetting(Handler h) {
        Map<String, String> params = new HashMap<>();
        HttpRequestUtil.getPhpMedMap("api/v2/account/pay-setting", params, h, 11141);
    }

    /**
     * The new password always goes through stringToMD5. The old one is added only when non-empty,
     * so a first-time set sends just "password".
     */
    @Override
    public void updatePayPassword(String oldPass, String password, Handler h) {
        Map<String, String> params = new HashMap<>();
        params.put("password", HttpRequestUtil.stringToMD5(password).toLowerCase());
        if (!TextUtils.isEmpty(oldPass)) {
            params.put("old_password", HttpRequestUtil.stringToMD5(oldPass).toLowerCase());
        }
        HttpRequestUtil.postPhpMedMap("api/v2/account/update-pay-password", params, h, 11142);
    }

    /**
     * Passes the password through stringToMD5 before sending it with the amount.
     */
    @Override
    public void updateNoSecretAmount(String password, String amount, Handler h) {
        Map<String, String> params = new HashMap<>();
        params.put("password", HttpRequestUtil.stringToMD5(password).toLowerCase());
        params.put("no_secret_amount", amount);
        HttpRequestUtil.postPhpMedMap("api/v2/account/update-no-secret-amount", params, h, 11143);
    }

    /**
     * Sends an empty map to read the no-secret options.
     */
    @Override
    public void noSecretOption(Handler h) {
        Map<String, String> params = new HashMap<>();
        HttpRequestUtil.getPhpMedMap("api/v2/account/no-secret-option", params, h, 11144);
    }

    /**
     * Passes the password through stringToMD5 before sending it.
     */
    @Override
    public void checkPayPassword(String password, Handler h) {
        Map<String, String> params = new HashMap<>();
        params.put("password", HttpRequestUtil.stringToMD5(password).toLowerCase());
        HttpRequestUtil.postPhpMedMap("api/v2/account/check-pay-password", params, h, 11145);
    }

    /**
     * Flattens the scanned JSON into string parameters. optString turns non-strings into text, so
     * {"a":1,"b":{"c":2}} gives a="1" and b="{"c":2}".
     */
    @Override
    public void scanQrcode(JSONObject jsonObject, Handler h) {
        Map<String, String> params = new HashMap<>();
        Iterator<String> it = jsonObject.keys();
        while (it.hasNext()) {
            String key = it.next();
            String val = jsonObject.optString(key);
            params.put(key, val);
        }
        HttpRequestUtil.postPhpMedMap("api/v2/scan-qrcode", params, h, 11160);
    }

    /**
     * Sends the scanned value as "number".
     */
    @Override
    public void checkOrderCanPay(String str, Handler h) {
        Map<String, String> params = new HashMap<>();
        params.put("number", str);
        HttpRequestUtil.getPhpMedMap("api/v2/check-order-can-pay", params, h, 11173);
    }


    /**
     * Page size is fixed at 20, and con is added only when non-empty.
     */
    @Override
    public void GetNeedPayPatient(String org, int pageNum, String con, Handler h) {
        Map<String, String> params = new HashMap<>();
        params.put("org", org);
        if (!TextUtils.isEmpty(con)) {
            params.put("con", con);
        }
        params.put("pageindex", String.valueOf(pageNum));
        params.put("pagesize", "20");
        HttpRequestUtil.getNetMap("charge/GetNeedPayPatient", params, h, 11147);
    }

    /**
     * charge_id is sent under the key "visitid".
     */
    @Override
    public void GetPatientPayInfo(String charge_id, Handler h) {
        Map<String, String> params = new HashMap<>();
        params.put("visitid", charge_id);
        HttpRequestUtil.getNetMap("charge/GetPatientPayInfo", params, h, 11148);
    }

    /**
     * POSTs the charge order with a fixed "version"="2". ybkprice is added only when non-empty;
     * the other values are put even if null.
     */
    @Override
    public void SubmitOrder(String visitid, String org, String userid, String doctor_uid, String disprice, String ybkprice, String paymethod, Handler h) {
        Map<String, String> params = new HashMap<>();
        params.put("visitid", visitid);
        params.put("org", org);
        params.put("userid", userid);
        params.put("doctor_uid", doctor_uid);
        params.put("disprice", disprice);
        if (!TextUtils.isEmpty(ybkprice)) {
            params.put("ybkprice", ybkprice);
        }
        params.put("paymethod", paymethod);
        params.put("version", "2");
        HttpRequestUtil.postNetMap("charge/SubmitOrder", params, h, 11149);
    }

    /**
     * Polls a charge by chargeid.
     */
    @Override
    public void QueryChargeOrderStatus(String chargeid, Handler h) {
        Map<String, String> params = new HashMap<>();
        params.put("chargeid", chargeid);
        HttpRequestUtil.getNetMap("charge/QueryChargeOrderStatus", params, h, 11150);
    }

    /**
     * Same paging and search rules as GetNeedPayPatient.
     */
    @Override
    public void GetCreditPatientList(String org, int pageNum, String con, Handler h) {
        Map<String, String> params = new HashMap<>();
        params.put("org", org);
        if (!TextUtils.isEmpty(con)) {
            params.put("con", con);
        }
        params.put("pageindex", String.valueOf(pageNum));
        params.put("pagesize", "20");
        HttpRequestUtil.getNetMap("charge/GetCreditPatientList", params, h, 11151);
    }

    /**
     * Looks a charge up by chargeid.
     */
    @Override
    public void GetPatientChargeDetail(String charge_id, Handler h) {
        Map<String, String> params = new HashMap<>();
        params.put("chargeid", charge_id);
        HttpRequestUtil.getNetMap("charge/GetPatientChargeDetail", params, h, 11152);
    }

    /**
     * Repays a charge with version "2". ybkprice is optional, as in SubmitOrder.
     */
    @Override
    public void Repayment(String charge_id, String paymethod, String ybkprice, Handler h) {
        Map<String, String> params = new HashMap<>();
        params.put("chargeid", charge_id);
        params.put("paymethod", paymethod);
        if (!TextUtils.isEmpty(ybkprice)) {
            params.put("ybkprice", ybkprice);
        }
        params.put("version", "2");
        HttpRequestUtil.postNetMap("charge/Repayment", params, h, 11153);
    }

    /**
     * Each optional filter is mapped to its server key only when non-empty: DateStart to begday,
     * DateEnd to endday, UnpaidList to status.
     */
    @Override
    public void GetChargeDataList(String org, int pageindex, String DateStart, String DateEnd
            , String UnpaidList, String con, Handler h) {
        Map<String, String> params = new HashMap<>();
        params.put("org", org);
        params.put("pageindex", String.valueOf(pageindex));
        params.put("pagesize", "20");
        if (!TextUtils.isEmpty(con)) {
            params.put("con", con);
        }
        if (!TextUtils.isEmpty(DateStart)) {
            params.put("begday", DateStart);
        }
        if (!TextUtils.isEmpty(DateEnd)) {
            params.put("endday", DateEnd);
        }
        if (!TextUtils.isEmpty(UnpaidList)) {
            params.put("status", UnpaidList);
        }
        HttpRequestUtil.getNetMap("charge/GetChargeDataList", params, h, 11154);
    }

    /**
     * Looks up item detail by chargeid.
     */
    @Override
    public void GetChargeItemDetail(String charge_id, Handler h) {
        Map<String, String> params = new HashMap<>();
        params.put("chargeid", charge_id);
        HttpRequestUtil.getNetMap("charge/GetChargeItemDetail", params, h, 11155);
    }

    /**
     * Sends chargeid and paymethod through a GET.
     */
    @Override
    public void RefreashQRCode(String ChargeId, String PayMethod, Handler h) {
        Map<String, String> params = new HashMap<>();
        params.put("chargeid", ChargeId);
        params.put("paymethod", PayMethod);
        HttpRequestUtil.getNetMap("charge/RefreashQRCode", params, h, 11156);
    }

    /**
     * Sends an empty map.
     */
    @Override
    public void GetChargeItemType(Handler h) {
        Map<String, String> params = new HashMap<>();
        HttpRequestUtil.getNetMap("charge/GetChargeItemType", params, h, 11157);
    }

    /**
     * Creates and charges in one call.
     */
    @Override // 快速收费
    public void QuickCharge(String patientid, String name, int sex, int age, String phonenum
            , String tagname, String remark, String paymethod, String money, String org, String userid
            , String doctor_uid, String birthday, Handler h) {
        Map<String, String> params = new HashMap<>();
        // A null or empty patientid is sent as "", so the key is always present.
        params.put("patientid", TextUtils.isEmpty(patientid)?"":patientid);
        params.put("name", name);
        // sex and age arrive as ints and are sent as their decimal text, so 35 becomes "35".
        params.put("sex", String.valueOf(sex));
        params.put("age", String.valueOf(age));
        params.put("phonenum", phonenum);
        params.put("tagname", tagname);
        if (!TextUtils.isEmpty(remark)) {
            params.put("remark", remark);
        }
        params.put("paymethod", paymethod);
        params.put("money", money);
        params.put("org", org);
        params.put("birthday", birthday);
        params.put("userid", userid);
        params.put("doctor_uid", doctor_uid);
        params.put("version", "2");
        HttpRequestUtil.postNetMap("charge/QuickCharge", params, h, 11158);
    }

    /**
     * The refund lines are sent as the array's JSON text under refunddetailjson. A null
     * refundDetail throws before the request. reason is optional.
     */
    @Override
    public void Refund(String chargeid, String reason, String refundprice, JSONArray refundDetail, String org, String user_id, String doctor_uid, Handler h) {
        Map<String, String> params = new HashMap<>();
        params.put("chargeid", chargeid);
        if (!TextUtils.isEmpty(reason)) {
            params.put("reason", reason);
        }
        params.put("refundprice", refundprice);
        params.put("userid", user_id);
        params.put("doctor_uid", doctor_uid);
        params.put("org", org);
        params.put("refunddetailjson", refundDetail.toString());
        HttpRequestUtil.postNetMap("charge/Refund", params, h, 11159);
    }

    /**
     * Sends an empty map.
     */
    @Override
    public void GetZS(Handler h) {
        Map<String, String> params = new HashMap<>();
        HttpRequestUtil.getNetMap("QuickConsultation/GetZS", params, h, 11163);
    }

    /**
     * Sends the search word as "con".
     */
    @Override
    public void GetDiagnoses(String keyWord, Handler h) {
        Map<String, String> params = new HashMap<>();
        params.put("con", keyWord);
        HttpRequestUtil.getNetMap("QuickConsultation/GetDiagnoses", params, h, 11164);
    }

    /**
     * org comes from the login record. The keyword and the request are added after the catch, so
     * the search still goes out without org when parsing fails.
     */
    @Override
    public void SearchDrug(String keyWord, Handler h) {
        Map<String, String> params = new HashMap<>();
        String loginStr = (String) SharePreferenceUtil.get(HttpRequestManager.context, "LOGIN_INFO", "");
        try {
            JSONObject jsonObject = new JSONObject(loginStr);
            params.put("org", jsonObject.optString("hospital_id"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("con", keyWord);
        HttpRequestUtil.getNetMap("QuickConsultation/SearchDrug", params, h, 11166);
    }

    /**
     * Same org lookup as SearchDrug; a failed parse sends an empty map.
     */
    @Override
    public void GetCommonUseDrug(Handler h) {
        Map<String, String> params = new HashMap<>();
        String loginStr = (String) SharePreferenceUtil.get(HttpRequestManager.context, "LOGIN_INFO", "");
        try {
            JSONObject jsonObject = new JSONObject(loginStr);
            params.put("org", jsonObject.optString("hospital_id"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpRequestUtil.getNetMap("QuickConsultation/GetCommonUseDrug", params, h, 11165);
    }

    /**
     * Page size is fixed at 20, and org comes from the login record when it parses.
     */
    @Override
    public void GetQuickTempList(int page, Handler h) {
        Map<String, String> params = new HashMap<>();
        String loginStr = (String) SharePreferenceUtil.get(HttpRequestManager.context, "LOGIN_INFO", "");
        try {
            JSONObject jsonObject = new JSONObject(loginStr);
            params.put("org", jsonObject.optString("hospital_id"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("pagesize", "20");
        params.put("pageindex", String.valueOf(page));
        HttpRequestUtil.getNetMap("QuickConsultation/GetQuickTempList", params, h, 11167);
    }

    /**
     * Fetches a template by tempid.
     */
    @Override
    public void GetQuickAccessTemp(String Id, Handler h) {
        Map<String, String> params = new HashMap<>();
        params.put("tempid", Id);
        HttpRequestUtil.getNetMap("QuickConsultation/GetQuickAccessTemp", params, h, 11169);
    }

    /**
     * The delete also goes through the GET NetMap sender.
     */
    @Override
    public void DelQuickTemp(String Id, Handler h) {
        Map<String, String> params = new HashMap<>();
        params.put("tempid", Id);
        HttpRequestUtil.getNetMap("QuickConsultation/DelQuickTemp", params, h, 11170);
    }

    /**
     * Saves a quick-consultation template. id is added only when non-empty.
     */
    @Override
    public void AddQuickAccessTemplate(String id, String templateName, List<TagBean> zsList
            , List<TagBean> zdList, List<DrugBean> drugList, Handler h) {
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(id)) {
            params.put("id", id);
        }
        params.put("name", templateName);

        // Ids and names are each joined with a comma after every item, and the final comma is then
        // cut off. For example, ids 4 and 9 give "4,9," and then "4,9". Empty or null lists add
        // neither key.
        if (zsList != null && zsList.size() > 0) {
            String zsId = "";
            String zsName = "";
            for (TagBean tagBean : zsList) {
                zsId = zsId + tagBean.id + ",";
                zsName = zsName + tagBean.name + ",";
            }
            params.put("chiefcomplaint", zsName.substring(0, zsName.length() - 1));
            params.put("chiefcomplaintid", zsId.substring(0, zsId.length() - 1));
        }
        if (zdList != null && zdList.size() > 0) {
            String zdId = "";
            String zdName = "";
            for (TagBean tagBean : zdList) {
                zdId = zdId + tagBean.id + ",";
                zdName = zdName + tagBean.name + ",";
            }
            params.put("diagnosis", zdName.substring(0, zdName.length() - 1));
            params.put("diagnosisid", zdId.substring(0, zdId.length() - 1));
        }

        // org, userid and doctor_uid are put before the drug loop, so they stay in the map if the
        // loop fails.
        String loginStr = (String) SharePreferenceUtil.get(HttpRequestManager.context, "LOGIN_INFO", "");
        try {
            JSONObject jsonObject = new JSONObject(loginStr);
            params.put("org", jsonObject.optString("hospital_id"));
            params.put("userid", jsonObject.optString("doctor_id"));
            params.put("doctor_uid", jsonObject.optString("doctor_uid"));
            JSONArray array = new JSONArray();
            // A null drugList throws inside the try, and the exception is swallowed, so the
            // template is still POSTed without drugdetailjson.
            for (DrugBean drugBean : drugList) {
                JSONObject jsonObject1 = new JSONObject();
                jsonObject1.putOpt("DrugID", drugBean.id);
                jsonObject1.putOpt("DrugName", drugBean.name);
                jsonObject1.putOpt("Dose", drugBean.Dose);
                jsonObject1.putOpt("Usage", drugBean.Usage);
                jsonObject1.putOpt("Frequency", drugBean.Frequency);
                jsonObject1.putOpt("Num", drugBean.num);
                jsonObject1.putOpt("DoseUnit", drugBean.DoseUnit);
                jsonObject1.putOpt("Price", drugBean.price);
                jsonObject1.putOpt("PackingUnit", drugBean.PackingUnit);
                array.put(jsonObject1);
            }
            params.put("drugdetailjson", array.toString());
        } catch (Exception e) {

        }
        HttpRequestUtil.postNetMap("QuickConsultation/AddQuickAccessTemplate", params, h, 11168);
    }

    /**
     * Same sex mapping as addPatient. This call goes to the NetMap backend with the phone under
     * "phonenum" and org from the login record.
     */
    @Override
    public void AddPatient(String patientname, String sex, String age, String patientphonenum, String birthday, Handler h) {
        Map<String, String> params = new HashMap<>();
        params.put("name", patientname);
        params.put("sex", "男".equals(sex) ? "2" : "3");
        params.put("age", age);
        params.put("phonenum", patientphonenum);
        params.put("birthday",birthday);
        String loginStr = (String) SharePreferenceUtil.get(HttpRequestManager.context, "LOGIN_INFO", "");
        try {
            JSONObject jsonObject = new JSONObject(loginStr);
            params.put("org", jsonObject.optString("hospital_id"));
        } catch (Exception e) {
        }
        HttpRequestUtil.postNetMap("QuickConsultation/AddPatient", params, h, 11171);
    }

    /**
     * Prescription order built from DrugBean lists. Chief complaint, diagnosis, disprice and
     * ybkprice are each added only when non-empty.
     */
    @Override
    public void SubmitOrder(String patientid, String chiefcomplaint, String diagnosis
            , List<DrugBean> list, List<DrugBean> otherConsumptionList, String paymethod, String disprice, String ybkprice, Handler h) {
        Map<String, String> params = new HashMap<>();
        params.put("patientid", patientid);
        if (!TextUtils.isEmpty(chiefcomplaint)) {
            params.put("chiefcomplaint", chiefcomplaint);
        }
        if (!TextUtils.isEmpty(diagnosis)) {
            params.put("diagnosis", diagnosis);
        }
        params.put("paymethod", paymethod);
        if (!TextUtils.isEmpty(disprice)) {
            params.put("disprice", disprice);
        }
        if (!TextUtils.isEmpty(ybkprice)) {
            params.put("ybkprice", ybkprice);
        }
        String loginStr = (String) SharePreferenceUtil.get(HttpRequestManager.context, "LOGIN_INFO", "");
        try {
            JSONObject jsonObject = new JSONObject(loginStr);
            params.put("org", jsonObject.optString("hospital_id"));
            params.put("userid", jsonObject.optString("doctor_id"));
            params.put("doctor_uid", jsonObject.optString("doctor_uid"));

            JSONArray jsonArray = new JSONArray();
            // Each drug becomes one object. num is sent as "TotalNum" here, while the template
            // builder sends it as "Num".
            for (DrugBean drugBean : list) {
                JSONObject object = new JSONObject();
                object.putOpt("DrugID", drugBean.id);
                object.putOpt("DrugName", drugBean.name);
                object.putOpt("Dose", drugBean.Dose);
                object.putOpt("Usage", drugBean.Usage);
                object.putOpt("Frequency", drugBean.Frequency);
                object.putOpt("TotalNum", drugBean.num);
                object.put("DaysNum", drugBean.DaysNum);
                object.putOpt("DoseUnit", drugBean.DoseUnit);
                object.putOpt("Price", drugBean.price);
                object.putOpt("PackingUnit", drugBean.PackingUnit);
                object.put("WhatUnit", drugBean.WhatUnit);
                jsonArray.put(object);
            }
            // drugitemjson and otheritemjson are each left out when their list is empty.
            if (jsonArray.length() > 0) {
                params.put("drugitemjson", jsonArray.toString());
            }

            JSONArray array3 = new JSONArray();
            for (DrugBean drugBean : otherConsumptionList) {
                JSONObject jsonObject1 = new JSONObject();
                jsonObject1.putOpt("ItemName", drugBean.name);
                jsonObject1.putOpt("Price", drugBean.price);
                array3.put(jsonObject1);
            }
            if (array3.length() > 0) {
                params.put("otheritemjson", array3.toString());
            }


            new Gson().toJson(params);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // version is put after the try, so it is present even when building the drug JSON failed.
        params.put("version", "2");
        HttpRequestUtil.postNetMap("QuickConsultation/SubmitOrder", params, h, 11149);
    }


    /**
     * Same as the overload above, except the drug items arrive as a ready JSON string and are put
     * as given. This overload adds no "version" key.
     */
    @Override
    public void SubmitOrder(String patientid, String chiefcomplaint, String diagnosis
            , String drugArray
            , List<DrugBean> otherConsumptionList, String paymethod, String disprice, String ybkprice, Handler h) {

        Map<String, String> params = new HashMap<>();
        params.put("patientid", patientid);
        if (!TextUtils.isEmpty(chiefcomplaint)) {
            params.put("chiefcomplaint", chiefcomplaint);
        }
        if (!TextUtils.isEmpty(diagnosis)) {
            params.put("diagnosis", diagnosis);
        }
        params.put("paymethod", paymethod);
        if (!TextUtils.isEmpty(disprice)) {
            params.put("disprice", disprice);
        }
        if (!TextUtils.isEmpty(ybkprice)) {
            params.put("ybkprice", ybkprice);
        }
        String loginStr = (String) SharePreferenceUtil.get(HttpRequestManager.context, "LOGIN_INFO", "");
        try {
            JSONObject jsonObject = new JSONObject(loginStr);
            params.put("org", jsonObject.optString("hospital_id"));
            params.put("userid", jsonObject.optString("doctor_id"));
            params.put("doctor_uid", jsonObject.optString("doctor_uid"));

            new JSONArray();

            params.put("drugitemjson", drugArray);

            JSONArray array3 = new JSONArray();
            for (DrugBean drugBean : otherConsumptionList) {
                JSONObject jsonObject1 = new JSONObject();
                jsonObject1.putOpt("ItemName", drugBean.name);
                jsonObject1.putOpt("Price", drugBean.price);
                array3.put(jsonObject1);
            }
            if (array3.length() > 0) {
                params.put("otheritemjson", array3.toString());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpRequestUtil.postNetMap("QuickConsultation/SubmitOrder", params, h, 11149);
    }


    /**
     * Passes only the hospital id, as a plain argument, to the wallet sender. A parse failure
     * means no request and nothing is printed.
     */
    @Override
    public void getJwt(Handler h) {
        String loginStr = (String) SharePreferenceUtil.get(HttpRequestManager.context, "LOGIN_INFO", "");
        try {
            JSONObject jsonObject = new JSONObject(loginStr);
            HttpRequestUtil.postPhpWallet("getjwt", jsonObject.optString("hospital_id"),
                    h, 11161);
        } catch (Exception e) {
        }

    }

    /**
     * Same wallet sender and argument as getJwt, with a different action name.
     */
    @Override
    public void getAccountBalance(Handler h) {
        String loginStr = (String) SharePreferenceUtil.get(HttpRequestManager.context, "LOGIN_INFO", "");
        try {
            JSONObject jsonObject = new JSONObject(loginStr);
            HttpRequestUtil.postPhpWallet("getaccountbalance", jsonObject.optString("hospital_id"), h, 11162);
        } catch (Exception e) {
        }
    }

    /**
     * Paged notice list.
     */
    @Override
    public void getnoticelist(String page, Handler h) {
        Map<String, String> params = new HashMap<>();
        params.put("page", page);
        HttpRequestUtil.getPhpMedMap("api/v2/notice/list", params, h, 11243);
    }

    /**
     * status is optional on create, while noticeupdate below puts it even if null.
     */
    @Override
    public void noticecreate(String content, String start, String end, String ststus, Handler h) {
        Map<String, String> params = new HashMap<>();
        params.put("content", content);
        params.put("start_time", start);
        params.put("end_time", end);
        if (!TextUtils.isEmpty(ststus)) {
            params.put("status", ststus);
        }
        HttpRequestUtil.postPhpMedMap("api/v2/notice/create", params, h, 11244);
    }

    /**
     * Sends every field, plus notice_id to pick the notice to change.
     */
    @Override
    public void noticeupdate(String content, String start, String end, String ststus, String id, Handler h) {
        Map<String, String> params = new HashMap<>();
        params.put("content", content);
        params.put("start_time", start);
        params.put("end_time", end);
        params.put("status", ststus);
        params.put("notice_id", id);
        HttpRequestUtil.postPhpMedMap("api/v2/notice/update", params, h, 11245);
    }

    /**
     * The second argument is sent as "mode_id".
     */
    @Override
    public void orderpatientpay(String ordersn, String typrid, Handler h) {
        Map<String, String> params = new HashMap<>();
        params.put("order_sn", ordersn);
        params.put("mode_id", typrid);
        HttpRequestUtil.postPhpMedMap("api/v2/order/patient-pay", params, h, 11246);
    }

    /**
     * The map is built inside the try, so an unreadable login record sends nothing. The doctor id
     * is sent as "user_id".
     */
    @Override
    public void getSpecialList(Handler h) {
        String loginInfo = (String) SharePreferenceUtil.get(HttpRequestManager.context, "LOGIN_INFO", "");
        try {
            JSONObject jsonObject = new JSONObject(loginInfo);
            Map<String, String> params = new HashMap<>();
            params.put("price_area", jsonObject.optString("price_area"));
            params.put("brand", jsonObject.optString("brand"));
            params.put("user_id", jsonObject.optString("doctor_id"));
            params.put("doctor_uid", jsonObject.optString("doctor_uid"));
            HttpRequestUtil.getPhpMedMap("item/special-list3", params, h, 11247);
        } catch (Exception e) {

        }

    }

    /**
     * Same identity keys as getSpecialList, but without brand.
     */
    @Override
    public void getSpecialBrand(Handler h) {
        String loginInfo = (String) SharePreferenceUtil.get(HttpRequestManager.context, "LOGIN_INFO", "");
        try {
            JSONObject jsonObject = new JSONObject(loginInfo);
            Map<String, String> params = new HashMap<>();
            params.put("user_id", jsonObject.optString("doctor_id"));
            params.put("doctor_uid", jsonObject.optString("doctor_uid"));
            params.put("price_area", jsonObject.optString("price_area"));
            HttpRequestUtil.getPhpMedMap("item/special-brand", params, h, 11251);
        } catch (Exception e) {

        }

    }

    /**
     * brand comes from the project bean, while the area and the doctor come from the login record.
     * item_type is "2" for isOrg projects and "1" otherwise.
     */
    @Override
    public void addCollection(ProjectBean projectBean, Handler h) {
        String loginInfo = (String) SharePreferenceUtil.get(HttpRequestManager.context, "LOGIN_INFO", "");
        try {
            JSONObject jsonObject = new JSONObject(loginInfo);
            Map<String, String> params = new HashMap<>();
            params.put("price_area", jsonObject.optString("price_area"));
            params.put("brand", String.valueOf(projectBean.brand));
            params.put("user_id", jsonObject.optString("doctor_id"));
            params.put("doctor_uid", jsonObject.optString("doctor_uid"));
            params.put("item_id", projectBean.id);
            params.put("item_type", projectBean.isOrg ? "2" : "1");
            HttpRequestUtil.postPhpMedMap("api/v2/item/collection", params, h, 11248);
        } catch (Exception e) {

        }
    }

    /**
     * Identical parameters to addCollection against the cancel path, so the same project bean
     * undoes the same entry.
     */
    @Override
    public void cancelCollection(ProjectBean projectBean, Handler h) {
        String loginInfo = (String) SharePreferenceUtil.get(HttpRequestManager.context, "LOGIN_INFO", "");
        try {
            JSONObject jsonObject = new JSONObject(loginInfo);
            Map<String, String> params = new HashMap<>();
            params.put("price_area", jsonObject.optString("price_area"));
            params.put("brand", String.valueOf(projectBean.brand));
            params.put("user_id", jsonObject.optString("doctor_id"));
            params.put("doctor_uid", jsonObject.optString("doctor_uid"));
            params.put("item_id", projectBean.id);
            params.put("item_type", projectBean.isOrg ? "2" : "1");
            HttpRequestUtil.postPhpMedMap("api/v2/item/cancel-collection", params, h, 11249);
        } catch (Exception e) {

        }
    }

    /**
     * Name and code are optional filters. parent_account is added only when the login record has a
     * non-empty parent_hospital_id.
     */
    @Override
    public void searchProjectList(String name, String code, Handler h) {
        String loginInfo = (String) SharePreferenceUtil.get(HttpRequestManager.context, "LOGIN_INFO", "");
        try {
            JSONObject jsonObject = new JSONObject(loginInfo);
            Map<String, String> params = new HashMap<>();
            if (!TextUtils.isEmpty(name)) {
                params.put("item_name", name);
            }
            if (!TextUtils.isEmpty(code)) {
                params.put("item_code", code);
            }
            String parent_id = jsonObject.optString("parent_hospital_id");
            if (!TextUtils.isEmpty(parent_id)) {
                params.put("parent_account", parent_id);
            }
            params.put("price_area", jsonObject.optString("price_area"));
            params.put("brand", jsonObject.optString("brand"));
            HttpRequestUtil.getPhpMedMap("item/search-list", params, h, 11250);
        } catch (Exception e) {

        }
    }

    /**
     * Both ints are sent as their decimal text.
     */
    @Override
    public void GetTreatment(int id, int type, Handler h) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id + "");
        params.put("type", type + "");
        HttpRequestUtil.getNetMap("QuickConsultation/GetTreatment", params, h, 11252);
    }

    /**
     * code is sent as "coupon_id", and the patient fields get a "patient_" prefix.
     */
    @Override
    public void couponVerification(String uid, String code, String brandId, String name, String sex
            , String birthday, String mobile, Handler h) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid);
        params.put("coupon_id", code);
        params.put("patient_name", name);
        params.put("patient_sex", sex);
        params.put("patient_birthday", birthday);
        params.put("patient_mobile", mobile);
        params.put("brand_id", brandId);
        HttpRequestUtil.postPhpMedMap("api/v2/coupon/verification", params, h, 11254);
    }

    /**
     * Looks up verification detail by coupon_id and uid.
     */
    @Override
    public void verificationDetail(String uid, String code, Handler h) {
        Map<String, String> params = new HashMap<>();
        params.put("coupon_id", code);
        params.put("uid", uid);
        HttpRequestUtil.getPhpMedMap("api/v2/coupon/verificationDetail", params, h, 11259);
    }

    /**
     * Shares the trailing value 11256 with indexModule2, which loads a different module path.
     */
    @Override
    public void indexModule(Handler h) {
        Map<String, String> params = new HashMap<>();
        HttpRequestUtil.getPhpMap("v3/index/module", params, h, 11256);
    }

    // 妇科版首页
    @Override
    public void indexModule2(Handler h) {
        Map<String, String> params = new HashMap<>();
        HttpRequestUtil.getPhpMap("v1/gynaecology/module", params, h, 11256);
    }

    /**
     * String.valueOf(double) formats like the concatenation in getHomeData. The trailing value
     * 11257 is also used by getGynaecologyData.
     */
    @Override
    public void indexMarks(String type, double lat, double lng, Handler h) {
        Map<String, String> params = new HashMap<>();
        params.put("marks", type);
        params.put("lat", String.valueOf(lat));
        params.put("lng", String.valueOf(lng));
        HttpRequestUtil.getPhpMap("v4/index/marks", params, h, 11257);
    }

    /**
     * POSTs the order number to trigger the order SMS.
     */
    @Override
    public void orderSendSms(String order_sn, Handler h) {
        Map<String, String> params = new HashMap<>();
        params.put("order_sn", order_sn);
        HttpRequestUtil.postPhpMedMap("api/v2/order/sendSms", params, h, 11258);
    }

    /**
     * Unsigned GET with account, page and patient_id, each put as given.
     */
    @Override
    public void orderList(String account, String page, String patient_id, Handler h) {
        Map<String, String> params = new HashMap<>();
        params.put("account", account);
        params.put("page", page);
        params.put("patient_id", patient_id);
        HttpRequestUtil.getPhpMedMapUnsign("/order/list", params, h, 11260);
    }

    /**
     * The expert-support sender takes no trailing integer, unlike the PHP and NetMap calls.
     */
    @Override
    public void getHomePage(Handler h) {
        Map<String, String> params = new HashMap<>();
        HttpRequestUtil.getExpertSupport("api/get/homepage", params, h);
    }


    /**
     * Page size is fixed at "10".
     */
    @Override
    public void getVideoList(int page, Handler h) {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("limit", "10");
        HttpRequestUtil.getExpertSupport("api/get/video/list", params, h);
    }

    /**
     * Looks up a course by video_course_id.
     */
    @Override
    public void getVideoDetail(String id, Handler h) {
        Map<String, String> params = new HashMap<>();
        params.put("video_course_id", id);
        HttpRequestUtil.getExpertSupport("api/get/video/detail", params, h);
    }

    /**
     * POSTs all four ids and the learned time as given. This is the only expert-support call here
     * that uses POST.
     */
    @Override
    public void addVideoPlayRecord(String video_course_id, String video_course_section_id
            , String video_course_media_id, String video_id, String learn_time, Handler h) {
        Map<String, String> params = new HashMap<>();
        params.put("video_course_id", video_course_id);
        params.put("video_course_section_id", video_course_section_id);
        params.put("video_course_media_id", video_course_media_id);
        params.put("video_id", video_id);
        params.put("learn_time", learn_time);
        HttpRequestUtil.postExpertSupport("api/add/video/play/record", params, h);
    }

    /**
     * Creates the order through the GET expert-support sender with device_type "1".
     */
    @Override
    public void createVideoOrder(String id, Handler h) {
        Map<String, String> params = new HashMap<>();
        params.put("video_course_id", id);
        params.put("device_type", "1");
        HttpRequestUtil.getExpertSupport("api/create/video/order", params, h);
    }

    /**
     * Page size is fixed at "10", as in getVideoList.
     */
    @Override
    public void getCourseList(int page, Handler h) {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("limit", "10");
        HttpRequestUtil.getExpertSupport("api/get/course/list", params, h);
    }

    /**
     * Sends an empty map to the expert-support doctor info path.
     */
    @Override
    public void doctorInfoShow(Handler h) {
        Map<String, String> params = new HashMap<>();
        HttpRequestUtil.getExpertSupport("api/doctor/info/show", params, h);
    }

    /**
     * This and the following banner calls all pass 11100.
     */
    @Override
    public void bannerList(Handler h) {
        HttpRequestUtil.getPhpMedMap("api/v2/banner/list",
                new HashMap<String, String>(),
                h, 11100);
    }

    /**
     * POSTs the banner id to delete.
     */
    @Override
    public void bannerDelete(String id, Handler h) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        HttpRequestUtil.postPhpMedMap("api/v2/banner/delete", params, h, 11100);
    }

    /**
     * The uploaded path is sent as "image".
     */
    @Override
    public void bannerCreate(String banner_path, Handler h) {
        Map<String, String> params = new HashMap<>();
        params.put("image", banner_path);
        HttpRequestUtil.postPhpMedMap("api/v2/banner/create", params, h, 11100);
    }

    /**
     * The caller's ordered id string is sent as "sort".
     */
    @Override
    public void bannerUpdateSort(String ids, Handler h) {
        Map<String, String> params = new HashMap<>();
        params.put("sort", ids);
        HttpRequestUtil.postPhpMedMap("api/v2/banner/update-sort", params, h, 11100);
    }


    /**
     * Sends an empty map.
     */
    @Override
    public void memberList(Handler h) {
        HttpRequestUtil.getPhpMedMap("api/v2/hospital/member/list",
                new HashMap<String, String>(),
                h, 11100);
    }

    /**
     * The caller's ordered id string is sent as "sort", as for banners.
     */
    @Override
    public void memberUpdateSort(String ids, Handler h) {
        Map<String, String> params = new HashMap<>();
        params.put("sort", ids);
        HttpRequestUtil.postPhpMedMap("api/v2/hospital/member/update-sort", params, h, 11100);
    }


    /**
     * Unlike the banner and member sorts, this one uses the PHP map sender, not the med sender.
     */
    @Override
    public void updatePhotosSort(String ids, Handler h) {
        Map<String, String> params = new HashMap<>();
        params.put("sort", ids);
        HttpRequestUtil.postPhpMap("v1/hospital/environment/update-photos-sort", params, h, 11100);
    }

    /**
     * The path is sent as "image".
     */
    @Override
    public void createEnvironment(String path, Handler h) {
        Map<String, String> params = new HashMap<>();
        params.put("image", path);
        HttpRequestUtil.postPhpMap("v1/create/environment", params, h, 11100);
    }


    /**
     * Paged coupon list.
     */
    @Override
    public void couponList(String page, Handler h) {
        Map<String, String> params = new HashMap<>();
        params.put("page", page);
        HttpRequestUtil.getPhpMedMap("api/v2/merchant/coupon/list", params, h, 11100);
    }

    /**
     * Several caller names are renamed for the server: total_num to number, max_buy_num to
     * limit_num, min_pay_amount to limit_amount, start and end time to receive_*, item_range to
     * user_type.
     */
    @Override
    public void couponCreate(String type, String name, String value, String expire_method
            , String valid_long, String expire_time, String total_num, String max_buy_num
            , String min_pay_amount, String start_time, String end_time, String item_type
            , String item_range, String item_id, String start_using_time, Handler h) {
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("name", name);
        params.put("value", value);
        params.put("expire_method", expire_method);
        // valid_long "0" is left out and any other value is sent. A null valid_long throws here,
        // because it is the receiver of equals.
        if (!valid_long.equals("0")) {
            params.put("valid_long", valid_long);
        }
        // expire_time is added only when non-empty.
        if (!TextUtils.isEmpty(expire_time)) {
            params.put("expire_time", expire_time);
        }
        params.put("number", total_num);
        params.put("limit_num", max_buy_num);
        params.put("limit_amount", min_pay_amount);
        params.put("receive_start_time", start_time);
        params.put("receive_end_time", end_time);
        params.put("item_type", item_type);
        params.put("user_type", item_range);
        params.put("item_id", item_id);
        params.put("start_using_time", start_using_time);
        HttpRequestUtil.postPhpMedMap("api/v2/merchant/coupon/create", params, h, 11100);
    }

    /**
     * Same key mapping and valid_long rule as couponCreate, plus the coupon id.
     */
    @Override
    public void couponUpdate(String id, String type, String name, String value, String expire_method
            , String valid_long, String expire_time, String total_num, String max_buy_num
            , String min_pay_amount, String start_time, String end_time, String item_type
            , String item_range, String item_id, String start_using_time, Handler h) {
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("id", id);
        params.put("name", name);
        params.put("value", value);
        params.put("expire_method", expire_method);
        if (!valid_long.equals("0")) {
            params.put("valid_long", valid_long);
        }
        if (!TextUtils.isEmpty(expire_time)) {
            params.put("expire_time", expire_time);
        }
        params.put("number", total_num);
        params.put("limit_num", max_buy_num);
        params.put("limit_amount", min_pay_amount);
        params.put("receive_start_time", start_time);
        params.put("receive_end_time", end_time);
        params.put("item_type", item_type);
        params.put("user_type", item_range);
        params.put("item_id", item_id);
        params.put("start_using_time", start_using_time);
        HttpRequestUtil.postPhpMedMap("api/v2/merchant/coupon/update", params, h, 11100);
    }

    /**
     * POSTs the coupon id to stop it.
     */
    @Override
    public void couponStop(String id, Handler h) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        HttpRequestUtil.postPhpMedMap("api/v2/merchant/coupon/stop", params, h, 11100);
    }

    /**
     * POSTs the coupon id to delete it.
     */
    @Override
    public void couponDelete(String id, Handler h) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        HttpRequestUtil.postPhpMedMap("api/v2/merchant/coupon/delete", params, h, 11100);
    }


    /**
     * Sends an empty map.
     */
    @Override
    public void workbenchList(Handler h) {
        Map<String, String> params = new HashMap<>();
        HttpRequestUtil.getPhpMap("/v1/workbench/list", params, h, 11100);
    }

    /**
     * sort is always sent, and hide only when non-empty.
     */
    @Override
    public void workbenchUpdateSort(String sort, String hide, Handler h) {
        Map<String, String> params = new HashMap<>();
        params.put("sort", sort);
        if (!TextUtils.isEmpty(hide)) {
            params.put("hide", hide);
        }
        HttpRequestUtil.postPhpMap("v1/workbench/updateSort", params, h, 11100);
    }

    /**
     * Page and limit are passed as the caller's strings.
     */
    @Override
    public void expertMessageList(String page, String limit, Handler h) {
        Map<String, String> params = new HashMap<>();
        params.put("page", page);
        params.put("limit", limit);
        HttpRequestUtil.getExpertSupport("api/expert/message/list", params, h);
    }

    /**
     * unique_code is optional, so an empty one sends an empty map.
     */
    @Override
    public void getFillScanResult(String unique_code, Handler h) {
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(unique_code)) {
            params.put("unique_code", unique_code);
        }
        HttpRequestUtil.getPhpMap("/v1/getFillScanResult", params, h, 11100);
    }

    /**
     * Sends an empty map.
     */
    @Override
    public void getActivityStatus(Handler h) {
        Map<String, String> params = new HashMap<>();
        HttpRequestUtil.getPhpMap("/v1/activity/status", params, h, 11100);
    }

    /**
     * POSTs an empty map.
     */
    @Override
    public void getActivityReceivePackage(Handler h) {
        Map<String, String> params = new HashMap<>();
        HttpRequestUtil.postPhpMap("v1/activity/receive-package", params, h, 11100);
    }

    /**
     * POSTs the id and mode_id.
     */
    @Override
    public void double12Recharge(String id, String mode_id, Handler h) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("mode_id", mode_id);
        HttpRequestUtil.postPhpMap("v1/activity/double12recharge", params, h, 11100);
    }

    /**
     * Reports a payment with its number, price and type.
     */
    @Override
    public void paySuccess(String orderNumber, String paymentPrice, String type, Handler h) {
        Map<String, String> params = new HashMap<>();
        params.put("order_number", orderNumber);
        params.put("type", type);
        params.put("payment_price", paymentPrice);
        HttpRequestUtil.postPhpMap("v1/activity/pay-success", params, h, 11100);
    }

    /**
     * POSTs an empty map to the logoff path.
     */
    @Override
    public void accountCancellation(Handler h) {
        Map<String, String> params = new HashMap<>();
        HttpRequestUtil.postPhpMap("v1/logoff", params, h, 11100);
    }

    /**
     * login_id, time and token are copied from the login record. If parsing fails, an empty map is
     * still sent through the unsigned sender.
     */
    @Override
    public void getCompanyList(Handler h) {
        Map<String, String> params = new HashMap<>();
        String loginInfo = (String) SharePreferenceUtil.get(HttpRequestManager.context, "LOGIN_INFO", "");
        try {
            JSONObject jsonObject = new JSONObject(loginInfo);
            params.put("login_id", jsonObject.optString("login_id"));
            params.put("time", jsonObject.optString("time"));
            params.put("token", jsonObject.optString("token"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpRequestUtil.getPhpMedMapUnsign("/api/delivery-company-list", params, h, 11261);
    }

    /**
     * status is added only when non-empty.
     */
    @Override
    public void getContractStatus(String contractStatus, Handler h) {
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(contractStatus)) {
            params.put("status", contractStatus);
        }
        HttpRequestUtil.getPhpMap("/hospital/contract/status", params, h, 11262);
    }

    /**
     * Passes null as the parameter map to postJava.
     */
    @Override
    public void getAppVersionJava(Handler h) {
        HttpRequestUtil.postJava("/mjk/version/v1/latest", null, h, 20000);
    }

    /**
     * Adds the running app version from AppInfoUtils beside the id, on the same path findUserEmr
     * uses.
     */
    @Override
    public void getUserEmr(String userId, Handler h) {
        Map<String, String> params = new HashMap<>();
        params.put("id", userId);
        params.put("version", AppInfoUtils.getAppVersion(HttpRequestManager.context));
        HttpRequestUtil.getPhpMap("/emr/find_user_emr", params, h, 11100);
    }

    /**
     * The caller's Object-valued map is passed straight to postJava.
     */
    @Override
    public void getAnnounceList(HashMap<String, Object> params, Handler h) {
        HttpRequestUtil.postJava("mjkb/merchant_notification/v1/query_list", params, h, 20000);
    }

    /**
     * isUpdate picks the update path and false picks create. Only the create path starts with a
     * slash.
     */
    @Override
    public void addAnnounceInfo(HashMap<String, Object> params, boolean isUpdate, Handler h) {
        HttpRequestUtil.postJava(isUpdate ? "mjkb/merchant_notification/v1/update" :
                        "/mjkb/merchant_notification/v1/create"
                , params, h, 20000);
    }

    /**
     * Forwards the caller's map unchanged.
     */
    @Override
    public void getMiniProgramRecommendList(HashMap<String, Object> params, Handler h) {

        HttpRequestUtil.postJava("mjkb/merchant_recommend/v1/query_list", params, h, 20000);

    }

    /**
     * Same isUpdate choice as addAnnounceInfo; here neither path has a leading slash.
     */
    @Override
    public void addMiniProgramRecommend(HashMap<String, Object> params, boolean isUpdate, Handler h) {
        HttpRequestUtil.postJava(isUpdate ? "mjkb/merchant_recommend/v1/update" :
                "mjkb/merchant_recommend/v1/create", params, h, 20000);
    }

    /**
     * Forwards the caller's map unchanged.
     */
    @Override
    public void getMiniProgramRecommendItem(HashMap<String, Object> params, Handler h) {
        HttpRequestUtil.postJava("mjkb/merchant_recommend/v1/get_by_query"
                , params, h, 20000);
    }

    /**
     * The handler is typed as BaseHandler.MyHandler, but it is passed to the same PHP map sender.
     */
    @Override
    public void pageViewRecord(String type, String id, BaseHandler.MyHandler h) {
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("id", id);
        HttpRequestUtil.postPhpMap("v1/page-view-record/create", params, h, 11100);
    }

    /**
     * The number is sent as "pay_order_number", unlike checkOrderPayorderId, which uses
     * "order_sn".
     */
    @Override
    public void checkOrderPay(String order_sn, Handler h) {
        Map<String, String> params = new HashMap<>();
        params.put("pay_order_number", order_sn);
        HttpRequestUtil.getPhpMap("order/checkPayStatus", params, h, 11100);
    }

    /**
     * device_type is fixed at "1", as in login.
     */
    @Override
    public void addAbnormalDevice(String deviceName, String device_token, String captcha, Handler h) {
        Map<String, String> params = new HashMap<>();
        params.put("device_name", deviceName);
        params.put("device_type", "1");
        params.put("device_token", device_token);
        params.put("captcha", captcha);
        HttpRequestUtil.postPhpMap("v1/doctor/add-device", params, h, 11100);
    }

    /**
     * Sends the fixed device_type with the token.
     */
    @Override
    public void getDeviceList(String device_token, Handler h) {
        Map<String, String> params = new HashMap<>();
        params.put("device_type", "1");
        params.put("device_token", device_token);
        HttpRequestUtil.postPhpMap("v1/doctor/device-list", params, h, 11100);
    }

    /**
     * String.valueOf on a null Integer gives the text "null", so a missing id or type is sent as
     * "null".
     */
    @Override
    public void deleteDevice(Integer id, Integer type, String device_token, String captcha, Handler h) {
        Map<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(id));
        params.put("device_type", String.valueOf(type));
        params.put("device_token", device_token);
        params.put("captcha", captcha);
        HttpRequestUtil.postPhpMap("v1/doctor/delete-device", params, h, 11100);

    }

    /**
     * POSTs an empty map.
     */
    @Override
    public void getPriceMultiple(Handler h) {
        Map<String, String> params = new HashMap<>();
        HttpRequestUtil.postPhpMap("/v1/hospital/item-price-info", params, h, 11100);
    }

    /**
     * Shares 11257 with indexMarks.
     */
    @Override
    public void getGynaecologyData(String marks, Handler h) {
        Map<String, String> params = new HashMap<>();
        params.put("marks", marks);
        HttpRequestUtil.getPhpMap("v1/gynaecology/index", params, h, 11257);
    }

    /**
     * The hospital id is sent as "account". A parse failure is printed and an empty map is still
     * posted.
     */
    @Override
    public void getBusinessCenter(Handler h) {
        Map<String, Object> params = new HashMap<>();
        try {
            String loginInfo = (String) SharePreferenceUtil.get(HttpRequestManager.context, "LOGIN_INFO", "");
            JSONObject jsonObject = new JSONObject(loginInfo);
            params.put("account", jsonObject.optString("hospital_id"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpRequestUtil.postJava("/mjkb/merchant_manage/v1/market_center", params, h, 20000);
    }

    /**
     * Same account lookup and fallback as getBusinessCenter.
     */
    @Override
    public void getPromptStatus(Handler h) {
        Map<String, Object> params = new HashMap<>();
        try {
            String loginInfo = (String) SharePreferenceUtil.get(HttpRequestManager.context, "LOGIN_INFO", "");
            JSONObject jsonObject = new JSONObject(loginInfo);
            params.put("account", jsonObject.optString("hospital_id"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpRequestUtil.postJava("/mjkb/reminder/find_reminder_config", params, h, 20000);
    }

    /**
     * Writes "account" into the caller's own map, so the caller sees the added key afterwards. If
     * that map rejects the put, the exception is printed and the request is still sent.
     */
    @Override
    public void savePromptStatus(Map<String, Object> params, Handler wh) {
        try {
            String loginInfo = (String) SharePreferenceUtil.get(HttpRequestManager.context, "LOGIN_INFO", "");
            JSONObject jsonObject = new JSONObject(loginInfo);
            params.put("account", jsonObject.optString("hospital_id"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpRequestUtil.postJava("/mjkb/reminder/save_reminder_config", params, wh, 20000);
    }

    /**
     * Also adds "account" to the caller's map before posting it.
     */
    @Override
    public void getIncomeFlowList(Map<String, Object> params, Handler wh) {
        try {
            String loginInfo = (String) SharePreferenceUtil.get(HttpRequestManager.context, "LOGIN_INFO", "");
            JSONObject jsonObject = new JSONObject(loginInfo);
            params.put("account", jsonObject.optString("hospital_id"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpRequestUtil.postJava("/mjkb/merchant_manage/v1/amount_flow_list", params, wh, 20000);
    }

    /**
     * The argument named doctor_uid is sent under "org".
     */
    @Override
    public void getBasicSetting(String doctor_uid, Handler h) {
        Map<String, String> params = new HashMap<>();
        params.put("org", doctor_uid);
        HttpRequestUtil.getNetMap("api/v1/parameterset/getparameterinfo", params, h, 20000);
    }

    /**
     * true sends isshowcf="1" and false sends "2". The map goes through postNetJson rather than a
     * map sender.
     */
    @Override
    public void updateBasicSetting(String doctor_uid, boolean is_true, Handler h) {
        Map<String, String> params = new HashMap<>();
        params.put("org", doctor_uid);
        params.put("isshowcf", is_true ? "1" : "2");
        HttpRequestUtil.postNetJson("api/v1/parameterset/updateparameterinfo", params, h, 20000);
    }
}
