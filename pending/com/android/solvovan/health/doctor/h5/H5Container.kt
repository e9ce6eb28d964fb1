package com.android.solvovan.health.doctor.h5

import android.app.Activity
import android.os.Handler

import com.android.solvovan.health.doctor.dialog.PicSelectorDialog
import com.android.solvovan.health.doctor.jsbridge.InitBridgeWebViewHandler
import com.solvovan.health.yhlibrary.widget.jsbridge.BridgeWebView

/**
 * Whatever screen hosts an H5 page exposes its activity, web view and handlers to bridge code.
 */
interface H5Container {

    val h5Activity: Activity

    val h5WebView: BridgeWebView

    val aliPayHandler: Handler

    val bridgeHandler: InitBridgeWebViewHandler

    val picSelectDialog: PicSelectorDialog

    val h5ParamsHolder: H5ParamsHolder

    fun enableLocalRefresh(enable: Boolean)
}
