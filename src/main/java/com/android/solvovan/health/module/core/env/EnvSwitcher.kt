/*
 * Chooses the server base URLs from a stored environment mode and lets the debug branch of the
 * base server be changed at runtime. The companion's init loads the mode and branch from KVUtil
 * the first time the companion is used. Each get*Server function then returns that service's DEBUG
 * or RELEASE address according to mEnv. showDevInputDialog saves a new branch, rebuilds
 * mJavaDevAddress and calls switchTo(DEBUG), which sets mEnv and posts true to mEnvChange so
 * observers can react.
 */
package com.android.solvovan.health.module.core.env

import android.app.AlertDialog
import android.content.Context
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.android.solvovan.health.module.core.constant.SPConstant
import com.mapleslong.android.arch.lib.base.utils.KVUtil
import kotlin.jvm.JvmStatic

class EnvSwitcher {

    companion object {
        /**
         * The getters compare mEnv only with DEBUG (0), so any other stored value, not just 10,
         * selects the release addresses.
         */
        val DEBUG = 0
        val RELEASE = 10
        var mWhich: Int = 0

        var mEnv: Int = 0
        var mJavaDevAddress: String = BaseServer.DEBUG

        val mEnvChange = MutableLiveData<Boolean>()

        /**
         * A null or blank stored branch falls back to BaseServer.DEBUG; a branch such as dev2 is
         * put into the path of the dev host.
         */
        init {
            mEnv = KVUtil.getInstance().getInt(SPConstant.KEY_ENV, DEBUG)
            val address = KVUtil.getInstance().getString(SPConstant.KEY_DEV_ENV_ADDRESS, null)
            mJavaDevAddress = if (address.isNullOrBlank()) {
                BaseServer.DEBUG
            } else {
                "http://api.dev.staging.example/${address}/svc/"
            }
        }

        fun isDebug() = mEnv == DEBUG

        @JvmStatic
        fun getBaseServer() = if (mEnv == DEBUG) mJavaDevAddress else BaseServer.RELEASE

        @JvmStatic
        fun getEduServer() = if (mEnv == DEBUG) EduServer.DEBUG else EduServer.RELEASE

        @JvmStatic
        fun getMedServer() = if (mEnv == DEBUG) MedServer.DEBUG else MedServer.RELEASE

        @JvmStatic
        fun getPhpServer() = if (mEnv == DEBUG) PhpServer.DEBUG else PhpServer.RELEASE

        fun showSwitchDialog(context: Context) {
            // 环境切换已停用
        }

        internal fun showDevInputDialog(context: Context) {
            val input = EditText(context)
            input.hint = "如: dev2，不输入时使用默认"
            val old = KVUtil.getInstance().getString(SPConstant.KEY_DEV_ENV_ADDRESS, "")
            input.setText(old)
            val tip = TextView(context)
            tip.text = "切换到对应的开发分支"
            val lm =
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val layout = LinearLayout(context)
            layout.layoutParams = lm
            layout.orientation = LinearLayout.VERTICAL
            layout.addView(input)
            layout.addView(tip)
            AlertDialog.Builder(context).setTitle("输入开发服务器分支").setView(layout)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定") { _, _ ->
                    val address = input.text.toString().trim()
                    KVUtil.getInstance().putString(SPConstant.KEY_DEV_ENV_ADDRESS, address)
                    mJavaDevAddress = if (address.isBlank()) {
                        BaseServer.DEBUG
                    } else {
                        "http://api.dev.staging.example/${address}/svc/"
                    }
                    // Calling this always posts a change, even if the app is already in DEBUG, so
                    // observers pick up the new address.
                    switchTo(DEBUG)
                }.show()
        }

        fun switchTo(env: Int) {
            // Because && binds tighter than ||, DEBUG is always applied, RELEASE only when it
            // differs from mEnv, and any other value is ignored.
            if (env == DEBUG || env == RELEASE && env != mEnv) {
                mEnv = env
                // Setting LiveData.value must happen on the main thread, so callers of switchTo
                // must be on it; the dialog button callback is.
                mEnvChange.value = true
            }
        }
    }

    /**
     * 服务器地址
     */

    object BaseServer {
        @JvmStatic
        val DEBUG = "https://dotnet-api.daily.staging.example/"
        @JvmStatic
        val RELEASE = "http://dotnet-api.service-one.example/"
    }


    object MedServer {
        @JvmStatic
        val DEBUG = "http://medical-basic.daily.staging.example/"
        @JvmStatic
        val RELEASE = "http://med.service-two.example/"
    }

    object EduServer {
        @JvmStatic
        val DEBUG = "http://medical-edu.daily.staging.example/"
        @JvmStatic
        val RELEASE = "http://edu.service-two.example/"
    }

    object PhpServer {
        @JvmStatic
        val DEBUG = "http://php-api.daily.staging.example/"
        @JvmStatic
        val RELEASE = "https://php-api.service-two.example/"
    }

}
