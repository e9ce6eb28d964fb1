/*
 * Shows a web page in a full-screen web view whose top bar fades in as the page scrolls, with
 * back, close, search, scan, share and menu buttons over it. onCreate turns a boolean extra into
 * dark and notFullScreen before the base class is created. initView binds the layout, hands its
 * views to fields inherited from BaseWebview, sets the status bar and scroll callback, and calls
 * initWevView. initWevView wires the click listeners and a BridgeWebViewClient that, after each
 * page load, decides the bar's look and which buttons show. Main-frame load errors swap the web
 * view for an empty view with a reload button.
 */
package com.android.solvovan.health.doctor.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseWebview;
import com.android.solvovan.health.doctor.databinding.ActivityFullscreenWebviewBinding;
import com.android.solvovan.health.doctor.dialog.PromptBoxDialog;
import com.android.solvovan.health.doctor.dialog.TopDialog;
import com.android.solvovan.health.doctor.widget.ObservableWebView;
import com.jaeger.library.StatusBarUtil;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;
import com.solvovan.health.yhlibrary.utils.DensityUtil;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;
import com.solvovan.health.yhlibrary.widget.jsbridge.BridgeWebViewClient;
import com.solvovan.health.yhlibrary.widget.zing.MipcaActivityCapture;

public class FullScreenWebviewActivity extends BaseWebview {
    private ActivityFullscreenWebviewBinding webviewBinding;
    /**
     * True when the EXTRA_BOOLEAN extra is absent or false; it enables the scroll fade and picks
     * the dark status bar while full screen.
     */
    private boolean dark;
    /**
     * Scroll distance in pixels over which the top bar goes from transparent to opaque.
     */
    private float actionBarHeight;
    /**
     * Last scroll offset divided by actionBarHeight; it is not clamped here, so it passes 1 once
     * the page scrolls beyond the bar height.
     */
    protected float alpha;
    /**
     * When true, the top bar is opaque with dark icons and scroll events leave it alone.
     */
    private boolean notFullScreen;
    private boolean double12Activity;
    /**
     * Set once in initWevView; while true, onPageFinished does not touch shareflag or the share
     * button.
     */
    private boolean shareFixed;
    /**
     * Handed to TopDialog on each menu tap, and set true for report viewer pages.
     */
    private boolean shareflag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extra is inverted: with no extra, dark is true and notFullScreen false. Both are
        // assigned before super.onCreate, so anything the base class runs during creation sees
        // them.
        dark = !getIntent().getBooleanExtra("EXTRA_BOOLEAN", false);
        notFullScreen = !dark;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        // Constant-first equals yields false when EXTRA_STRING2 is null.
        double12Activity = "double12_activity".equals(getIntent().getStringExtra("EXTRA_STRING2"));
        // The next four assignments point the base class's view fields at this layout's views.
        webviewBinding = DataBindingUtil.setContentView(this, R.layout.activity_fullscreen_webview);

        rootView = webviewBinding.webviewWv;
        progressBar = webviewBinding.progressBar;
        webViewLlTv = webviewBinding.webViewLlTv;
        tvTitle = webviewBinding.tvTitle;


