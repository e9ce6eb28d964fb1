/*
 * Hosts a web page inside a fragment. It reads the "url" argument, passes it through H5UrlParser,
 * loads it into an ObservableWebView and attaches a JS bridge handler that receives this fragment
 * as its H5Container. The WebView client does several jobs: it intercepts tel:, alipays and weixin
 * links, records each finished URL, switches the back controls and tab bar depending on whether
 * the root order-center page is showing, and raises or clears an error overlay. Payment results
 * arrive two ways, as flags on the application object checked in onResume and as messages posted
 * to AliPayHandler. Each result either refreshes the page through the bridge, opens
 * PaySuccessActivity, or reloads the start URL. onViewCreated must bind the lateinit views before
 * initParams, initTop and initWebView run, because all three read them.
 */
package com.android.solvovan.health.doctor.h5

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.android.solvovan.health.doctor.R
import com.android.solvovan.health.doctor.base.BaseFragment
import com.android.solvovan.health.doctor.dialog.PicSelectorDialog
import com.android.solvovan.health.doctor.dialog.PromptBoxDialog
import com.android.solvovan.health.doctor.dialog.ShareSelectorDialog
import com.android.solvovan.health.doctor.dialog.TopDialog
import com.android.solvovan.health.doctor.jsbridge.InitBridgeWebViewHandler
import com.android.solvovan.health.doctor.jsbridge.InitBridgeWebViewInterfaceImpl
import com.android.solvovan.health.doctor.ui.MainActivity
import com.android.solvovan.health.doctor.ui.PaySuccessActivity
import com.android.solvovan.health.doctor.widget.ObservableWebView
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.DownloadListener
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil
import com.solvovan.health.yhlibrary.permissions.XXPermissions
import com.solvovan.health.yhlibrary.permissions.XXPermissionsListener
import com.solvovan.health.yhlibrary.utils.LogUtil
import com.solvovan.health.yhlibrary.widget.jsbridge.BridgeWebView
import com.solvovan.health.yhlibrary.widget.jsbridge.BridgeWebViewClient
import com.solvovan.zhiduoxing.doctor.wxapi.WXShareUtil

import java.lang.ref.WeakReference

/**
 * Acts as the H5Container for the JS bridge and as the listener for the share selector's WeChat
 * and WeChat-moments targets.
 */
class H5Fragment : BaseFragment(), H5Container, ShareSelectorDialog.ShareSelectorDialogListener {

    /**
     * Assigned only at the end of initWebView, so getBridgeHandler and the PAY_SOURCE 1 and 5
     * branches of onResume assume the web view has already been set up.
     */
    private var bridgeWebViewHandler: InitBridgeWebViewHandler? = null
    /**
     * Exposed through getH5ParamsHolder; this class reads payParamsBean and shareParams from it
     * and writes only shareParams.shareTitle.
     */
    private val mH5ParamsHolder = H5ParamsHolder()
    /**
     * Set by showErrorView and cleared by hideErrorView; onPageFinished hides the overlay only
     * while this is false.
     */
    internal var mLoadError: Boolean = false
    /**
     * True only while the last finished page matched one of the report paths; TopDialog receives
     * it together with shareSelectorDialog.
     */
    internal var mCanShare: Boolean = false
    /**
     * Last URL reported by onPageFinished; isRootView checks it and the WeChat share methods send
     * it as the shared link.
     */
    internal var mCurrentUrl: String? = null
    /**
     * Created lazily by getAliPayHandler and reused for every later request.
     */
    private var mAliPayHandler: AliPayHandler? = null


    lateinit var mClose: View
    lateinit var mBack: View
    lateinit var mTabView: View
    lateinit var mWebView: ObservableWebView
    lateinit var mTitle: TextView
    lateinit var mTvReload: TextView
    lateinit var mEmptyView: View
    lateinit var mSrLayout: SwipeRefreshLayout

    private var actionBarHelper: H5ActionBarHelper? = null
    var shareSelectorDialog: ShareSelectorDialog? = null
    var promptBoxDialog: PromptBoxDialog? = null

