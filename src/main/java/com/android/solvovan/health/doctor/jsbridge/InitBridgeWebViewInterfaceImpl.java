/*
 * Bridges calls from a hosted web page into native screens, payments and shared app state. Each
 * handler takes a JSON string whose "parameters" object holds the page's arguments and reads it
 * with org.json opt methods. It then starts an activity, stores values on the container's
 * H5ParamsHolder or the SolvovanYJ application, or sends a request through APIManagerUtils whose
 * BaseHandler callback carries the flow on. Payment handlers set application.PAY_SOURCE, and most
 * also store a PayParamsBean before handing off to PayUtil. JSON errors are caught and printed
 * inside each handler, and none of the handlers here invokes its CallBackFunction argument.
 */
package com.android.solvovan.health.doctor.jsbridge;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseBean;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.base.BaseWebview;
import com.android.solvovan.health.doctor.base.SolvovanYJ;
import com.android.solvovan.health.doctor.bean.PayParamsBean;
import com.android.solvovan.health.doctor.bean.ProjectBean;
import com.android.solvovan.health.doctor.bean.SeriesBean;
import com.android.solvovan.health.doctor.bean.SessionConversationBean;
import com.android.solvovan.health.doctor.bean.SurveyorBean;
import com.android.solvovan.health.doctor.bean.ThemeBean;
import com.android.solvovan.health.doctor.dialog.LoadingProgressDialog;
import com.android.solvovan.health.doctor.event.InspectionEvent;
import com.android.solvovan.health.doctor.event.InspectionReturnHomeEvent;
import com.android.solvovan.health.doctor.event.InspectionSelectProjectEvent;
import com.android.solvovan.health.doctor.h5.H5Container;
import com.android.solvovan.health.doctor.h5.H5ParamsHolder;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.http.HttpRequestManager;
import com.android.solvovan.health.doctor.ui.BalanceActivity;
import com.android.solvovan.health.doctor.ui.CustomerServiceActivity;
import com.android.solvovan.health.doctor.ui.EnterBarcodeActivity;
import com.android.solvovan.health.doctor.ui.FastChargingActivity;
import com.android.solvovan.health.doctor.ui.GetLoactionInformationActivity;
import com.android.solvovan.health.doctor.ui.LoginActivity;
import com.android.solvovan.health.doctor.ui.MyCouponsActivity;
import com.android.solvovan.health.doctor.ui.PatientChargeActivity;
import com.android.solvovan.health.doctor.ui.PatientManageActivity;
import com.android.solvovan.health.doctor.ui.PayActivity;
import com.android.solvovan.health.doctor.ui.PaySuccessActivity;
import com.android.solvovan.health.doctor.ui.PicPreviewActivity;
import com.android.solvovan.health.doctor.ui.SearchProjectActivity;
import com.android.solvovan.health.doctor.ui.SelectProjectActivity;
import com.android.solvovan.health.doctor.ui.expertSupport.CourseDetailsActivity;
import com.android.solvovan.health.doctor.ui.expertSupport.HomeActivity;
import com.android.solvovan.health.doctor.utils.AppInfoUtils;
import com.android.solvovan.health.doctor.utils.GlideDownUtil;
import com.android.solvovan.health.doctor.utils.PayUtil;
import com.android.solvovan.health.module.core.widget.PromptBoxDialog;
import com.google.gson.Gson;
import com.solvovan.health.yhlibrary.ExternalMap.OpenExternalMapAppUtils;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.solvovan.health.yhlibrary.permissions.XXPermissions;
import com.solvovan.health.yhlibrary.permissions.XXPermissionsListener;
import com.solvovan.health.yhlibrary.utils.LogUtil;
import com.solvovan.health.yhlibrary.utils.SharePreferenceUtil;
import com.solvovan.health.yhlibrary.widget.jsbridge.CallBackFunction;
import com.solvovan.health.yhlibrary.widget.zing.MipcaActivityCapture;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance serves one H5Container, and every handler acts on that container's activity, so
 * screens started here sit on top of the web page's activity.
 */
public class InitBridgeWebViewInterfaceImpl implements InitBridgeWebViewInterface {
    /**
     * Activity taken from the container; it is the target of every startActivity, finish and
     * dialog in this class.
     */
    private Activity mActivity;
    /**
     * Application instance used as shared state: pay flags, the surveyor bean and the selected
     * project collections are written on it, so they outlive the activity that set them.
     */
    private SolvovanYJ application;
    private H5Container h5Container;
    /**
     * Shown around the recharge and barcode-rule requests; inspectionSheet replaces it with a new
     * instance before its second request, so the field may not hold the dialog the constructor
     * made.
     */
    private LoadingProgressDialog loadingProgressDialog;
    /**
     * Kept so a later illegalLogin call can dismiss the earlier dialog before showing a new one.
     */
    PromptBoxDialog loginOutDialog = null;