        if (double12Activity) {
            // This mode always starts full screen, even when dark is false; the white title and
            // light icons suit a transparent bar.
            notFullScreen = false;
            webviewBinding.tvTitle.setTextColor(getResources().getColor(R.color.color_ffffff));
            webviewBinding.webViewIvBack.setImageResource(R.drawable.icon_left_arrow_gray);
            webviewBinding.webViewIvClose.setImageResource(R.drawable.icon_web_close_white);

            // In this mode, tapping the title area opens WebviewActivity on a fixed page address.
            webviewBinding.webViewLlTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(FullScreenWebviewActivity.this, WebviewActivity.class);
                    intent.putExtra("EXTRA_STRING", "http://static-daily.shop-host.example/b-doubletwelve-session/index.html#/activity_way");
                    startActivity(intent);
                }
            });
        }
        // Starting state is dark icons on a white status bar; onPageFinished later makes it
        // transparent.
        StatusBarUtil.setLightMode(this);
        StatusBarUtil.setColorNoTranslucent(this, ContextCompat.getColor(this, android.R.color.white));

        // Worked number: a 24px status bar at density 3 gives 24 + 150 = 174px.
        int statusHeight = ScreenUtil.getStatusHeight(this);
        if (statusHeight > 0) {
            actionBarHeight = statusHeight + DensityUtil.dp2px(this, 50.0F);
        } else {
            actionBarHeight = DensityUtil.dp2px(this, 74.0F);
        }

        if (dark) {
            // Only registered in dark mode, so double12 mode without dark gets no scroll fade.
            webviewBinding.webviewWv.setOnScrollChangedCallback(new ObservableWebView.OnScrollChangedCallback() {
                @Override
                public void onScroll(int l, int t) {
                    // With actionBarHeight 174, t = 87 gives alpha 0.5, which still keeps the
                    // light icons; past that, the dark variants take over. Alpha is stored even
                    // when the bar is opaque, so onPageFinished can reuse the last value.
                    alpha = t / actionBarHeight;
                    if (notFullScreen) {
                        return;
                    }
                    webviewBinding.llTopBg.setAlpha(alpha);
                    if (double12Activity) {
                        webviewBinding.tvRight.setTextColor(getResources().getColor(alpha > 0.5 ? R.color.color_333333 : R.color.color_ffffff));
                    }
                    webviewBinding.webViewIvBack.setImageResource(alpha > 0.5 ? R.drawable.icon_left_arrow_black : R.drawable.icon_left_arrow_gray);
                    webviewBinding.webViewIvClose.setImageResource(alpha > 0.5 ? R.drawable.icon_web_close : R.drawable.icon_web_close_white);
                    webviewBinding.webViewIvPoints.setImageResource(alpha > 0.5 ? R.drawable.iv_right_point : R.drawable.iv_right_point_white);
                    webviewBinding.tvTitle.setTextColor(getResources().getColor(alpha > 0.5 ? R.color.color_333333 : R.color.color_ffffff));
                    // The status bar uses dark mode while the bar is mostly transparent, and light
                    // mode once it is mostly opaque.
                    setDarkMode(alpha > 0.5 ? false : true);
                }
            });
        }
        // initWevView calls url.contains, so url must already be non-null by this point.
        setReportParams();
        initWevView();

        webViewSetting();
    }

    /**
     * Both branches make the status bar transparent; only the icon mode differs.
     */
    private void setDarkMode(boolean darkMode) {
        if (darkMode) {
            StatusBarUtil.setDarkMode(this);
            StatusBarUtil.setColorNoTranslucent(this, Color.TRANSPARENT);
        } else {
            StatusBarUtil.setLightMode(this);
            StatusBarUtil.setColorNoTranslucent(this, Color.TRANSPARENT);
        }
    }

    private void initWevView() {
        webviewBinding.tvReload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 重新加载
                webviewBinding.webviewWv.setVisibility(View.VISIBLE);
                webviewBinding.webEmptyLl.setVisibility(View.GONE);
                webviewBinding.webviewWv.reload();
            }
        });

        webviewBinding.rlCenterSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens search with an empty query.
                bridgeWebViewHandler.searcher("");
            }
        });
        webviewBinding.webViewRlScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(FullScreenWebviewActivity.this, MipcaActivityCapture.class));
            }
        });

        // Share is fixed on for non-mjkmall URLs containing "discover" or when isShare is set.
        // shareFixed then stops onPageFinished from re-deciding share for each page.
        if (!url.contains("mjkmall") && (url.contains("discover") || !TextUtils.isEmpty(isShare))) {
            shareFixed = true;
            shareflag = true;
        }

        webviewBinding.webViewRlShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareSelectorDialog.show();
            }
        });

        webviewBinding.webViewRlPoints.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on each tap, so it carries the shareflag set by the latest
                // page load.
                TopDialog topDialog = new TopDialog(FullScreenWebviewActivity.this, shareflag, shareSelectorDialog);
                topDialog.show(getSupportFragmentManager(), "");
            }
        });

        webviewBinding.webViewIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });

        webviewBinding.webViewIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish view
                finish();
            }
        });

        bridgeWebViewClient = new BridgeWebViewClient(webviewBinding.webviewWv) {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // tel: links never navigate. The prompt dialog is reused when the same number is
                // tapped again and rebuilt on the first tap or for a different number. The prompt
                // text replaces the tel: prefix with a question asking whether to call.
                if (url.startsWith("tel:")) {
                    if (promptBoxDialog == null || !url.equals(mobile)) {
                        mobile = url;
                        promptBoxDialog = new PromptBoxDialog(FullScreenWebviewActivity.this, mobile.replace("tel:", "是否拨打") + "？");
                        promptBoxDialog.setListener(FullScreenWebviewActivity.this);
                    }
                    promptBoxDialog.show();
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                // currentPageUrl and the checks below use the loaded page's address, not the field
                // url.
                currentPageUrl = url;
                if (double12Activity || dark) {
                    // In these modes, only the first page in history is full screen; once the view
                    // can go back, the bar turns opaque.
                    notFullScreen = webviewBinding.webviewWv.canGoBack();
                }
                if (double12Activity) {
                    // In double12 mode, the menu button shows only away from the first page.
                    webviewBinding.webViewRlPoints.setVisibility(notFullScreen ? View.VISIBLE : View.GONE);
                } else {
                    // The tab bar index shows search and scan, and the searcher page hides them.
                    // Any other page shows the menu button and leaves search and scan as they
                    // were.
                    if (url.contains("/index.html#/tabbar/index")) {
                        webviewBinding.rlCenterSearch.setVisibility(View.VISIBLE);
                        webviewBinding.webViewRlScan.setVisibility(View.VISIBLE);
                    } else if (url.contains("mjkmall/index.html#/searcher")) {
                        webviewBinding.rlCenterSearch.setVisibility(View.GONE);
                        webviewBinding.webViewRlScan.setVisibility(View.GONE);
                    } else {
                        webviewBinding.webViewRlPoints.setVisibility(View.VISIBLE);
                    }
                    if (!shareFixed) {
                        if (url.contains("reportsys.report-host.example/PDFMergePath/pdfhtml/web/viewer.html") || url.contains("conclusion.report-host.example/DiagnosisManage/ReportAnalysis/")) {
                            // Report viewer pages enable sharing and store this page's address in
                            // the activity's url field.
                            FullScreenWebviewActivity.this.url = url;
                            shareflag = true;
                            webviewBinding.webViewRlShare.setVisibility(View.VISIBLE);
                        } else {
                            shareflag = false;
                            webviewBinding.webViewRlShare.setVisibility(View.GONE);
                        }
                    }
                }

                webviewBinding.webviewView.setVisibility(notFullScreen ? View.VISIBLE : View.GONE);
                // When full screen, the bar keeps the last scroll alpha rather than jumping back
                // to transparent.
                webviewBinding.llTopBg.setAlpha(notFullScreen ? 1 : alpha);
                webviewBinding.webViewIvPoints.setImageResource(notFullScreen ? R.drawable.iv_right_point : R.drawable.iv_right_point_white);
                webviewBinding.webViewIvBack.setImageResource(notFullScreen ? R.drawable.icon_left_arrow_black : R.drawable.icon_left_arrow_gray);
                webviewBinding.webViewIvClose.setImageResource(notFullScreen ? R.drawable.icon_web_close : R.drawable.icon_web_close_white);
                webviewBinding.tvTitle.setTextColor(getResources().getColor(notFullScreen ? R.color.color_333333 : R.color.color_ffffff));

                // The right text turns dark once the bar is opaque or scrolled past half its
                // height.
                webviewBinding.tvRight.setTextColor(getResources().getColor(notFullScreen || alpha > 0.5 ? R.color.color_333333 : R.color.color_ffffff));

                if (!notFullScreen) {
                    // While full screen, the status bar follows dark and the action bar drops its
                    // background so the page shows through.
                    setDarkMode(dark);
                    webviewBinding.actionBar.setBackground(null);
                } else {
                    setDarkMode(false);
                    // Below API 23, an image background is put on the opaque action bar.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        webviewBinding.actionBar.setBackground(getResources().getDrawable(R.drawable.icon_main_top_bg2));
                    }
                }

                // loadError is set by the error callbacks, so a page that finishes after an error
                // keeps the empty view showing.
                if (!loadError) {
                    webviewBinding.webviewWv.setVisibility(View.VISIBLE);
                    webviewBinding.webEmptyLl.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                super.onReceivedError(webView, errorCode, description, failingUrl);
                // On API 23 and up, this legacy callback returns early and the request-based
                // overload below handles errors.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    return;
                }
                loadError = true;
                webviewBinding.webviewWv.setVisibility(View.GONE);
                webviewBinding.webEmptyLl.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                // Failed subresources such as images or scripts are ignored; only a main-frame
                // failure shows the empty view.
                if (webResourceRequest.isForMainFrame()) {
                    loadError = true;
                    webviewBinding.webviewWv.setVisibility(View.GONE);
                    webviewBinding.webEmptyLl.setVisibility(View.VISIBLE);
                }
            }
        };
    }
}
