/*
 * Runs an order checkout screen. It reads the order amounts from the launching intent, loads the
 * account's two balances to choose a default payment method, and then pays by balance or wallet
 * (through a password dialog), WeChat or Alipay. Server results come back through MyHandler
 * callbacks and go to payCallBack or payCallBack2. When a pay_order_number is present, showPaying
 * starts a one-second timer that polls checkOrderPay before opening the success screen. Top-ups
 * set isTopUp, and application fields such as PAY_SOURCE, isShopPayingWxPay and WECHAT_TOP_UP
 * carry state that onResume reads after an external payment app returns.
 */
package com.android.solvovan.health.doctor.event;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.bean.AccountAmount;
import com.android.solvovan.health.doctor.bean.PayParamsBean;
import com.android.solvovan.health.doctor.dialog.BalanceLessDialog;
import com.android.solvovan.health.doctor.dialog.BalancePaymentDialog;
import com.android.solvovan.health.doctor.dialog.LoadingProgressDialog;
import com.android.solvovan.health.doctor.dialog.PromptBoxDialog;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.http.HttpRequestManager;
import com.android.solvovan.health.doctor.ui.EnterBarcodeActivity;
import com.android.solvovan.health.doctor.ui.InputInformationActivity;
import com.android.solvovan.health.doctor.ui.PayActivity;
import com.android.solvovan.health.doctor.ui.PaySuccessActivity;
import com.android.solvovan.health.doctor.ui.PreviewActivity;
import com.android.solvovan.health.doctor.ui.SearchProjectActivity;
import com.android.solvovan.health.doctor.ui.SelectProjectActivity;
import com.android.solvovan.health.doctor.utils.AppInfoUtils;
import com.android.solvovan.health.doctor.utils.BigDecimalUtil;
import com.android.solvovan.health.doctor.utils.DoubleUtil;
import com.android.solvovan.health.doctor.utils.PayUtil;
import com.android.solvovan.health.module.core.utils.RouterUtil;
import com.google.gson.Gson;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.solvovan.health.yhlibrary.ui.LibActivity;
import com.solvovan.health.yhlibrary.utils.SharePreferenceUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *支付事件处理
 */
public class PayEvent extends ActionBarEvent implements BalancePaymentDialog.BalancePaymentDialogListener, BalanceLessDialog.BalanceLessDialogListener {

    /**
     * The code also uses 0, set by payRemaining, to mean the available_amount balance. refreshView
     * highlights the row matching this value and submitOrders branches on it.
     */
    public int payType;//1微信 2支付宝 3钱包
    /**
     * Public and only read here. When true, onResume hides the continue button and leaving closes
     * the pay, preview, input and barcode screens instead of opening project selection.
     */
    public boolean flag = false;
    /**
     * Checked only when flag is false, PAY_SOURCE is 0 and from_reception is 0. Leaving then also
     * closes the project select and search screens.
     */
    public boolean flag2 = false;
    /**
     * Parsed from available_amount by getAmount and 0 until that request succeeds, so the first
     * highlight shown uses payType 0.
     */
    private double balance;
    /**
     * Parsed from general_amount; paying with payType 3 needs it to reach orderPrice.
     */
    private double wallet;
    /**
     * Set by both top-up callbacks. Whichever of payCallBack, payCallBack2 or onResume runs next
     * clears it, reloads the balances and reopens the payment dialog.
     */
    private boolean isTopUp;
    /**
     * The first comma-separated field of EXTRA_STRING; every pay and top-up request identifies the
     * order with it.
     */
    private String orderSN;
    private String appendOrderId;
    private String fromType;
    private String name;
    private String accountName;
    private String phoneNum;
    /**
     * Ticks counted since startTimer; drives the polling cadence, the dot animation and the
     * timeout.
     */
    private int loadingTime = 0;
    /**
     * The live interval subscription, or null when no timer runs; stopTimer disposes it.
     */
    private Disposable disposable;
    /**
     * Set from the WeChat or Alipay response. Empty or null means the success screen opens
     * directly; otherwise showPaying polls the server with it.
     */
    private String pay_order_number;
    /**
     * Holds the success-screen parameters that checkOrderPay passes on once polling sees status 1.
     */
    PayParamsBean payParamsBean;