    /**
     * Start URL after H5UrlParser.parseUrl. backRootView reloads it and onReceivedTitle compares
     * titles against it; when it is null, initWebView shows the error overlay instead of loading
     * anything.
     */
    var mUrl: String? = null

    override fun initView(inflater: LayoutInflater, container: ViewGroup?) {
        // Assigned before the base call so the base implementation sees the H5 layout.
        layoutID = R.layout.fragment_h5
        super.initView(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mWebView = rootView.findViewById(R.id.webView)
        mTitle = rootView.findViewById(R.id.tv_title)
        mBack = rootView.findViewById(R.id.webView_iv_back)
        mClose = rootView.findViewById(R.id.webView_iv_close)
        mTabView = rootView.findViewById(R.id.webView_rl_point)
        mEmptyView = rootView.findViewById(R.id.webEmptyView)
        mTvReload = rootView.findViewById(R.id.tvReload)
        mSrLayout = rootView.findViewById(R.id.srLayout)

        mSrLayout.setColorSchemeResources(
            R.color.colorAccent, R.color.colorPrimary, R.color.colorPrimaryDark
        )
        // Pull-to-refresh does not reload the current page but returns to the start URL; the
        // spinner is stopped in onPageFinished or onReceivedError.
        mSrLayout.setOnRefreshListener {
            backRootView()
        }

        // Below API 23 the action bar gets this fixed background drawable.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            rootView.findViewById<View>(R.id.action_bar).setBackgroundResource(R.drawable.icon_main_top_bg2)
        }

        mBack.setOnClickListener { back() }
        mClose.setOnClickListener { h5Close() }
        mTabView.setOnClickListener {
            // shareSelectorDialog stays null until a report page has finished loading at least
            // once.
            val dialog = TopDialog(activity, mCanShare, shareSelectorDialog)
            dialog.show(activity!!.supportFragmentManager, "")
        }
        // The overlay is hidden first and the start URL is loaded again, not the page that failed.
        mTvReload.setOnClickListener {
            hideErrorView()
            backRootView()
        }

        // Order matters: initParams sets mUrl before initWebView loads it, and initTop creates
        // actionBarHelper before page callbacks call handleUrl.
        initParams()
        initTop()
        initWebView()
    }

    private fun initTop() {
        rootView.findViewById<View>(R.id.viewScrollBg).setBackgroundResource(R.drawable.icon_main_top_bg2)
        mTitle.setTextColor(Color.WHITE)
        // The helper receives scroll events from the web view and URLs from showLeft and hideLeft.
        actionBarHelper = H5ActionBarHelper(
            activity!!, rootView.findViewById(R.id.webViewActionBar),
            rootView.findViewById(R.id.actionBarPlaceHolder)
        )
        mWebView.setOnScrollChangedCallback(actionBarHelper)
    }

