package com.android.solvovan.health.doctor.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.solvovan.health.module.core.utils.RouterRegister;
import com.android.solvovan.health.doctor.bean.BrandBean;
import com.android.solvovan.health.doctor.bean.ClinicType;
import com.android.solvovan.health.doctor.bean.CouponsBean;
import com.android.solvovan.health.doctor.bean.DoctorBean;
import com.android.solvovan.health.doctor.bean.DrugStatusBean;
import com.android.solvovan.health.doctor.bean.FrequencyBean;
import com.android.solvovan.health.doctor.bean.LocationBean;
import com.android.solvovan.health.doctor.bean.MessageBean;
import com.android.solvovan.health.doctor.bean.NearbyClinicBean;
import com.android.solvovan.health.doctor.bean.OrdersBean;
import com.android.solvovan.health.doctor.bean.PayRuleBean;
import com.android.solvovan.health.doctor.bean.PipeBean;
import com.android.solvovan.health.doctor.bean.ProjectBean;
import com.android.solvovan.health.doctor.bean.PushPatientBean;
import com.android.solvovan.health.doctor.bean.PushPatientReceiptBean;
import com.android.solvovan.health.doctor.bean.SeriesBean;
import com.android.solvovan.health.doctor.bean.SurveyorBean;
import com.android.solvovan.health.doctor.bean.UseageBean;
import com.android.solvovan.health.doctor.db.ProjectsSQLiteImpl;
import com.android.solvovan.health.doctor.event.CustomerServiceEvent;
import com.android.solvovan.health.doctor.event.PushEvent;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.ui.LoadingActivity;
import com.android.solvovan.health.doctor.ui.MainActivity;
import com.android.solvovan.health.doctor.utils.AppInfoUtils;
import com.google.gson.Gson;
import com.mapleslong.android.arch.lib.utils.ContextUtil;
import com.solvovan.health.yhlibrary.utils.SharePreferenceUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import skin.support.SkinCompatManager;

/**
 * The Application: sets up the HTTP layer and the libraries, receives Umeng pushes, and holds the
 * state that screens hand to each other (patient being handled, lab order in progress, payment in
 * progress, cached lists).
 */
public class SolvovanYJ extends Application {

    private static final String TAG = "SolvovanYJ";

    /**
     * Umeng application key, channel and push secret.
     */
    private static final String UMENG_APP_KEY = "YOUR_UMENG_APP_KEY";
    private static final String UMENG_CHANNEL = "Umeng";
    private static final String UMENG_MESSAGE_SECRET = "YOUR_UMENG_MESSAGE_SECRET";

    private static SolvovanYJ instance;

    // ---------------------------------------------------------------- login, device, push

    /**
     * Set when the user logged out or must log in again; LoginEvent then skips auto-login.
     */
    public boolean IS_LOGOUT;
    /**
     * Umeng push device token, set when push registration succeeds.
     */
    public String DEVICE_TOKEN;
    public boolean isPartner;
    public List<ClinicType> clinicTypeList;
    public boolean isDouble12Activity;
    public boolean paymentSuccessPageStyle;
    /**
     * The chat screen that is open, or null.
     */
    public CustomerServiceEvent customerServiceEvent;
    /**
     * MACs of the devices bound to the account.
     */
    public List<String> mMACInfo = new ArrayList<>();

    // ---------------------------------------------------------------- scan and patient hand-off

    /**
     * The last scan result or deep-link URL, consumed by the screen that resumes next.
     */
    public String RESULT_THE_BARCODE;
    /**
     * The patient being handled.
     */
    public SurveyorBean surveyorBean;
    /**
     * The place picked on the map.
     */
    public LocationBean locationBean;

    // ---------------------------------------------------------------- lab-order flow

    public List<ProjectBean> selectProjectList = new ArrayList<>();
    /**
     * Picked projects by id + brand.
     */
    public Map<String, ProjectBean> selectProject = new HashMap<>();
    public Map<String, ImageView> selectImageView = new HashMap<>();
    /**
     * Favourite project ids (id to id).
     */
    public Map<String, String> collectionProject = new HashMap<>();
    public boolean SELECT_PROJECT_CLEAR;
    public List<BrandBean> brandBeanList;
    public List<BrandBean> specialBrandList;
    /**
     * Price factor of the clinic's projects.
     */
    public double mPriceMultiple = 1;
    public List<PipeBean> pipeBeanList = new ArrayList<>();
    public String[] BARCODE_RULES;
    public int BARCODE_LENGTH = 12;
    public int need_pregnancy_cycle;
    public boolean hav_pathology;
    public boolean have_special;
    public String freight_price;
    public String checklist_image;
    public CouponsBean couponsBean;
    /**
     * "1" the clinic pays, "4" the patient pays.
     */
    public String Paytype;
    /**
     * 0 when the order was not started from a reception.
     */
    public int from_reception;
    public String from_reception_order_no;
    public int send_num;
    public String orderSN;

    // ---------------------------------------------------------------- payment flow

    /**
     * Where the running payment started; -1 none.
     */
    public int PAY_SOURCE = -1;
    public boolean FOR_THE_PAYMENT;
    public boolean TOP_UP;
    public boolean SCAN_PAY;
    public boolean MAIL_PAY;
    public boolean UPGRADE_PAY;
    public boolean ENABLE_PROGRAM;
    public boolean DOUBLE_12_RECHARGE;
    /**
     * WeChat top-up: 1 in progress, 2 succeeded, 3 failed.
     */
    public int WECHAT_TOP_UP;
    public boolean isShopPayingWxPay;
    public List<PayRuleBean> PAY_RULE_LIST;
    public String PAY_PASSWORD;
    public boolean SET_NO_SECRET_AMOUNT;

