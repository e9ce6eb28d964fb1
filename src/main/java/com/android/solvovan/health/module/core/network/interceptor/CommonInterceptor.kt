/*
 * Signs GET requests. It reads the stored login info, appends its non-empty fields as query
 * parameters, then adds a sign parameter that gernarateSign computes over the same map and the
 * request body. Requests with other methods pass through unchanged. The sign is the uppercase MD5
 * of AppSecret, followed by the sorted key-value pairs and then the body text. The receiving side
 * must therefore rebuild it in exactly this order to match.
 */
package com.android.solvovan.health.module.core.network.interceptor

import android.text.TextUtils
import android.util.ArrayMap
import com.android.solvovan.health.lib.utils.MD5Util
import com.android.solvovan.health.module.core.utils.SafeSpUtil
import com.mapleslong.android.arch.lib.utils.ContextUtil
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer
import java.io.IOException
import java.nio.charset.Charset
import java.util.Arrays

/**
 * 签名拦截器，为GET请求追加公共参数与签名
 */
class CommonInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestBuilder = request.newBuilder()
        val oldHttpUrlBuilder = request.url().newBuilder()

        if ("GET" == request.method()) {

            // 添加公共参数
            val paramsMap = ArrayMap<String, String>(20)

            // With no stored login the map stays empty, so only sign is added, computed from the
            // secret and the body alone.
            val loginInfo = SafeSpUtil.getLoginInfo(ContextUtil.get())
            if (loginInfo != null) {
                paramsMap["doctor_id"] = loginInfo.doctor_id ?: ""
                paramsMap["price_area"] = loginInfo.price_area ?: ""
                paramsMap["doctor_uid"] = loginInfo.doctor_uid ?: ""
                paramsMap["login_id"] = loginInfo.login_id ?: ""
                paramsMap["time"] = loginInfo.time ?: ""
                paramsMap["token"] = loginInfo.token ?: ""
                paramsMap["account"] = loginInfo.hospital_id ?: ""
            }

            for (entry in paramsMap.entries) {

                val entryValue = entry.value
                // Null fields were turned into "" above and are left off the URL here, which
                // matches gernarateSign, where they are skipped too.
                if (entryValue == null || entryValue.length == 0) {
                    continue
                }
                oldHttpUrlBuilder.addQueryParameter(entry.key, entry.value)
            }

            // The signature covers only the map, not query parameters already present on the
            // original URL.
            oldHttpUrlBuilder.addQueryParameter("sign", gernarateSign(paramsMap, request))
            requestBuilder.url(oldHttpUrlBuilder.build())
        }


        return chain.proceed(requestBuilder.build())
    }

    companion object {


        /**
         * 通过对请求参数抽取进行签名获取
         */
        @Throws(IOException::class)
        fun gernarateSign(paramsMap: Map<String, String>, request: Request): String {
            // 将参数名按照ASCII码从小到大排序（字典序）
            val keySet = paramsMap.keys
            val keyArray = keySet.toTypedArray()
            // Keys are sorted by string order; for example, {token:"t", doctor_id:"5"} produces
            // AppSecret + "doctor_id5tokent".
            Arrays.sort(keyArray)
            // 拼接字符串，以AppSecret开头
            val sb = StringBuilder()

            sb.append(NetParamConstant.AppSecret)
            for (k in keyArray) {
                if ("sign" == k) {
                    continue
                }

                val value = paramsMap[k]
                if (TextUtils.isEmpty(value)) {
                    continue
                }
                sb.append(k).append(value)
            }

            val charset = Charset.forName("UTF8")
            val buffer = Buffer()
            val requestBody = request.body()
            // When there is no body, nothing is written and the empty buffer reads back as "", so
            // the signature ends with the last pair.
            requestBody?.writeTo(buffer)


            sb.append(buffer.readString(charset))
            // MD5加密
            return MD5Util.encode(sb.toString()).toUpperCase()
        }

    }
}
