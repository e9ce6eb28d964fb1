/*
 * Lets a page host expose its activity, bridge web view, handlers, picture selector dialog and
 * parameter holder, and switch local refresh on or off.
 */
package com.android.solvovan.health.doctor.h5

import android.app.Activity
import android.os.Handler

import com.android.solvovan.health.doctor.dialog.PicSelectorDialog
import com.android.solvovan.health.doctor.jsbridge.InitBridgeWebViewHandler
import com.solvovan.health.yhlibrary.widget.jsbridge.BridgeWebView

interface H5Container {

    fun getH5Activity(): Activity

    fun getH5WebView(): BridgeWebView

    fun getAliPayHandler(): Handler

    fun getBridgeHandler(): InitBridgeWebViewHandler

    fun getPicSelectDialog(): PicSelectorDialog

    fun getH5ParamsHolder(): H5ParamsHolder

    fun enableLocalRefresh(enable: Boolean)
}
