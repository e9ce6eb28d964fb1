/*
 * Runs an H5 page inside an X5-based bridge web view, configures that view, and carries native
 * results back into the page. setReportParams reads the intent and builds the dialogs.
 * webViewSetting then configures and loads rootView and creates bridgeWebViewHandler, so both
 * rootView and bridgeWebViewClient must already be assigned before it runs. Payment, scan and
 * location results arrive through application flags, a static scan string and h5ParamsHolder;
 * onResume and aliPayHandler consume them and call back into the page. File-chooser requests,
 * fullscreen video views and back navigation are handled here as well.
 */
package com.android.solvovan.health.doctor.base;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.solvovan.health.doctor.dialog.LoadingProgressDialog;
import com.android.solvovan.health.doctor.dialog.PicSelectorDialog;
import com.android.solvovan.health.doctor.dialog.PromptBoxDialog;
import com.android.solvovan.health.doctor.dialog.ShareSelectorDialog;
import com.android.solvovan.health.doctor.event.InspectionEvent;
import com.android.solvovan.health.doctor.event.InspectionReturnHomeEvent;
import com.android.solvovan.health.doctor.event.InspectionSelectProjectEvent;
import com.android.solvovan.health.doctor.h5.H5Container;
import com.android.solvovan.health.doctor.h5.H5ParamsHolder;
import com.android.solvovan.health.doctor.h5.H5UrlParser;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.jsbridge.InitBridgeWebViewHandler;
import com.android.solvovan.health.doctor.jsbridge.InitBridgeWebViewInterfaceImpl;
import com.android.solvovan.health.doctor.ui.MyMipcaActivityCapture;
import com.android.solvovan.health.doctor.ui.TopupSuccessActivity;
import com.android.solvovan.health.doctor.utils.AppInfoUtils;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.solvovan.health.yhlibrary.ui.BasePhotosActivity;
import com.solvovan.health.yhlibrary.utils.AndroidBug5497Workaround;
import com.solvovan.health.yhlibrary.widget.jsbridge.BridgeWebView;
import com.solvovan.health.yhlibrary.widget.jsbridge.BridgeWebViewClient;
import com.solvovan.health.yhlibrary.widget.zing.MipcaActivityCapture;
import com.solvovan.zhiduoxing.doctor.wxapi.WXShareUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the listener for the picture, share and prompt dialogs, and as the H5Container whose
 * getters give bridge code the holder, web view, handler and dialogs.
 */
public class BaseWebview extends BasePhotosActivity implements PicSelectorDialog.PicSelectorDialogListener, ShareSelectorDialog.ShareSelectorDialogListener, PromptBoxDialog.PromptBoxDialogListener, H5Container {

    /**
     * Cast from getApplication in setReportParams; onResume reads its payment flags, so
     * setReportParams has to run before the first resume.
     */
    public SolvovanYJ application;

    private String appVersion;

    protected ProgressBar progressBar;

    protected LinearLayout webViewRlTv;

    protected LinearLayout webViewLlTv;

    protected TextView tvTitle;

    /**
     * After setReportParams this holds the H5UrlParser result; the title check and both share
     * actions use it, not currentPageUrl.
     */
    protected String url;                           // 加载页面的链接

    /**
     * Starts equal to the parsed url; back() finishes the activity when it contains the tab bar
     * index path.
     */
    protected String currentPageUrl;

    protected String reportParams;                  // 点击量使用的对应参数

    /**
     * A non-empty value, together with a url containing "ypDetails", makes back() show webViewRlTv
     * again after going back.
     */
    protected String isShare;                    // 标记是否需要右上角标

    /**
     * Passed straight to Uri.parse in sure(), so it must already be a full URI with a scheme, such
     * as a tel: one.
     */
    protected String mobile;                        // 拨打电话的号码

    protected String org_2;

    protected BridgeWebViewClient bridgeWebViewClient;

    protected PromptBoxDialog promptBoxDialog;

    protected LoadingProgressDialog progressDialog;

    public PicSelectorDialog picSelectorDialog;

    protected ShareSelectorDialog shareSelectorDialog;