    private fun initWebView() {
        initWebSettings()

        mWebView.webViewClient = object : BridgeWebViewClient(mWebView) {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?): Boolean {
                val reqUrl = request?.url?.toString() ?: ""
                if (reqUrl.startsWith("alipays") && checkAliPayInstalled()
                    || reqUrl.startsWith("weixin") && checkWechatInstalled()
                ) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(reqUrl))
                    startActivity(intent)
                    return true
                }
                return super.shouldOverrideUrlLoading(view, request)
            }

            // The string overload also catches tel: links. Instead of dialing at once, it shows a
            // confirmation dialog whose text is the URL with its "tel:" prefix replaced by the
            // prompt text and a question mark appended.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (url.startsWith("tel:")) {
                    // The dialog is created once and reused; later links only replace its content.
                    if (promptBoxDialog == null) {
                        promptBoxDialog = PromptBoxDialog(activity,
                            url.replace("tel:", "是否拨打") + "？")
                    } else {
                        promptBoxDialog?.setContent(url.replace("tel:", "是否拨打") + "？")
                    }
                    // 每次重新绑定监听，确保拨打的是当前提示的号码
                    promptBoxDialog?.setListener(object : PromptBoxDialog.PromptBoxDialogListener {
                        override fun sure() {
                            // Dialing happens only inside hasPermission, with ACTION_CALL on the
                            // original tel: URL captured by this closure.
                            XXPermissions.getInstance().requestCallPhonePermission(activity, object : XXPermissionsListener {
                                override fun hasPermission() {
                                    activity!!.startActivity(
                                        Intent(Intent.ACTION_CALL,
                                            Uri.parse(url))
                                    )
                                }
                            })
                        }

                        override fun cancel() {
                        }
                    })
                    promptBoxDialog?.show()
                    return true
                } else if (url.startsWith("alipays") && checkAliPayInstalled()
                    || url.startsWith("weixin") && checkWechatInstalled()
                ) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(intent)
                    return true
                }

                return super.shouldOverrideUrlLoading(view, url)
            }

            // Each finished page updates mCurrentUrl, stops the refresh spinner, switches the
            // navigation chrome and recomputes whether sharing is offered.
            override fun onPageFinished(webView: WebView, url: String) {
                super.onPageFinished(webView, url)
                mCurrentUrl = url

                this@H5Fragment.view!!.findViewById<SwipeRefreshLayout>(R.id.srLayout).isRefreshing = false

                // isRootView reads the mCurrentUrl just stored and clears history when it is the
                // root page.
                if (isRootView()) {
                    hideLeft()
                } else {
                    showLeft(url)
                }

                //报告分享逻辑
                if (url.contains("reports.example/PDFMergePath/pdfhtml/web/viewer.html") ||
                    url.contains("analysis.example/DiagnosisManage/ReportAnalysis/")
                ) {
                    // A fresh ShareSelectorDialog is built on every matching report page, with
                    // this fragment as its listener.
                    shareSelectorDialog = ShareSelectorDialog(activity, false)
                    shareSelectorDialog!!.setListener(this@H5Fragment)
                    mCanShare = true
                } else {
                    mCanShare = false
                }

                // An error recorded by showErrorView during this load keeps the overlay visible;
                // only a clean load removes it.
                if (!mLoadError) {
                    hideErrorView()
                }
            }

            // Every error passed to this overload stops the spinner and raises the overlay.
            override fun onReceivedError(
                webView: WebView?,
                webResourceRequest: WebResourceRequest?,
                webResourceError: WebResourceError?
            ) {
                super.onReceivedError(webView, webResourceRequest, webResourceError)

                this@H5Fragment.view!!.findViewById<SwipeRefreshLayout>(R.id.srLayout).isRefreshing = false
                showErrorView()
            }

            // On API 23 and above this legacy overload only stops the spinner and leaves the
            // overlay to the request-based overload; below 23 it raises the overlay itself.
            override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                description: String?,
                failingUrl: String?
            ) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                this@H5Fragment.view!!.findViewById<SwipeRefreshLayout>(R.id.srLayout).isRefreshing = false
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    return
                }
                showErrorView()
            }
        }

        mWebView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(webView: WebView, title: String) {
                super.onReceivedTitle(webView, title)
                // The title replaces the header only when it is not part of the start URL. For
                // example, with a start URL ending in "index.html", a title of "index.html" is
                // ignored while "Orders" is shown; nothing is shown when mUrl is null.
                if (mUrl != null && !mUrl!!.contains(title)) {
                    mTitle.text = title
                }
            }


            override fun onProgressChanged(webView: WebView, progress: Int) {
                super.onProgressChanged(webView, progress)
            }

            override fun onShowFileChooser(
                webView: WebView,
                valueCallback: ValueCallback<Array<out Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                return true
            }
        }

        // Downloads go to the system as ACTION_VIEW on the download URL; user agent, disposition,
        // MIME type and length are ignored.
        mWebView.setDownloadListener(DownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        })

        // Built after both clients are attached, with a bridge interface implementation wrapping
        // this fragment.
        bridgeWebViewHandler = InitBridgeWebViewHandler(mWebView, InitBridgeWebViewInterfaceImpl(this))

        // Without a start URL nothing loads and only the error overlay appears.
        if (null == mUrl) {
            showErrorView()
        } else {
            mWebView.loadUrl(mUrl)
            LogUtil.d("h5fragment url == $mUrl")
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebSettings() {
        //设置WebView
        mWebView.settings.let {
            it.setJavaScriptEnabled(true) // 支持js
            it.setCacheMode(WebSettings.LOAD_NO_CACHE) // 不使用缓存
            it.setJavaScriptCanOpenWindowsAutomatically(true)
            it.setAllowFileAccess(true) // 设置可以访问文件
            it.setAllowContentAccess(true)
            it.setBlockNetworkImage(false) // 允许加载网络图片
            it.setBuiltInZoomControls(false)
            it.setTextZoom(100)
            it.setDomStorageEnabled(true) //开启dom storage
            it.setDefaultTextEncodingName("utf-8")

            // 增加对viewport的特殊兼容配置
            mWebView.settings.setLoadWithOverviewMode(true)
            mWebView.settings.setUseWideViewPort(true)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                // File URLs may not reach other origins or other files, even though general file
                // access is enabled above.
                it.setAllowUniversalAccessFromFileURLs(false)
                it.setAllowFileAccessFromFileURLs(false)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                it.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE) // 混合内容兼容模式,https中仅可加载部分http资源(如图片)
            }

        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote debugging of web contents follows the app's debuggable flag.
            WebView.setWebContentsDebuggingEnabled((activity!!.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        }
    }

    private fun initParams() {
        mUrl = arguments?.getString("url")
        // The raw argument is replaced by whatever H5UrlParser.parseUrl returns.
        mUrl = H5UrlParser.parseUrl(activity, mUrl)
    }

    /**
     * Consumes payment flags left on the shared application object. The branches are exclusive and
     * checked in order, and each matched branch resets PAY_SOURCE to -1 so the result is handled
     * only once. For example, PAY_SOURCE 5 with MAIL_PAY true clears both flags, opens
     * PaySuccessActivity if payParamsBean is set, then calls shopRefJs.
     */
    override fun onResume() {
        super.onResume()
        // Source 1 fires when FOR_THE_PAYMENT is false and sets it back to true before refreshing
        // through refJs.
        if (!application.FOR_THE_PAYMENT && application.PAY_SOURCE == 1) {
            application.FOR_THE_PAYMENT = true
            application.PAY_SOURCE = -1
            bridgeWebViewHandler!!.refJs()
        } else if (application.TOP_UP && (application.PAY_SOURCE == 2 || application.PAY_SOURCE == 3)) {
            // Sources 2 and 3 both return to the start URL, but only source 2 opens the success
            // screen, and only when pay parameters exist.
            if (application.PAY_SOURCE == 2 && mH5ParamsHolder.payParamsBean != null) {
                val intent = Intent(activity, PaySuccessActivity::class.java)
                intent.putExtra("EXTRA_SERIALIZABLE", mH5ParamsHolder.payParamsBean)
                startActivity(intent)
            }
            application.TOP_UP = false
            application.PAY_SOURCE = -1
            backRootView()
        } else if (application.PAY_SOURCE == 5 && application.MAIL_PAY) {
            application.MAIL_PAY = false
            application.PAY_SOURCE = -1

            if (mH5ParamsHolder.payParamsBean != null) {
                val intent = Intent(activity, PaySuccessActivity::class.java)
                intent.putExtra("EXTRA_SERIALIZABLE", mH5ParamsHolder.payParamsBean)
                startActivity(intent)
            }

            bridgeWebViewHandler!!.shopRefJs()
        } else if (application.PAY_SOURCE == 7 && application.ENABLE_PROGRAM) {
            // Source 7 only clears its flags and reloads the start URL.
            application.ENABLE_PROGRAM = false
            application.PAY_SOURCE = -1
            backRootView()
        }
    }

    companion object {
        /**
         * Keeps only a weak reference to the fragment, so a queued message does not hold the
         * fragment alive after it is gone.
         */
        class AliPayHandler(h5Fragment: H5Fragment) : Handler() {
            private val weakReference: WeakReference<H5Fragment>

            init {
                weakReference = WeakReference(h5Fragment)
            }

            @SuppressLint("HandlerLeak")
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                val h5Fragment = weakReference.get()
                val activity = h5Fragment?.activity
                // A what of 0 means success, and the follow-up depends on PAY_SOURCE. For 1 it
                // refreshes through refJs. For 2 it opens the success screen and reloads the root
                // when payParamsBean exists, otherwise it calls shopRefJs. For 7 it reloads the
                // root. For 5 it opens the success screen when params exist, then calls shopRefJs.
                // Unlike onResume, it leaves PAY_SOURCE unchanged.
                if (msg.what == 0) {
                    val view = activity?.findViewById<View>(android.R.id.content) as ViewGroup
                    SnackbarUtil.showShorCenter(view.getChildAt(0), "支付成功")
                    val payType = h5Fragment?.application?.PAY_SOURCE
                    if (payType == 1) {
                        h5Fragment?.bridgeWebViewHandler?.refJs()
                        return
                    }
                    if (payType == 2 || payType == 7) {
                        if (payType == 2) {
                            if (h5Fragment?.getH5ParamsHolder()?.payParamsBean != null) {
                                val intent = Intent(activity, PaySuccessActivity::class.java)
                                intent.putExtra("EXTRA_SERIALIZABLE", h5Fragment.getH5ParamsHolder().payParamsBean)
                                activity!!.startActivity(intent)
                                h5Fragment.backRootView()
                            } else {
                                h5Fragment?.bridgeWebViewHandler?.shopRefJs()
                            }
                        } else {
                            h5Fragment?.backRootView()
                        }
                    } else if (payType == 5) {

                        if (h5Fragment?.getH5ParamsHolder()?.payParamsBean != null) {
                            val intent = Intent(activity, PaySuccessActivity::class.java)
                            intent.putExtra("EXTRA_SERIALIZABLE", h5Fragment.getH5ParamsHolder().payParamsBean)
                            activity!!.startActivity(intent)
                        }

                        h5Fragment?.bridgeWebViewHandler?.shopRefJs()
                    }
                } else {
                    // Any other what must carry a String in msg.obj, which is shown as a snackbar
                    // on the first child of the content view.
                    val view = activity?.findViewById<View>(android.R.id.content) as ViewGroup
                    SnackbarUtil.showShorCenter(view.getChildAt(0), msg.obj as String)
                }
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // releaseWebView runs from both onDestroyView and onDestroy; its try/catch swallows any
        // exception the second call raises.
        releaseWebView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        releaseWebView()
    }

    /**
     * Whenever the fragment becomes visible again, a non-root page is reset to the start URL and
     * the root page is refreshed through shopRefJs.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            if (!isRootView()) {
                backRootView()
            } else {
                bridgeWebViewHandler?.shopRefJs()
            }
        }
    }

    /**
     * On the root page this only restores the root chrome. Elsewhere it steps back one history
     * entry, or reloads the start URL when there is no history left.
     */
    fun back() {
        if (isRootView()) {
            hideLeft()
        } else {
            if (mWebView.canGoBack()) {
                mWebView.goBack()
            } else if (!mWebView.canGoBack()) {
                backRootView()
            } else {
                backRootView()
            }
        }
    }

    fun backRootView() {
        // Loads the start URL and then queues a JavaScript forced reload of the current location.
        mWebView.loadUrl(mUrl)
        mWebView.loadUrl("javascript:window.location.reload( true )")
    }

    fun h5Close() {
        // Calls goBack and recurses for as long as canGoBack still reports history.
        if (mWebView.canGoBack()) {
            mWebView.goBack()
            h5Close()
        }
    }

    internal fun showLeft(url: String) {
        // A non-root page disables pull-to-refresh, hands its URL to the action bar helper and
        // hides the tab bar. The cast requires the host activity to be MainActivity.
        view!!.findViewById<SwipeRefreshLayout>(R.id.srLayout).isEnabled = false
        actionBarHelper?.handleUrl(url)
        (activity as MainActivity).toggleTabBar(false)
    }

    internal fun hideLeft() {
        view!!.findViewById<SwipeRefreshLayout>(R.id.srLayout).isEnabled = true
        // The root page re-enables pull-to-refresh, passes the fixed key "orderRootView" to the
        // helper and shows the tab bar again.
        actionBarHelper?.handleUrl("orderRootView")
        (activity as MainActivity).toggleTabBar(true)
    }

    internal fun showErrorView() {
        mLoadError = true
        mEmptyView.visibility = View.VISIBLE
    }

    internal fun hideErrorView() {
        mLoadError = false
        mEmptyView.visibility = View.GONE
    }

    internal fun isRootView(): Boolean {
        try {
            // The root is any URL containing the order-center index route. Clearing history there
            // means back navigation cannot leave the root, and any exception yields false.
            val isRoot = mCurrentUrl != null && mCurrentUrl!!.contains("mjkb-order-center/index.html#/index")
            if (isRoot) {
                if (mWebView.canGoBack()) {
                    mWebView.clearHistory()
                }
            }
            return isRoot
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * Detaches the view from its parent first, then stops loading, removes child views and
     * destroys it; failures are ignored.
     */
    private fun releaseWebView() {
        try {
            if (mWebView.parent != null) {
                (mWebView.parent as ViewGroup).removeView(mWebView)
            }
            mWebView.stopLoading()
            mWebView.removeAllViewsInLayout()
            mWebView.removeAllViews()
            mWebView.destroy()
        } catch (e: Exception) {
        }

    }


    fun canBack(): Boolean {
        // Reports whether the web view still has back history.
        return mWebView.canGoBack()
    }

    override fun getH5Activity(): Activity {
        return activity!!
    }

    override fun getH5ParamsHolder(): H5ParamsHolder {
        return mH5ParamsHolder
    }

    override fun getAliPayHandler(): Handler {
        // Created on first request and cached in mAliPayHandler.
        if (mAliPayHandler == null) {
            mAliPayHandler = AliPayHandler(this@H5Fragment)
        }
        return mAliPayHandler!!
    }

    override fun getH5WebView(): BridgeWebView {
        return mWebView
    }

    override fun getPicSelectDialog(): PicSelectorDialog {
        return PicSelectorDialog(activity)
    }

    override fun getBridgeHandler(): InitBridgeWebViewHandler {
        // Throws if called before initWebView has created the handler.
        return bridgeWebViewHandler!!
    }

    override fun enableLocalRefresh(enable: Boolean) {
        // Sets pull-to-refresh directly; showLeft and hideLeft override it again on the next
        // finished page.
        mSrLayout.isEnabled = enable
    }


    override fun wechatCircle() {
        // Only acts when shareParams exists. An empty title is replaced with mCurrentUrl and
        // written back into the shared params, so the fallback persists for later shares.
        val params = mH5ParamsHolder.shareParams
        if (params != null) {
            if (TextUtils.isEmpty(params.shareTitle)) {
                params.shareTitle = mCurrentUrl
            }
            WXShareUtil.getInstance(activity)
                    .weixinCircleShare(mCurrentUrl, params.shareTitle, params.shareContent, params.shareImage)
        }
    }

    override fun wechat() {
        // Same fallback rules as wechatCircle, but shares to a WeChat chat instead of moments.
        val params = mH5ParamsHolder.shareParams
        if (params != null) {
            if (TextUtils.isEmpty(params.shareTitle)) {
                params.shareTitle = mCurrentUrl
            }
            WXShareUtil.getInstance(activity)
                    .weixinShare(mCurrentUrl, params.shareTitle, params.shareContent, params.shareImage)
        }
    }

    //检测是否安装支付宝app
    internal fun checkAliPayInstalled(): Boolean {
        // The app counts as installed when some activity resolves an ACTION_VIEW intent for this
        // alipays URI.
        val uri = Uri.parse("alipays://platformapi/startApp")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        val componentName = intent.resolveActivity(activity!!.packageManager)
        return componentName != null
    }

    //检测是否安装微信app
    internal fun checkWechatInstalled(): Boolean {
        // Same check as checkAliPayInstalled, using a weixin URI.
        val uri = Uri.parse("weixin://wap/pay")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        val componentName = intent.resolveActivity(activity!!.packageManager)
        return componentName != null
    }

}