    /**
     * The activity has to be taken from the container before the dialog is built. The application
     * must be a SolvovanYJ for the cast to succeed.
     */
    public InitBridgeWebViewInterfaceImpl(H5Container container) {
        h5Container = container;
        mActivity = h5Container.getH5Activity();
        loadingProgressDialog = new LoadingProgressDialog(mActivity);
        application = (SolvovanYJ) mActivity.getApplication();
    }


    /**
     * Opens PayActivity for an inspection order. The order fields are joined into one
     * comma-separated string in a fixed order: DocumentNo, OrderPrice, AfterDisPrice,
     * PlatformSubsidy, VoucherPrice, TotalPrice, FreightPrice. A missing field leaves an empty
     * slot, so {"DocumentNo":"A1","OrderPrice":"50"} gives "A1,50,,,,,".
     */
    @Override
    public void inspectionOrderPayment(final String data, CallBackFunction function) {
        try {
            JSONObject paramters = new JSONObject(data);
            JSONObject parameters = paramters.optJSONObject("parameters");
            String order_id = parameters.optString("DocumentNo") + "," + parameters.optString("OrderPrice") + "," + parameters.optString("AfterDisPrice") + "," + parameters.optString("PlatformSubsidy") + "," + parameters.optString("VoucherPrice") + "," + parameters.optString("TotalPrice") + "," + parameters.optString("FreightPrice");
            String name = parameters.optString("Name");
            // The extras carry Name, PhoneNum and AccountName in that order.
            String phoneNum = parameters.optString("PhoneNum");
            String accountName = parameters.optString("AccountName");
            String append_order_id = parameters.optString("append_order_id");
            // Pay source 1 and the payment flag go on the application before the screen starts, so
            // both are already set when PayActivity opens.
            application.PAY_SOURCE = 1;
            application.FOR_THE_PAYMENT = true;
            Intent intent = new Intent(mActivity, PayActivity.class);
            intent.putExtra("EXTRA_STRING", order_id);
            intent.putExtra("EXTRA_STRING2", name);
            intent.putExtra("EXTRA_STRING3", phoneNum);
            intent.putExtra("EXTRA_STRING4", accountName);
            // The literal "web" marks the request's origin for PayActivity; append_order_id
            // follows as the sixth extra.
            intent.putExtra("EXTRA_STRING5", "web");
            intent.putExtra("EXTRA_STRING6", append_order_id);
            mActivity.startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the server for mini-program payment data, then pays through Alipay or WeChat. A
     * payMethod of "1" is sent as channel "4" and any other value as "3". A type of "2" is sent as
     * "1" and any other type as an empty string.
     */
    @Override
    public void enable_xcx(final String data, CallBackFunction function) {
        try {
            JSONObject paramters = new JSONObject(data);
            JSONObject parameters = paramters.optJSONObject("parameters");
            String payMethod = parameters.optString("payMethod");
            String type = parameters.optString("type");
            APIManagerUtils.getInstance().miniProgramPay("1".equals(payMethod) ? "4" : "3", "2".equals(type) ? "1" : "", new BaseHandler.MyHandler(mActivity) {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    // A what of 0 is the success path, and PAY_SOURCE 7 is set only here, just
                    // before the pay call. The obj type depends on the method: a String for aliPay
                    // and a JSONObject for wxinPay.
                    if (msg.what == 0) {
                        application.PAY_SOURCE = 7;
                        if ("1".equals(payMethod)) {
                            String object = (String) msg.obj;
                            PayUtil.getInstance().aliPay(mActivity, h5Container.getAliPayHandler(), object);
                        } else {
                            PayUtil.getInstance().wxinPay(mActivity, h5Container.getH5WebView(), (JSONObject) msg.obj);
                        }
                    } else {
                        // On failure msg.obj is taken as the server's error text and shown centred
                        // over the web view.
                        SnackbarUtil.showShorCenter(h5Container.getH5WebView(), (String) msg.obj);
                    }
                }
            });

        } catch (Exception e) {
            // This catch covers only parsing and sending the request; code inside the later
            // callback runs outside it.
            e.printStackTrace();
            SnackbarUtil.showShorCenter(h5Container.getH5WebView(), "微信支付异常");
        }
    }

    /**
     * Opens the image viewer at imgIndex over the URLs in imgArray. A missing imgIndex defaults to
     * 0. Each array item must be a JSON string, or the cast throws and the catch stops the viewer
     * from opening. A missing or empty array still opens the viewer, with an empty list.
     */
    @Override
    public void imgBig(String data, CallBackFunction function) {
        try {
            JSONObject paramters = new JSONObject(data);
            JSONObject parameters = paramters.optJSONObject("parameters");
            int position = parameters.optInt("imgIndex");
            ArrayList<String> imageUrls = new ArrayList<>();
            JSONArray arry_img_open = parameters.optJSONArray("imgArray");
            if (arry_img_open != null && arry_img_open.length() > 0) {
                for (int i = 0; i < arry_img_open.length(); i++) {
                    imageUrls.add((String) arry_img_open.get(i));
                }
            }
            Intent intent_pic_preview = new Intent(mActivity, PicPreviewActivity.class);
            intent_pic_preview.putStringArrayListExtra("EXTRA_LIST", imageUrls);
            intent_pic_preview.putExtra("EXTRA_INTEGER", position);
            mActivity.startActivity(intent_pic_preview);
            // The scale animation is set right after startActivity so that it applies to this
            // transition.
            mActivity.overridePendingTransition(R.anim.scale_big, R.anim.scale_small);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the patient charge screen for one document with its order price; EXTRA_STRING3 is
     * always "2" on this path.
     */
    @Override
    public void userPay(String data, CallBackFunction function) {
        try {
            JSONObject paramters = new JSONObject(data);
            JSONObject parameters = paramters.optJSONObject("parameters");
            String documentNo = parameters.optString("DocumentNo");
            String OrderPrice = parameters.optString("OrderPrice");
            Intent intent = new Intent(mActivity, PatientChargeActivity.class);
            intent.putExtra("EXTRA_STRING", documentNo);
            intent.putExtra("EXTRA_STRING2", OrderPrice);
            intent.putExtra("EXTRA_STRING3", "2");
            mActivity.startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks the session as logged out and shows a one-button prompt. Confirming opens the login
     * screen with NEW_TASK and CLEAR_TASK, so the old task is removed and back cannot return to
     * it. The cancel callback does nothing.
     */
    @Override
    public void illegalLogin(String data, CallBackFunction function) {
        SolvovanYJ.getInstance().IS_LOGOUT = true;
        // Dismisses the prompt from any earlier call, so repeated calls leave one prompt on
        // screen.
        if (loginOutDialog != null) {
            loginOutDialog.dismiss();
            loginOutDialog = null;
        }
        loginOutDialog = new PromptBoxDialog.DialogBuilder(mActivity).setContent(HttpRequestManager.context.getString(R.string.abnormal_login)).setSure("确定").setCancel(null).setListener(new PromptBoxDialog.PromptBoxDialogListener() {
            @Override
            public void sure() {
                SolvovanYJ.getInstance().IS_LOGOUT = true;
                Intent intent = new Intent(mActivity, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                mActivity.startActivity(intent);
            }

            @Override
            public void cancel() {
            }
        }).build();
        loginOutDialog.show();
    }

    /**
     * Creates a recharge order for the given account and amount, then pays it. A payMethod of "1"
     * uses channel "4" and Alipay; anything else uses "3" and WeChat. The loading dialog shows
     * before the request and is dismissed first in the callback, on success and failure alike.
     */
    @Override
    public void recharges(final String data, CallBackFunction function) {
        try {
            JSONObject paramters = new JSONObject(data);
            final JSONObject parameters = paramters.optJSONObject("parameters");
            String payMethod = parameters.optString("payMethod");
            loadingProgressDialog.show();
            APIManagerUtils.getInstance().rechargeCreate(parameters.optString("account"), parameters.optString("money"), "1".equals(payMethod) ? "4" : "3", new BaseHandler.MyHandler(mActivity) {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    loadingProgressDialog.dismiss();
                    if (msg.what == 0) {
                        // The previous bean is cleared first, so when this response lacks
                        // order_number the holder keeps null rather than an older order.
                        h5Container.getH5ParamsHolder().setPayParamsBean(null);
                        if ("1".equals(payMethod)) {
                            // Stays empty if the response cannot be read, and aliPay is still
                            // called with that empty string.
                            String object = "";
                            try {
                                JSONObject respones = (JSONObject) msg.obj;
                                object = respones.optString("parameter");
                                String order_number = respones.optString("order_number");
                                if (!TextUtils.isEmpty(order_number)) {
                                    PayParamsBean bean = new PayParamsBean();
                                    bean.setOrder_number(order_number);
                                    bean.setType(respones.optInt("type"));
                                    bean.setPayment_price(respones.optString("payment_price"));
                                    h5Container.getH5ParamsHolder().setPayParamsBean(bean);
                                    // On the Alipay path pay_order_number is read from the top
                                    // level of the response and defaults to "".
                                    h5Container.getH5ParamsHolder().setPay_order_number(respones.optString("pay_order_number", ""));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            application.PAY_SOURCE = 2;
                            PayUtil.getInstance().aliPay(mActivity, h5Container.getAliPayHandler(), object);
                        } else {
                            try {
                                JSONObject respones = (JSONObject) msg.obj;
                                String order_number = respones.optString("order_number");
                                if (!TextUtils.isEmpty(order_number)) {
                                    PayParamsBean bean = new PayParamsBean();
                                    bean.setOrder_number(order_number);
                                    bean.setType(respones.optInt("type"));
                                    bean.setPayment_price(respones.optString("payment_price"));
                                    h5Container.getH5ParamsHolder().setPayParamsBean(bean);
                                    // On the WeChat path pay_order_number comes from the nested
                                    // "parameter" object instead. If that object is absent, the
                                    // exception also skips the payment call below.
                                    h5Container.getH5ParamsHolder().setPay_order_number(respones.optJSONObject("parameter").optString("pay_order_number", ""));
                                }
                                application.PAY_SOURCE = 2;
                                // The whole response object, not just its "parameter" part, is
                                // handed to wxinPay.
                                PayUtil.getInstance().wxinPay(mActivity, h5Container.getH5WebView(), respones);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        SnackbarUtil.showShorCenter(h5Container.getH5WebView(), (String) msg.obj);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pays a shop order with WeChat. pay_order_number goes to the holder first. When order_number
     * is present, the bean is filled and the payment data switches to the nested "params" object.
     * Without it, the bean carries only the renew flag and the whole parameters object goes to
     * wxinPay. isRenew defaults to 0.
     */
    @Override
    public void shopWxPay(final String data, CallBackFunction function) {
        try {
            LogUtil.d("pay == " + data);
            JSONObject paramters = new JSONObject(data);
            JSONObject parameters = paramters.optJSONObject("parameters");
            String order_number = parameters.optString("order_number");
            h5Container.getH5ParamsHolder().setPay_order_number(parameters.optString("pay_order_number"));
            PayParamsBean bean = new PayParamsBean();
            bean.setRenew(parameters.optInt("isRenew", 0));
            if (!TextUtils.isEmpty(order_number)) {
                bean.setOrder_number(order_number);
                bean.setType(parameters.optInt("type"));
                bean.setPayment_price(parameters.optString("payment_price"));
                parameters = parameters.optJSONObject("params");
            }
            // The bean is stored even when only the renew flag is set, and it replaces any earlier
            // bean.
            h5Container.getH5ParamsHolder().setPayParamsBean(bean);
            application.PAY_SOURCE = 5;
            PayUtil.getInstance().wxinPay(mActivity, h5Container.getH5WebView(), parameters);
        } catch (Exception e) {
            e.printStackTrace();
            SnackbarUtil.showShorCenter(h5Container.getH5WebView(), "微信支付异常");
        }

    }

    /**
     * Pays a shop order with Alipay, where "data" is either a JSON object or the ready pay string.
     * An object with a "params" key supplies order_number and takes the pay string from "params".
     * An object without it supplies order_uni and takes the pay string from "parameter".
     */
    @Override
    public void shopAliPay(final String data, CallBackFunction function) {
        try {
            LogUtil.d("pay == " + data);
            JSONObject paramters = new JSONObject(data);
            final JSONObject parameters = paramters.optJSONObject("parameters");
            Object object = parameters.opt("data");
            String aliPayParam = "";
            PayParamsBean bean = new PayParamsBean();
            bean.setRenew(parameters.optInt("isRenew", 0));
            if (object instanceof JSONObject) {
                JSONObject alipay_params = (JSONObject) object;
                if (alipay_params.has("params")) {
                    bean.setOrder_number(alipay_params.optString("order_number"));
                    bean.setType(alipay_params.optInt("type"));
                    bean.setPayment_price(alipay_params.optString("payment_price"));
                    aliPayParam = alipay_params.optString("params");
                } else {
                    bean.setOrder_number(alipay_params.optString("order_uni"));
                    bean.setType(alipay_params.optInt("type"));
                    bean.setPayment_price(alipay_params.optString("payment_price"));
                    aliPayParam = alipay_params.optString("parameter");
                }
                h5Container.getH5ParamsHolder().setPay_order_number(alipay_params.optString("pay_order_number", ""));
            }else{
                // A non-object value is used as the pay string itself. On this branch
                // pay_order_number on the holder is left as it was, and the bean carries only the
                // renew flag.
                aliPayParam = (String) object;
            }
            h5Container.getH5ParamsHolder().setPayParamsBean(bean);
            application.PAY_SOURCE = 5;
            PayUtil.getInstance().aliPay(mActivity, h5Container.getAliPayHandler(), aliPayParam);
        } catch (JSONException e) {
            e.printStackTrace();
            SnackbarUtil.showShorCenter(h5Container.getH5WebView(), "支付宝支付异常");
        }
    }

    /**
     * Replaces the application's surveyor bean with the patient sent by the page, then opens the
     * fast charging screen, so the bean is in place before that screen starts. Age loses its unit
     * character, so "35岁" becomes "35".
     */
    @Override
    public void fastCharging(String data, CallBackFunction function) {
        try {
            JSONObject paramters = new JSONObject(data);
            JSONObject parameters = paramters.optJSONObject("parameters");
            application.surveyorBean = new SurveyorBean();
            application.surveyorBean.name = parameters.optString("Name");
            application.surveyorBean.sex = parameters.optString("Sex");
            application.surveyorBean.age = parameters.optString("Age").replace("岁", "");
            application.surveyorBean.mobile = parameters.optString("PhoneNum");
            application.surveyorBean.id = parameters.optString("Id");
            application.surveyorBean.patientNo = parameters.optString("PatientNo");
            Intent intent_fast_charging = new Intent(mActivity, FastChargingActivity.class);
            mActivity.startActivity(intent_fast_charging);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes the hosting activity; data is ignored.
     */
    @Override
    public void goBack(String data, CallBackFunction function) {
        mActivity.finish();
    }

    /**
     * Only stores the share fields on the holder; nothing is shared in this handler, and missing
     * fields become "".
     */
    @Override
    public void shareContent(String data, CallBackFunction function) {
        try {
            JSONObject paramters = new JSONObject(data);
            JSONObject parameters = paramters.optJSONObject("parameters");
            H5ParamsHolder.Companion.ShareContentBean bean = new H5ParamsHolder.Companion.ShareContentBean(parameters.optString("title"),
                    parameters.optString("description"), parameters.optString("thumb"), parameters.optString("pdfurl"));
            h5Container.getH5ParamsHolder().setShareParams(bean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the clinic's brand from the page, loads that brand's projects into the selection,
     * fetches barcode rules and then opens either barcode entry or project selection. The steps
     * are chained: each request starts only after the previous one succeeds, and a failure shows
     * the server message and stops there.
     */
    @Override
    public void inspectionSheet(String data, CallBackFunction function) {
        try {
            JSONObject paramters = new JSONObject(data);
            JSONObject parameters = paramters.optJSONObject("parameters");
            final String brand_id = parameters.optString("brand");
            final String project_id = parameters.optString("code");
            final String brand_name = parameters.optString("brand_name");
            final String type = parameters.optString("type");
            final String price_area = parameters.optString("price_area");
            // Only a brand id above zero goes on; zero or below does nothing. A non-numeric or
            // empty id throws NumberFormatException, which the outer catch prints.
            if (Integer.parseInt(brand_id) > 0) {
                // The stored login JSON is read, updated with brand, price_area and brand_name,
                // and written back, so its other fields are kept.
                String info = (String) SharePreferenceUtil.get(HttpRequestManager.context, "LOGIN_INFO", "");
                JSONObject jsonObject = new JSONObject(info);
                jsonObject.putOpt("brand", brand_id);
                jsonObject.putOpt("price_area", price_area);
                jsonObject.putOpt("brand_name", brand_name);
                SharePreferenceUtil.put(mActivity, "LOGIN_INFO", jsonObject.toString());
                String parent_hospital_id = jsonObject.optString("parent_hospital_id");
                // The brand id is also stored under the login JSON's parent_hospital_id as the
                // preference key.
                SharePreferenceUtil.put(mActivity, parent_hospital_id, brand_id);
                APIManagerUtils.getInstance().searchProjectList(null, project_id, new BaseHandler.MyHandler(mActivity) {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        if (msg.what == 0) {
                            List<SeriesBean> seriesList = (List<SeriesBean>) msg.obj;
                            if (seriesList != null && seriesList.size() > 0) {
                                for (SeriesBean seriesBean : seriesList) {
                                    if (seriesBean.themeBeanList != null && seriesBean.themeBeanList.size() > 0) {
                                        for (ThemeBean themeBean : seriesBean.themeBeanList) {
                                            if (themeBean.projectBeanList != null && themeBean.projectBeanList.size() > 0) {
                                                for (ProjectBean project : themeBean.projectBeanList) {
                                                    // Neither collection is cleared here. The list grows
                                                    // with each call, while the map overwrites any entry
                                                    // that has the same id-plus-brand key.
                                                    application.selectProjectList.add(project);
                                                    application.selectProject.put(project.id + project.brand, project);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // A fresh dialog is kept in the field, so the one shown here is the
                            // one dismissed in the next callback.
                            loadingProgressDialog = new LoadingProgressDialog(mActivity);
                            loadingProgressDialog.show();
                            APIManagerUtils.getInstance().getBarcodeRules(price_area, brand_id, new BaseHandler.MyHandler(mActivity) {
                                @Override
                                public void handleMessage(Message msg) {
                                    super.handleMessage(msg);
                                    loadingProgressDialog.dismiss();
                                    if (msg.what == 0) {
                                        Intent intent;
                                        // A type of "1" opens barcode entry and resets
                                        // from_reception to 0; "0" and any other value open
                                        // project selection.
                                        switch (type) {
                                            case "1"://条码检测项目
                                                application.from_reception = 0;
                                                intent = new Intent(mActivity, EnterBarcodeActivity.class);
                                                // The sticky events are posted before the activity
                                                // starts, so a subscriber that registers later still
                                                // receives them, as EventBus does for sticky posts.
                                                EventBus.getDefault().postSticky(new InspectionEvent());
                                                EventBus.getDefault().postSticky(new InspectionReturnHomeEvent());
                                                break;
                                            case "0"://选择检测项目
                                            default:
                                                EventBus.getDefault().postSticky(new InspectionSelectProjectEvent());
                                                intent = new Intent(mActivity, SelectProjectActivity.class);
                                                break;
                                        }
                                        // Both targets receive fromType "inspectionSheet".
                                        intent.putExtra("fromType", "inspectionSheet");
                                        mActivity.startActivity(intent);
                                    } else {
                                        SnackbarUtil.showShorCenter(h5Container.getH5WebView(), (String) msg.obj);
                                    }
                                }
                            });
                        } else {
                            SnackbarUtil.showShorCenter(h5Container.getH5WebView(), (String) msg.obj);
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the upload URL, token, time, login id and type on the holder, and only then shows the
     * picture picker, so the values are in place while the picker is on screen.
     */
    @Override
    public void UploaderImg(String data, CallBackFunction function) {
        try {
            JSONObject paramters = new JSONObject(data);
            JSONObject parameters = paramters.optJSONObject("parameters");
            H5ParamsHolder.Companion.UploadImageBean uploadImageBean = new H5ParamsHolder.Companion.UploadImageBean(parameters.optString("url"),
                    parameters.optString("token"), parameters.optString("time"), parameters.optString("login_id"),
                    parameters.optString("type"));
            h5Container.getH5ParamsHolder().setUploadImageParams(uploadImageBean);
            h5Container.getPicSelectDialog().show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The location screen opens only when the permission callback reports it granted; this handler
     * does nothing otherwise and ignores data.
     */
    @Override
    public void getLocationInformation(String data, CallBackFunction function) {
        XXPermissions.getInstance().requestLocationPermission(mActivity, new XXPermissionsListener() {
            @Override
            public void hasPermission() {
                Intent intent = new Intent(mActivity, GetLoactionInformationActivity.class);
                mActivity.startActivity(intent);
            }
        });
    }

    /**
     * Sets the last-page flag on the holder; this handler never clears it.
     */
    @Override
    public void isLastPage(String data, CallBackFunction function) {
        h5Container.getH5ParamsHolder().setLastPage(true);
    }

    /**
     * The scan type is set before the capture screen starts, so the holder already records which
     * call opened the scanner.
     */
    @Override
    public void openScanFunction(String data, CallBackFunction function) {
        h5Container.getH5ParamsHolder().setScanType("openScanFunction");
        mActivity.startActivity(new Intent(mActivity, MipcaActivityCapture.class));
    }

    /**
     * Starts external map navigation from the stored position to the page's point. The stored
     * "lng" and "lat" are passed longitude first, matching the destination's lng, lat, name order,
     * and the app name goes last.
     */
    @Override
    public void mapNavigation(String data, CallBackFunction function) {
        try {
            JSONObject paramters = new JSONObject(data);
            JSONObject parameters = paramters.optJSONObject("parameters");
            String lat = (String) SharePreferenceUtil.get(mActivity, "lat", "");
            String lng = (String) SharePreferenceUtil.get(mActivity, "lng", "");
            OpenExternalMapAppUtils.openMapDirection(mActivity, lng, lat, "我的位置", parameters.optString("lng"), parameters.optString("lat"), parameters.optString("name"), AppInfoUtils.getAppName(mActivity));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A payment_status of 1 stores true; any other value, including a missing one read as 0,
     * stores false.
     */
    @Override
    public void isPaymentStatus(String data, CallBackFunction function) {
        try {
            JSONObject paramters = new JSONObject(data);
            JSONObject parameters = paramters.optJSONObject("parameters");
            h5Container.getH5ParamsHolder().setPaymentStatus(parameters.optInt("payment_status") == 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts a sticky BaseBean when payment_status is 1, then finishes the activity in every case
     * except a parse failure before that point.
     */
    @Override
    public void returnHomePage(String data, CallBackFunction function) {
        try {
            JSONObject paramters = new JSONObject(data);
            JSONObject parameters = paramters.optJSONObject("parameters");
            if (parameters.optInt("payment_status") == 1) {
                EventBus.getDefault().postSticky(new BaseBean());
            }
            mActivity.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens course details only when video_course_id is non-empty.
     */
    @Override
    public void toCourseDetails(String data, CallBackFunction function) {
        try {
            JSONObject paramters = new JSONObject(data);
            JSONObject parameters = paramters.optJSONObject("parameters");
            String video_course_id = parameters.optString("video_course_id");
            if (!TextUtils.isEmpty(video_course_id)) {
                Intent intent = new Intent(mActivity, CourseDetailsActivity.class);
                intent.putExtra("EXTRA_STRING", video_course_id);
                mActivity.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Routes to a native screen chosen by the "nid" string; an unknown or missing nid matches no
     * case and does nothing.
     */
    @Override
    public void jumpAPP(String data, CallBackFunction function) {
        try {
            JSONObject paramters = new JSONObject(data);
            JSONObject parameters = paramters.optJSONObject("parameters");
            switch (parameters.optString("nid")) {
                case "CardBag"://卡包
                    mActivity.startActivity(new Intent(mActivity, MyCouponsActivity.class));
                    break;
                case "solvovanCollege"://云护课堂
                    // HomeActivity gets EXTRA_INTEGER 1 here and 2 for OfflinePrograms;
                    // ExpertSupport opens it without that extra.
                    Intent skip_home_course = new Intent(mActivity, HomeActivity.class);
                    skip_home_course.putExtra("EXTRA_INTEGER", 1);
                    mActivity.startActivity(skip_home_course);
                    break;
                case "OfflinePrograms"://线下项目
                    Intent skip_home_program = new Intent(mActivity, HomeActivity.class);
                    skip_home_program.putExtra("EXTRA_INTEGER", 2);
                    mActivity.startActivity(skip_home_program);
                    break;
                case "PatientManagement"://患者管理
                    Intent intent = new Intent(mActivity, PatientManageActivity.class);
                    intent.putExtra("EXTRA_STRING", "home");
                    mActivity.startActivity(intent);
                    break;
                case "ExpertSupport":
                    mActivity.startActivity(new Intent(mActivity, HomeActivity.class));
                    break;
                case "paySuccess":
                    // shopRefJs runs first, and then a bean built from the nested "paramters"
                    // object goes to the success screen. If that object is missing, the exception
                    // stops the screen from opening, but shopRefJs has already run.
                    h5Container.getBridgeHandler().shopRefJs();
                    JSONObject payParams = parameters.optJSONObject("paramters");
                    PayParamsBean bean = new PayParamsBean();
                    bean.setOrder_number(payParams.optString("order_number"));
                    bean.setType(payParams.optInt("type"));
                    bean.setPayment_price(payParams.optString("payment_price"));
                    Intent success = new Intent(mActivity, PaySuccessActivity.class);
                    success.putExtra("EXTRA_SERIALIZABLE", bean);
                    mActivity.startActivity(success);
                    break;
                case "checkBalance":
                    // The nested "params" object must be present; its recharge_url and balance_url
                    // pass through as the two extras.
                    JSONObject param = parameters.optJSONObject("params");
                    Intent balance = new Intent(mActivity, BalanceActivity.class);
                    balance.putExtra("EXTRA_STRING", param.optString("recharge_url"));
                    balance.putExtra("EXTRA_STRING2", param.optString("balance_url"));
                    mActivity.startActivity(balance);
                    break;
                case "searchProject":
                    // Fetches clinic info, whose success obj is a JSON string. Both brand and
                    // price_area must be non-empty; otherwise a message is shown and no screen
                    // opens.
                    APIManagerUtils.getInstance().getInfo(new BaseHandler.MyHandler(mActivity) {
                        @Override
                        public void handleMessage(Message msg) {
                            super.handleMessage(msg);
                            if (msg.what == 0) {
                                try {
                                    JSONObject info = new JSONObject((String) msg.obj);
                                    String price_area = info.optString("price_area");
                                    String parentWechat = info.optString("parent_account");
                                    String brand = info.optString("brand");
                                    String is_month = info.optString("is_month");
                                    if (TextUtils.isEmpty(brand) || TextUtils.isEmpty(price_area)) {//无默认品牌
                                        SnackbarUtil.showShorCenter(h5Container.getH5WebView(), "诊所无默认品牌");
                                    } else {
                                        // The login JSON gets hospital_name, price_area, brand and
                                        // is_month, with its other fields kept. Only then does the
                                        // search screen open, with price_area, brand,
                                        // parent_account and EXTRA_INTEGER 1.
                                        String loginInfo = (String) SharePreferenceUtil.get(mActivity, "LOGIN_INFO", "");
                                        JSONObject jsonObject = new JSONObject(loginInfo);
                                        jsonObject.putOpt("hospital_name", info.optString("hospital_name"));
                                        jsonObject.putOpt("price_area", price_area);
                                        jsonObject.putOpt("brand", brand);
                                        jsonObject.putOpt("is_month", is_month);
                                        SharePreferenceUtil.put(mActivity, "LOGIN_INFO", jsonObject.toString());
                                        Intent intent = new Intent(mActivity, SearchProjectActivity.class);
                                        intent.putExtra("EXTRA_STRING", price_area);
                                        intent.putExtra("EXTRA_STRING2", brand);
                                        intent.putExtra("EXTRA_STRING3", parentWechat);
                                        intent.putExtra("EXTRA_INTEGER", 1);
                                        mActivity.startActivity(intent);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                SnackbarUtil.showShorCenter(h5Container.getH5WebView(), (String) msg.obj);
                            }
                        }
                    });
                    break;
                case "InspectionBill"://检测单
                    // An isClose of 1 finishes this page after starting project selection, and
                    // only when the activity is a BaseWebview; any other value keeps the page
                    // open.
                    int isClose = parameters.optInt("isClose");//是否关闭此页面
                    Intent selectProject = new Intent(mActivity, SelectProjectActivity.class);
                    mActivity.startActivity(selectProject);
                    if (isClose == 1) {
                        if (mActivity instanceof BaseWebview) {
                            mActivity.finish();
                        }
                    }
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void saveImageToLocal(String data, CallBackFunction function) {
        try {
            JSONObject paramters = new JSONObject(data);
            JSONObject parameters = paramters.optJSONObject("parameters");
            final String imageUrl = parameters.optString("image_url");
            if (!TextUtils.isEmpty(imageUrl)) {
                // The download runs on a separate thread; downImg shows whether the image was saved
                // once it ends. An empty url does nothing.
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        GlideDownUtil.downImg(imageUrl);
                    }
                }.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates a chat session for patient_id and opens the customer service screen with the parsed
     * session; an empty id sends no request.
     */
    @Override
    public void sendMessageToPatient(String data, CallBackFunction function) {
        try {
            JSONObject paramters = new JSONObject(data);
            JSONObject parameters = paramters.optJSONObject("parameters");
            String from = parameters.optString("patient_id");
            if (!TextUtils.isEmpty(from)){
                APIManagerUtils.getInstance().createSession(from, new BaseHandler.MyHandler(mActivity) {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        if (msg.what == 0) {
                            try {
                                // A Gson parse failure is caught, so the screen simply does not
                                // open.
                                SessionConversationBean bean = new Gson().fromJson((String) msg.obj, SessionConversationBean.class);
                                Intent intent = new Intent(mActivity, CustomerServiceActivity.class);
                                intent.putExtra("EXTRA_SERIALIZABLE", bean);
                                mActivity.startActivity(intent);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        } else {
                            SnackbarUtil.showShorCenter(h5Container.getH5WebView(), (String) msg.obj);
                        }
                    }
                });

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A status of true turns local refresh off and false turns it on; a missing status reads as
     * false, so refresh is turned on.
     */
    @Override
    public void overlay(String data, CallBackFunction function) {
        try {
            JSONObject paramters = new JSONObject(data);
            JSONObject parameters = paramters.optJSONObject("parameters");
            boolean status = parameters.optBoolean("status");
            h5Container.enableLocalRefresh(!status);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
