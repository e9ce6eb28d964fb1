/*
 * Converts JSON response bodies into Handler Message contents. setParams takes a request code, the
 * body text and a Message, then hands them to one private parser, which puts a status in msg.what
 * and a payload or error text in msg.obj. Most parsers read a code/msg/data envelope and rewrite
 * 200 to 0, so callers test what == 0 for success; others read errorCode/errorMsg or
 * Success/Value/Msg. Payloads are data strings, JSONObjects, numbers or beans built field by
 * field. A few parsers also write SolvovanYJ fields or post EventBus events, so their effects
 * outlive the Message.
 */
package com.android.solvovan.health.doctor.http;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.SolvovanYJ;
import com.android.solvovan.health.doctor.bean.AdBean;
import com.android.solvovan.health.doctor.bean.AppVersionBean;
import com.android.solvovan.health.doctor.bean.AreaBean;
import com.android.solvovan.health.doctor.bean.ArticleBean;
import com.android.solvovan.health.doctor.bean.BindMsgBean;
import com.android.solvovan.health.doctor.bean.BrandBean;
import com.android.solvovan.health.doctor.bean.BusinessHourBean;
import com.android.solvovan.health.doctor.bean.CatidBean;
import com.android.solvovan.health.doctor.bean.ChargeBean;
import com.android.solvovan.health.doctor.bean.ClinicType;
import com.android.solvovan.health.doctor.bean.CouponsBean;
import com.android.solvovan.health.doctor.bean.DoctorBean;
import com.android.solvovan.health.doctor.bean.DrugBean;
import com.android.solvovan.health.doctor.bean.DrugStatusBean;
import com.android.solvovan.health.doctor.bean.DrugStorageBean;
import com.android.solvovan.health.doctor.bean.EcgDatabaseBean;
import com.android.solvovan.health.doctor.bean.ExpertSupportBean;
import com.android.solvovan.health.doctor.bean.FeesDetailsBean;
import com.android.solvovan.health.doctor.bean.FindBean;
import com.android.solvovan.health.doctor.bean.FrequencyBean;
import com.android.solvovan.health.doctor.bean.HealthBean;
import com.android.solvovan.health.doctor.bean.HomeBean;
import com.android.solvovan.health.doctor.bean.ImageBean;
import com.android.solvovan.health.doctor.bean.MeBean;
import com.android.solvovan.health.doctor.bean.MessageBean;
import com.android.solvovan.health.doctor.bean.MsgIndexBean;
import com.android.solvovan.health.doctor.bean.NearbyClinicBean;
import com.android.solvovan.health.doctor.bean.NewsBean;
import com.android.solvovan.health.doctor.bean.OrdersBean;
import com.android.solvovan.health.doctor.bean.PatientListBean;
import com.android.solvovan.health.doctor.bean.PayRuleBean;
import com.android.solvovan.health.doctor.bean.PipeBean;
import com.android.solvovan.health.doctor.bean.ProjectBean;
import com.android.solvovan.health.doctor.bean.RecordBean;
import com.android.solvovan.health.doctor.bean.ScavengingDrugBean;
import com.android.solvovan.health.doctor.bean.ScoreBean;
import com.android.solvovan.health.doctor.bean.SeriesBean;
import com.android.solvovan.health.doctor.bean.SessionBean;
import com.android.solvovan.health.doctor.bean.SqliteBean;
import com.android.solvovan.health.doctor.bean.SurveyorBean;
import com.android.solvovan.health.doctor.bean.SystemMsgBean;
import com.android.solvovan.health.doctor.bean.TagBean;
import com.android.solvovan.health.doctor.bean.TemplateBean;
import com.android.solvovan.health.doctor.bean.ThemeBean;
import com.android.solvovan.health.doctor.bean.UseageBean;
import com.android.solvovan.health.doctor.bean.VisitBean;
import com.android.solvovan.health.doctor.bean.ZingBean;
import com.android.solvovan.health.doctor.event.CustomerEvent;
import com.android.solvovan.health.doctor.event.MsgEvent;
import com.android.solvovan.health.doctor.event.RefreshEvent;
import com.solvovan.health.yhlibrary.utils.SharePreferenceUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each setParams call builds its payload from scratch. The only state kept between calls is the
 * type flag below and the application fields that some parsers write.
 */
public class HttpResultParse {
    /**
     * Receives results that are not carried in msg.obj: the barcode length and rules from
     * getBarcodeRules, the tube list with its flags and freight price from tubeReckon, and the ids
     * of type-2 projects from parseProject.
     */
    private SolvovanYJ application;
    /**
     * Records whether the most recent setParams call carried code 11153; any other code resets it
     * to 0.
     */
    private int type = 0;

    /**
     * The context must be the SolvovanYJ application object itself. Anything else fails the cast with
     * ClassCastException.
     */
    protected HttpResultParse(Context context) {
        application = (SolvovanYJ) context;
    }

    /**
     * Entry point for every parsed response. The caller passes the request code it sent, the raw
     * body and a Message to fill. The switch picks one parser per code, and a code with no case
     * leaves msg untouched. JSONException from a body that is not a JSON object propagates to the
     * caller. Runtime exceptions that parsers raise on missing nested objects or bad numbers, such
     * as NullPointerException and NumberFormatException, are not caught here either.
     */
    protected void setParams(int type, String result, Message msg) throws JSONException {
        // The flag is written before dispatch, so it already reflects this call even if the parser
        // below throws.
        if (type == 11153) {
            this.type = type;
        } else {
            this.type = 0;
        }
        // The codes are neither contiguous nor ordered, and several codes share one parser. Adding
        // a request means adding a case here as well as choosing or writing its parser; an
        // unmatched code silently returns with msg as the caller built it.
        switch (type) {
            case 11104:
                downSqlite(result, msg);
                break;
            case 11101:
                getLoginToken(result, msg);
                break;
            case 11102:
                getLogout(result, msg);
                break;
            case 11103:
                getHomeData(result, msg);
                break;
            case 11105:
                getLocalProject(result, msg);
                break;
            case 11106:
                getSelfProject(result, msg);
                break;
            case 11107:
                getFindData(result, msg);
                break;
            case 11108:
                getNearbyHospitals(result, msg);
                break;
            case 11109:
                getHospitalType(result, msg);
                break;
            case 11110:
                getHospitalDetail(result, msg);
                break;
            case 11111:
                getHospitalPhotos(result, msg);
                break;
            case 11112:
                getMeData(result, msg);
                break;
            case 11113:
                getHospitalBaseInfo(result, msg);
                break;
            case 11114:
                updateHospitalBaseInfo(result, msg);
                break;
            case 11115:
                getHospitalMember(result, msg);
                break;
            case 11116:
                uploadImage(result, msg);
                break;
            case 11117:
                getAreaList(result, msg);
                break;
            case 11118:
                getCoupons(result, msg);
                break;
            // The second coupon code uses the same parser, so both codes return a
            // List<CouponsBean>.
            case 11119:
                getCoupons(result, msg);
                break;
            case 11120:
                getBusinessHour(result, msg);
                break;
            case 11121:
                updateBusinessHour(result, msg);
                break;
            case 11122:
                deleteHospitalPhotos(result, msg);
                break;
            case 11123:
                updateHospitalPhotos(result, msg);
                break;
            case 11124:
                changePassword(result, msg);
                break;
            case 11125:
                getMessageList(result, msg);
                break;
            // 11127 and 11133 both yield a List<SurveyorBean>. 11133 reads the errorCode/errorMsg
            // envelope instead of code/msg, so the two cases cannot be swapped.
            case 11127:
                getPatientList(result, msg);
                break;
            case 11133:
                getPatientListNet(result, msg);
                break;
            case 11128:
                getAppVersion(result, msg);
                break;
            case 11129:
                orderBalancePay(result, msg);
                break;
            case 11130:
                addPatient(result, msg);
                break;
            case 11132:
                orderConfirm(result, msg);
                break;
            // These four codes share one parser. Its success payload is the data JSONObject
            // itself, not a string, so callers must cast msg.obj accordingly.
            case 11134:
            case 11139:
            case 11217:
            case 11224:
                wechatPay(result, msg);
                break;
            case 11135:
                getBarcodeRules(result, msg);
                break;
            case 11136:
                updateHospitalMember(result, msg);
                break;
            case 11137:
                addHospitalMember(result, msg);
                break;
            case 11138:
                deleteHospitalMember(result, msg);
                break;
            case 11140:
                tubeReckon(result, msg);
                break;
            case 11141:
                paySetting(result, msg);
                break;
            case 11142:
                updatePayPassword(result, msg);
                break;
            case 11143:
                updateNoSecretAmount(result, msg);
                break;
            case 11144:
                noSecretOption(result, msg);
                break;
            case 11145:
                checkPayPassword(result, msg);
                break;
            case 11146:
                calCouponPrice(result, msg);
                break;
            case 11147:
                GetNeedPayPatient(result, msg);
                break;
            case 11148:
                GetPatientPayInfo(result, msg);
                break;
            // All four codes return the same ZingBean, built from top-level keys. 11153
            // additionally sets the type flag at the top of setParams.
            case 11149:
            case 11153:
            case 11156:
            case 11158:
                QuickCharge(result, msg);
                break;
            case 11150:
                QueryChargeOrderStatus(result, msg);
                break;
            case 11151:
                GetCreditPatientList(result, msg);
                break;
            case 11152:
                GetPatientChargeDetail(result, msg);
                break;
            case 11154:
                GetChargeDataList(result, msg);
                break;
            case 11155:
                GetChargeItemDetail(result, msg);
                break;
            case 11157:
                GetChargeItemType(result, msg);
                break;
            case 11159:
                Refund(result, msg);
                break;
            case 11160:
                scanQrcode(result, msg);
                break;
            case 11161:
                getJwt(result, msg);
                break;
            case 11162:
                getAccountBalance(result, msg);
                break;
            case 11163:
                GetZS(result, msg);
                break;
            case 11164:
                GetDiagnoses(result, msg);
                break;
            case 11165:
                GetCommonUseDrug(result, msg);
                break;
            case 11166:
                SearchDrug(result, msg);
                break;
            case 11167:
                GetQuickTempList(result, msg);
                break;
            case 11168:
                AddQuickAccessTemplate(result, msg);
                break;
            case 11169:
                GetQuickAccessTemp(result, msg);
                break;
            case 11170:
                DelQuickTemp(result, msg);
                break;
            case 11171:
                AddPatient(result, msg);
                break;
            case 11172:
                getInfo(result, msg);
                break;
            case 11173:
                checkOrderCanPay(result, msg);
                break;
            case 11174:
                getAd(result, msg);
                break;
            case 11175:
                getHomeStatistics(result, msg);
                break;
            case 11176:
                getSendCaptcha(result, msg);
                break;
            case 11177:
                getCheckcaptcha(result, msg);
                break;
            case 11178:
                getForgotPwd(result, msg);
                break;
            // 11251 reuses the brand list parser and gets the same List<BrandBean>.
            case 11179:
            case 11251:
                getBrandList(result, msg);
                break;
            case 11180:
                getScavengingDrug(result, msg);
                break;
            case 11181:
                getGetDrugOrderByList(result, msg);
                break;
            case 11182:
                getGetDrugStatusList(result, msg);
                break;
            case 11183:
                getNewDrugList(result, msg);
                break;
            case 11184:
                updateDrugStatus(result, msg);
                break;
            case 11185:
                payDrug(result, msg);
                break;
            case 11186:
                getUseageList(result, msg);
                break;
            case 11187:
                getFrequencyList(result, msg);
                break;
            case 11188:
                getDrugInfo(result, msg);
                break;
            case 11189:
                messageIndex(result, msg);
                break;
            case 11190:
                messageBind(result, msg);
                break;
            case 11191:
                messageSystem(result, msg);
                break;
            case 11192:
                messagePatient(result, msg);
                break;
            case 11193:
                patientList(result, msg);
                break;
            case 11194:
                patientAddtag(result, msg);
                break;
            case 11195:
                patientDeletetag(result, msg);
                break;
            case 11196:
                visitRecord(result, msg);
                break;
            case 11197:
            case 11235:
                userReserve(result, msg);
                userReserve(result, msg);
                break;
            case 11198:
                collectionArticle(result, msg);
                break;
            case 11199:
                addCollectionArticle(result, msg);
                break;
            case 11200:
                deleteCollectionArticle(result, msg);
                break;
            case 11201:
                handleBindApply(result, msg);
                break;
            case 11202:
                createSession(result, msg);
                break;
            case 11203:
                sessionList(result, msg);
                break;
            case 11204:
                sessionInfo(result, msg);
                break;
            case 11205:
                sendMessage(result, msg);
                break;
            case 11206:
                historyMessage(result, msg);
                break;
            case 11207:
                messageList(result, msg);
                break;
            case 11208:
                axdList(result, msg);
                break;
            case 11209:
                axdCreate(result, msg);
                break;
            case 11210:
                findUserEmr(result, msg);
                break;
            case 11211:
                collectionCompleted(result, msg);
                break;
            case 11212:
                patientDetail(result, msg);
                break;
            case 11213:
                updateDoctorInfo(result, msg);
                break;
            case 11214:
                serviceList(result, msg);
                break;
            case 11215:
                serviceDetail(result, msg);
                break;
            case 11216:
                serviceVerification(result, msg);
                break;
            case 11218:
                checkOrderPayorderId(result, msg);
                break;
            case 11219:
                miniProgramDetail(result, msg);
                break;
            case 11220:
                miniProgramEnable(result, msg);
                break;
            case 11221:
                miniProgramDisable(result, msg);
                break;
            case 11222:
                disablePlatformActivity(result, msg);
                break;
            case 11223:
                enablePlatformActivity(result, msg);
                break;
            // aliPay returns the parameter string inside data. The next pair of codes goes to
            // aliPay2, which returns data as a JSONObject, so the two groups hand callers
            // different types.
            case 11231:
            case 11234:
                aliPay(result, msg);
                break;
            case 11232:
            case 11233:
                aliPay2(result, msg);
                break;
            case 11225:
                serviceList2(result, msg);
                break;
            case 11226:
                serviceDelete(result, msg);
                break;
            case 11227:
                hospitalCreate(result, msg);
                break;
            case 11228:
                servicePlatformList(result, msg);
                break;
            case 11229:
                servicePlatformCreate(result, msg);
                break;
            case 11230:
                serviceHospitalUpdate(result, msg);
                break;
            case 11236:
                userReserveFinish(result, msg);
                break;
            case 11237:
                miniProgramUpdate(result, msg);
                break;
            case 11238:
                systemDelete(result, msg);
                break;
            case 11239:
                getOrgCheckStock(result, msg);
                break;
            case 11240:
                gethospitalDetail(result, msg);
                break;
            case 11241:
                getHospitalplatformdetail(result, msg);
                break;
            case 11242:
                getServiceplatformdetail(result, msg);
                break;
            case 11243:
                getnoticelist(result, msg);
                break;
            case 11244:
            case 11245:
                getNoticeupdate(result, msg);
                break;
            case 11246:
                getOrderpatientpay(result, msg);
                break;
            case 11247:
                getSpecialList(result, msg);
                break;
            case 11248:
                addCollection(result, msg);
                break;
            case 11249:
                cancelCollection(result, msg);
                break;
            case 11250:
                getSearchList(result, msg);
                break;
            case 11252:
                getTreatment(result, msg);
                break;
            case 11253:
                getuploadImage2(result, msg);
                break;
            case 11254:
                couponVerification(result, msg);
                break;
            case 11255:
                versionStatus(result, msg);
                break;
            case 11256:
            case 11257:
                indexModule(result, msg);
                break;
            case 11258:
            case 11259:
                orderSendSms(result, msg);
                break;
            case 11260:
                orderList(result, msg);
                break;
            case 11261:
            case 11262:
                commonData(result, msg);
                break;
            // 20000 uses an envelope whose success code is already 0 rather than 200; see
            // getJavaDefault.
            case 20000:
                getJavaDefault(result, msg);
                break;
        }
    }