    // ---------------------------------------------------------------- legacy consult, drugs, clinic

    public List<UseageBean> useageBeanList;
    public List<FrequencyBean> frequencyBeanList;
    public List<OrdersBean> ordersBeanList;
    public List<DrugStatusBean> drugStatusBeanList;
    public List<DoctorBean> doctorBeanList = new ArrayList<>();
    /**
     * The doctor being edited.
     */
    public NearbyClinicBean doctorInfo;
    public boolean CLINIC_INFORMATION_RESUM;

    public static SolvovanYJ getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ContextUtil.init(this);
        AppInfoUtils.trackActivities(this);
        APIManagerUtils.getInstance().init(this);
        try {
            // Events nobody subscribes to (e.g. pushes while no screen listens) are dropped quietly.
            EventBus.builder().logNoSubscriberMessages(false).sendNoSubscriberEvent(false).installDefaultEventBus();
        } catch (EventBusException e) {
            // The default bus survives from an earlier Application instance in this process.
            Log.w(TAG, "EventBus default instance already installed");
        }
        // No dex to scan under the test host: hand ARouter the generated route table first.
        RouterRegister.register(this);
        ARouter.init(this);
        SkinCompatManager.withoutActivity(this);
        initUmeng();
    }

    /**
     * Series of the project catalogue for the login's price area and brand, read from the local
     * database; null when no catalogue has been downloaded. Runs database queries, so call it off
     * the main thread.
     */
    public List<SeriesBean> getProjectTypeList() {
        String priceArea = "";
        String brand = "";
        try {
            JSONObject loginInfo = new JSONObject((String) SharePreferenceUtil.get(this, "LOGIN_INFO", ""));
            priceArea = loginInfo.optString("price_area");
            brand = loginInfo.optString("brand");
        } catch (JSONException e) {
            Log.w(TAG, "no LOGIN_INFO for the project catalogue");
        }
        return new ProjectsSQLiteImpl(this).findAllProjects(priceArea, brand);
    }

    /**
     * Analytics and push. Push registration belongs to the main process only.
     */
    private void initUmeng() {
        UMConfigure.init(this, UMENG_APP_KEY, UMENG_CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, UMENG_MESSAGE_SECRET);
        // Screens report their pages themselves (onPageStart / onPageEnd).
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL);
        if (!UMUtils.isMainProgress(this)) {
            return;
        }
        PushAgent pushAgent = PushAgent.getInstance(this);
        pushAgent.setMessageHandler(new UmengMessageHandler() {
            @Override
            public void dealWithNotificationMessage(Context context, UMessage uMessage) {
                super.dealWithNotificationMessage(context, uMessage);
                postPush(uMessage);
            }

            @Override
            public void dealWithCustomMessage(Context context, UMessage uMessage) {
                postPush(uMessage);
            }
        });
        pushAgent.setNotificationClickHandler(new UmengNotificationClickHandler() {
            @Override
            public void handleMessage(Context context, UMessage uMessage) {
                openPush(context, uMessage);
            }
        });
        pushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                DEVICE_TOKEN = deviceToken;
            }

            @Override
            public void onFailure(String code, String message) {
                Log.e(TAG, "push registration failed: " + code + " " + message);
            }
        });
    }

    /**
     * Custom JSON of a push, {"type": "...", "content": "..."}; null when it has none.
     */
    private static JSONObject pushCustom(UMessage uMessage) {
        if (uMessage == null || TextUtils.isEmpty(uMessage.custom)) {
            return null;
        }
        try {
            return new JSONObject(uMessage.custom);
        } catch (JSONException e) {
            Log.w(TAG, "push custom is not JSON: " + uMessage.custom);
            return null;
        }
    }

    /**
     * content of the custom JSON as an object, or null when it is not JSON.
     */
    private static JSONObject pushContent(JSONObject custom) {
        String content = custom.optString("content");
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        try {
            return new JSONObject(content);
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Tells the open screens about an arrived push: a chat message (content with a session_id) as
     * MessageBean, a patient message (content with a url) as PushPatientReceiptBean, anything else
     * (reservation "2", user order "3" ...) as PushEvent.
     */
    private void postPush(UMessage uMessage) {
        JSONObject custom = pushCustom(uMessage);
        if (custom == null) {
            return;
        }
        JSONObject content = pushContent(custom);
        if (content != null && content.has("session_id")) {
            EventBus.getDefault().post(new Gson().fromJson(content.toString(), MessageBean.class));
        } else if (content != null && content.has("url")) {
            EventBus.getDefault().post(new PushPatientReceiptBean());
        } else {
            EventBus.getDefault().post(new PushEvent(custom.optString("type"), custom.optString("content")));
        }
    }

    /**
     * A tapped notification: a patient message opens its page through the running MainActivity;
     * otherwise, or when the app is not running, LoadingActivity starts with the message under
     * "body" and routes it.
     */
    private void openPush(Context context, UMessage uMessage) {
        JSONObject custom = pushCustom(uMessage);
        JSONObject content = custom == null ? null : pushContent(custom);
        if (content != null && content.has("url") && isMainActivityAlive()) {
            PushPatientBean pushPatientBean = new PushPatientBean();
            pushPatientBean.setUrl(content.optString("url"));
            EventBus.getDefault().post(pushPatientBean);
            return;
        }
        Intent intent = new Intent(context, LoadingActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (uMessage != null && uMessage.getRaw() != null) {
            intent.putExtra("body", uMessage.getRaw().toString());
        }
        context.startActivity(intent);
    }

    private boolean isMainActivityAlive() {
        for (Activity activity : AppInfoUtils.getActivitiesByApplication(this)) {
            if (activity instanceof MainActivity && !activity.isFinishing()) {
                return true;
            }
        }
        return false;
    }
}
