/*
 * Holds request constants in a companion object: fixed keys, plus version and device details
 * computed once on first access of the companion. Mutable strings hold session and location
 * values. CommonInterceptor starts every signature with AppSecret.
 */
package com.android.solvovan.health.module.core.network.interceptor

import android.os.Build
import com.android.solvovan.health.lib.utils.ScreenUtil
import com.android.solvovan.health.module.core.utils.DeviceUtil
import com.mapleslong.android.arch.lib.utils.AppUtil
import com.mapleslong.android.arch.lib.utils.ContextUtil

class NetParamConstant {
    companion object {
        val AppKey = "YOUR_APP_KEY"
        val AppSecret = "YOUR_APP_SECRET"
        val VersionCode = AppUtil.getVersionCode().toString()
        val VersionName = AppUtil.getVersionName()
        val DeviceType = "1"
        val SDKVersion = "" + Build.VERSION.SDK_INT
        /**
         * Produces width*height, for example 1080*2340, and needs ContextUtil to be ready before
         * the companion is first touched.
         */
        val ScreenParam = "" + ScreenUtil.getScreenRealWidth(ContextUtil.get()) + "*" + ScreenUtil.getScreenRealHeight(ContextUtil.get())
        val Brand = Build.BRAND
        val DeviceID = DeviceUtil.getUUID()

        /**
         * These vars are shared global state that any caller may overwrite.
         */
        var Token = ""
        var Salt = ""
        var DeviceToken = ""
        var lng = ""
        var lat = ""
        var cityCode = ""
        var provinceCode = ""
    }
}
