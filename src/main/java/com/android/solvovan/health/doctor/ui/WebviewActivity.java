/*
 * Hosts an H5 page in the Tencent X5 WebView and adds native behaviour around it: deep-link entry,
 * title-bar buttons, error and reload views, and a payment-waiting overlay. initView binds the
 * layout, may replace the base-class url with a vetted deep-link target, then builds the action
 * bar helper and the WebView client in that order. The client's page-finished callback decides per
 * page which title buttons act, whether sharing is offered and whether the empty view is hidden.
 * After an in-page payment, showPaying starts a one-second ticker that polls the order status and,
 * on success, routes to a result screen or refreshes the page through the JS bridge.
 */
package com.android.solvovan.health.doctor.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.base.BaseWebview;
import com.android.solvovan.health.doctor.base.Constant;
import com.android.solvovan.health.doctor.databinding.ActivityWebviewBinding;
import com.android.solvovan.health.doctor.dialog.PromptBoxDialog;
import com.android.solvovan.health.doctor.dialog.ShareSelectorDialog;
import com.android.solvovan.health.doctor.dialog.TopDialog;
import com.android.solvovan.health.doctor.h5.H5ActionBarHelper;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.http.HttpConstant;
import com.jaeger.library.StatusBarUtil;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.solvovan.health.yhlibrary.utils.LogUtil;
import com.solvovan.health.yhlibrary.widget.jsbridge.BridgeWebViewClient;
import com.solvovan.health.yhlibrary.widget.zing.MipcaActivityCapture;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * 启动H5
 */
public class WebviewActivity extends BaseWebview {

    /**
     * Set while the payment overlay is shown; cleared by hidePaying.
     */
    private boolean isShowPaying = false;//是否在倒计时中
    /**
     * Subscription of the running ticker; null whenever no ticker runs, which stopTimer relies on.
     */
    private Disposable disposable;//倒计时器
    /**
     * Ticks since the ticker started, reset to 0 on each start; drives both the dot animation and
     * the timeout.
     */
    private int loadingTime = 0;//倒计时时间
    /**
     * Payment kind given to showPaying; finishOrderPay branches on 1, 2 or 3 and does nothing for
     * other values.
     */
    private int payingType = 0;//支付类型
    private H5ActionBarHelper actionBarHelper;

    private ActivityWebviewBinding webviewBinding;

    /**
     * 外部链接（scheme跳转）允许打开的本应用H5域名
     */
    private static final List<String> OWN_WEB_HOSTS = Arrays.asList(Uri.parse(Constant.REGISTER_URL).getHost(),
            Uri.parse(Constant.ADD_DRUGS).getHost(), Uri.parse(Constant.ORDER_DETAIL_2).getHost(),
            Uri.parse(HttpConstant.MED_URL).getHost(), Uri.parse(HttpConstant.EXPERT_SUPPORT_URL).getHost());