    /**
     * Set by onShowFileChooser and answered by dealImageResult or dealCancelResult, which then
     * null it so each chooser request gets exactly one answer.
     */
    protected ValueCallback<Uri[]> filePathCallback;

    /**
     * Saved by showCustomView and invoked by hideCustomView to tell the engine the fullscreen view
     * is gone.
     */
    protected IX5WebChromeClient.CustomViewCallback customViewCallback;


    /**
     * Match-parent params, reused both for the custom view inside its holder and for the holder
     * inside the decor view.
     */
    protected static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams
            (ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT);

    /**
     * Non-null only while a fullscreen view is shown; showCustomView and onKeyDown branch on it.
     */
    protected View customView;

    protected FrameLayout fullscreenContainer;

    protected boolean loadError;

    /**
     * Collects values the page sets through the bridge: pay, upload and share params, scan type,
     * and last-page and payment-status flags. The methods below read it.
     */
    protected H5ParamsHolder h5ParamsHolder = new H5ParamsHolder();

    /**
     * On a missing or empty EXTRA_STRING it calls finish() and returns before the dialogs,
     * appVersion and currentPageUrl are set.
     */
    protected void setReportParams() {
        application = ((SolvovanYJ) getApplication());

        //修复silind键盘不能挤压其他view的bug
        AndroidBug5497Workaround.assistActivity(this);

        url = getIntent().getStringExtra("EXTRA_STRING");
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        isShare = getIntent().getStringExtra("EXTRA_STRING2");
        appVersion = AppInfoUtils.getAppVersion(this);

        // The picture and share dialogs report back through this activity's takePicture,
        // phoneAlbum, cancel, wechat and wechatCircle methods.
        progressDialog = new LoadingProgressDialog(this);
        picSelectorDialog = new PicSelectorDialog(this);
        picSelectorDialog.setListener(this);

        shareSelectorDialog = new ShareSelectorDialog(this, true);
        shareSelectorDialog.setListener(this);

        // The URL is parsed before currentPageUrl copies it, so both fields hold the same
        // rewritten address.
        url = H5UrlParser.parseUrl(this, url);
        currentPageUrl = url;
    }