    /**
     * The rounded real-pay amount, compared against balance and wallet to decide which dialog or
     * default method applies.
     */
    private double orderPrice;
    /**
     * Created only when EXTRA_STRING has at least six fields, which is why every use is
     * null-checked.
     */
    private BalancePaymentDialog balancePaymentDialog;
    private BalanceLessDialog balanceLessDialog;
    private LoadingProgressDialog progressDialog;
    public PromptBoxDialog promptBoxDialog;
    private PayActivity payActivity;

    /**
     * The cast means this event only works with a PayActivity; its payBinding is used for every
     * view update.
     */
    public PayEvent(LibActivity activity) {
        super(activity);
        payActivity = (PayActivity) activity;

        payActivity.payBinding.setLeftID(R.drawable.icon_left_arrow_black);
        payActivity.payBinding.setTitle(activity.getString(R.string.pay));

        // For PAY_SOURCE 1 or 4 the continue button is hidden from the start.
        if (application.PAY_SOURCE == 1 || application.PAY_SOURCE == 4)
            payActivity.payBinding.payContinueToEnter.setVisibility(View.GONE);

        // These extras are used only to fill success-screen parameters for PAY_SOURCE 1.
        fromType = this.activity.getIntent().getStringExtra("EXTRA_STRING5");
        accountName = this.activity.getIntent().getStringExtra("EXTRA_STRING4");
        name = this.activity.getIntent().getStringExtra("EXTRA_STRING2");
        phoneNum = this.activity.getIntent().getStringExtra("EXTRA_STRING3");
        appendOrderId = this.activity.getIntent().getStringExtra("EXTRA_STRING6");

        progressDialog = new LoadingProgressDialog(activity);
        // The same confirm-leave prompt serves the back arrow and the continue button; its
        // listener is installed in onResume.
        promptBoxDialog = new PromptBoxDialog(activity, "当前订单未支付，确认离开？");

        // The fields fill, in order, the order number, the amounts before and after the fold, the
        // platform subsidy, the discount, the real-pay amount and an optional delivery amount.
        String[] priceText = activity.getIntent().getStringExtra("EXTRA_STRING").split(",");
        if (priceText != null && priceText.length >= 6) {
            orderSN = priceText[0];
            try {
                // The rounded string replaces field 5, so the label, orderPrice and the payment
                // dialog all show the same amount.
                priceText[5] = String.valueOf(BigDecimalUtil.round(Double.parseDouble(priceText[5]), 2));
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
            payActivity.payBinding.payFoldAmountBefore.setText("¥" + priceText[1]);
            payActivity.payBinding.payFoldAmountAfter.setText("¥" + priceText[2]);
            payActivity.payBinding.platformSubsidies.setText("-¥" + priceText[3]);
            payActivity.payBinding.discountAmount.setText("-¥" + priceText[4]);
            payActivity.payBinding.amountOfRealPay.setText("¥" + priceText[5]);
            orderPrice = Double.valueOf(priceText[5]);

            // The dialog gets the amount as text and reports back through sure, aliTopUp,
            // wechatTopUp, theCheckImmediately and cancel.
            balancePaymentDialog = new BalancePaymentDialog(this, priceText[5]);
            balancePaymentDialog.setListener(this);

            // A missing or empty seventh field shows ¥0.00; for example "A1,100,90,5,5,80" has six
            // fields and shows ¥0.00.
            if (priceText.length > 6) {
                if (TextUtils.isEmpty(priceText[6]))
                    payActivity.payBinding.deliverAmount.setText("¥0.00");
                else
                    payActivity.payBinding.deliverAmount.setText("¥" + priceText[6]);
            } else
                payActivity.payBinding.deliverAmount.setText("¥0.00");
        }
        // getAmount answers asynchronously, so refreshView first highlights the default payType 0
        // and the server reply can change the choice.
        getAmount();
        refreshView();
    }

    /**
     * The leave listener is installed again on every resume. The rest handles returns from an
     * external payment app, checked in order: top-up, WeChat order payment, PAY_SOURCE 1, then
     * scan pay.
     */
    public void onResume() {
        promptBoxDialog.setListener(new PromptBoxDialog.PromptBoxDialogListener() {
            @Override
            public void sure() {
                // Polling must stop before the screen closes, or ticks would keep touching
                // payBinding.
                stopTimer();
                if (application.PAY_SOURCE == 0) {

                    // For PAY_SOURCE 0 the shared order-building selections are reset so the next
                    // order starts empty.
                    application.SELECT_PROJECT_CLEAR = true;
                    //重置application.selectProjectList
                    application.couponsBean = null;
                    application.pipeBeanList.clear();
                    application.selectImageView.clear();
                    application.surveyorBean = null;
                    application.selectProject.clear();
                    application.selectProjectList.clear();
                    // A non-zero from_reception closes the whole pay flow; only value 1 then
                    // routes to "/reception/new".
                    if (application.from_reception != 0) {
                        List<Activity> activities = AppInfoUtils.getActivitiesByApplication(application);
                        for (int i = 0; i < activities.size(); i++) {
                            Activity activity = activities.get(i);
                            if (activity instanceof PayActivity ||
                                    activity instanceof PreviewActivity ||
                                    activity instanceof InputInformationActivity ||
                                    activity instanceof EnterBarcodeActivity) {
                                activity.finish();
                            }
                        }
                        if (application.from_reception == 1){
                            RouterUtil.navigation("/reception/new", -1);
                        }
                    } else {
                        if (flag) {
                            List<Activity> activities = AppInfoUtils.getActivitiesByApplication(application);
                            for (int i = 0; i < activities.size(); i++) {
                                Activity activity = activities.get(i);
                                if (activity instanceof PayActivity ||
                                        activity instanceof PreviewActivity ||
                                        activity instanceof InputInformationActivity ||
                                        activity instanceof EnterBarcodeActivity
                                ) {
                                    activity.finish();
                                }
                            }
                        } else if (flag2) {
                            List<Activity> activities = AppInfoUtils.getActivitiesByApplication(application);

                            for (int i = 0; i < activities.size(); i++) {
                                Activity activity = activities.get(i);
                                if (activity instanceof PayActivity ||
                                        activity instanceof PreviewActivity ||
                                        activity instanceof InputInformationActivity ||
                                        activity instanceof SelectProjectActivity ||
                                        activity instanceof SearchProjectActivity ||
                                        activity instanceof EnterBarcodeActivity) {
                                    activity.finish();
                                }
                            }
                        } else {
                            // With neither flag set, leaving closes this screen and reopens
                            // project selection.
                            activity.finish();
                            goActivty(SelectProjectActivity.class);
                        }
                    }
                } else if (application.PAY_SOURCE == 1 || application.PAY_SOURCE == 4) {
                    activity.finish();
                } else {
                    activity.finish();
                }
            }

            @Override
            public void cancel() {

            }

        });
        if (flag) {
            payActivity.payBinding.payContinueToEnter.setVisibility(View.GONE);
        }
        // Returning from a top-up. WECHAT_TOP_UP equal to 2 reopens the payment dialog over the
        // reloaded balances; any other value is reset to 0. wechatTopUp sets it to 1, and the
        // value 2 is not set here.
        if (isTopUp) {
            isTopUp = false;
            getAmount();
            if (application.WECHAT_TOP_UP == 2) {
                if (balancePaymentDialog != null) {
                    balancePaymentDialog.setAutoGeneralPay("0");
                    balancePaymentDialog.show();
                }
            } else {
                application.WECHAT_TOP_UP = 0;
            }
        } else if (application.PAY_SOURCE == 0 && application.isShopPayingWxPay) {

            payParamsBean = new PayParamsBean();
            payParamsBean.setOrder_number(application.orderSN);
            payParamsBean.setName(application.surveyorBean.name);
            payParamsBean.setType(1);
            payParamsBean.setMobile(application.surveyorBean.mobile);

            if (TextUtils.isEmpty(pay_order_number)) {
                goActivty(PaySuccessActivity.class, payParamsBean);

                payActivity.finish();
            } else {
                showPaying();
            }

            application.isShopPayingWxPay = false;
        } else if (application.PAY_SOURCE == 1 && !application.FOR_THE_PAYMENT) {

            payParamsBean = new PayParamsBean();
            payParamsBean.setOrder_number(orderSN);
            payParamsBean.setName(name);
            payParamsBean.setMobile(phoneNum);
            payParamsBean.setFromType("web");
            payParamsBean.setHospital_name(accountName);
            payParamsBean.setType(1);
            payParamsBean.setPayment_price(String.valueOf(orderPrice));

            if (TextUtils.isEmpty(pay_order_number)) {
                goActivty(PaySuccessActivity.class, payParamsBean);
                payActivity.finish();
            } else {
                showPaying();
            }
        } else if (application.SCAN_PAY && application.PAY_SOURCE == 4) {
            application.SCAN_PAY = false;
            payActivity.finish();
        }
    }

    @Override
    public void clickLeftView(View v) {
        super.clickLeftView(v);
        // Back does not leave directly; the prompt's sure handler decides where to go.
        promptBoxDialog.show();
    }

    /**
     * These four selectors refresh the highlight only when the choice changes, except payAli,
     * which always refreshes.
     */
    public void theWallet(View v) {
        if (payType != 3) {
            payType = 3;
            refreshView();
        }
    }

    public void payRemaining(View v) {
        if (payType != 0) {
            payType = 0;
            refreshView();
        }
    }

    public void payWechat(View v) {
        if (payType != 1) {
            payType = 1;
            refreshView();
        }
    }

    public void payAli(View v) {
        if (payType != 2) {
            payType = 2;
        }
        refreshView();
    }

    /**
     * Exactly one row is selected for payType 0 to 3; any other value selects none.
     */
    private void refreshView() {
        payActivity.payBinding.payRemaining.setSelected(payType == 0);
        payActivity.payBinding.payWechat.setSelected(payType == 1);
        payActivity.payBinding.payAli.setSelected(payType == 2);
        payActivity.payBinding.theWallet.setSelected(payType == 3);
    }

    /**
     * 获取金额
     */
    private void getAmount() {
        APIManagerUtils.getInstance().getAmount(new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    // The reply is a JSON string; both amounts arrive as text and are parsed into
                    // doubles for comparisons.
                    AccountAmount amount = new Gson().fromJson((String) msg.obj, AccountAmount.class);
                    if (amount != null) {
                        payActivity.payBinding.payCurrentBalance.setText(amount.available_amount);
                        payActivity.payBinding.theWalletBalance.setText(amount.general_amount);
                        balance = Double.valueOf(amount.available_amount);
                        wallet = Double.valueOf(amount.general_amount);
                    }

                    // The notice under the balance row shows when the balance is not positive; the
                    // wallet notice shows when the wallet cannot cover the order.
                    payActivity.payBinding.payRemainingV.setVisibility(balance > 0 ? View.GONE : View.VISIBLE);
                    payActivity.payBinding.theWalletV.setVisibility(wallet >= orderPrice ? View.GONE : View.VISIBLE);

                    // Each reload overwrites the user's choice. For example, with price 80: wallet
                    // 100 picks 3; wallet 50 and balance 30 picks 0; both zero picks 2, Alipay.
                    payType = wallet >= orderPrice ? 3 : balance > 0 ? 0 : 2;

                    refreshView();
                } else {
                    // On failure msg.obj holds the error text, shown on the content view's first
                    // child.
                    SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                }
            }
        });
    }

    /**
     * 提交订单
     */
    public void submitOrders(View v) {
        // Reset first so the flag is true only for a WeChat order payment; onResume uses it to
        // recognize that return.
        application.isShopPayingWxPay = false;
        if (payType != 0 && payType != 3) {
            if (payType == 1) {
                application.isShopPayingWxPay = true;
                wechatPay();
            } else {
                aliPay();
            }
        } else {
            // && binds tighter than ||, so the chosen source alone must cover the order. For
            // example, balance 30 with payType 0 and price 80 falls through to the top-up dialog.
            if (payType == 0 && balance >= orderPrice || payType == 3 && wallet >= orderPrice) {
                if (balancePaymentDialog != null) {
                    balancePaymentDialog.setAutoGeneralPay("0");
                    balancePaymentDialog.show();
                }
            } else {
                // The shortfall text is set only when both sources together cannot cover the
                // price. Price 80, balance 30, wallet 20 passes subDouble(80, 30); balance 30 with
                // wallet 60 sums to 90 and leaves text null.
                String text = null;
                if (wallet + balance < orderPrice)
                    text = String.valueOf(DoubleUtil.subDouble(orderPrice, balance));
                // A new dialog is built on each shortfall so it carries the current text.
                balanceLessDialog = new BalanceLessDialog(activity, text);
                balanceLessDialog.setListener(this);
                balanceLessDialog.show();
            }
        }
    }

    /**
     * Continuing to enter goes through the same confirm-leave prompt as back.
     */
    public void continueToEnter(View v) {
        promptBoxDialog.show();
    }

    @Override
    public void sure(String payPassword, String payWay) {
        progressDialog.show();
        if (payType == 3) {
            APIManagerUtils.getInstance().orderGeneralPay(payPassword, orderSN, appendOrderId, new BaseHandler.MyHandler(activity) {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    payCallBack(msg);
                }
            });
        } else {
            APIManagerUtils.getInstance().orderBalancePay(payPassword, orderSN, payWay, appendOrderId, new BaseHandler.MyHandler(activity) {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    payCallBack(msg);
                }
            });
        }

    }

    /**
     * 微信支付
     */
    private void wechatPay() {
        progressDialog.show();
        APIManagerUtils.getInstance().wechatPay(orderSN, appendOrderId, new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                progressDialog.dismiss();
                if (msg.what == 0) {
                    // Saved so onResume can build the success parameters after the WeChat app
                    // returns.
                    application.orderSN = orderSN;
                    try {
                        JSONObject json = (JSONObject) msg.obj;
                        // Cleared first so a failed parse leaves "" rather than a number from an
                        // earlier attempt. A missing "parameter" object throws inside the try, and
                        // the screen then goes straight to success on resume.
                        pay_order_number = "";
                        pay_order_number = json.optJSONObject("parameter").optString("pay_order_number");
                        // The WeChat result is not delivered here; it is picked up in onResume
                        // through isShopPayingWxPay.
                        PayUtil.getInstance().wxinPay(activity, payActivity.payBinding.getRoot(), json);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    SnackbarUtil.showShorCenter(payActivity.payBinding.getRoot(), (String) msg.obj);
                }
            }
        });
    }

    /**
     * 支付宝支付
     */
    private void aliPay() {
        progressDialog.show();
        APIManagerUtils.getInstance().aliPay(orderSN, appendOrderId, new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                progressDialog.dismiss();
                if (msg.what == 0) {
                    try {
                        JSONObject json = (JSONObject) msg.obj;
                        // The "parameter" string is the request handed to the Alipay SDK via
                        // PayUtil.
                        String aliPaymentRequest = json.optString("parameter");
                        PayUtil.getInstance().aliPay(activity, new BaseHandler.MyHandler(activity) {
                            @Override
                            public void handleMessage(Message msg) {
                                super.handleMessage(msg);
                                // The handler reads pay_order_number when it runs, not when it is
                                // created. An empty value goes straight to success; otherwise
                                // payCallBack2 polls first.
                                if (TextUtils.isEmpty(pay_order_number)) {
                                    payCallBack(msg);
                                } else {
                                    payCallBack2(msg);
                                }
                            }
                        }, aliPaymentRequest);
                        pay_order_number = "";
                        // Read from the top-level response, unlike WeChat, where it sits inside
                        // "parameter".
                        pay_order_number = json.optString("pay_order_number");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    SnackbarUtil.showShorCenter(payActivity.payBinding.getRoot(), (String) msg.obj);
                }
            }
        });
    }

    /**
     * Shared result handler for balance, wallet, Alipay order payments and Alipay top-ups;
     * msg.what 0 means success.
     */
    private void payCallBack(Message msg) {

        progressDialog.dismiss();
        if (msg.what == 0) {
            // A finished top-up is not a paid order, so balances are reloaded and the payment
            // dialog reopens to pay with the new funds.
            if (isTopUp) {
                isTopUp = false;
                getAmount();
                if (balancePaymentDialog != null) {
                    balancePaymentDialog.setAutoGeneralPay("0");
                    balancePaymentDialog.show();
                }
            } else {
                SnackbarUtil.showShorCenter(payActivity.payBinding.getRoot(), activity.getResources().getString(R.string.pay_for_success));
                if (application.PAY_SOURCE == 0) {

                    // Shared selections are cleared before navigating so the next order starts
                    // empty.
                    application.pipeBeanList.clear();
                    application.selectImageView.clear();
                    application.selectProject.clear();
                    application.selectProjectList.clear();
                    application.couponsBean = null;

                    PayParamsBean payParamsBean = new PayParamsBean();
                    payParamsBean.setOrder_number(orderSN);
                    // surveyorBean is read before it is cleared below, so the name and mobile
                    // reach the success screen.
                    if (application.surveyorBean != null) {
                        payParamsBean.setName(application.surveyorBean.name);
                        payParamsBean.setMobile(application.surveyorBean.mobile);
                    }
                    payParamsBean.setPayment_price(String.valueOf(orderPrice));
                    payParamsBean.setType(1);

                    goActivty(PaySuccessActivity.class, payParamsBean);
                    application.surveyorBean = null;
                } else if (application.PAY_SOURCE == 1) {

                    // For PAY_SOURCE 1 the flag is reset and the success screen gets the intent
                    // data.
                    application.FOR_THE_PAYMENT = false;

                    PayParamsBean payParamsBean = new PayParamsBean();
                    payParamsBean.setOrder_number(orderSN);
                    payParamsBean.setName(name);
                    payParamsBean.setMobile(phoneNum);
                    payParamsBean.setFromType("web");
                    payParamsBean.setHospital_name(accountName);
                    payParamsBean.setPayment_price(String.valueOf(orderPrice));
                    payParamsBean.setType(1);

                    goActivty(PaySuccessActivity.class, payParamsBean);
                    payActivity.finish();
                } else
                    payActivity.finish();
            }
        } else {
            SnackbarUtil.showShorCenter(payActivity.payBinding.getRoot(), (String) msg.obj);
        }

    }

    /**
     * Same branching as payCallBack, but the parameters are kept in the field and showPaying waits
     * for checkOrderPay to confirm before the success screen opens.
     */
    private void payCallBack2(Message msg) {
        progressDialog.dismiss();
        if (msg.what == 0) {
            if (isTopUp) {
                isTopUp = false;
                getAmount();
                if (balancePaymentDialog != null) {
                    balancePaymentDialog.setAutoGeneralPay("0");
                    balancePaymentDialog.show();
                }
            } else {
                if (application.PAY_SOURCE == 0) {
                    application.pipeBeanList.clear();
                    application.selectImageView.clear();
                    application.selectProject.clear();
                    application.selectProjectList.clear();
                    application.couponsBean = null;

                    payParamsBean = new PayParamsBean();
                    payParamsBean.setOrder_number(orderSN);
                    if (application.surveyorBean != null) {
                        payParamsBean.setName(application.surveyorBean.name);
                        payParamsBean.setMobile(application.surveyorBean.mobile);
                    }
                    payParamsBean.setPayment_price(String.valueOf(orderPrice));
                    payParamsBean.setType(1);
                    showPaying();
                    application.surveyorBean = null;
                } else if (application.PAY_SOURCE == 1) {
                    application.FOR_THE_PAYMENT = false;
                    payParamsBean = new PayParamsBean();
                    payParamsBean.setOrder_number(orderSN);
                    payParamsBean.setName(name);
                    payParamsBean.setMobile(phoneNum);
                    payParamsBean.setFromType("web");
                    payParamsBean.setHospital_name(accountName);
                    payParamsBean.setPayment_price(String.valueOf(orderPrice));
                    payParamsBean.setType(1);
                    showPaying();
                } else {
                    showPaying();
                }
            }
        } else {
            SnackbarUtil.showShorCenter(payActivity.payBinding.getRoot(), (String) msg.obj);
        }
    }

    /**
     * Dismissing the dialog needs no action here.
     */
    @Override
    public void cancel() {

    }

    /**
     * Recharge type "4" is Alipay. The Alipay result comes back through payCallBack, which sees
     * isTopUp.
     */
    @Override
    public void aliTopUp(String amount) {
        isTopUp = true;
        rechargeCreate(amount, "4");
    }

    /**
     * Recharge type "3" is WeChat. The order number and WECHAT_TOP_UP are stored because the
     * result is handled in onResume after the WeChat app returns.
     */
    @Override
    public void wechatTopUp(String amount) {
        isTopUp = true;
        application.orderSN = orderSN;
        application.WECHAT_TOP_UP = 1;
        rechargeCreate(amount, "3");
    }

    /**
     * Reopens the payment dialog with auto general pay "1" instead of the usual "0".
     */
    @Override
    public void theCheckImmediately() {
        if (balancePaymentDialog != null) {
            balancePaymentDialog.setAutoGeneralPay("1");
            balancePaymentDialog.show();
        }
    }

    /**
     * 钱包充值
     * 充值方式 3：微信支付 4：支付宝支付
     */
    private void rechargeCreate(String amount, final String type) {
        // hospital_id comes from the stored login JSON. If that text is not valid JSON, the
        // JSONException is caught and no recharge request is sent.
        String loginInfo = (String) SharePreferenceUtil.get(HttpRequestManager.context, "LOGIN_INFO", "");
        try {
            String hospitalId = new JSONObject(loginInfo).optString("hospital_id");
            APIManagerUtils.getInstance().rechargeCreate(hospitalId, amount, type, new BaseHandler.MyHandler(activity) {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    // Cleared for both types and set again only for WeChat below. onResume checks
                    // isTopUp first, so a top-up return never takes the order-payment branch.
                    application.isShopPayingWxPay = false;
                    if (msg.what == 0) {
                        if ("4".equals(type)) {
                            String aliPaymentRequest = "";
                            try {
                                aliPaymentRequest = ((JSONObject) msg.obj).optString("parameter");

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // The Alipay top-up result goes to payCallBack, where isTopUp makes it
                            // reload balances and reopen the dialog.
                            PayUtil.getInstance().aliPay(activity, new BaseHandler.MyHandler(activity) {
                                @Override
                                public void handleMessage(Message msg) {
                                    super.handleMessage(msg);
                                    payCallBack(msg);
                                }
                            }, aliPaymentRequest);
                        } else {

                            JSONObject json = (JSONObject) msg.obj;
                            application.isShopPayingWxPay = true;

                            PayUtil.getInstance().wxinPay(activity, payActivity.payBinding.getRoot(), json);
                        }
                    } else {
                        SnackbarUtil.showShorCenter(payActivity.payBinding.getRoot(), (String) msg.obj);
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows the paying overlay and starts polling; the timer is what eventually reaches the
     * success screen or gives up.
     */
    void showPaying() {
        payActivity.payBinding.setTitle("支付中...");
        payActivity.payBinding.payingLayout.setVisibility(View.VISIBLE);
        startTimer();
    }

    /**
     * Undoes showPaying after the timeout: stops ticks, restores the title and hides the overlay.
     */
    void hidePaying() {
        stopTimer();
        payActivity.payBinding.setTitle("支付");
        payActivity.payBinding.payingLayout.setVisibility(View.INVISIBLE);
    }

    void startTimer() {
        // Any earlier subscription is disposed first so only one timer ever polls.
        stopTimer();
        loadingTime = 0;
        // The weak reference lets each tick detect that the activity has been collected and stop
        // itself.
        WeakReference activityWeakReference = new WeakReference<Context>(activity);
        // Ticks arrive every second on the main thread, so views can be changed directly.
        disposable = Observable.interval(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(
                tick -> {
                    if (activityWeakReference.get() == null) {
                        stopTimer();
                        return;
                    }
                    loadingTime++;
                    // Polls on ticks 1, 4, 7 and 10, which gives four checks before the timeout.
                    if (loadingTime % 3 == 1)
                        checkOrderPay();

                    Drawable shapeBlue = ((Context) activityWeakReference.get()).getResources().getDrawable(R.drawable.shape_blue_round_6);
                    Drawable shapeGrey = ((Context) activityWeakReference.get()).getResources().getDrawable(R.drawable.shape_666666_round_6);

                    // Exactly one of the three dots is blue per tick, cycling from view2 on tick 1
                    // to view3, then view1.
                    payActivity.payBinding.loadingView1.setBackground(loadingTime % 3 == 0 ? shapeBlue : shapeGrey);
                    payActivity.payBinding.loadingView2.setBackground(loadingTime % 3 == 1 ? shapeBlue : shapeGrey);
                    payActivity.payBinding.loadingView3.setBackground(loadingTime % 3 == 2 ? shapeBlue : shapeGrey);

                    // After the eleventh tick, about eleven seconds in, polling stops and the user
                    // is told to pay again.
                    if (loadingTime > 10) {
                        //支付失败，请重新支付 不需要继续请求
                        SnackbarUtil.showShorCenter(payActivity.payBinding.getRoot(), "支付失败，请重新支付");
                        stopTimer();
                        hidePaying();
                    }
                }
        );
    }

    /**
     * Safe to call repeatedly: the null check and reset make extra calls do nothing.
     */
    void stopTimer() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }


    /**
     * Asks the server whether pay_order_number is paid.
     */
    private void checkOrderPay() {
        APIManagerUtils.getInstance().checkOrderPay(pay_order_number, new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    try {
                        // The reply is a JSON string. Only status 1 ends polling and opens the
                        // success screen with the stored payParamsBean. Other statuses and request
                        // failures are ignored, so the next scheduled tick retries.
                        JSONObject json = new JSONObject((String) msg.obj);
                        int pay_status = json.optInt("status",0);
                        if (pay_status ==1){
                            stopTimer();
                            payActivity.finish();
                            goActivty(PaySuccessActivity.class,payParamsBean);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }


}
