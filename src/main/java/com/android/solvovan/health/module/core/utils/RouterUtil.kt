/*
 * Wraps ARouter navigation. It routes plain paths, web URLs and one fixed app-link prefix to their
 * targets, and offers shortcuts that attach a bundle or one to three string extras. The general
 * navigation method chooses a branch from the start of the path. App links go through checkParams,
 * and web addresses go through navigationWebView, which opens the "/web/main" route with the URL
 * as an extra. The string-extra overloads use fixed keys, so a destination has to read those same
 * keys. ARouter's inject fills the target's annotated fields from them.
 */
package com.android.solvovan.health.module.core.utils

import android.os.Bundle
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter

/**
 *  Arouter跳转工具类
 */
class RouterUtil {
    companion object {
        /**
         *  功能介绍：普通跳转
         *  @param path 路由路径
         * @param flag  跳转flag
         */
        @JvmStatic
        fun navigation(path: String, flag: Int = -1): Any? {
            // An empty path returns "" and a thrown exception returns null, so callers can tell
            // the two apart.
            if (TextUtils.isEmpty(path)) {
                return ""
            }
            try {
                // Example: the prefix followed by "user/info" yields the route "/user/info".
                if (path.startsWith("http://app.example/openApp/")) {
                    // 保留前缀末尾的 "/" 作为路由路径开头
                    val routerPath = path.substring("http://app.example/openApp/".length - 1, path.length)
                    return checkParams(routerPath, path)
                } else if (!path.startsWith("http") && !path.startsWith("www")) {
                    return ARouter.getInstance().build(path).withFlags(flag).navigation()
                } else {
                    // Paths starting with "https" also match "http" and land here.
                    return navigationWebView(path)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                return null
            }
        }

        /**
         * The when has only an else branch, so every route is navigated to as is, without the
         * flag.
         */
        private fun checkParams(routerPath: String, path: String): Any? {
            when (routerPath) {
                else -> {
                    return ARouter.getInstance().build(routerPath).navigation()
                }
            }
        }

        /**
         *  功能介绍： 跳转到webview
         */
        @JvmStatic
        fun navigationWebView(url: String?, flag: Int = -1): Any? {
            // A null or empty URL returns "" without navigating.
            if (url.isNullOrEmpty()) {
                return ""
            }
            // Surrounding whitespace is trimmed from the URL before it is passed as the extra.
            return ARouter.getInstance()
                .build("/web/main")
                .withFlags(flag)
                .withString(
                    "EXTRA_STRING",
                    url.trim()
                ) // 加载的URL地址
                .navigation()
        }

        /**
         *  功能介绍：通过bundle携带参数
         *  @param
         *  @return
         */
        @JvmStatic
        fun navigation(path: String, bundle: Bundle) {
            // The whole bundle is stored under the single key "bundle", and no navigation result
            // is returned.
            ARouter.getInstance().build(path).withBundle("bundle", bundle).navigation()
        }

        /**
         *  功能介绍： 普通的单参
         *  @param
         *  @return
         */
        @JvmStatic
        fun navigationWithStrings(path: String, string: String): Any? {
            // The single value uses the same "EXTRA_STRING" key as the web view route.
            return ARouter.getInstance().build(path).withString(
                "EXTRA_STRING",
                string
            ).navigation()
        }

        /**
         *  功能介绍： 普通的双参
         *  @param
         *  @return
         */
        @JvmStatic
        fun navigationWithStrings(path: String, param1: String, param2: String): Any? {
            // Two values use the numbered keys "EXTRA_STRING1" and "EXTRA_STRING2", not the
            // single-value key.
            return ARouter.getInstance().build(path).withString(
                "EXTRA_STRING1",
                param1
            ).withString(
                "EXTRA_STRING2",
                param2
            ).navigation()
        }

        /**
         *  功能介绍：普通的三参
         *  @param
         *  @return
         */
        @JvmStatic
        fun navigationWithStrings(path: String, param1: String, param2: String, param3: String): Any? {
            return ARouter.getInstance().build(path).withString(
                "EXTRA_STRING1",
                param1
            ).withString(
                "EXTRA_STRING2",
                param2
            ).withString(
                "EXTRA_STRING3",
                param3
            ).navigation()
        }

        /**
         *  功能介绍：传值
         *  注: 如果需要传值则必须调用
         */
        fun inject(thiz: Any) {
            ARouter.getInstance().inject(thiz)
        }
    }
}