    /**
     * Reads a code/data envelope where 0 already means success, so no 200-to-0 rewrite happens. On
     * success obj is data as text: a JSON object or array comes out as its JSON string, and a
     * missing key comes out as an empty string.
     */
    private void getJavaDefault(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        // Defaulting to -1 means a body without code counts as a failure. The optInt("code") calls
        // elsewhere default to 0 instead.
        msg.what = jsonObject.optInt("code", -1);
        if (msg.what == 0) {
            msg.obj = jsonObject.optString("data");
        } else {
            String message = jsonObject.optString("msg");
            // Error text falls back from msg to message and then to a fixed request-error label,
            // so obj is not left empty on the failure path.
            if (TextUtils.isEmpty(message)) {
                message = jsonObject.optString("message");
            }
            if (TextUtils.isEmpty(message)) {
                message = "请求异常";
            }
            msg.obj = message;
        }
    }

    /**
     * Template for the plain code/msg/data envelope. Code 200 becomes 0 and obj is data as text;
     * any other code stays in what and obj carries msg. A body with no code reads as 0 through
     * optInt and skips the 200 branch. That leaves what at 0, the same value success produces,
     * with obj holding the msg text.
     */
    private void commonData(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        // 200 is the server's success code. Rewriting it to 0 gives callers the same success value
        // the errorCode envelopes produce.
        if (msg.what == 200) {
            msg.what = 0;
            msg.obj = jsonObject.optString("data");
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * Same envelope handling as commonData. The caller receives data as a string and parses the
     * order list itself.
     */
    private void orderList(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            msg.what = 0;
            msg.obj = jsonObject.optString("data");
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * Returns data as text on success and the server msg on failure; what follows the 200-to-0
     * rule.
     */
    private void orderSendSms(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            msg.what = 0;
            msg.obj = jsonObject.optString("data");
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * Shared by two module codes. The data value goes to the caller unparsed, as a string.
     */
    private void indexModule(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            msg.what = 0;
            msg.obj = jsonObject.optString("data");
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * On success obj is the data value as a string (an object arrives as its JSON text); on
     * failure obj is msg.
     */
    private void versionStatus(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            msg.what = 0;
            msg.obj = jsonObject.optString("data");
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * Plain data-as-string parser. A missing data key gives an empty string, not null.
     */
    private void couponVerification(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            msg.what = 0;
            msg.obj = jsonObject.optString("data");
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * Returns data as text. The other image upload code, 11116, instead returns a parsed
     * List<String>.
     */
    private void getuploadImage2(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            msg.what = 0;
            msg.obj = jsonObject.optString("data");
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * Data-as-string parser. Field extraction is left to the caller.
     */
    private void getTreatment(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            msg.what = 0;
            msg.obj = jsonObject.optString("data");
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * On code 200, what becomes 0 and obj holds data as text; otherwise what keeps the server
     * code.
     */
    private void getOrderpatientpay(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            msg.what = 0;
            msg.obj = jsonObject.optString("data");
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * Shared by two notice codes. Both get the data value as an unparsed string.
     */
    private void getNoticeupdate(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            msg.what = 0;
            msg.obj = jsonObject.optString("data");
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * The notice list arrives in obj as a JSON string. The caller turns it into items.
     */
    private void getnoticelist(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            msg.what = 0;
            msg.obj = jsonObject.optString("data");
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * Plain code/msg/data parser that returns data as text.
     */
    private void getServiceplatformdetail(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            msg.what = 0;
            msg.obj = jsonObject.optString("data");
        } else {
            msg.obj = jsonObject.optString("msg");
        }

    }

    /**
     * Plain code/msg/data parser. Error text comes only from msg; the message key is not consulted
     * here as it is in getJavaDefault.
     */
    private void getHospitalplatformdetail(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            msg.what = 0;
            msg.obj = jsonObject.optString("data");
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * Data-as-string parser. It is a different handler from getHospitalDetail, which builds a
     * NearbyClinicBean.
     */
    private void gethospitalDetail(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            msg.what = 0;
            msg.obj = jsonObject.optString("data");
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * The success payload is a Boolean read from the top-level checkflag key, not from data. A
     * missing key gives false, and optBoolean also accepts the strings true and false.
     */
    private void getOrgCheckStock(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            boolean checkFlag = jsonObject.optBoolean("checkflag");
            msg.what = 0;
            msg.obj = checkFlag;
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * Data-as-string parser. The caller checks what == 0 to confirm the delete.
     */
    private void systemDelete(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            msg.what = 0;
            msg.obj = jsonObject.optString("data");
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * Returns data as text on code 200.
     */
    private void miniProgramUpdate(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            msg.what = 0;
            msg.obj = jsonObject.optString("data");
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * Data-as-string parser for the reserve finish request.
     */
    private void userReserveFinish(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            msg.what = 0;
            msg.obj = jsonObject.optString("data");
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * Plain envelope. On success obj is data as a string.
     */
    private void serviceHospitalUpdate(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            msg.what = 0;
            msg.obj = jsonObject.optString("data");
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * Plain envelope. The caller receives data as a string and reads any created ids from it.
     */
    private void servicePlatformCreate(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            msg.what = 0;
            msg.obj = jsonObject.optString("data");
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * The list comes back unparsed in obj as a JSON string.
     */
    private void servicePlatformList(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            msg.what = 0;
            msg.obj = jsonObject.optString("data");
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * Data-as-string parser. Failure leaves the server code in what and its msg in obj.
     */
    private void hospitalCreate(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            msg.what = 0;
            msg.obj = jsonObject.optString("data");
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * Plain envelope parser. On success obj is data as text.
     */
    private void serviceDelete(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            msg.what = 0;
            msg.obj = jsonObject.optString("data");
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * Same shape as serviceList. The list is returned as a JSON string.
     */
    private void serviceList2(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            msg.what = 0;
            msg.obj = jsonObject.optString("data");
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * Data-as-string parser.
     */
    private void disablePlatformActivity(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            msg.what = 0;
            msg.obj = jsonObject.optString("data");
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * Data-as-string parser, mirroring disablePlatformActivity.
     */
    private void enablePlatformActivity(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            msg.what = 0;
            msg.obj = jsonObject.optString("data");
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * Returns data as text on success and msg on failure.
     */
    private void miniProgramEnable(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            msg.what = 0;
            msg.obj = jsonObject.optString("data");
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * Same handling as miniProgramEnable.
     */
    private void miniProgramDisable(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            msg.what = 0;
            msg.obj = jsonObject.optString("data");
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * The detail object arrives in obj as its JSON string.
     */
    private void miniProgramDetail(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            msg.what = 0;
            msg.obj = jsonObject.optString("data");
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * Plain envelope parser. The caller reads what to decide, and obj carries data as text.
     */
    private void checkOrderPayorderId(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            msg.what = 0;
            msg.obj = jsonObject.optString("data");
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * Data-as-string parser.
     */
    private void serviceVerification(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            msg.what = 0;
            msg.obj = jsonObject.optString("data");
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * The detail object comes back unparsed in obj as a JSON string.
     */
    private void serviceDetail(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            msg.what = 0;
            msg.obj = jsonObject.optString("data");
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * The list is returned in obj as a JSON string for the caller to parse.
     */
    private void serviceList(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            msg.what = 0;
            msg.obj = jsonObject.optString("data");
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * Plain envelope parser returning data as text.
     */
    private void collectionCompleted(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            msg.what = 0;
            msg.obj = jsonObject.optString("data");
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * Plain envelope parser. Any record structure inside data is parsed by the caller.
     */
    private void findUserEmr(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            msg.what = 0;
            msg.obj = jsonObject.optString("data");
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * Builds a single PatientListBean from the data object. A code-200 body without a data object
     * throws NullPointerException at the first field read. Field names here are capitalised (Id,
     * Name, PhoneNum), unlike most other handlers.
     */
    private void patientDetail(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            JSONObject data = jsonObject.optJSONObject("data");
            PatientListBean bean = new PatientListBean();
            bean.Id = data.optString("Id");
            bean.Age = data.optString("Age");
            bean.BirthDay = data.optString("BirthDay");
            bean.Sex = data.optString("Sex");
            bean.Name = data.optString("Name");
            bean.PhoneNum = data.optString("PhoneNum");
            // The tag list is created even when Tag is absent, so callers get an empty list rather
            // than null.
            bean.mTagBeanList = new ArrayList<>();
            JSONArray ArrayData3 = data.optJSONArray("Tag");
            List<TagBean> mTagBeanList = new ArrayList<>();
            if (ArrayData3 != null) {
                for (int i = 0; i < ArrayData3.length(); i++) {
                    TagBean mTagBean = new TagBean();
                    // A Tag entry that is not an object gives null here, and the next line then
                    // throws NullPointerException.
                    JSONObject object = ArrayData3.optJSONObject(i);
                    mTagBean.name = object.optString("Name");
                    // optInt accepts numeric strings, so an Id of "7" gives 7. A missing or
                    // non-numeric Id gives 0.
                    mTagBean.id = object.optInt("Id");
                    mTagBeanList.add(mTagBean);
                }
            }
            bean.mTagBeanList.addAll(mTagBeanList);
            msg.what = 0;
            msg.obj = bean;
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * On success obj is only the head_image string from data. data must be an object, or the next
     * line throws NullPointerException.
     */
    private void updateDoctorInfo(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            JSONObject data = jsonObject.optJSONObject("data");
            msg.obj = data.optString("head_image");
            msg.what = 0;
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * Returns the user_id string from the data object. A missing user_id gives an empty string.
     */
    private void axdCreate(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            JSONObject data = jsonObject.optJSONObject("data");
            msg.obj = data.optString("user_id");
            msg.what = 0;
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * Produces a List<EcgDatabaseBean>. A missing or empty data array gives an empty list, so
     * callers can rely on obj being a list after success.
     */
    private void axdList(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            JSONArray JsonArray = jsonObject.optJSONArray("data");
            List<EcgDatabaseBean> mList = new ArrayList<>();
            if (JsonArray != null && JsonArray.length() > 0) {
                for (int i = 0; i < JsonArray.length(); i++) {
                    // Every array entry must be an object; otherwise data is null and the first
                    // optString throws NullPointerException.
                    JSONObject data = JsonArray.optJSONObject(i);
                    EcgDatabaseBean mBean = new EcgDatabaseBean();
                    mBean.final_ecg_report = data.optString("final_ecg_report");
                    mBean.mobile = data.optString("mobile");
                    mBean.name = data.optString("name");
                    mBean.request_time = data.optString("request_time");
                    mBean.diag_time = data.optString("diag_time");
                    mBean.ecg_report_time = data.optString("ecg_report_time");
                    mBean.age = data.optString("age");
                    mBean.sex = data.optString("sex");
                    mBean.report_status = data.optString("report_status");
                    mBean.time = data.optString("time");
                    mList.add(mBean);
                }
            }
            msg.obj = mList;
            msg.what = 0;
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * Same envelope handling as commonData, but the result is also broadcast as a CustomerEvent,
     * so subscribers see it without holding this Message.
     */
    private void messageList(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            msg.what = 0;
            msg.obj = jsonObject.optString("data");
        } else {
            msg.obj = jsonObject.optString("msg");
        }
        // Posted after the status is normalized, on both branches, so subscribers get 0 with data
        // text on success, or the server code with msg.
        EventBus.getDefault().post(new CustomerEvent(msg.what, msg.obj));
    }

    private void historyMessage(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            msg.what = 0;
            msg.obj = jsonObject.optString("data");
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    private void sendMessage(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            msg.what = 0;
            msg.obj = jsonObject.optString("data");
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    private void sessionInfo(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            msg.what = 0;
            msg.obj = jsonObject.optString("data");
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * Plain envelope handling plus a RefreshEvent broadcast on both outcomes.
     */
    private void sessionList(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            msg.what = 0;
            msg.obj = jsonObject.optString("data");
        } else {
            msg.obj = jsonObject.optString("msg");
        }
        // The event carries the same normalized what and obj that the Message gets.
        EventBus.getDefault().post(new RefreshEvent(msg.what, msg.obj));
    }

    private void createSession(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            msg.what = 0;
            msg.obj = jsonObject.optString("data");
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * Status-only parser. On success obj is not touched and keeps whatever the caller put in the
     * Message.
     */
    private void handleBindApply(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            msg.what = 0;
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * Status-only parser. Success leaves obj as the caller set it.
     */
    private void deleteCollectionArticle(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            msg.what = 0;
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * Status-only parser. Only msg.what tells the caller whether the article was added.
     */
    private void addCollectionArticle(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            msg.what = 0;
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * data is read as text and parsed again, so it works whether the server sends an object or a
     * JSON-encoded string. A missing data gives an empty string, and that second parse throws
     * JSONException.
     */
    private void collectionArticle(String result, Message msg) throws JSONException {
        JSONObject object = new JSONObject(result);
        msg.what = object.optInt("code");
        if (msg.what == 200) {
            JSONObject jsonObject = new JSONObject(object.optString("data"));
            JSONArray JsonArray = jsonObject.optJSONArray("articles");
            List<ArticleBean> mArticleBeanList = new ArrayList<>();
            // A missing articles array yields an empty list rather than null.
            if (JsonArray != null) {
                for (int i = 0; i < JsonArray.length(); i++) {
                    ArticleBean bean = new ArticleBean();
                    JSONObject data1 = JsonArray.optJSONObject(i);
                    bean.title = data1.optString("title");
                    bean.link = data1.optString("link");
                    bean.id = data1.optString("id");
                    mArticleBeanList.add(bean);
                }
            }
            msg.obj = mArticleBeanList;
            msg.what = 0;
        } else {
            msg.obj = object.optString("msg");
        }
    }

    /**
     * Same re-parse of data as collectionArticle, here reading a records array into RecordBeans.
     * Every value is read as a string, so numeric fields such as age arrive as their text form.
     */
    private void userReserve(String result, Message msg) throws JSONException {
        JSONObject object = new JSONObject(result);
        msg.what = object.optInt("code");
        if (msg.what == 200) {
            JSONObject jsonObject = new JSONObject(object.optString("data"));
            JSONArray JsonArray = jsonObject.optJSONArray("records");
            List<RecordBean> mArticleBeanList = new ArrayList<>();
            // Without a records array, obj is an empty list.
            if (JsonArray != null) {
                for (int i = 0; i < JsonArray.length(); i++) {
                    RecordBean bean = new RecordBean();
                    JSONObject data1 = JsonArray.optJSONObject(i);
                    bean.appointment_data = data1.optString("appointment_data");
                    bean.time_slot = data1.optString("time_slot");
                    bean.visit_department = data1.optString("visit_department");
                    bean.age = data1.optString("age");
                    bean.name = data1.optString("name");
                    bean.birthday = data1.optString("birthday");
                    bean.user_name = data1.optString("user_name");
                    bean.user_mobile = data1.optString("user_mobile");
                    bean.user_sex = data1.optString("user_sex");
                    bean.mobile = data1.optString("mobile");
                    bean.sex = data1.optString("sex");
                    bean.id = data1.optString("id");
                    bean.status = data1.optString("status");
                    bean.symptom_description = data1.optString("symptom_description");
                    mArticleBeanList.add(bean);
                }
            }
            msg.obj = mArticleBeanList;
            msg.what = 0;
        } else {
            msg.obj = object.optString("msg");
        }
    }

    /**
     * Builds a List<VisitBean>. The capitalised Id key goes into the lowercase id field.
     */
    private void visitRecord(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            JSONArray JsonArray = jsonObject.optJSONArray("data");
            List<VisitBean> mList = new ArrayList<>();
            if (JsonArray != null && JsonArray.length() > 0) {
                for (int i = 0; i < JsonArray.length(); i++) {
                    JSONObject data = JsonArray.optJSONObject(i);
                    VisitBean mBean = new VisitBean();
                    mBean.VisitTime = data.optString("VisitTime");
                    mBean.ChiefComplaint = data.optString("ChiefComplaint");
                    mBean.Diagnosis = data.optString("Diagnosis");
                    mBean.id = data.optString("Id");
                    mList.add(mBean);
                }
            }
            msg.obj = mList;
            msg.what = 0;
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * Status-only parser. Success does not set obj.
     */
    private void patientDeletetag(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            msg.what = 0;
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * On success obj is the new tag's id, read as a string from data.tag_id.
     */
    private void patientAddtag(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            JSONObject data = jsonObject.optJSONObject("data");
            msg.obj = data.optString("tag_id");
            msg.what = 0;
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * Builds one PatientListBean per data entry, using the same field and tag mapping as
     * patientDetail.
     */
    private void patientList(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            JSONArray JsonArray = jsonObject.optJSONArray("data");
            List<PatientListBean> mList = new ArrayList<>();
            if (JsonArray != null && JsonArray.length() > 0) {
                for (int i = 0; i < JsonArray.length(); i++) {
                    JSONObject data = JsonArray.optJSONObject(i);
                    PatientListBean bean = new PatientListBean();
                    bean.Id = data.optString("Id");
                    bean.Age = data.optString("Age");
                    bean.BirthDay = data.optString("BirthDay");
                    bean.Sex = data.optString("Sex");
                    bean.Name = data.optString("Name");
                    bean.PhoneNum = data.optString("PhoneNum");
                    bean.mTagBeanList = new ArrayList<>();
                    // Tags are optional per patient. A patient without them still gets an empty
                    // mTagBeanList.
                    JSONArray ArrayData3 = data.optJSONArray("Tag");
                    List<TagBean> mTagBeanList = new ArrayList<>();
                    if (ArrayData3 != null) {
                        for (int j = 0; j < ArrayData3.length(); j++) {
                            TagBean mTagBean = new TagBean();
                            JSONObject object = ArrayData3.optJSONObject(j);
                            mTagBean.name = object.optString("Name");
                            mTagBean.id = object.optInt("Id");
                            mTagBeanList.add(mTagBean);
                        }
                    }
                    bean.mTagBeanList.addAll(mTagBeanList);
                    mList.add(bean);
                }
            }
            msg.obj = mList;
            msg.what = 0;
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * Builds a List<SessionBean> from data. unread_number and the timestamps stay strings, so any
     * numeric use needs the caller to convert them.
     */
    private void messagePatient(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            JSONArray JsonArray = jsonObject.optJSONArray("data");
            List<SessionBean> mList = new ArrayList<>();
            if (JsonArray != null && JsonArray.length() > 0) {
                for (int i = 0; i < JsonArray.length(); i++) {
                    JSONObject data = JsonArray.optJSONObject(i);
                    SessionBean mBean = new SessionBean();
                    mBean.head_url = data.optString("head_url");
                    mBean.last_message = data.optString("last_message");
                    mBean.last_message_time = data.optString("last_message_time");
                    mBean.mobile = data.optString("mobile");
                    mBean.name = data.optString("name");
                    mBean.patient_id = data.optString("patient_id");
                    mBean.unread_number = data.optString("unread_number");
                    mList.add(mBean);
                }
            }
            msg.obj = mList;
            msg.what = 0;
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * Builds a List<SystemMsgBean>. Entries are copied in server order with no filtering.
     */
    private void messageSystem(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            JSONArray JsonArray = jsonObject.optJSONArray("data");
            List<SystemMsgBean> mList = new ArrayList<>();
            if (JsonArray != null && JsonArray.length() > 0) {
                for (int i = 0; i < JsonArray.length(); i++) {
                    JSONObject data = JsonArray.optJSONObject(i);
                    SystemMsgBean mBeam = new SystemMsgBean();
                    mBeam.created_at = data.optString("created_at");
                    mBeam.message = data.optString("message");
                    mBeam.type = data.optString("type");
                    mBeam.redirect_url = data.optString("redirect_url");
                    mBeam.result_id = data.optString("result_id");
                    mBeam.message_id = data.optString("message_id");
                    mList.add(mBeam);
                }
            }
            msg.obj = mList;
            msg.what = 0;
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * Builds a List<BindMsgBean>. status and apply_id are kept as strings.
     */
    private void messageBind(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            JSONArray JsonArray = jsonObject.optJSONArray("data");
            List<BindMsgBean> mList = new ArrayList<>();
            if (JsonArray != null && JsonArray.length() > 0) {
                for (int i = 0; i < JsonArray.length(); i++) {
                    JSONObject data = JsonArray.optJSONObject(i);
                    BindMsgBean bindMsgBean = new BindMsgBean();
                    bindMsgBean.mobile = data.optString("mobile");
                    bindMsgBean.name = data.optString("name");
                    bindMsgBean.status = data.optString("status");
                    bindMsgBean.apply_id = data.optString("apply_id");
                    bindMsgBean.head_url = data.optString("head_url");
                    mList.add(bindMsgBean);
                }
            }
            msg.obj = mList;
            msg.what = 0;
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * Builds one MsgIndexBean from data. The unread counts are kept as strings. data must be an
     * object, or the first field read throws NullPointerException.
     */
    private void messageIndex(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            MsgIndexBean bean = new MsgIndexBean();
            JSONObject data = jsonObject.optJSONObject("data");
            bean.bind_unread_number = data.optString("bind_unread_number");
            bean.patient_unread_number = data.optString("patient_unread_number");
            bean.system_unread_number = data.optString("system_unread_number");
            bean.expert_unread_number = data.optString("expert_unread_number");
            bean.lucky_draw_number = data.optString("lucky_draw_number");
            bean.patient_message_url = data.optString("patient_message_url");
            msg.obj = bean;
            msg.what = 0;
            // Broadcast only on success, after what is set to 0. A failed response posts no
            // MsgEvent.
            EventBus.getDefault().post(new MsgEvent(bean, msg.what, msg.obj));
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * Builds one DrugStorageBean from data. The stock comes from the Stock key, while
     * getNewDrugList fills the same AvailableStock field from a key named AvailableStock.
     */
    private void getDrugInfo(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            DrugStorageBean bean = new DrugStorageBean();
            JSONObject object = jsonObject.optJSONObject("data");
            bean.AvailableStock = object.optString("Stock");
            bean.CreateDate = object.optString("CreateDate");
            bean.DrugName = object.optString("DrugName");
            bean.Id = object.optString("Id");
            bean.PackingUnit = object.optString("PackingUnit");
            bean.PackingUnitName = object.optString("PackingUnitName");
            bean.RetailPrice = object.optString("RetailPrice");
            bean.Specifications = object.optString("Specifications");
            bean.Status = object.optString("Status");
            msg.obj = bean;
            msg.what = 0;
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * Builds a List<FrequencyBean>. Num stays a string.
     */
    private void getFrequencyList(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            JSONArray array = jsonObject.optJSONArray("data");
            List<FrequencyBean> ordersBeanList = new ArrayList<>();
            if (array != null && array.length() > 0) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.optJSONObject(i);
                    FrequencyBean ordersBean = new FrequencyBean();
                    ordersBean.ItemName = object.optString("ItemName");
                    ordersBean.Frequency = object.optString("Frequency");
                    ordersBean.Num = object.optString("Num");
                    ordersBeanList.add(ordersBean);
                }
            }
            msg.obj = ordersBeanList;
            msg.what = 0;
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * Builds a List<UseageBean> of ItemName and Usage pairs.
     */
    private void getUseageList(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            JSONArray array = jsonObject.optJSONArray("data");
            List<UseageBean> ordersBeanList = new ArrayList<>();
            if (array != null && array.length() > 0) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.optJSONObject(i);
                    UseageBean ordersBean = new UseageBean();
                    ordersBean.ItemName = object.optString("ItemName");
                    ordersBean.Usage = object.optString("Usage");
                    ordersBeanList.add(ordersBean);
                }
            }
            msg.obj = ordersBeanList;
            msg.what = 0;
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }


    /**
     * The ZingBean fields are read from the top level of the body, not from data. A missing key
     * gives an empty string. Unlike QuickCharge, no orderno is read.
     */
    private void payDrug(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            ZingBean bean = new ZingBean();
            bean.id = jsonObject.optString("chargeid");
            bean.visitid = jsonObject.optString("visitid");
            bean.url = jsonObject.optString("qrcodeurl");
            msg.what = 0;
            msg.obj = bean;
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * Status-only parser. Success leaves obj unchanged.
     */
    private void updateDrugStatus(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            msg.what = 0;
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * Builds a List<DrugStorageBean>. Every field, including prices and stock, is kept as a
     * string.
     */
    private void getNewDrugList(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            JSONArray array = jsonObject.optJSONArray("data");
            List<DrugStorageBean> ordersBeanList = new ArrayList<>();
            if (array != null && array.length() > 0) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.optJSONObject(i);
                    DrugStorageBean ordersBean = new DrugStorageBean();
                    ordersBean.AvailableStock = object.optString("AvailableStock");
                    ordersBean.CreateDate = object.optString("CreateDate");
                    ordersBean.DrugName = object.optString("DrugName");
                    ordersBean.Id = object.optString("Id");
                    ordersBean.PackingUnit = object.optString("PackingUnit");
                    ordersBean.PackingUnitName = object.optString("PackingUnitName");
                    ordersBean.RetailPrice = object.optString("RetailPrice");
                    ordersBean.Specifications = object.optString("Specifications");
                    ordersBean.Status = object.optString("Status");
                    ordersBeanList.add(ordersBean);
                }
            }
            msg.obj = ordersBeanList;
            msg.what = 0;
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * Builds a List<DrugStatusBean> of id and name pairs.
     */
    private void getGetDrugStatusList(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            JSONArray array = jsonObject.optJSONArray("data");
            List<DrugStatusBean> ordersBeanList = new ArrayList<>();
            if (array != null && array.length() > 0) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.optJSONObject(i);
                    DrugStatusBean ordersBean = new DrugStatusBean();
                    ordersBean.id = object.optString("id");
                    ordersBean.name = object.optString("name");
                    ordersBeanList.add(ordersBean);
                }
            }
            msg.obj = ordersBeanList;
            msg.what = 0;
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * Builds a List<OrdersBean> of orderbyid and orderbyname pairs.
     */
    private void getGetDrugOrderByList(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            JSONArray array = jsonObject.optJSONArray("data");
            List<OrdersBean> ordersBeanList = new ArrayList<>();
            if (array != null && array.length() > 0) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.optJSONObject(i);
                    OrdersBean ordersBean = new OrdersBean();
                    ordersBean.orderbyid = object.optString("orderbyid");
                    ordersBean.orderbyname = object.optString("orderbyname");
                    ordersBeanList.add(ordersBean);
                }
            }
            msg.obj = ordersBeanList;
            msg.what = 0;
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * Writes the barcode settings onto the application instead of returning them. On success obj
     * is left as the caller set it. data must be an object, or the next line throws
     * NullPointerException.
     */
    private void getBarcodeRules(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            JSONObject data = jsonObject.optJSONObject("data");
            int length = data.optInt("length");
            // Zero, negative, missing or non-numeric lengths fall back to 12. For example, length
            // 0 gives 12 and length 13 stays 13.
            application.BARCODE_LENGTH = length > 0 ? length : 12;
            String barcode = data.optString("barcode");
            // "A,B" gives {"A", "B"}. A missing barcode gives an empty string, which splits into a
            // one-element array holding an empty string. Trailing empty parts are dropped, so "A,"
            // gives {"A"}.
            application.BARCODE_RULES = barcode.split(",");
            msg.what = 0;
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * Builds one ScavengingDrugBean from data. Every field is read as a string.
     */
    private void getScavengingDrug(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            msg.what = 0;
            ScavengingDrugBean bean = new ScavengingDrugBean();
            JSONObject jsonObject1 = jsonObject.optJSONObject("data");
            bean.ChineseMedicine = jsonObject1.optString("ChineseMedicine");
            bean.DosageFormID = jsonObject1.optString("DosageFormID");
            bean.DosageFormName = jsonObject1.optString("DosageFormName");
            bean.Dose = jsonObject1.optString("Dose");
            bean.DoseUnit = jsonObject1.optString("DoseUnit");
            bean.DrugBarcode = jsonObject1.optString("DrugBarcode");
            bean.DrugName = jsonObject1.optString("DrugName");
            bean.Manufacturer = jsonObject1.optString("Manufacturer");
            bean.PackingUnit = jsonObject1.optString("PackingUnit");
            bean.PackingUnitName = jsonObject1.optString("PackingUnitName");
            bean.PreparationUnit = jsonObject1.optString("PreparationUnit");
            bean.PreparationNum = jsonObject1.optString("PreparationNum");
            bean.PreparationUnitName = jsonObject1.optString("PreparationUnitName");
            bean.Specifications = jsonObject1.optString("Specifications");
            bean.DoseUnitName = jsonObject1.optString("DoseUnitName");
            msg.obj = bean;
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * Builds a List<BrandBean>. id and status are read as ints.
     */
    private void getBrandList(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            msg.what = 0;
            List<BrandBean> brands = new ArrayList<>();
            JSONArray jsonArray = jsonObject.optJSONArray("data");
            if (jsonArray != null && jsonArray.length() > 0) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject json = jsonArray.optJSONObject(i);
                    BrandBean brand = new BrandBean();

                    brand.id = json.optInt("id");
                    brand.brand_name = json.optString("brand_name");
                    brand.area = json.optString("area");
                    brand.description = json.optString("description");
                    brand.main_image = json.optString("main_image");
                    brand.logo = json.optString("logo");
                    brand.status = json.optInt("status");
                    // The two flags are true only when the value is exactly 1. A numeric string
                    // "1" also counts, since optInt parses it.
                    brand.recommend = (json.optInt("is_show") == 1);
                    brand.is_quick_check = (json.optInt("is_quick_check") == 1);

                    brands.add(brand);
                }
            }
            msg.obj = brands;
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * Only the first element of the data array is used. An empty or missing array still returns a
     * new AdBean with none of its fields assigned, not null.
     */
    private void getAd(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            msg.what = 0;
            AdBean mAdBean = new AdBean();
            JSONArray array = jsonObject.optJSONArray("data");
            if (array != null && array.length() > 0) {
                JSONObject data = array.optJSONObject(0);
                mAdBean.id = data.optInt("id");
                mAdBean.type = data.optInt("type");
                mAdBean.title = data.optString("title");
                // The resource_url key is stored in the body field.
                mAdBean.body = data.optString("resource_url");
                mAdBean.callbackType = data.optInt("callback_type");
                mAdBean.callbackBody = data.optString("callback_body");
                mAdBean.positionId = data.optInt("position_id");
            }
            msg.obj = mAdBean;
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * Status-only parser.
     */
    private void addHospitalMember(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            msg.what = 0;
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * Status-only parser. Failure puts the server msg in obj.
     */
    private void deleteHospitalMember(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            msg.what = 0;
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * On success obj is the head_image string from data, as in updateDoctorInfo.
     */
    private void updateHospitalMember(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            JSONObject data = jsonObject.optJSONObject("data");
            msg.obj = data.optString("head_image");
            msg.what = 0;
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * On success obj is the data object's JSON text, which the caller parses. A missing or
     * non-object data throws NullPointerException at toString.
     */
    private void getLoginToken(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            JSONObject data = jsonObject.optJSONObject("data");
            msg.obj = data.toString();
            msg.what = 0;
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * Status-only parser. On success only what changes.
     */
    private void getSendCaptcha(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            msg.what = 0;
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * Status-only parser.
     */
    private void getCheckcaptcha(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            msg.what = 0;
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * Status-only parser.
     */
    private void getForgotPwd(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            msg.what = 0;
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }


    /**
     * Unwraps data twice. data is read as text, parsed, and its parameter value becomes obj. If
     * data is not a JSON object, the inner parse fails and the raw data text is kept instead. For
     * example, data {"parameter":"x"} gives "x", data "abc" gives "abc", and an object without
     * parameter gives an empty string.
     */
    private void aliPay(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            msg.what = 0;
            result = jsonObject.optString("data");
            try {
                JSONObject j = new JSONObject(result);
                result = j.optString("parameter");
            } catch (JSONException e) {
                // The inner parse failure is only logged, so the method still reports success with
                // the unparsed text.
                e.printStackTrace();
            }
            msg.obj = result;
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * On success obj is the data JSONObject itself, or null if data is missing or not an object.
     */
    private void aliPay2(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            msg.what = 0;
            msg.obj = jsonObject.optJSONObject("data");
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * Same result shape as aliPay2: obj is the data JSONObject, or null when data is absent.
     */
    private void wechatPay(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            msg.obj = jsonObject.optJSONObject("data");
            msg.what = 0;
        } else {
            msg.obj = jsonObject.optString("msg");
        }

    }

    /**
     * On success obj is a fixed logout text, not anything from the body.
     */
    private void getLogout(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            msg.obj = "登出成功！";
            msg.what = 0;
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }


    /**
     * Uses the errorCode/errorMsg envelope, where 0 already means success, so what is not
     * rewritten.
     */
    private void downSqlite(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("errorCode");
        if (msg.what == 0) {
            // data must be an object, or the next line throws NullPointerException.
            JSONObject data = jsonObject.optJSONObject("data");
            SqliteBean sqlite = new SqliteBean();
            sqlite.address = data.optString("address");
            // size and version go through Long.valueOf. A number such as 1024 works because
            // optString yields "1024". A missing key gives an empty string and throws
            // NumberFormatException.
            sqlite.size = Long.valueOf(data.optString("size"));
            sqlite.version = Long.valueOf(data.optString("version"));
            msg.obj = sqlite;
        } else {
            msg.obj = jsonObject.optString("errorMsg");
        }
    }

    /**
     * Uses a Success/Value/Msg envelope instead of a code. The Value object must be present on
     * success, or the rows lookup throws NullPointerException.
     */
    private void getLocalProject(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        if (jsonObject.optBoolean("Success")) {
            JSONObject jsonObject1 = jsonObject.optJSONObject("Value");
            JSONArray JsonArray = jsonObject1.optJSONArray("rows");
            // With no rows, obj is not set but what still becomes 0. Callers must check obj before
            // treating it as a list.
            if (JsonArray != null && JsonArray.length() > 0) {
                List<SeriesBean> mData = new ArrayList<>();
                // Every row goes into a single series with a fixed name and type 5, inside a
                // single theme.
                SeriesBean bean = new SeriesBean();
                bean.name = "快检系列";
                bean.type = 5;
                bean.themeBeanList = new ArrayList<>();
                ThemeBean bean2 = new ThemeBean();
                bean2.projectBeanList = new ArrayList<>();
                for (int i = 0; i < JsonArray.length(); i++) {
                    ProjectBean projectBean = new ProjectBean();
                    JSONObject jsonObject2 = JsonArray.optJSONObject(i);
                    projectBean.isOrg = true;
                    projectBean.type = bean.type;
                    // id and code both hold ItemID. This source has no group detail to put into
                    // code.
                    projectBean.id = projectBean.code = jsonObject2.optString("ItemID");
                    projectBean.pipe = jsonObject2.optString("TubeType");
                    projectBean.ItemSignificance = jsonObject2.optString("ItemSignificance");

                    // Read on every row. A stored value that is not JSON aborts the whole parse
                    // with JSONException, so no partial list is returned.
                    String loginInfo = (String) SharePreferenceUtil.get(HttpRequestManager.context, "LOGIN_INFO", "");
                    // throws if the stored login info is not valid JSON
                    new JSONObject(loginInfo);
                    // Every row gets this same brand value, whatever the response contains.
                    int brand = 47;
                    projectBean.brand = brand;
                    // A Price of 35 gives "¥35". A missing Price leaves just the currency sign.
                    projectBean.cost = "¥" + jsonObject2.optString("Price");
                    projectBean.specialReminder = jsonObject2.optString("special_reminder");
                    int isFast = jsonObject2.optInt("IsFast");
                    // When IsFast is 1 the name gets a red marker in an HTML font tag, so name
                    // holds display markup rather than plain text.
                    projectBean.name = jsonObject2.optString("ItemName")
                            + (isFast == 1 ? "<font color='#FF0000'>(空腹)</font>" : "");
                    projectBean.sexLimit = jsonObject2.optInt("SexLimit");
                    bean2.projectBeanList.add(projectBean);
                }
                bean.themeBeanList.add(bean2);
                mData.add(bean);
                msg.obj = mData;
            }
            msg.what = 0;
        } else {
            // Failure uses the Msg key and forces what to -1, since this envelope has no numeric
            // code.
            msg.obj = jsonObject.optString("Msg");
            msg.what = -1;
        }
    }

    /**
     * Uses the errorCode/errorMsg envelope with 0 as success. On success the data array must be
     * present, or its length call throws NullPointerException. getJSONObject throws JSONException
     * on a non-object entry.
     */
    private void getSelfProject(String result, Message msg) throws JSONException {
        List<ProjectBean> mList = new ArrayList<>();
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("errorCode");
        if (msg.what == 0) {
            JSONArray JsonArray = jsonObject.optJSONArray("data");
            for (int i = 0; i < JsonArray.length(); i++) {
                JSONObject data = JsonArray.getJSONObject(i);
                ProjectBean pj = new ProjectBean();
                pj.id = pj.code = data.optString("ItemID");
                int isFast = data.optInt("IsFast");
                // ItemNameAB is the display name here. IsFast 1 appends the same HTML marker used
                // in getLocalProject.
                pj.name = data.optString("ItemNameAB") +
                        (isFast == 1 ? "<font color='#FF0000'>(空腹)</font>" : "");
                pj.pipe = data.optString("TubeType");
                pj.cost = "¥" + data.optString("Price");
                pj.sexLimit = data.optInt("SexLimit");
                // isOnly comes from s_tube, while parseProject reads is_tube for the same field.
                pj.isOnly = (data.optInt("s_tube") == 1);
                pj.isSpecial = data.optInt("IsSpecial") == 1;
                // This overwrites the ItemID set above. If ItemGroupDetail is empty, the fallback
                // below puts ItemID back: ItemID "A1" with an empty detail ends with code "A1".
                pj.code = data.optString("ItemGroupDetail");
                JSONArray JsonArray2 = data.optJSONArray("ItemList");
                // An item is a group only when it has both a non-empty ItemGroupDetail and a
                // non-empty ItemList. Either alone leaves isGroup false and projectBeans unset.
                if (!TextUtils.isEmpty(pj.code) && JsonArray2 != null && JsonArray2.length() > 0) {
                    pj.isGroup = true;
                    pj.projectBeans = new ArrayList<>();
                    for (int j = 0; j < JsonArray2.length(); j++) {
                        JSONObject jsonObject2 = JsonArray2.getJSONObject(j);
                        ProjectBean projectBean2 = new ProjectBean();
                        projectBean2.id = projectBean2.code = jsonObject2.optString("ItemID");
                        // Children point back to the group through the parent's ItemID.
                        projectBean2.parentId = pj.id;
                        projectBean2.name = jsonObject2.optString("ItemNameAB");
                        projectBean2.pipe = jsonObject2.optString("TubeType");
                        projectBean2.pipe = jsonObject2.optString("TubeType");
                        projectBean2.cost = "¥" + jsonObject2.optString("Price");
                        pj.projectBeans.add(projectBean2);
                    }
                }
                if (TextUtils.isEmpty(pj.code)) {
                    pj.code = pj.id;
                }
                mList.add(pj);
            }
            msg.obj = mList;
        } else {
            msg.obj = jsonObject.optString("errorMsg");
        }
    }

    /**
     * Reads the nested data.statistical object into a HomeBean. A missing data or statistical
     * object throws NullPointerException.
     */
    private void getHomeStatistics(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            JSONObject data = jsonObject.optJSONObject("data");
            JSONObject data2 = data.optJSONObject("statistical");
            HomeBean homeBean = new HomeBean();
            homeBean.visit = data2.optString("today_visit");
            homeBean.income = data2.optString("today_income");
            homeBean.orderCount = data2.optString("today_order_count");
            homeBean.report = data2.optString("reports");
            msg.obj = homeBean;
            msg.what = 0;
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * Assembles the home screen HomeBean from many optional sections. Each list field is created
     * before its section is read, so a missing section leaves an empty list rather than null.
     * score_mall is the exception: without it the method throws NullPointerException.
     */
    private void getHomeData(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            JSONObject data = jsonObject.optJSONObject("data");
            JSONObject data2 = data.optJSONObject("statistical");
            HomeBean homeBean = new HomeBean();
            homeBean.expert_support_url = data.optString("expert_support_url");
            //middleads
            homeBean.middleadBeanList = new ArrayList<>();
            // middle_ads and ads (below) map the same keys into AdBean. resource_url goes into
            // body.
            JSONArray middleadArray = data.optJSONArray("middle_ads");
            if (middleadArray != null && middleadArray.length() > 0) {
                for (int i = 0; i < middleadArray.length(); i++) {
                    JSONObject adObject = middleadArray.optJSONObject(i);
                    AdBean adBean = new AdBean();
                    adBean.id = adObject.optInt("id");
                    adBean.type = adObject.optInt("type");
                    adBean.title = adObject.optString("title");
                    adBean.body = adObject.optString("resource_url");
                    adBean.callbackType = adObject.optInt("callback_type");
                    adBean.callbackBody = adObject.optString("callback_body");
                    adBean.positionId = adObject.optInt("position_id");
                    homeBean.middleadBeanList.add(adBean);
                }
            }
            //ads
            homeBean.adBeanList = new ArrayList<>();
            // The top ads follow the same field mapping as middle_ads.
            JSONArray adArray = data.optJSONArray("ads");
            if (adArray != null && adArray.length() > 0) {
                for (int i = 0; i < adArray.length(); i++) {
                    JSONObject adObject = adArray.optJSONObject(i);
                    AdBean adBean = new AdBean();
                    adBean.id = adObject.optInt("id");
                    adBean.type = adObject.optInt("type");
                    adBean.title = adObject.optString("title");
                    adBean.body = adObject.optString("resource_url");
                    adBean.callbackType = adObject.optInt("callback_type");
                    adBean.callbackBody = adObject.optString("callback_body");
                    adBean.positionId = adObject.optInt("position_id");
                    homeBean.adBeanList.add(adBean);
                }
            }
            //unread_msg
            homeBean.messageBeanList = new ArrayList<>();
            // Only id and content are kept from each unread message.
            JSONArray msgArray = data.optJSONArray("unread_msg");
            if (msgArray != null && msgArray.length() > 0) {
                for (int i = 0; i < msgArray.length(); i++) {
                    JSONObject msgObject = msgArray.optJSONObject(i);
                    MessageBean mMessageBean = new MessageBean();
                    mMessageBean.id = msgObject.optInt("id");
                    mMessageBean.content = msgObject.optString("content");
                    homeBean.messageBeanList.add(mMessageBean);
                }
            }
            //健康商城
            homeBean.healthBeanList = new ArrayList<>();
            // health_mall is optional. When it is absent, mHealthBean is not assigned and
            // healthBeanList stays empty.
            JSONObject healthArray = data.optJSONObject("health_mall");
            HealthBean bean = new HealthBean();
            if (healthArray != null) {
                bean.title = healthArray.optString("title");
                bean.more_redirect_url = healthArray.optString("more_redirect_url");
                bean.background_img = healthArray.optString("background_img");
                homeBean.mHealthBean = bean;
                // The section's items become separate HealthBeans in healthBeanList, apart from
                // the header bean above.
                JSONArray msgArray5 = healthArray.optJSONArray("items");
                if (msgArray5 != null && msgArray5.length() > 0) {
                    for (int i = 0; i < msgArray5.length(); i++) {
                        JSONObject msgObject2 = msgArray5.optJSONObject(i);
                        HealthBean mHealthBean = new HealthBean();
                        mHealthBean.image = msgObject2.optString("image");
                        mHealthBean.type = msgObject2.optString("type");
                        mHealthBean.redirect_url = msgObject2.optString("redirect_url");
                        homeBean.healthBeanList.add(mHealthBean);
                    }
                }
            }
            //积分商城
            homeBean.scoreBeanList = new ArrayList<>();
            // Unlike the other sections, score_mall has no null check, so a body without it throws
            // NullPointerException on the next line.
            JSONObject jfObject = data.optJSONObject("score_mall");
            JSONArray msgArray2 = jfObject.optJSONArray("items");
            if (msgArray2 != null && msgArray2.length() > 0) {
                for (int i = 0; i < msgArray2.length(); i++) {
                    JSONObject msgObject2 = msgArray2.optJSONObject(i);
                    ScoreBean mScoreBean = new ScoreBean();
                    mScoreBean.main_image = msgObject2.optString("main_image");
                    mScoreBean.name = msgObject2.optString("name");
                    mScoreBean.score_goods_id = msgObject2.optString("score_goods_id");
                    mScoreBean.score = msgObject2.optString("score");
                    mScoreBean.url = msgObject2.optString("url");
                    homeBean.scoreBeanList.add(mScoreBean);
                }
            }
            //专家支持
            homeBean.mExpertSupportBeanList = new ArrayList<>();
            // expert_support is optional in the same way as health_mall. The header bean is set
            // only when the object exists.
            JSONObject supportArray = data.optJSONObject("expert_support");
            ExpertSupportBean bean2 = new ExpertSupportBean();
            if (supportArray != null) {
                bean2.describe = supportArray.optString("describe");
                bean2.title = supportArray.optString("title");
                homeBean.mExpertSupportBean = bean2;
                JSONArray msgArray3 = supportArray.optJSONArray("items");
                if (msgArray3 != null && msgArray3.length() > 0) {
                    for (int i = 0; i < msgArray3.length(); i++) {
                        JSONObject msgObject2 = msgArray3.optJSONObject(i);
                        ExpertSupportBean mExpertSupportBean = new ExpertSupportBean();
                        mExpertSupportBean.title = msgObject2.optString("title");
                        mExpertSupportBean.image = msgObject2.optString("image");
                        mExpertSupportBean.type = msgObject2.optString("type");
                        mExpertSupportBean.redirect_url = msgObject2.optString("redirect_url");
                        homeBean.mExpertSupportBeanList.add(mExpertSupportBean);
                    }
                }
            }
            //nearby_hospitals
            homeBean.nearbyClinicBeanList = new ArrayList<>();
            // Nearby clinics use the same mapping as getNearbyHospitals, including the formatted
            // distance.
            JSONArray clinicArray = data.optJSONArray("nearby_hospitals");
            if (clinicArray != null && clinicArray.length() > 0) {
                for (int i = 0; i < clinicArray.length(); i++) {
                    JSONObject clinicObject = clinicArray.optJSONObject(i);
                    NearbyClinicBean nearbyClinicBean = new NearbyClinicBean();
                    nearbyClinicBean.account = clinicObject.optString("account");
                    nearbyClinicBean.distance = distance(clinicObject.optInt("distance"));
                    nearbyClinicBean.headIcon = clinicObject.optString("door_head_photo");
                    JSONArray latlngArray = clinicObject.optJSONArray("location");
                    // location must hold exactly two entries, read as [lng, lat]. Any other length
                    // leaves both coordinates unset.
                    if (latlngArray != null && latlngArray.length() == 2) {
                        nearbyClinicBean.lng = latlngArray.optString(0);
                        nearbyClinicBean.lat = latlngArray.optString(1);
                    }
                    nearbyClinicBean.name = clinicObject.optString("realname");
                    nearbyClinicBean.addres = clinicObject.optString("address");
                    nearbyClinicBean.tags = new ArrayList<>();
                    JSONArray tagArray = clinicObject.optJSONArray("features");
                    if (tagArray != null && tagArray.length() > 0) {
                        for (int j = 0; j < tagArray.length(); j++) {
                            nearbyClinicBean.tags.add(tagArray.optString(j));
                        }
                    }
                    homeBean.nearbyClinicBeanList.add(nearbyClinicBean);
                }
            }
            //articles
            homeBean.newsBeanList = new ArrayList<>();
            // Article inputtime is stored as inputTime, and views stays a string.
            JSONArray newsArray = data.optJSONArray("articles");
            if (newsArray != null && newsArray.length() > 0) {
                for (int i = 0; i < newsArray.length(); i++) {
                    JSONObject newsObject = newsArray.optJSONObject(i);
                    NewsBean news = new NewsBean();
                    news.id = newsObject.optInt("id");
                    news.title = newsObject.optString("title");
                    news.description = newsObject.optString("description");
                    news.thumb = newsObject.optString("thumb");
                    news.inputTime = newsObject.optString("inputtime");
                    news.views = newsObject.optString("views");
                    homeBean.newsBeanList.add(news);
                }
            }
            msg.obj = homeBean;
            msg.what = 0;
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * Builds a two-level tree of ClinicType. Each top entry's second_level array becomes its
     * secondLevel list, which is empty rather than null when absent.
     */
    private void getHospitalType(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            JSONArray array = jsonObject.optJSONArray("data");
            List<ClinicType> clinicTypeList = new ArrayList<>();
            if (array != null && array.length() > 0) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.optJSONObject(i);
                    ClinicType clinicType = new ClinicType();
                    clinicType.id = object.optString("id");
                    clinicType.level = object.optString("level");
                    clinicType.parentId = object.optString("parent_id");
                    clinicType.name = object.optString("name");
                    JSONArray array2 = object.optJSONArray("second_level");
                    clinicType.secondLevel = new ArrayList<>();
                    if (array2 != null && array2.length() > 0) {
                        for (int j = 0; j < array2.length(); j++) {
                            ClinicType clinicType2 = new ClinicType();
                            JSONObject object2 = array2.optJSONObject(j);
                            clinicType2.id = object2.optString("id");
                            clinicType2.level = object2.optString("level");
                            clinicType2.parentId = object2.optString("parent_id");
                            clinicType2.name = object2.optString("name");
                            clinicType.secondLevel.add(clinicType2);
                        }
                    }
                    clinicTypeList.add(clinicType);
                }
            }
            msg.obj = clinicTypeList;
            msg.what = 0;
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * Builds a List<NearbyClinicBean>. Coordinates come from a two-element location array, and
     * distance is formatted by distance().
     */
    private void getNearbyHospitals(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            JSONArray clinicArray = jsonObject.optJSONArray("data");
            List<NearbyClinicBean> nearbyClinicBeanList = new ArrayList<>();
            if (clinicArray != null && clinicArray.length() > 0) {
                for (int i = 0; i < clinicArray.length(); i++) {
                    JSONObject clinicObject = clinicArray.optJSONObject(i);
                    NearbyClinicBean nearbyClinicBean = new NearbyClinicBean();
                    nearbyClinicBean.account = clinicObject.optString("account");
                    nearbyClinicBean.distance = distance(clinicObject.optInt("distance"));
                    nearbyClinicBean.headIcon = clinicObject.optString("door_head_photo");
                    JSONArray latlngArray = clinicObject.optJSONArray("location");
                    if (latlngArray != null && latlngArray.length() == 2) {
                        nearbyClinicBean.lng = latlngArray.optString(0);
                        nearbyClinicBean.lat = latlngArray.optString(1);
                    }
                    nearbyClinicBean.name = clinicObject.optString("realname");
                    nearbyClinicBean.addres = clinicObject.optString("address");
                    nearbyClinicBean.tags = new ArrayList<>();
                    JSONArray tagArray = clinicObject.optJSONArray("features");
                    if (tagArray != null && tagArray.length() > 0) {
                        for (int j = 0; j < tagArray.length(); j++) {
                            nearbyClinicBean.tags.add(tagArray.optString(j));
                        }
                    }
                    nearbyClinicBeanList.add(nearbyClinicBean);
                }
            }
            msg.obj = nearbyClinicBeanList;
            msg.what = 0;
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * Builds one NearbyClinicBean with its doctors, articles and nearby clinics. data must be an
     * object, or the first read throws NullPointerException.
     */
    private void getHospitalDetail(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            JSONObject object = jsonObject.optJSONObject("data");
            NearbyClinicBean nearbyClinicBean = new NearbyClinicBean();
            nearbyClinicBean.distance = distance(object.optInt("distance"));
            nearbyClinicBean.headIcon = object.optString("door_head_photo");
            nearbyClinicBean.account = object.optString("account");
            // This response carries lat and lng as separate keys, unlike the location array in the
            // list parsers.
            nearbyClinicBean.lat = object.optString("lat");
            nearbyClinicBean.lng = object.optString("lng");
            nearbyClinicBean.addres = object.optString("address");
            nearbyClinicBean.name = object.optString("realname");
            nearbyClinicBean.doctor = object.optString("doctor_name");
            nearbyClinicBean.phone = object.optString("mobile");
            nearbyClinicBean.name = object.optString("realname");
            nearbyClinicBean.imageCount = object.optInt("env_photo_count");
            nearbyClinicBean.businessHours = object.optString("business_hours");
            nearbyClinicBean.desc = object.optString("introduction");
            nearbyClinicBean.tags = new ArrayList<>();
            JSONArray tagArray = object.optJSONArray("features");
            if (tagArray != null && tagArray.length() > 0) {
                for (int i = 0; i < tagArray.length(); i++) {
                    nearbyClinicBean.tags.add(tagArray.optString(i));
                }
            }
            nearbyClinicBean.doctorBeanList = new ArrayList<>();
            // Doctors map doctor_id, doctor_name, mobile, head_image and detail into DoctorBean.
            JSONArray doctorArray = object.optJSONArray("doctors");
            if (doctorArray != null && doctorArray.length() > 0) {
                for (int i = 0; i < doctorArray.length(); i++) {
                    JSONObject doctorObject = doctorArray.optJSONObject(i);
                    DoctorBean doctorBean = new DoctorBean();
                    doctorBean.id = doctorObject.optString("doctor_id");
                    doctorBean.name = doctorObject.optString("doctor_name");
                    doctorBean.tel = doctorObject.optString("mobile");
                    doctorBean.imageUrl = doctorObject.optString("head_image");
                    doctorBean.info = doctorObject.optString("detail");
                    nearbyClinicBean.doctorBeanList.add(doctorBean);
                }
            }
            nearbyClinicBean.mArticleBeanList = new ArrayList<>();
            // Only title and link are kept for each article here. id is not read.
            JSONArray articleArray = object.optJSONArray("articles");
            if (articleArray != null && articleArray.length() > 0) {
                for (int i = 0; i < articleArray.length(); i++) {
                    JSONObject articleObject = articleArray.optJSONObject(i);
                    ArticleBean mArticleBean = new ArticleBean();
                    mArticleBean.title = articleObject.optString("title");
                    mArticleBean.link = articleObject.optString("link");
                    nearbyClinicBean.mArticleBeanList.add(mArticleBean);
                }
            }
            // The nested nearby clinics also read lat and lng as separate keys, and carry tags but
            // no doctors.
            JSONArray clinicArray = object.optJSONArray("nearby_hospitals");
            nearbyClinicBean.nearbyClinicBeanList = new ArrayList<>();
            if (clinicArray != null && clinicArray.length() > 0) {
                for (int i = 0; i < clinicArray.length(); i++) {
                    JSONObject clinicObject = clinicArray.optJSONObject(i);
                    NearbyClinicBean nearbyClinicBean2 = new NearbyClinicBean();
                    nearbyClinicBean2.account = clinicObject.optString("account");
                    nearbyClinicBean2.distance = distance(clinicObject.optInt("distance"));
                    nearbyClinicBean2.headIcon = clinicObject.optString("door_head_photo");
                    nearbyClinicBean2.lat = clinicObject.optString("lat");
                    nearbyClinicBean2.lng = clinicObject.optString("lng");
                    nearbyClinicBean2.addres = clinicObject.optString("address");
                    nearbyClinicBean2.name = clinicObject.optString("realname");
                    nearbyClinicBean2.tags = new ArrayList<>();
                    JSONArray tagArray2 = clinicObject.optJSONArray("features");
                    if (tagArray2 != null && tagArray2.length() > 0) {
                        for (int j = 0; j < tagArray2.length(); j++) {
                            nearbyClinicBean2.tags.add(tagArray2.optString(j));
                        }
                    }
                    nearbyClinicBean.nearbyClinicBeanList.add(nearbyClinicBean2);
                }
            }
            msg.obj = nearbyClinicBean;
            msg.what = 0;
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * Formats a distance in metres for display. Values under 1000, negatives included, print as
     * whole metres: 999 gives "999米". Larger values print with one truncated decimal in the larger
     * unit.
     */
    private String distance(int distance) {
        if (distance < 1000) {
            return distance + "米";
        } else {
            // Integer division truncates instead of rounding. 1234 gives 1 and 234 / 100 = 2, so
            // "1.2公里"; 1999 gives "1.9公里"; 2050 gives "2.0公里".
            return distance / 1000 + "." + (distance % 1000) / 100 + "公里";
        }
    }

    /**
     * Builds a FindBean from banner ads and CMS categories. data must be an object, or the first
     * lookup throws NullPointerException.
     */
    private void getFindData(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            JSONObject object = jsonObject.optJSONObject("data");
            FindBean mFindBean = new FindBean();
            //banner
            mFindBean.adBeanList = new ArrayList<>();
            JSONArray bannerArray = object.optJSONArray("ads");
            if (bannerArray != null && bannerArray.length() > 0) {
                for (int i = 0; i < bannerArray.length(); i++) {
                    JSONObject bannerObject = bannerArray.optJSONObject(i);
                    // Banners leave title unset. The ads parsers in getHomeData and getAd do read
                    // title.
                    AdBean banner = new AdBean();
                    banner.id = bannerObject.optInt("id");
                    banner.type = bannerObject.optInt("type");
                    banner.body = bannerObject.optString("resource_url");
                    banner.callbackType = bannerObject.optInt("callback_type");
                    banner.callbackBody = bannerObject.optString("callback_body");
                    banner.positionId = bannerObject.optInt("position_id");
                    mFindBean.adBeanList.add(banner);
                }
            }
            //cms
            mFindBean.catidBeanList = new ArrayList<>();
            // Each cms category becomes a CatidBean. catid is stored in id, and the category's
            // articles use the same NewsBean mapping as the home articles.
            JSONArray catidArray = object.optJSONArray("cms");
            if (catidArray != null && catidArray.length() > 0) {
                for (int i = 0; i < catidArray.length(); i++) {
                    JSONObject catidObject = catidArray.optJSONObject(i);
                    CatidBean catidBean = new CatidBean();
                    catidBean.catname = catidObject.optString("catname");
                    catidBean.id = catidObject.optInt("catid");
                    catidBean.newsBeanList = new ArrayList<>();
                    JSONArray newsData = catidObject.optJSONArray("articles");
                    if (newsData != null && newsData.length() > 0) {
                        for (int j = 0; j < newsData.length(); j++) {
                            JSONObject newsObject = newsData.optJSONObject(j);
                            NewsBean news = new NewsBean();
                            news.id = newsObject.optInt("id");
                            news.title = newsObject.optString("title");
                            news.description = newsObject.optString("description");
                            news.thumb = newsObject.optString("thumb");
                            news.inputTime = newsObject.optString("inputtime");
                            news.views = newsObject.optString("views");
                            catidBean.newsBeanList.add(news);
                        }
                    }
                    mFindBean.catidBeanList.add(catidBean);
                }
            }
            msg.obj = mFindBean;
            msg.what = 0;
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * Builds a List<ImageBean> of id and image_url pairs.
     */
    private void getHospitalPhotos(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            JSONArray photosArray = jsonObject.optJSONArray("data");
            List<ImageBean> photosBeanList = new ArrayList<>();
            if (photosArray != null && photosArray.length() > 0) {
                for (int i = 0; i < photosArray.length(); i++) {
                    JSONObject object = photosArray.optJSONObject(i);
                    ImageBean imageBean = new ImageBean();
                    imageBean.id = object.optString("id");
                    imageBean.imageUrl = object.optString("image_url");
                    photosBeanList.add(imageBean);
                }
            }
            msg.obj = photosBeanList;
            msg.what = 0;
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * Builds a MeBean from data. Amounts and balances are kept as strings.
     */
    private void getMeData(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            JSONObject object = jsonObject.optJSONObject("data");
            MeBean meBean = new MeBean();
            meBean.doorHeadPhoto = object.optString("door_head_photo");
            meBean.realname = object.optString("realname");
            meBean.sRealname = object.optString("s_realname");
            meBean.sPhone = object.optString("s_account");
            meBean.score = object.optString("score");
            meBean.drug_balance = object.optString("drug_balance");
            meBean.drug_url = object.optString("drug_url");
            meBean.wallet_url = object.optString("wallet_url");
            meBean.score_mall_url = object.optString("score_mall_url");
            meBean.recharge_url = object.optString("recharge_url");
            meBean.balance_url = object.optString("balance_url");
            meBean.double_order_url = object.optString("double_order_url");
            meBean.recharge_center_url = object.optString("recharge_center_url");
            meBean.order_center_url = object.optString("order_center_url");
            meBean.insurance_url=object.optString("insurance_url");
            meBean.total_amount=object.optString("total_amount");
            meBean.coupons_total=object.optString("coupons_total");
            meBean.adBeanList = new ArrayList<>();
            // The ad entries here use image_url, redirect_type and redirect_url. They are stored
            // in AdBean's body, callbackType and callbackBody.
            JSONArray adJsonArray = object.optJSONArray("ad");
            if (adJsonArray != null && adJsonArray.length() > 0) {
                for (int i = 0; i < adJsonArray.length(); i++) {
                    JSONObject adObject = adJsonArray.optJSONObject(i);
                    AdBean mAdBean = new AdBean();
                    mAdBean.body = adObject.optString("image_url");
                    mAdBean.callbackType = adObject.optInt("redirect_type");
                    mAdBean.callbackBody = adObject.optString("redirect_url");
                    meBean.adBeanList.add(mAdBean);
                }
            }
            msg.obj = meBean;
            msg.what = 0;
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * Builds a NearbyClinicBean for editing the clinic profile. The contacts key goes into the
     * doctor field.
     */
    private void getHospitalBaseInfo(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            JSONObject object = jsonObject.optJSONObject("data");
            NearbyClinicBean nearbyClinicBean = new NearbyClinicBean();
            nearbyClinicBean.name = object.optString("realname");
            nearbyClinicBean.headIcon = object.optString("door_head_photo");
            nearbyClinicBean.phone = object.optString("mobile");
            nearbyClinicBean.type = object.optString("hospital_type");
            nearbyClinicBean.addres = object.optString("address");
            nearbyClinicBean.introduction = object.optString("introduction");
            nearbyClinicBean.provinceId = object.optString("province_id");
            nearbyClinicBean.cityId = object.optString("city_id");
            nearbyClinicBean.areaId = object.optString("area_id");
            nearbyClinicBean.province = object.optString("province");
            nearbyClinicBean.city = object.optString("city");
            nearbyClinicBean.area = object.optString("area");
            nearbyClinicBean.head_image = object.optString("head_image");
            nearbyClinicBean.detail = object.optString("detail");
            nearbyClinicBean.doctor = object.optString("contacts");
            nearbyClinicBean.tags = new ArrayList<String>();
            JSONArray tagArray = object.optJSONArray("features");
            if (tagArray != null && tagArray.length() > 0) {
                for (int j = 0; j < tagArray.length(); j++) {
                    nearbyClinicBean.tags.add(tagArray.optString(j));
                }
            }
            msg.obj = nearbyClinicBean;
            msg.what = 0;
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * On success obj is a fixed update-success text.
     */
    private void updateHospitalBaseInfo(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            msg.obj = "更新成功";
            msg.what = 0;
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * Builds a List<DoctorBean>. The phone comes from the tel key here, while getHospitalDetail
     * reads mobile.
     */
    private void getHospitalMember(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            JSONArray array = jsonObject.optJSONArray("data");
            List<DoctorBean> imageList = new ArrayList<>();
            if (array != null && array.length() > 0) {
                for (int i = 0; i < array.length(); i++) {
                    DoctorBean member = new DoctorBean();
                    JSONObject object = array.optJSONObject(i);
                    member.name = object.optString("doctor_name");
                    member.tel = object.optString("tel");
                    member.id = object.optString("doctor_id");
                    member.info = object.optString("detail");
                    member.imageUrl = object.optString("head_image");
                    // isEdit is true only for is_edit "1". A numeric 1 also matches, since
                    // optString yields "1".
                    member.isEdit = object.optString("is_edit").equals("1");
                    imageList.add(member);
                }
            }
            msg.obj = imageList;
            msg.what = 0;
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * Returns the data array as a List<String>. Non-string entries are converted to their text.
     */
    private void uploadImage(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            JSONArray array = jsonObject.optJSONArray("data");
            List<String> imageList = new ArrayList<>();
            if (array != null && array.length() > 0) {
                for (int i = 0; i < array.length(); i++) {
                    imageList.add(array.optString(i));
                }
            }
            msg.obj = imageList;
            msg.what = 0;
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * Builds a flat List<AreaBean>. The pid and level values let the caller build the hierarchy.
     */
    private void getAreaList(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            JSONArray array = jsonObject.optJSONArray("data");
            List<AreaBean> areaList = new ArrayList<>();
            if (array != null && array.length() > 0) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.optJSONObject(i);
                    AreaBean areaBean = new AreaBean();
                    areaBean.id = object.optString("id");
                    areaBean.level = object.optString("level");
                    areaBean.pid = object.optString("pid");
                    areaBean.name = object.optString("name");
                    areaList.add(areaBean);
                }
            }
            msg.obj = areaList;
            msg.what = 0;
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * Shared by both coupon codes. voucher_t_type is read as an int and every other field as a
     * string.
     */
    private void getCoupons(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            JSONArray array = jsonObject.optJSONArray("data");
            List<CouponsBean> couponsList = new ArrayList<>();
            if (array != null && array.length() > 0) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.optJSONObject(i);
                    CouponsBean couponsBean = new CouponsBean();
                    couponsBean.code = object.optString("voucher_code");
                    couponsBean.type = object.optInt("voucher_t_type");
                    couponsBean.title = object.optString("voucher_title");
                    couponsBean.desc = object.optString("voucher_desc");
                    couponsBean.price = object.optString("voucher_price");
                    couponsBean.startDate = object.optString("voucher_start_date");
                    couponsBean.endDate = object.optString("voucher_end_date");
                    couponsBean.voucher_voucherprice = object.optString("voucher_voucherprice");
                    couponsList.add(couponsBean);
                }
            }
            msg.obj = couponsList;
            msg.what = 0;
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * On success obj is a fixed save-success text.
     */
    private void updateBusinessHour(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            msg.obj = "保存成功！";
            msg.what = 0;
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * Parses business_hours in the form HH:mm-HH:mm into four ints. When the value is empty, the
     * hour and minute fields are left unassigned.
     */
    private void getBusinessHour(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            JSONObject object = jsonObject.optJSONObject("data");
            BusinessHourBean businessHourBean = new BusinessHourBean();
            businessHourBean.mode = object.optInt("rest_mode");
            businessHourBean.time = object.optString("business_hours");
            if (!TextUtils.isEmpty(businessHourBean.time)) {
                // For example, "08:30-17:45" gives startHour 8, startMin 30, endHour 17, endMin
                // 45. A value without "-" or ":" throws ArrayIndexOutOfBoundsException, and
                // non-digit parts throw NumberFormatException.
                String[] times = businessHourBean.time.split("-");
                String[] startTime = times[0].split(":");
                String[] endTime = times[1].split(":");
                businessHourBean.startHour = Integer.valueOf(startTime[0]);
                businessHourBean.startMin = Integer.valueOf(startTime[1]);
                businessHourBean.endHour = Integer.valueOf(endTime[0]);
                businessHourBean.endMin = Integer.valueOf(endTime[1]);
            }
            msg.obj = businessHourBean;
            msg.what = 0;
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * Status-only parser.
     */
    private void updateHospitalPhotos(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            msg.what = 0;
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * Status-only parser.
     */
    private void deleteHospitalPhotos(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            msg.what = 0;
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * On success obj is a fixed change-success text.
     */
    private void changePassword(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            msg.obj = "修改成功！";
            msg.what = 0;
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * Builds a List<MessageBean>. id and status are read as ints.
     */
    private void getMessageList(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            JSONArray msgArray3 = jsonObject.optJSONArray("data");
            List<MessageBean> mMessageList = new ArrayList<>();
            if (msgArray3 != null && msgArray3.length() > 0) {
                for (int i = 0; i < msgArray3.length(); i++) {
                    JSONObject msgObject2 = msgArray3.optJSONObject(i);
                    MessageBean mBean = new MessageBean();
                    mBean.id = msgObject2.optInt("id");
                    mBean.status = msgObject2.optInt("status");
                    mBean.createdAt = msgObject2.optString("created_at");
                    mBean.content = msgObject2.optString("content");
                    mBean.title = msgObject2.optString("title");
                    mMessageList.add(mBean);
                }
            }
            msg.obj = mMessageList;
            msg.what = 0;
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * Builds a List<SurveyorBean>. PhoneNum becomes mobile.
     */
    private void getPatientList(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            JSONArray msgArray3 = jsonObject.optJSONArray("data");
            List<SurveyorBean> mList = new ArrayList<>();
            if (msgArray3 != null && msgArray3.length() > 0) {
                for (int i = 0; i < msgArray3.length(); i++) {
                    JSONObject msgObject2 = msgArray3.optJSONObject(i);
                    SurveyorBean mBean = new SurveyorBean();
                    mBean.name = msgObject2.optString("Name");
                    mBean.sex = msgObject2.optString("Sex");
                    mBean.age = msgObject2.optString("Age");
                    mBean.mobile = msgObject2.optString("PhoneNum");
                    mBean.id = msgObject2.optString("Id");
                    mBean.patientNo = msgObject2.optString("PatientNo");
                    mList.add(mBean);
                }
            }
            msg.obj = mList;
            msg.what = 0;
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * Same bean mapping as getPatientList, but read from the errorCode/errorMsg envelope where 0
     * is success.
     */
    private void getPatientListNet(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("errorCode");
        if (msg.what == 0) {
            JSONArray msgArray3 = jsonObject.optJSONArray("data");
            List<SurveyorBean> mList = new ArrayList<>();
            if (msgArray3 != null && msgArray3.length() > 0) {
                for (int i = 0; i < msgArray3.length(); i++) {
                    JSONObject msgObject2 = msgArray3.optJSONObject(i);
                    SurveyorBean mBean = new SurveyorBean();
                    mBean.name = msgObject2.optString("Name");
                    mBean.sex = msgObject2.optString("Sex");
                    mBean.age = msgObject2.optString("Age");
                    mBean.mobile = msgObject2.optString("PhoneNum");
                    mBean.id = msgObject2.optString("Id");
                    mBean.patientNo = msgObject2.optString("PatientNo");
                    mList.add(mBean);
                }
            }
            msg.obj = mList;
            msg.what = 0;
        } else {
            msg.obj = jsonObject.optString("errorMsg");
        }
    }

    /**
     * Builds an AppVersionBean from data.version and data.link. data must be an object.
     */
    private void getAppVersion(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            JSONObject object = jsonObject.optJSONObject("data");
            AppVersionBean mAppVersionBean = new AppVersionBean();
            mAppVersionBean.version = object.optString("version");
            mAppVersionBean.link = object.optString("link");
            msg.obj = mAppVersionBean;
            msg.what = 0;
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * Status-only parser.
     */
    private void orderBalancePay(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            msg.what = 0;
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * Returns data.patient_id as a string. AddPatient further down reads data.Id instead.
     */
    private void addPatient(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            JSONObject object = jsonObject.optJSONObject("data");
            msg.obj = object.optString("patient_id");
            msg.what = 0;
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * Packs seven data values into one comma-separated string in a fixed order. Callers split on
     * commas, so no value may itself contain a comma.
     */
    private void orderConfirm(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            JSONObject object = jsonObject.optJSONObject("data");
            String orderNo = object.optString("order_sn");
            String orderPrice = object.optString("order_price");
            String couponPrice = object.optString("contract_discount_price");
            // Minus signs are stripped from the subsidy, so "-5.00" becomes "5.00".
            String fullPrice = object.optString("platform_subsidy").replace("-", "");
            String memberPrice = object.optString("voucher_price");
            String amountPrice = object.optString("total_price");
            String deliver = object.optString("freight_price");
            // Field order is order_sn, order_price, contract_discount_price, platform_subsidy,
            // voucher_price, total_price, freight_price. For example "S1,100,10,5,0,85,0".
            msg.obj = orderNo + "," + orderPrice + "," + couponPrice + "," + fullPrice + "," + memberPrice + "," + amountPrice + "," + deliver;
            msg.what = 0;
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * Rebuilds the application's tube list and flags from the response. On success obj is not set;
     * callers read the application fields.
     */
    private void tubeReckon(String result, Message msg) throws JSONException {
        // Reset before parsing, so a failed response does not leave tubes or flags from an earlier
        // call. freight_price is not reset here and keeps its previous value unless a successful
        // response overwrites it.
        application.pipeBeanList.clear();
        application.hav_pathology = false;
        application.checklist_image = null;
        application.need_pregnancy_cycle = 0;
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            JSONObject object = jsonObject.optJSONObject("data");
            // Platform tubes come first in pipeBeanList and are marked isOrg false. getJSONObject
            // throws JSONException on a non-object entry.
            JSONArray array = object.optJSONArray("platform");
            if (array != null && array.length() > 0) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject jsonObject2 = array.getJSONObject(i);
                    PipeBean pipeBean = new PipeBean();
                    pipeBean.code = "";
                    pipeBean.name = jsonObject2.optString("tube_type");
                    pipeBean.specimen_count = jsonObject2.optString("specimen_count");
                    pipeBean.num = jsonObject2.optInt("tube_num");
                    pipeBean.isOrg = false;
                    // Must run after name is set, because the color and image are chosen by
                    // matching the tube name.
                    setPipeParams(pipeBean);
                    // The item names and codes are joined with commas. Items A and B with codes 1
                    // and 2 give projectName "A,B" and projectCode "1,2".
                    JSONArray array2 = jsonObject2.optJSONArray("item_code_list");
                    String projectName = "";
                    String projectCode = "";
                    if (array2 != null) {
                        for (int j = 0; j < array2.length(); j++) {
                            JSONObject jsonObject3 = array2.optJSONObject(j);
                            projectName += jsonObject3.optString("item_name") + ",";
                            projectCode += jsonObject3.optString("item_code") + ",";
                        }
                    }
                    // drop the trailing comma, if any
                    pipeBean.projectCode = projectCode.isEmpty() ? "" : projectCode.substring(0, projectCode.length() - 1);
                    pipeBean.projectName = projectName.isEmpty() ? "" : projectName.substring(0, projectName.length() - 1);
                    application.pipeBeanList.add(pipeBean);
                }
            }
            // Agency tubes follow the platform tubes in the same list and are marked isOrg true.
            // Otherwise they are parsed identically.
            array = object.optJSONArray("agency");
            if (array != null && array.length() > 0) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject jsonObject2 = array.getJSONObject(i);
                    PipeBean pipeBean = new PipeBean();
                    pipeBean.code = "";
                    pipeBean.name = jsonObject2.optString("tube_type");
                    pipeBean.specimen_count = jsonObject2.optString("specimen_count");
                    pipeBean.num = jsonObject2.optInt("tube_num");
                    pipeBean.isOrg = true;
                    setPipeParams(pipeBean);
                    JSONArray array2 = jsonObject2.optJSONArray("item_code_list");
                    String projectName = "";
                    String projectCode = "";
                    if (array2 != null) {
                        for (int j = 0; j < array2.length(); j++) {
                            JSONObject jsonObject3 = array2.optJSONObject(j);
                            projectName += jsonObject3.optString("item_name") + ",";
                            projectCode += jsonObject3.optString("item_code") + ",";
                        }
                    }
                    // Same trailing-comma trim as for platform tubes. No items gives empty
                    // strings.
                    pipeBean.projectCode = projectCode.isEmpty() ? "" : projectCode.substring(0, projectCode.length() - 1);
                    pipeBean.projectName = projectName.isEmpty() ? "" : projectName.substring(0, projectName.length() - 1);
                    application.pipeBeanList.add(pipeBean);
                }
            }
            // Only the value 1 sets the flag.
            application.hav_pathology = object.optInt("hav_pathology") == 1;
            // This reads from the outer data object, whatever tubes the response holds.
            application.need_pregnancy_cycle = object.optInt("need_pregnancy_cycle");
            // freight_price is stored as text on the application, not returned in obj.
            application.freight_price = object.optString("freight_price");
            msg.what = 0;
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * Picks a color int and a drawable for a tube by exact name match. An unmatched name keeps
     * color -1 and the no-image drawable. The name set here is the full list of recognized tubes.
     */
    private void setPipeParams(PipeBean pipeBean) {
        int pipeColor = -1;
        int pipeImg = R.drawable.icon_no_image_tube;
        if ("TCT专用采样管".equals(pipeBean.name)) {
            pipeColor = -8824453;
            pipeImg = R.drawable.icon_tct_tube;
        } else if ("白管".equals(pipeBean.name)) {
            pipeColor = -1;
            pipeImg = R.drawable.icon_white_tube;
        } else if ("红盖头".equals(pipeBean.name)) {
            pipeColor = -1095094;
            pipeImg = R.drawable.icon_red_tube;
        } else if ("黄管".equals(pipeBean.name)) {
            pipeColor = -16825;
            pipeImg = R.drawable.icon_yellow_tube;
        } else if ("尿管".equals(pipeBean.name)) {
            pipeColor = -15521933;
            pipeImg = R.drawable.icon_ng_tube;
        } else if ("绿管".equals(pipeBean.name)) {
            pipeColor = -10233525;
            pipeImg = R.drawable.icon_green_tube;
        } else if ("痰杯".equals(pipeBean.name)) {
            pipeColor = -3841988;
            pipeImg = R.drawable.icon_tb_tube;
        } else if ("紫管".equals(pipeBean.name)) {
            pipeColor = -2922294;
            pipeImg = R.drawable.icon_purple_tube;
        } else if ("无菌拭子".equals(pipeBean.name)) {
            pipeColor = -14401346;
            pipeImg = R.drawable.icon_sz_tube;
        } else if ("黑管".equals(pipeBean.name)) {
            pipeColor = -10066330;
            pipeImg = R.drawable.icon_black_tube;
        } else if ("蓝管".equals(pipeBean.name)) {
            pipeColor = -11485207;
            pipeImg = R.drawable.icon_blue_tube;
        }
        pipeBean.color = pipeColor;
        pipeBean.imageId = pipeImg;
    }

    /**
     * Builds a List<PayRuleBean>. value is read as an int into minPrice and name into ruleTitle.
     */
    private void noSecretOption(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            List<PayRuleBean> ruleBeanList = new ArrayList<>();
            JSONArray array = jsonObject.optJSONArray("data");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    PayRuleBean ruleBean = new PayRuleBean();
                    JSONObject object = array.optJSONObject(i);
                    ruleBean.minPrice = object.optInt("value");
                    ruleBean.ruleTitle = object.optString("name");
                    ruleBeanList.add(ruleBean);
                }
            }
            msg.obj = ruleBeanList;
            msg.what = 0;
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * Returns "isset:amount" joined with a colon. For example, isset_pay_password "1" and
     * no_secret_amount "200" give "1:200", which the caller splits on ':'.
     */
    private void paySetting(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            JSONObject object = jsonObject.optJSONObject("data");
            String isSetPayPassword = object.optString("isset_pay_password");
            String noSecretAmount = object.optString("no_secret_amount");
            msg.obj = isSetPayPassword + ":" + noSecretAmount;
            msg.what = 0;
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * Status-only parser.
     */
    private void updateNoSecretAmount(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            msg.what = 0;
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * Status-only parser.
     */
    private void updatePayPassword(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            msg.what = 0;
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * Status-only parser. what alone tells the caller whether the password was accepted.
     */
    private void checkPayPassword(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            msg.what = 0;
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * On success obj is a Double from data.coupon_price. A missing value gives NaN. data must be
     * an object.
     */
    private void calCouponPrice(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            msg.what = 0;
            JSONObject object = jsonObject.optJSONObject("data");
            msg.obj = object.optDouble("coupon_price");
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * Builds a List<ChargeBean> for visits awaiting payment. Each entry gets the same fixed state
     * label.
     */
    private void GetNeedPayPatient(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            List<ChargeBean> paymentBeans = new ArrayList<>();
            JSONArray array = jsonObject.optJSONArray("data");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.optJSONObject(i);
                    ChargeBean paymentBean = new ChargeBean();
                    paymentBean.id = object.optString("VisitsID");
                    paymentBean.age = object.optString("Age");
                    paymentBean.userId = object.optString("PatientID");
                    paymentBean.name = object.optString("PatientName");
                    // TotalPrice 12.5 gives "¥12.50". A missing TotalPrice is NaN and formats as
                    // "¥NaN".
                    paymentBean.price = "¥" + String.format("%.2f", object.optDouble("TotalPrice"));
                    paymentBean.time = object.optString("VisitTime");
                    // The age is dropped when it is empty or the text "null", which is what
                    // optString returns for a JSON null. Otherwise info is "name/age", such as
                    // "Li/35".
                    if ("null".equals(paymentBean.age) || "".equals(paymentBean.age)) {
                        paymentBean.info = paymentBean.name;
                    } else {
                        paymentBean.info = paymentBean.name + "/" + paymentBean.age;
                    }
                    paymentBean.state = "收费";
                    paymentBeans.add(paymentBean);
                }
            }
            msg.what = 0;
            msg.obj = paymentBeans;
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * Same ChargeBean mapping as GetNeedPayPatient, but id comes from Id, the price from Arrears
     * and the time from CreateDate.
     */
    private void GetCreditPatientList(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            List<ChargeBean> paymentBeans = new ArrayList<>();
            JSONArray array = jsonObject.optJSONArray("data");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.optJSONObject(i);
                    ChargeBean paymentBean = new ChargeBean();
                    paymentBean.id = object.optString("Id");
                    paymentBean.age = object.optString("Age");
                    paymentBean.userId = object.optString("PatientID");
                    paymentBean.name = object.optString("PatientName");
                    paymentBean.price = "¥" + String.format("%.2f", object.optDouble("Arrears"));
                    paymentBean.time = object.optString("CreateDate");
                    if ("null".equals(paymentBean.age) || "".equals(paymentBean.age)) {
                        paymentBean.info = paymentBean.name;
                    } else {
                        paymentBean.info = paymentBean.name + "/" + paymentBean.age;
                    }
                    paymentBean.state = "收费";
                    paymentBeans.add(paymentBean);
                }
            }
            msg.what = 0;
            msg.obj = paymentBeans;
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * Same ChargeBean layout, with the price from ActualPrice and the state label chosen by
     * Status.
     */
    private void GetChargeDataList(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            List<ChargeBean> paymentBeans = new ArrayList<>();
            JSONArray array = jsonObject.optJSONArray("data");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.optJSONObject(i);
                    ChargeBean paymentBean = new ChargeBean();
                    paymentBean.id = object.optString("Id");
                    paymentBean.age = object.optString("Age");
                    paymentBean.userId = object.optString("PatientID");
                    paymentBean.name = object.optString("PatientName");
                    paymentBean.price = "¥" + String.format("%.2f", object.optDouble("ActualPrice"));
                    paymentBean.time = object.optString("ChargeTime");
                    if ("null".equals(paymentBean.age) || "".equals(paymentBean.age)) {
                        paymentBean.info = paymentBean.name;
                    } else {
                        paymentBean.info = paymentBean.name + "/" + paymentBean.age;
                    }
                    // Status 1 to 4 map to four labels. Any other value leaves state as ChargeBean
                    // initializes it.
                    int status = object.optInt("Status");
                    if (status == 1) {
                        paymentBean.state = "收费";
                    } else if (status == 2) {
                        paymentBean.state = "已收费";
                    } else if (status == 3) {
                        paymentBean.state = "部分退款";
                    } else if (status == 4) {
                        paymentBean.state = "全部退款";
                    }
                    paymentBeans.add(paymentBean);
                }
            }
            msg.what = 0;
            msg.obj = paymentBeans;
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * Returns a List<String> of each entry's item value.
     */
    private void GetChargeItemType(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            List<String> typeBeans = new ArrayList<>();
            JSONArray array = jsonObject.optJSONArray("data");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.optJSONObject(i);
                    typeBeans.add(object.optString("item"));
                }
            }
            msg.what = 0;
            msg.obj = typeBeans;
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * Reads chargeid, visitid, qrcodeurl and orderno from the top level of the body, not from
     * data. Missing keys give empty strings.
     */
    private void QuickCharge(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            ZingBean zingBean = new ZingBean();
            zingBean.id = jsonObject.optString("chargeid");
            zingBean.visitid = jsonObject.optString("visitid");
            zingBean.url = jsonObject.optString("qrcodeurl");
            zingBean.orderno = jsonObject.optString("orderno");
            msg.what = 0;
            msg.obj = zingBean;
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * On success obj is an Integer from the top-level tag key. A missing tag gives 0.
     */
    private void QueryChargeOrderStatus(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            msg.what = 0;
            msg.obj = jsonObject.optInt("tag");
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }


    /**
     * Builds a FeesDetailsBean from data: the patient header in chargeBean, plus one ProjectBean
     * per Children entry. data must be an object.
     */
    private void GetPatientPayInfo(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            JSONObject object = jsonObject.optJSONObject("data");
            FeesDetailsBean bean1 = new FeesDetailsBean();
            bean1.chargeBean = new ChargeBean();
            bean1.chargeBean.id = object.optString("VisitsID");
            bean1.chargeBean.age = object.optString("Age");
            bean1.chargeBean.name = object.optString("PatientName");
            bean1.projectBeanList = new ArrayList<>();
            JSONArray array = object.optJSONArray("Children");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    ProjectBean chargeItem = new ProjectBean();
                    JSONObject object2 = array.optJSONObject(i);
                    chargeItem.name = object2.optString("Name");
                    // Price is formatted to two decimals without a currency sign, so 8 gives
                    // "8.00".
                    chargeItem.cost = String.format("%.2f", object2.optDouble("Price"));
                    chargeItem.num = object2.optInt("Num");
                    chargeItem.FeeType = object2.optInt("FeeType");
                    // isOnly is true for FeeType 2. FeeType itself is also kept.
                    chargeItem.isOnly = (object2.optInt("FeeType") == 2);
                    bean1.projectBeanList.add(chargeItem);
                }
            }
            msg.what = 0;
            msg.obj = bean1;
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * Like GetPatientPayInfo, but the header also carries Arrears, DiscountPrice and TotalPrice,
     * each formatted to two decimals.
     */
    private void GetPatientChargeDetail(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            JSONObject object = jsonObject.optJSONObject("data");
            FeesDetailsBean bean1 = new FeesDetailsBean();
            bean1.chargeBean = new ChargeBean();
            bean1.chargeBean.id = object.optString("Id");
            bean1.chargeBean.age = object.optString("Age");
            bean1.chargeBean.name = object.optString("PatientName");
            bean1.chargeBean.Arrears = String.format("%.2f", object.optDouble("Arrears"));
            bean1.chargeBean.DiscountPrice = String.format("%.2f", object.optDouble("DiscountPrice"));
            bean1.chargeBean.TotalPrice = String.format("%.2f", object.optDouble("TotalPrice"));
            bean1.projectBeanList = new ArrayList<>();
            JSONArray array = object.optJSONArray("Children");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    ProjectBean chargeItem = new ProjectBean();
                    JSONObject object2 = array.optJSONObject(i);
                    chargeItem.name = object2.optString("Name");
                    chargeItem.cost = String.format("%.2f", object2.optDouble("Price"));
                    chargeItem.num = object2.optInt("Num");
                    chargeItem.FeeType = object2.optInt("FeeType");
                    chargeItem.isOnly = (object2.optInt("FeeType") == 2);
                    bean1.projectBeanList.add(chargeItem);
                }
            }
            msg.what = 0;
            msg.obj = bean1;
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * Builds the full detail of one charge: header amounts formatted to two decimals, a pay-method
     * label, and one ProjectBean per Children entry. data must be an object.
     */
    private void GetChargeItemDetail(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            JSONObject object = jsonObject.optJSONObject("data");
            FeesDetailsBean bean1 = new FeesDetailsBean();
            bean1.chargeBean = new ChargeBean();
            bean1.chargeBean.id = object.optString("Id");
            bean1.chargeBean.age = object.optString("Age");
            bean1.chargeBean.name = object.optString("PatientName");
            bean1.chargeBean.ActualPrice = String.format("%.2f", object.optDouble("ActualPrice"));
            bean1.chargeBean.DiscountPrice = String.format("%.2f", object.optDouble("DiscountPrice"));
            bean1.chargeBean.RefundPrice = String.format("%.2f", object.optDouble("RefundPrice"));
            bean1.chargeBean.TotalPrice = String.format("%.2f", object.optDouble("TotalPrice"));
            bean1.chargeBean.YBKprice = String.format("%.2f", object.optDouble("YBKprice"));
            bean1.chargeBean.PhoneNum = object.optString("PhoneNum");
            bean1.chargeBean.Sex = object.optString("Sex");
            bean1.chargeBean.OrderNo = object.optString("OrderNo");
            // PayMethod 30, 13, 12 and 50 map to their labels. Every other value, including a
            // missing one read as 0, gets the cash label.
            int payMethod = object.optInt("PayMethod");
            String pType = "现金";
            if (payMethod == 30) {
                pType = "银联";
            } else if (payMethod == 13) {
                pType = "微信";
            } else if (payMethod == 12) {
                pType = "支付宝";
            } else if (payMethod == 50) {
                pType = "现金+医保";
            }
            bean1.chargeBean.PayMethod = pType;
            bean1.projectBeanList = new ArrayList<>();
            JSONArray array = object.optJSONArray("Children");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    ProjectBean chargeItem = new ProjectBean();
                    JSONObject object2 = array.optJSONObject(i);
                    chargeItem.id = object2.optString("ItemID");
                    chargeItem.name = object2.optString("Name");
                    chargeItem.code = object2.optString("ItemID");
                    chargeItem.brand = object2.optInt("Brand");
                    chargeItem.isOnly = (object2.optInt("FeeType") == 2);
                    // Only PayStatus "2" gives isDelete false. Any other value, including a
                    // missing one, gives true.
                    chargeItem.isDelete = !"2".equals(object2.optString("PayStatus"));
                    String status = object2.optString("Status");
                    // A status of "--" is shown as the charged label instead.
                    if (status.equals("--")) {
                        status = "已收费";
                    }
                    chargeItem.status = status;
                    chargeItem.cost = String.format("%.2f", object2.optDouble("Price"));
                    chargeItem.FeeType = object2.optInt("FeeType");
                    // Minus signs are removed before parsing, so "-2" gives 2. A missing or
                    // non-integer Num, such as "" or "1.5", throws NumberFormatException and
                    // aborts the whole parse.
                    chargeItem.num = Integer.valueOf(object2.optString("Num").replace("-", ""));
                    bean1.projectBeanList.add(chargeItem);
                    // brandName takes the first non-empty BrandName among the children.
                    if (TextUtils.isEmpty(bean1.brandName)) {
                        bean1.brandName = object2.optString("BrandName");
                    }
                }
            }
            msg.what = 0;
            msg.obj = bean1;
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * obj is set to msg before the status check, so success also carries the server's text.
     */
    private void Refund(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        msg.obj = jsonObject.optString("msg");
        if (msg.what == 200) {
            msg.what = 0;
        }
    }

    /**
     * Builds a List<TagBean> from item and id keys.
     */
    private void GetZS(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            JSONArray array = jsonObject.optJSONArray("data");
            List<TagBean> tagBeanList = new ArrayList<>();
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    TagBean tagBean = new TagBean();
                    JSONObject object = array.optJSONObject(i);
                    tagBean.name = object.optString("item");
                    tagBean.id = object.optInt("id");
                    tagBeanList.add(tagBean);
                }
            }
            msg.obj = tagBeanList;
            msg.what = 0;
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * Builds a List<TagBean> from DiseaseName and Id keys.
     */
    private void GetDiagnoses(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            JSONArray array = jsonObject.optJSONArray("data");
            List<TagBean> tagBeanList = new ArrayList<>();
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    TagBean tagBean = new TagBean();
                    JSONObject object = array.optJSONObject(i);
                    tagBean.name = object.optString("DiseaseName");
                    tagBean.id = object.optInt("Id");
                    tagBeanList.add(tagBean);
                }
            }
            msg.obj = tagBeanList;
            msg.what = 0;
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * Builds a List<DrugBean> of common drugs, each starting with num 1.
     */
    private void GetCommonUseDrug(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            JSONArray array = jsonObject.optJSONArray("data");
            List<DrugBean> drugBeanList = new ArrayList<>();
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    DrugBean drugBean = new DrugBean();
                    JSONObject object = array.optJSONObject(i);
                    drugBean.id = object.optInt("DrugID");
                    drugBean.name = object.optString("DrugName");
                    drugBean.price = object.optString("Price");
                    drugBean.totalStock = object.optString("TotalStock");
                    drugBean.PackingUnitName = object.optString("PackingUnitName");
                    drugBean.PackingUnit = object.optString("PackingUnit");
                    drugBean.Usage = object.optString("Usage");
                    drugBean.UseMethodName = object.optString("UseMethodName");
                    drugBean.Dose = object.optString("Dose");
                    try {

                        // An empty, zero or unparsable Dose becomes "1". For example, "0.0" and
                        // "abc" both give "1", while "0.5" is kept.
                        if (TextUtils.isEmpty(drugBean.Dose) || Double.parseDouble(drugBean.Dose) == 0) {
                            drugBean.Dose = "1";
                        }
                    } catch (Exception e) {
                        drugBean.Dose = "1";
                    }

                    drugBean.DoseUnitName = object.optString("DoseUnitName");
                    drugBean.DoseUnit = object.optString("DoseUnit");
                    drugBean.Frequency = object.optString("Frequency");
                    drugBean.WhatUnit = object.optString("WhatUnit");
                    drugBean.PreparationNum = object.optString("PreparationNum");
                    drugBean.PreparationUnit = object.optString("PreparationUnit");
                    drugBean.PreparationUnitName = object.optString("PreparationUnitName");

                    drugBean.IsDis = object.optString("IsDis");
                    drugBean.DisZeroPrice = object.optString("DisZeroPrice");

                    // The starting quantity is 1, whatever the response says.
                    drugBean.num = 1;
                    drugBeanList.add(drugBean);
                }
            }
            msg.obj = drugBeanList;
            msg.what = 0;
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * Same DrugBean mapping as GetCommonUseDrug, but Dose is copied as sent, with no default of
     * "1".
     */
    private void SearchDrug(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            JSONArray array = jsonObject.optJSONArray("data");
            List<DrugBean> drugBeanList = new ArrayList<>();
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    DrugBean drugBean = new DrugBean();
                    JSONObject object = array.optJSONObject(i);
                    drugBean.id = object.optInt("DrugID");
                    drugBean.name = object.optString("DrugName");
                    drugBean.price = object.optString("Price");
                    drugBean.totalStock = object.optString("TotalStock");
                    drugBean.PackingUnitName = object.optString("PackingUnitName");
                    drugBean.PackingUnit = object.optString("PackingUnit");
                    drugBean.Usage = object.optString("Usage");
                    drugBean.UseMethodName = object.optString("UseMethodName");
                    drugBean.Dose = object.optString("Dose");
                    drugBean.DoseUnit = object.optString("DoseUnit");
                    drugBean.Frequency = object.optString("Frequency");
                    drugBean.PreparationUnitName = object.optString("PreparationUnitName");
                    drugBean.num = 1;
                    drugBean.DoseUnitName = object.optString("DoseUnitName");
                    drugBean.WhatUnit = object.optString("WhatUnit");
                    drugBean.PreparationNum = object.optString("PreparationNum");
                    drugBean.PreparationUnit = object.optString("PreparationUnit");
                    drugBean.IsDis = object.optString("IsDis");
                    drugBean.DisZeroPrice = object.optString("DisZeroPrice");
                    drugBeanList.add(drugBean);
                }
            }
            msg.obj = drugBeanList;
            msg.what = 0;
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * Builds a List<TagBean> of template names and ids.
     */
    private void GetQuickTempList(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            JSONArray array = jsonObject.optJSONArray("data");
            List<TagBean> tagBeanList = new ArrayList<>();
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    TagBean tagBean = new TagBean();
                    JSONObject object = array.optJSONObject(i);
                    tagBean.name = object.optString("Name");
                    tagBean.id = object.optInt("Id");
                    tagBeanList.add(tagBean);
                }
            }
            msg.obj = tagBeanList;
            msg.what = 0;
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * On success obj is a fixed operation-success text.
     */
    private void AddQuickAccessTemplate(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            msg.obj = "操作成功";
            msg.what = 0;
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * Builds a TemplateBean with chief complaints, diagnoses and drugs. data must be an object, or
     * the first read throws NullPointerException.
     */
    private void GetQuickAccessTemp(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            TemplateBean tagBean = new TemplateBean();
            JSONObject object = jsonObject.optJSONObject("data");
            tagBean.name = object.optString("TempName");

            tagBean.ChiefComplaint = new ArrayList<>();
            String ChiefComplaint = object.optString("ChiefComplaint");
            String ChiefComplaintID = object.optString("ChiefComplaintID");
            // Names and ids are parallel comma lists, paired by position. Pairing stops at the
            // shorter list, so "A,B,C" with "1,2" gives tags (1,A) and (2,B).
            if (!TextUtils.isEmpty(ChiefComplaint) && !TextUtils.isEmpty(ChiefComplaintID)) {
                String[] c = ChiefComplaint.split(",");
                String[] i = ChiefComplaintID.split(",");
                if (c != null && i != null) {
                    int sizeC = c.length;
                    int sizeI = i.length;
                    int size = sizeC < sizeI ? sizeC : sizeI;
                    for (int j = 0; j < size; j++) {
                        TagBean tag = new TagBean();
                        // A non-numeric id throws NumberFormatException. It is not a JSONException
                        // and escapes setParams unhandled.
                        tag.id = Integer.valueOf(i[j]);
                        tag.name = c[j];
                        tagBean.ChiefComplaint.add(tag);
                    }

                }
            }
            tagBean.Diagnosis = new ArrayList<>();
            String Diagnosis = object.optString("Diagnosis");
            String DiagnosisID = object.optString("DiagnosisID");
            // Diagnoses are paired the same way as chief complaints, with the same shorter-list
            // cutoff and numeric id rule.
            if (!TextUtils.isEmpty(Diagnosis) && !TextUtils.isEmpty(DiagnosisID)) {
                String[] d = Diagnosis.split(",");
                String[] di = DiagnosisID.split(",");
                if (d != null && di != null) {
                    int sizeD = d.length;
                    int sizeDI = di.length;
                    int sizeT = sizeD < sizeDI ? sizeD : sizeDI;
                    for (int j = 0; j < sizeT; j++) {
                        TagBean tag = new TagBean();
                        tag.id = Integer.valueOf(di[j]);
                        tag.name = d[j];
                        tagBean.Diagnosis.add(tag);
                    }
                }
            }
            // A missing DrugList still leaves drugBeanList as an empty list, because the list is
            // attached before the check.
            JSONArray array = object.optJSONArray("DrugList");

            List<DrugBean> drugBeanList = new ArrayList<>();
            tagBean.drugBeanList = drugBeanList;
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    DrugBean drugBean = new DrugBean();
                    JSONObject object2 = array.optJSONObject(i);
                    drugBean.id = object2.optInt("DrugID");
                    drugBean.name = object2.optString("DrugName");
                    drugBean.price = object2.optString("Price");
                    drugBean.totalStock = object2.optString("TotalStock");
                    drugBean.PackingUnitName = object2.optString("PackingUnitName");
                    drugBean.PackingUnit = object2.optString("PackingUnit");
                    drugBean.Usage = object2.optString("Usage");
                    drugBean.UseMethodName =(object2.optString("UseMethodName"));
                    drugBean.Dose = object2.optString("Dose");
                    drugBean.DoseUnitName =(object2.optString("DoseUnitName"));
                    drugBean.DoseUnit = object2.optString("DoseUnit");
                    drugBean.Frequency = object2.optString("Frequency");
                    drugBean.PreparationUnit = object2.optString("PreparationUnit");
                    drugBean.PreparationNum = object2.optString("PreparationNum");
                    drugBean.PreparationUnitName = object2.optString("PreparationUnitName");

                    // Template drugs take their quantity from the stored Num, unlike
                    // GetCommonUseDrug and SearchDrug, which start at 1. A missing Num gives 0.
                    // TotalNum, which the details and accepts screens read, holds the same count.
                    drugBean.num = object2.optInt("Num");
                    drugBean.TotalNum = String.valueOf(drugBean.num);
                    drugBean.IsDis = object2.optString("IsDis");

                    drugBeanList.add(drugBean);
                }
            }
            msg.obj = tagBean;
            msg.what = 0;
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * Returns data.Id as a string. The other patient-add code reads data.patient_id.
     */
    private void AddPatient(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            JSONObject object = jsonObject.optJSONObject("data");
            msg.obj = object.optString("Id");
            msg.what = 0;
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * On success obj is a fixed delete-success text.
     */
    private void DelQuickTemp(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            msg.obj = "删除成功";
            msg.what = 0;
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * obj carries the server msg on both outcomes, as in Refund.
     */
    private void scanQrcode(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        msg.obj = jsonObject.optString("msg");
        if (msg.what == 200) {
            msg.what = 0;

        }
    }

    /**
     * Uses the errorCode/errorMsg envelope. On success obj is the data value as text.
     */
    private void getJwt(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("errorCode");
        if (msg.what == 0) {
            msg.obj = jsonObject.optString("data");
        } else {
            msg.obj = jsonObject.optString("errorMsg");
        }
    }

    /**
     * On success obj is a Long from data. A missing value gives 0.
     */
    private void getAccountBalance(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("errorCode");
        if (msg.what == 0) {
            msg.obj = jsonObject.optLong("data");
        } else {
            msg.obj = jsonObject.optString("errorMsg");
        }
    }

    /**
     * On success obj is the data object's JSON text. A missing or non-object data throws
     * NullPointerException.
     */
    private void getInfo(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            msg.obj = jsonObject.optJSONObject("data").toString();
            msg.what = 0;
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * Status-only parser. The caller reads what to decide whether the order can be paid.
     */
    private void checkOrderCanPay(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            msg.what = 0;
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * Builds a List<SeriesBean>, one per classification. Type 4 holds several named themes, each
     * with its own ItemList; every other type gets one unnamed theme from list. All projects are
     * filled in by parseProject.
     */
    private void getSpecialList(String result, Message msg) throws JSONException {
        List<SeriesBean> mData = new ArrayList<>();
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            JSONArray JsonArray = jsonObject.optJSONArray("data");
            if (JsonArray != null) {
                for (int i = 0; i < JsonArray.length(); i++) {
                    SeriesBean bean = new SeriesBean();
                    JSONObject jsonObject2 = JsonArray.getJSONObject(i);
                    bean.name = jsonObject2.optString("classify_name");
                    bean.type = jsonObject2.optInt("type");
                    bean.themeBeanList = new ArrayList<>();
                    if (bean.type == 4) {
                        // For type 4 the list array is required. If it is missing, the loop's
                        // length call throws NullPointerException.
                        JSONArray JsonArray2 = jsonObject2.optJSONArray("list");
                        for (int j = 0; j < JsonArray2.length(); j++) {
                            ThemeBean bean2 = new ThemeBean();
                            bean2.projectBeanList = new ArrayList<>();
                            JSONObject jsonObject3 = JsonArray2.getJSONObject(j);
                            bean2.name = jsonObject3.optString("classify_name");
                            JSONArray jsonArray = jsonObject3.optJSONArray("ItemList");
                            parseProject(jsonArray, bean.type, bean2);
                            bean.themeBeanList.add(bean2);
                        }
                    } else {
                        ThemeBean bean2 = new ThemeBean();
                        bean2.projectBeanList = new ArrayList<>();
                        JSONArray jsonArray = jsonObject2.optJSONArray("list");
                        parseProject(jsonArray, bean.type, bean2);
                        bean.themeBeanList.add(bean2);
                    }
                    mData.add(bean);
                }
            }
            msg.what = 0;
            msg.obj = mData;
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * Like getSpecialList, but every entry, whatever its type, gets a single theme built from
     * list.
     */
    private void getSearchList(String result, Message msg) throws JSONException {
        List<SeriesBean> mData = new ArrayList<>();
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            JSONArray JsonArray = jsonObject.optJSONArray("data");
            if (JsonArray != null) {
                for (int i = 0; i < JsonArray.length(); i++) {
                    SeriesBean bean = new SeriesBean();
                    JSONObject jsonObject2 = JsonArray.getJSONObject(i);
                    bean.name = jsonObject2.optString("classify_name");
                    bean.type = jsonObject2.optInt("type");
                    bean.themeBeanList = new ArrayList<>();

                    ThemeBean bean2 = new ThemeBean();
                    bean2.projectBeanList = new ArrayList<>();
                    JSONArray jsonArray = jsonObject2.optJSONArray("list");
                    parseProject(jsonArray, bean.type, bean2);
                    bean.themeBeanList.add(bean2);

                    mData.add(bean);
                }
            }
            msg.what = 0;
            msg.obj = mData;
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * Fills mThemeBean with one ProjectBean per entry, plus child items for groups. A null array
     * adds nothing. getJSONObject throws JSONException on a non-object entry.
     */
    private void parseProject(JSONArray jsonArray, int type, ThemeBean mThemeBean) throws JSONException {
        if (jsonArray != null) {
            for (int j = 0; j < jsonArray.length(); j++) {
                JSONObject jsonObject3 = jsonArray.getJSONObject(j);
                ProjectBean projectBean3 = new ProjectBean();
                projectBean3.id = jsonObject3.optString("ItemID");
                int isFast = jsonObject3.optInt("IsFast");
                // IsFast 1 appends the HTML fasting marker, as in the other project parsers.
                projectBean3.name = jsonObject3.optString("ItemNameAB")
                        + (isFast == 1 ? "<font color='#FF0000'>(空腹)</font>" : "");
                projectBean3.pipe = jsonObject3.optString("TubeType");
                projectBean3.cost = "¥" + jsonObject3.optString("Price");
                projectBean3.sexLimit = jsonObject3.optInt("SexLimit");
                projectBean3.brand = jsonObject3.optInt("Brand");
                projectBean3.specialReminder = jsonObject3.optString("special_reminder");
                projectBean3.isSpecial = jsonObject3.optInt("IsSpecial") == 1;
                // isOrg is true only for ItemType 2.
                projectBean3.isOrg = (jsonObject3.optInt("ItemType") == 2);
                projectBean3.isOnly = (jsonObject3.optInt("is_tube") == 1);
                projectBean3.isAct = jsonObject3.optInt("IsAct") == 1;
                projectBean3.type = type;
                projectBean3.ItemSignificance = jsonObject3.optString("ItemSignificance");
                projectBean3.TestMethod = jsonObject3.optString("TestMethod");
                projectBean3.ReportTimeDesc = jsonObject3.optString("ReportTimeDesc");
                projectBean3.remark = jsonObject3.optString("Remark");
                // code first takes ItemGroupDetail. The fallback below replaces an empty value
                // with the item id.
                projectBean3.code = jsonObject3.optString("ItemGroupDetail");
                JSONArray JsonArray2 = jsonObject3.optJSONArray("ItemList");
                // The same group rule as getSelfProject: a non-empty detail and a non-empty
                // ItemList are both required.
                if (!TextUtils.isEmpty(projectBean3.code) && JsonArray2 != null && JsonArray2.length() > 0) {
                    projectBean3.isGroup = true;
                    projectBean3.projectBeans = new ArrayList<>();
                    for (int k = 0; k < JsonArray2.length(); k++) {
                        JSONObject jsonObject4 = JsonArray2.getJSONObject(k);
                        ProjectBean projectBean4 = new ProjectBean();
                        projectBean4.id = projectBean4.code = jsonObject4.optString("ItemID");
                        projectBean4.parentId = projectBean3.id;
                        projectBean4.name = jsonObject4.optString("ItemNameAB");
                        projectBean4.pipe = jsonObject4.optString("TubeType");
                        projectBean4.ItemSignificance = jsonObject4.optString("ItemSignificance");
                        projectBean4.TestMethod = jsonObject4.optString("TestMethod");
                        projectBean4.ReportTimeDesc = jsonObject4.optString("ReportTimeDesc");
                        projectBean4.remark = jsonObject4.optString("Remark");
                        projectBean4.cost = "¥" + jsonObject4.optString("Price");
                        projectBean3.projectBeans.add(projectBean4);
                    }
                }
                if (TextUtils.isEmpty(projectBean3.code)) {
                    projectBean3.code = projectBean3.id;
                }
                // Type-2 items are recorded in the application's collectionProject map, keyed and
                // valued by their id, so a repeated id overwrites rather than duplicates.
                if (type == 2) {
                    application.collectionProject.put(projectBean3.id, projectBean3.id);
                }
                mThemeBean.projectBeanList.add(projectBean3);
            }
        }
    }

    /**
     * On success obj is a fixed collect-success text.
     */
    private void addCollection(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            msg.what = 0;
            msg.obj = "收藏成功！";
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    /**
     * On success obj is a fixed uncollect-success text.
     */
    private void cancelCollection(String result, Message msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            msg.what = 0;
            msg.obj = "取消收藏成功！";
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }
}