    /**
     * Reads url, rootView and bridgeWebViewClient, so setReportParams and the view setup must come
     * first. The page is loaded before bridgeWebViewHandler exists, so the handler stays null
     * until this method returns.
     */
    protected void webViewSetting() {

        WebSettings webSettings = rootView.getSettings();
        webSettings.setJavaScriptEnabled(true);//开启javascript
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不启用缓存

        // 是否与通过JavaScript打开新窗口有关
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        webSettings.setAllowFileAccess(true);// 设置允许访问文件数据
        webSettings.setAllowContentAccess(true);
        webSettings.setBlockNetworkImage(false);

        webSettings.setBuiltInZoomControls(false);//是否启用内置缩放装置
        webSettings.setTextZoom(100);// 页面字体缩放比例
        webSettings.setDomStorageEnabled(true); // 是否Dom存储API可用
        webSettings.setDefaultTextEncodingName("utf-8");// 设置文本编码
        webSettings.setLoadWithOverviewMode(true);// 设置此属性，可任意比例缩放大视图
        webSettings.setUseWideViewPort(true);// 设置可以访问宽视图
        // File URLs may not read other file URLs or other origins, even though general file access
        // is switched on above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            webSettings.setAllowFileAccessFromFileURLs(false);
            webSettings.setAllowUniversalAccessFromFileURLs(false);
        }
        // 混合内容兼容模式,https中仅可加载部分http资源(如图片)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // 仅调试版可调试
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }

        // 设置setWebViewClient
        rootView.setWebViewClient(bridgeWebViewClient);
        // Routes page events back to the activity: fullscreen views, titles, file choosers and
        // load progress.
        rootView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
                showCustomView(view, customViewCallback);
            }

            @Override
            public void onHideCustomView() {
                hideCustomView();
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (webViewLlTv != null) {
                    // The flag layout is shown only when the title contains the fixed marker text
                    // and hidden otherwise; the null check covers layouts that do not set this
                    // field.
                    webViewLlTv.setVisibility(title.contains("限时折扣") ? View.VISIBLE : View.GONE);
                }
                // A title that is just part of the address, for example the address itself, is not
                // copied into the title bar.
                if (!url.contains(title)) {
                    tvTitle.setText(title);
                }
            }

            // 保存文件选择回调并弹出图片选择框
            @Override
            public boolean onShowFileChooser(com.tencent.smtt.sdk.WebView webView,
                                             final ValueCallback<Uri[]> uploadFile,
                                             FileChooserParams fileChooserParams) {
                // The callback is kept for dealImageResult or dealCancelResult; returning true
                // tells the engine the app will supply the result.
                filePathCallback = uploadFile;

                picSelectorDialog.show();
                return true;
            }

            // 当前进度监听
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // Values below 100 only move the bar; reaching 100 hides it.
                if (newProgress == 100) progressBar.setVisibility(View.GONE);
                super.onProgressChanged(view, newProgress);
            }

        });

        // 下载
        rootView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // Downloads are handed to whatever activity handles ACTION_VIEW for the URL, not
                // saved by the web view.
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                startActivity(intent);
            }
        });

        rootView.loadUrl(url);

        // The interface impl gets this container, so calls from the page reach the getters at the
        // bottom of the class.
        bridgeWebViewHandler = new InitBridgeWebViewHandler(rootView, new
                InitBridgeWebViewInterfaceImpl(this));
    }

    /**
     * Only the first matching payment branch runs, and each one resets PAY_SOURCE to -1 so a
     * result is consumed once. The scan and location checks below run on every resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Source 1 with FOR_THE_PAYMENT false: the flag goes back to true and the page is
        // refreshed through refJs.
        if (!application.FOR_THE_PAYMENT && application.PAY_SOURCE == 1) {
            application.FOR_THE_PAYMENT = true;
            application.PAY_SOURCE = -1;
            bridgeWebViewHandler.refJs();
        } else if (application.TOP_UP && (application.PAY_SOURCE == 2 || application
                .PAY_SOURCE == 3)) {
            application.TOP_UP = false;
            application.PAY_SOURCE = -1;
            if (h5ParamsHolder.getPayParamsBean() != null) {
                showPaying(2);
            } else {
                finish();
            }
        } else if (application.PAY_SOURCE == 5 && application.MAIL_PAY) {

            application.MAIL_PAY = false;
            application.PAY_SOURCE = -1;

            if (h5ParamsHolder.getPayParamsBean() != null) {
                showPaying(3);
            }

            bridgeWebViewHandler.shopRefJs();
        } else if (application.PAY_SOURCE == 7 && application.ENABLE_PROGRAM) {

            application.ENABLE_PROGRAM = false;
            application.PAY_SOURCE = -1;
            finish();
        }

        // 扫码获得到了结果
        if (!TextUtils.isEmpty(MipcaActivityCapture.SCAN_RESULT)) {
            try {
                // A scan started by "openScanFunction" gets the raw result back; any other scan
                // type runs it as a search. If the bridge call throws, the raw text is shown in a
                // snackbar instead.
                if ("openScanFunction".equals(h5ParamsHolder.getScanType())) {
                    bridgeWebViewHandler.returnScanResult(MipcaActivityCapture.SCAN_RESULT);
                } else {
                    bridgeWebViewHandler.searcher(MipcaActivityCapture.SCAN_RESULT);
                }
            } catch (Exception e) {
                SnackbarUtil.showShorCenter(rootView, "扫描结果：" + MipcaActivityCapture
                        .SCAN_RESULT);
            }
            // Cleared after handling so the same scan is not delivered again on the next resume.
            MipcaActivityCapture.SCAN_RESULT = "";
        }

        // 获取到了定位信息
        if (application.locationBean != null && bridgeWebViewHandler != null) {
            // The page receives a JSON string whose keys are address, address_code (from adCode),
            // lng, lat, province, city and district.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.putOpt("address", application.locationBean.address);
                jsonObject.putOpt("address_code", application.locationBean.adCode);
                jsonObject.putOpt("lng", application.locationBean.lng);
                jsonObject.putOpt("lat", application.locationBean.lat);
                jsonObject.putOpt("province", application.locationBean.province);
                jsonObject.putOpt("city", application.locationBean.city);
                jsonObject.putOpt("district", application.locationBean.district);
                bridgeWebViewHandler.setLocationInformation(jsonObject.toString());
                application.locationBean = null;
            } catch (Exception e) {
                application.locationBean = null;
                e.printStackTrace();
            }
        }
    }

    /**
     * 跳转支付成功界面
     */
    public void upgradeSuccess() {
        // Clears UPGRADE_PAY before opening the success screen, so the flag is not seen again.
        application.UPGRADE_PAY = false;
        startActivity(new Intent(this, TopupSuccessActivity.class));
    }

    /**
     * msg.what 0 means success; any other value carries the error text in msg.obj. On success
     * PAY_SOURCE selects the follow-up, as in onResume, but here it is left unchanged.
     */
    public Handler aliPayHandler = new BaseHandler.MyHandler(this) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 0) {
                // The snackbar is anchored to the first child of the content frame, that is, the
                // activity's root layout.
                SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R
                        .id.content)).getChildAt(0), "支付成功");
            } else {
                SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R
                        .id.content)).getChildAt(0), (String) msg.obj);
            }

            if (msg.what == 0) {
                if (application.PAY_SOURCE == 1) {
                    bridgeWebViewHandler.refJs();
                } else if (application.PAY_SOURCE == 2 || application.PAY_SOURCE == 7) {
                    if (application.PAY_SOURCE == 2) {
                        if (h5ParamsHolder.getPayParamsBean() != null) {
                            showPaying(1);
                        } else {
                            bridgeWebViewHandler.shopRefJs();
                        }
                    } else {
                        finish();
                    }
                } else if (application.PAY_SOURCE == 5) {

                    // Source 5 follows the same rule as source 2.
                    if (h5ParamsHolder.getPayParamsBean() != null) {
                        showPaying(1);
                    } else {
                        bridgeWebViewHandler.shopRefJs();
                    }
                }
            }
        }
    };

    @Override
    public void finish() {

        // A sticky event is posted before closing, so a subscriber that registers later still
        // receives the payment notice.
        if (h5ParamsHolder.isPaymentStatus()) {
            EventBus.getDefault().postSticky(new BaseBean());
        }
        super.finish();
        // 移除粘性事件
        InspectionEvent stickyEvent = EventBus.getDefault().getStickyEvent
                (InspectionEvent.class);
        InspectionSelectProjectEvent stickyEvent3 = EventBus.getDefault().getStickyEvent
                (InspectionSelectProjectEvent.class);
        InspectionReturnHomeEvent stickyEvent2 = EventBus.getDefault().getStickyEvent
                (InspectionReturnHomeEvent.class);
        if (stickyEvent != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }
        if (stickyEvent3 != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent3);
        }
        if (stickyEvent2 != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent2);
        }
    }

    /**
     * 处理回调的拍照图片
     */
    @Override
    public void dealImageResult() {
        // With upload params, the image at MyMipcaActivityCapture.FILE_PATH is uploaded and the
        // returned URL goes to the page via imgBack. Without them, the base class bitmap is saved
        // to MediaStore and its URI answers the file chooser.
        super.dealImageResult();
        try {
            List<String> strings = new ArrayList<>();
            strings.add(MyMipcaActivityCapture.FILE_PATH);
            // On the upload path the dialog is dismissed when the response arrives; on the other
            // paths the catch or finally block dismisses it.
            progressDialog.show();

            H5ParamsHolder.Companion.UploadImageBean uploadImageParams = h5ParamsHolder
                    .getUploadImageParams();

            if (uploadImageParams != null) {
                APIManagerUtils.getInstance().uploadImage2(
                        uploadImageParams.getUploadUrl(),
                        uploadImageParams.getUploadLoginId(),
                        uploadImageParams.getUploadTime(),
                        uploadImageParams.getUploadToken(),
                        strings.get(0),
                        uploadImageParams.getType(),
                        new BaseHandler.MyHandler(this) {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);

                        progressDialog.dismiss();

                        if (msg.what == 0) {
                            try {
                                String responseJson = (String) msg.obj;
                                // The response is read first as an object with a "url" field, then
                                // as an array. For example, a one-element array returns that
                                // element, and an empty array sends nothing.
                                String imageUrl = new JSONObject(responseJson)
                                        .optString("url");
                                bridgeWebViewHandler.imgBack(imageUrl);

                            } catch (JSONException e) {
                                try {
                                    JSONArray jsonArray = new JSONArray((String)
                                            msg.obj);
                                    if (jsonArray.length() > 0) {
                                        String imageUrl = jsonArray.optString(0);
                                        bridgeWebViewHandler.imgBack(imageUrl);
                                    }
                                } catch (JSONException ignored) {
                                }
                            }
                        } else {
                            SnackbarUtil.showShorCenter(((ViewGroup)
                                    findViewById(android.R.id.content)).getChildAt(0),
                                    (String) msg.obj);
                        }
                    }
                });
            } else {
                // The title is "IMG" followed by the current date's string form; the content URI
                // returned by insertImage answers the chooser.
                Uri imageUri = Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(),
                        bitmap, "IMG" + Calendar.getInstance().getTime(), null));
                filePathCallback.onReceiveValue(new Uri[]{imageUri});
                filePathCallback = null;
            }
        } catch (Exception e) {
            progressDialog.dismiss();

            // If the upload call or the first save threw, the image is saved once more here,
            // provided a chooser request is still pending.
            if (filePathCallback != null) {
                Uri imageUri = Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(),
                        bitmap, "IMG" + Calendar.getInstance().getTime(), null));
                filePathCallback.onReceiveValue(new Uri[]{imageUri});
                filePathCallback = null;
            }
        }finally {
            // Dismisses only when there are no upload params, since the upload response handler
            // closes the dialog itself.
            if (h5ParamsHolder.getUploadImageParams() == null) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * True when some installed activity resolves the alipays: scheme URI.
     */
    protected boolean checkAliPayInstalled() {
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent it = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = it.resolveActivity(getPackageManager());
        return componentName != null;
    }

    /**
     * Same check as above, for the weixin: scheme URI.
     */
    protected boolean checkWechatInstalled() {
        Uri uri = Uri.parse("weixin://wap/pay");
        Intent it = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = it.resolveActivity(getPackageManager());
        return componentName != null;
    }

    @Override
    public void dealCancelResult() {
        // Answering with an empty array releases the page's pending file input; the callback is
        // then dropped.
        super.dealCancelResult();
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(new Uri[]{});
            filePathCallback = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed. An open fullscreen view closes first, then a last page or
        // payment status closes the activity, and otherwise web history is walked.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (customView != null) {
                hideCustomView();
            } else if (h5ParamsHolder.isLastPage() || h5ParamsHolder.isPaymentStatus()) {
                finish();
            } else {
                back();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void back() {
        // The tab bar index page has no history to return to, so back closes the activity.
        if (currentPageUrl.contains("/index.html#/tabbar/index")) {
            finish();
            return;
        }

        if (rootView.canGoBack()) {
            // Caching is switched off again before each history step, matching webViewSetting.
            rootView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            rootView.goBack();

            // The flag layout is restored on detail pages when sharing is enabled, or when history
            // lands exactly on the scale list URL built from reportParams.
            if (url.contains("ypDetails") && !TextUtils.isEmpty(isShare)) {
                webViewRlTv.setVisibility(View.VISIBLE);
            }

            // 量表加载成功后 在加载列表给出一个提示添加的图标
            String reportUrl = "http://app.example/scale/index.html#/list?" + reportParams;
            if (rootView.getUrl().equals(reportUrl)) {
                webViewRlTv.setVisibility(View.VISIBLE);
            }
        } else {
            // With no web history left, back closes the activity.
            finish();
        }
    }

    @Override
    public void takePicture() {
        // Both picker choices hand off to base class capture methods; their result comes back
        // through dealImageResult or dealCancelResult.
        super.takePhoto();
    }

    @Override
    public void phoneAlbum() {
        super.phoneAlbum();
    }

    @Override
    public void cancel() {
        // Cancelling the picker answers any pending file chooser with no files.
        dealCancelResult();
    }

    @Override
    public void sure() {
        // 打电话
        Uri uri = Uri.parse(mobile);
        // ACTION_CALL dials directly instead of opening the dialer, so the app needs the
        // phone-call permission at run time.
        Intent intent = new Intent(Intent.ACTION_CALL, uri);
        startActivity(intent);
    }

    @Override
    public void wechat() {
        // Does nothing until the page has stored share params. An empty title is replaced by url
        // on the holder's own bean, so it stays set for later shares.
        H5ParamsHolder.Companion.ShareContentBean shareParams =
                h5ParamsHolder.getShareParams();
        if (shareParams == null) {
            return;
        }
        if (TextUtils.isEmpty(shareParams.getShareTitle())) {
            shareParams.setShareTitle(url);
        }
        WXShareUtil.getInstance(this).weixinShare(url,
                shareParams.getShareTitle(),
                shareParams.getShareContent(),
                shareParams.getShareImage());
    }

    @Override
    public void wechatCircle() {
        // Same flow as wechat, but posts to the timeline share target.
        H5ParamsHolder.Companion.ShareContentBean shareParams =
                h5ParamsHolder.getShareParams();
        if (shareParams == null) {
            return;
        }
        if (TextUtils.isEmpty(shareParams.getShareTitle())) {
            shareParams.setShareTitle(url);
        }
        WXShareUtil.getInstance(this).weixinCircleShare(url,
                shareParams.getShareTitle(),
                shareParams.getShareContent(),
                shareParams.getShareImage());
    }

    /**
     * A black full-screen layer whose onTouchEvent consumes touches its children leave unhandled,
     * so they never reach the page below.
     */
    static class FullscreenHolder extends FrameLayout {

        public FullscreenHolder(Context ctx) {
            super(ctx);
            setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            return true;
        }
    }

    /**
     * A second fullscreen request while one is showing is ended at once via its callback.
     * Otherwise the view is wrapped in a FullscreenHolder on the decor view, covering the whole
     * window, and the status bar is hidden.
     */
    void showCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
        // if a view already exists then immediately terminate the new one
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }

        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        fullscreenContainer = new FullscreenHolder(this);
        fullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
        decor.addView(fullscreenContainer, COVER_SCREEN_PARAMS);
        customView = view;
        setStatusBarVisibility(false);
        customViewCallback = callback;
    }

    private void hideCustomView() {
        // Returns at once when no fullscreen view is showing, so extra hide calls have no effect.
        if (customView == null) {
            return;
        }

        setStatusBarVisibility(true);
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        decor.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customView = null;
        // The engine is told last, after the holder has left the decor view, and then the web view
        // is made visible.
        customViewCallback.onCustomViewHidden();
        rootView.setVisibility(View.VISIBLE);
    }

    private void setStatusBarVisibility(boolean visible) {
        // setFlags only changes bits inside the FLAG_FULLSCREEN mask: visible true passes 0 and
        // clears fullscreen, while false sets it.
        int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Empty in this class. The payment paths call it with 1 (success through aliPayHandler), 2
     * (top-up return) or 3 (mail payment return).
     */
    public void showPaying(int paying) {

    }

    /******************************************************************************/

    @Override
    public H5ParamsHolder getH5ParamsHolder() {
        // These accessors return the live fields rather than copies, so bridge code acting on them
        // changes this activity's state.
        return h5ParamsHolder;
    }

    @Override
    public Handler getAliPayHandler() {
        return aliPayHandler;
    }

    @Override
    public BridgeWebView getH5WebView() {
        return rootView;
    }

    @Override
    public PicSelectorDialog getPicSelectDialog() {
        return picSelectorDialog;
    }

    @Override
    public InitBridgeWebViewHandler getBridgeHandler() {
        return bridgeWebViewHandler;
    }

    /**
     * A no-op here; the container request to toggle local refresh is accepted but ignored.
     */
    @Override
    public void enableLocalRefresh(boolean enable) {

    }

    @Override
    public Activity getH5Activity() {
        return this;
    }

    /******************************************************************************/

    // jsbridge的handler
    public InitBridgeWebViewHandler bridgeWebViewHandler;

    /**
     * Must already refer to the page's view when webViewSetting runs, since it is configured and
     * loaded there; getH5WebView returns it to bridge code.
     */
    public BridgeWebView rootView;
}
