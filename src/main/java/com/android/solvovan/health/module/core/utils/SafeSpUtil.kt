/*
 * Reads the saved login JSON from shared preferences under "LOGIN_INFO" and parses it with the
 * default Gson. Any exception returns null.
 */
package com.android.solvovan.health.module.core.utils

import android.content.Context
import com.android.solvovan.health.module.core.bean.LoginInfoBean
import com.solvovan.health.yhlibrary.utils.SharePreferenceUtil

/**
 * 读取 SP 中保存的登录信息
 */
object SafeSpUtil {
    fun getLoginInfo(context: Context): LoginInfoBean? {
        return try {
            // A stored value that is not a String makes this cast throw, which leads to null.
            val infoString = SharePreferenceUtil.get(context, "LOGIN_INFO", "") as String
            // Gson returns null for an empty string, so a missing entry also yields null.
            GsonUtil.gson.fromJson(infoString, LoginInfoBean::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }


}