    /**
     * Adds nothing to the base class; the view setup happens in initView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        // The base-class fields assigned next point at views from this binding, so they must be
        // set before any base code that uses them runs.
        webviewBinding = DataBindingUtil.setContentView(this, R.layout.activity_webview);
        rootView = webviewBinding.webviewWv;
        progressBar = webviewBinding.progressBar;
        webViewRlTv = webviewBinding.webViewRlTv;
        tvTitle = webviewBinding.tvTitle;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            webviewBinding.actionBar.setBackgroundColor(getResources().getColor(R.color.color_000000));
        }
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Must run before initTop and initWevView, because both read url, which this call may
        // replace.
        fromSchemaUrl();
        setReportParams();
        // If the base setup has already finished the activity, skip building views and the client
        // for a dead screen.
        if (isFinishing()) {
            return;
        }
        // Creates actionBarHelper, which the page-finished callback built in initWevView calls on
        // every page.
        initTop();
        initWevView();
        webViewSetting();
    }

    private void fromSchemaUrl() {
        Uri uri = getIntent().getData();
        if (uri != null) {
            String the_scheme = uri.getScheme();
            String the_host = uri.getHost();
            if (the_scheme.equals("mehealthdoctorscheme") && the_host.equals("mehealthdoctorhost")) {
                String the_content = uri.toString();
                if (the_content.contains("/mehealthdoctorapp/h5")) {
                    String oldParamOne = "link=";
                    int linkIndex = the_content.indexOf(oldParamOne);
                    if (linkIndex >= 0) {
                        String link = the_content.substring(linkIndex + oldParamOne.length());
                        Uri linkUri = Uri.parse(link);
                        // 只打开本应用自己H5域名的链接（整个authority须等于域名），其他链接视为没有
                        if (("https".equals(linkUri.getScheme()) || "http".equals(linkUri.getScheme()))
                                && OWN_WEB_HOSTS.contains(linkUri.getAuthority())) {
                            url = link;
                            // Written back to the intent so later reads of EXTRA_STRING see the
                            // deep-link target.
                            getIntent().putExtra("EXTRA_STRING", url);
                        }
                    }
                }
            }
        }
    }

    /*
      初始化WEBVIEW
     */
    private void initWevView() {

        webviewBinding.tvReload.setOnClickListener(v -> {
            webviewBinding.llWebview.setVisibility(View.VISIBLE);
            webviewBinding.webEmptyLl.setVisibility(View.GONE);
            webviewBinding.webviewWv.reload();
        });
        try {
            if (progressDialog != null&&progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
        }
        String drugid = getIntent().getStringExtra("EXTRA_STRING3");
        // Search taps go to the JS bridge with an empty keyword.
        webviewBinding.rlCenterSearch.setOnClickListener(view -> bridgeWebViewHandler.searcher(""));
        webviewBinding.webViewRlScan.setOnClickListener(view -> startActivity(new Intent(WebviewActivity.this, MipcaActivityCapture.class)));
        // When this holds, flag stays true for the whole activity, so the per-page share check in
        // onPageFinished is skipped and sharing stays on.
        if (url.contains("discover") || (!TextUtils.isEmpty(isShare))) {//判断webview上面的三个点以及文字按钮是否显示
            flag = true;
            shareflag = true;
        }
        webviewBinding.webViewIvBack.setOnClickListener(view -> back());
        webviewBinding.webViewIvClose.setOnClickListener(view -> finish());
        bridgeWebViewClient = new BridgeWebViewClient(webviewBinding.webviewWv) {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {//客户端拦截URL回调
                // "tel:123" becomes the prompt "是否拨打123？"; the dialog is rebuilt only when the
                // number changes, otherwise the cached one is shown again.
                if (url.startsWith("tel:")) {
                    if (promptBoxDialog == null || !url.equals(mobile)) {
                        mobile = url;
                        promptBoxDialog = new PromptBoxDialog(WebviewActivity.this,
                                mobile.replace("tel:", "是否拨打") + "？");
                        promptBoxDialog.setListener(WebviewActivity.this);
                    }
                    promptBoxDialog.show();
                    return true;
                } else if (url.startsWith("alipays") && checkAliPayInstalled()
                        || url.startsWith("weixin") && checkWechatInstalled()) {//当链接为支付宝或者微信相关时进行处理，如果没有安装支付宝或者微信，则支付宝和微信分离跳转也调起不了原生页面
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String requestUrl = request.getUrl().toString();
                if (requestUrl.startsWith("alipays") && checkAliPayInstalled()
                        || requestUrl.startsWith("weixin") && checkWechatInstalled()) {//当链接为支付宝或者微信相关时进行处理，如果没有安装支付宝或者微信，则支付宝和微信分离跳转也调起不了原生页面
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(requestUrl));
                    startActivity(intent);
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Records the page actually shown, which can differ from the activity's url field
                // after in-page navigation.
                currentPageUrl = url;
                LogUtil.d("loadUrl --" + url);
                actionBarHelper.handleUrl(url);

                // The first two checks use the activity's url field, not the finished page: the
                // three-dot menu is wired except on the tab-bar home, on drug-detail or scale
                // entries, and on register pages.
                if (!url.contains("/index.html#/tabbar/index") && !WebviewActivity.this.url.contains("ypDetails") && !WebviewActivity.this.url.contains("scale")) {
                    if (!WebviewActivity.this.url.contains("register")) {
                        webviewBinding.webViewRlPoint.setOnClickListener(v ->
                                new TopDialog(WebviewActivity.this, shareflag, shareSelectorDialog)
                                        .show(getSupportFragmentManager(), ""));
                    }
                } else {
                    // On a drug-detail page that is not already the edit page, the text button
                    // opens the editor with the drug id from the intent and org_2.
                    if (url.contains("ypDetails") && !url.contains("ypupdate"))
                        webviewBinding.webViewRlTv.setOnClickListener(v -> {
                            webviewBinding.webviewWv.loadUrl(Constant.YP_EDIT + "?drugid=" + drugid + "&org=" + org_2);
                            webviewBinding.webViewRlTv.setVisibility(View.GONE);
                        });
                    // On a scale page other than its list, the text button opens the scale list
                    // with the report parameters from setReportParams.
                    if (url.contains("scale") && !url.contains("list?"))
                        webviewBinding.webViewRlTv.setOnClickListener(v -> {
                        webviewBinding.webviewWv.loadUrl("http://app.health.example/scale/index.html#/list?" + reportParams);
                        webviewBinding.webViewRlTv.setVisibility(View.GONE);
                    });
                }

                // Without a fixed share flag, sharing is recomputed per page: only the PDF viewer
                // and report-analysis pages enable it, and url is replaced so the share dialog
                // uses that page.
                if (!flag) {
                    if (url.contains("pdf.health.example/PDFMergePath/pdfhtml/web/viewer.html") || url.contains("analysis.health.example/DiagnosisManage/ReportAnalysis/")) {//判断webview上面的三个点以及文字按钮是否显示
                        shareflag = true;
                        WebviewActivity.this.url = url;//记录当前后加载的url
                        shareSelectorDialog = new ShareSelectorDialog(WebviewActivity.this, false);
                        shareSelectorDialog.setListener(WebviewActivity.this);
                    } else {
                        shareflag = false;
                    }
                }

                // A page that failed in the main frame leaves the empty view up even after this
                // callback; only the reload button restores the WebView.
                if (!loadError) {
                    webviewBinding.llWebview.setVisibility(View.VISIBLE);
                    webviewBinding.webEmptyLl.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                super.onReceivedError(webView, errorCode, description, failingUrl);
                // From Android M on, the request-based overload below also receives errors, so
                // this legacy callback stops here and leaves them to it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    return;
                }
                loadError = true;
                webviewBinding.llWebview.setVisibility(View.GONE);
                webviewBinding.webEmptyLl.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Failures of sub-resources such as images or scripts are ignored, so a page that
                // only misses parts stays visible.
                if (request.isForMainFrame()) {
                    //判断是不是最外层网页，当网络请求失败加载错误的web页面
                    loadError = true;
                    webviewBinding.llWebview.setVisibility(View.GONE);
                    webviewBinding.webEmptyLl.setVisibility(View.VISIBLE);
                }
            }
        };
    }

    private boolean flag;
    private boolean shareflag;

    private void initTop() {
        if (url != null && url.contains("/index.html#/tabbar")) {
            webviewBinding.viewScrollBg.setBackground(getResources().getDrawable(R.drawable.icon_main_top_bg2));
            webviewBinding.tvTitle.setTextColor(Color.WHITE);
            StatusBarUtil.setDarkMode(this);
            //透明状态栏，不写默认透明色
            StatusBarUtil.setColorNoTranslucent(this, 0x00000000);
        } else {
            StatusBarUtil.setLightMode(this);
            StatusBarUtil.setColorNoTranslucent(this, ContextCompat.getColor(this, android.R.color.white));
        }

        actionBarHelper = new H5ActionBarHelper(this, webviewBinding.webViewActionBar, webviewBinding.actionBarPlaceHolder);
        webviewBinding.webviewWv.setOnScrollChangedCallback(actionBarHelper);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape hides the status bar, for example for full-screen video; portrait forces it
        // back.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_PORTRAIT://竖屏
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_LANDSCAPE://横屏
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The ticker is disposed before the WebView is destroyed, so no pending tick updates views
        // of a finished activity.
        stopTimer();
        webviewBinding.webviewWv.destroy();
        super.onDestroy();
    }

    @Override
    public void showPaying(int type) {
        payingType = type;
        // With no order number there is nothing to poll, so the success routing runs at once
        // without the overlay.
        if (h5ParamsHolder.getPay_order_number().isEmpty()) {
            finishOrderPay();
            return;
        }
        isShowPaying = true;
        webviewBinding.payingLayout.setVisibility(View.VISIBLE);
        startTimer();
    }

    void hidePaying() {
        stopTimer();
        isShowPaying = false;
        webviewBinding.payingLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * 启动倒计时器
     */
    void startTimer() {
        // Disposes any earlier ticker first, so repeated calls never leave two pollers running.
        stopTimer();
        loadingTime = 0;
        WeakReference weakReference = new WeakReference<>(this);
        disposable = Observable.interval(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    loadingTime++;
                    // Polls the order on ticks 1, 4, 7 and 10, so at most four status requests are
                    // made before the timeout.
                    if (loadingTime % 3 == 1) checkOrderPay();
                    Drawable blue = ((Context) weakReference.get()).getResources().getDrawable(R.drawable.shape_blue_round_6);
                    Drawable gray = ((Context) weakReference.get()).getResources().getDrawable(R.drawable.shape_666666_round_6);
                    // One dot is highlighted per tick in turn: tick 1 lights dot 2, tick 2 dot 3,
                    // tick 3 dot 1, and so on.
                    webviewBinding.loadingView1.setBackground(loadingTime % 3 == 0 ? blue : gray);
                    webviewBinding.loadingView2.setBackground(loadingTime % 3 == 1 ? blue : gray);
                    webviewBinding.loadingView3.setBackground(loadingTime % 3 == 2 ? blue : gray);
                    // The first tick above 10 is tick 11, about eleven seconds after start; then
                    // the failure message shows and the overlay closes.
                    if (loadingTime > 10) {
                        SnackbarUtil.showShorCenter(webviewBinding.getRoot(), "支付失败，请重新支付");
                        stopTimer();
                        hidePaying();
                    }
                });
    }

    /**
     * 结束倒计时器
     */
    void stopTimer() {
        // Safe to call repeatedly; nulling the field lets startTimer and onDestroy call it without
        // checking.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    /**
     * 查询支付状态
     */
    private void checkOrderPay() {
        APIManagerUtils.getInstance().checkOrderPay(h5ParamsHolder.getPay_order_number(), new BaseHandler
                .MyHandler(WebviewActivity.this) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Only a message with what 0 carries a JSON body; other messages and any status
                // other than 1 leave the ticker running until timeout.
                if (msg.what == 0) {
                    try {
                        // A body that is not valid JSON is logged and ignored, and polling
                        // continues.
                        JSONObject jsonObject = new JSONObject((String) msg.obj);
                        int statusNow = jsonObject.optInt("status", 0);
                        if (statusNow == 1) {//支付跳转后的页面跳转
                            hidePaying();
                            finishOrderPay();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * 支付完成query
     */
    void finishOrderPay() {
        // For type 1 the result also depends on the app-wide PAY_SOURCE; other sources do nothing.
        if (payingType == 1) {
            // With a pay bean the success screen replaces this activity; without one the page is
            // refreshed through the JS bridge instead.
            if (application.PAY_SOURCE == 2) {
                if (h5ParamsHolder.getPayParamsBean() != null) {
                    Intent intent = new Intent(this, PaySuccessActivity.class);
                    intent.putExtra("EXTRA_SERIALIZABLE", h5ParamsHolder.getPayParamsBean());
                    startActivity(intent);
                    finish();
                } else {
                    bridgeWebViewHandler.shopRefJs();
                }
            } else if (application.PAY_SOURCE == 5) {
                if (h5ParamsHolder.getPayParamsBean() != null) {
                    // isRenew 2 runs the add-on purchase success path; 1 shows no result screen;
                    // any other value opens the success screen.
                    if (h5ParamsHolder.getPayParamsBean().isRenew == 2) {//加购成功逻辑
                        upgradeSuccess();
                    } else if (h5ParamsHolder.getPayParamsBean().isRenew != 1) {
                        Intent intent = new Intent(this, PaySuccessActivity.class);
                        intent.putExtra("EXTRA_SERIALIZABLE", h5ParamsHolder.getPayParamsBean());
                        startActivity(intent);
                    }
                }
                // Source 5 refreshes the page through the bridge whether or not a pay bean exists.
                bridgeWebViewHandler.shopRefJs();
            }
        } else if (payingType == 2) {
            // Type 2 only opens the success screen, keeps this activity open and does not refresh
            // the page.
            if (h5ParamsHolder.getPayParamsBean() != null) {
                Intent intent = new Intent(this, PaySuccessActivity.class);
                intent.putExtra("EXTRA_SERIALIZABLE", h5ParamsHolder.getPayParamsBean());
                startActivity(intent);
            }
        } else if (payingType == 3) {
            // Type 3 follows the same isRenew rules and bridge refresh as the source-5 case above.
            if (h5ParamsHolder.getPayParamsBean() != null) {
                if (h5ParamsHolder.getPayParamsBean().isRenew == 2) {//加购成功逻辑
                    upgradeSuccess();
                } else if (h5ParamsHolder.getPayParamsBean().isRenew != 1) {
                    Intent intent = new Intent(this, PaySuccessActivity.class);
                    intent.putExtra("EXTRA_SERIALIZABLE", h5ParamsHolder.getPayParamsBean());
                    startActivity(intent);
                }
            }
            bridgeWebViewHandler.shopRefJs();
        }
    }
}
