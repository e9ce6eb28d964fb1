/*
 * Rewrites each request before passing it down the OkHttp chain. Depending on a Domain-Name
 * header, it may swap the base server address for another server, then it appends every configured
 * header. Both steps work on one builder copied from the original request. replaceRootUrlIfNeed
 * must receive that same builder so that its URL and header changes reach chain.proceed.
 */
package com.android.solvovan.health.module.core.network.interceptor

import com.android.solvovan.health.module.core.env.EnvSwitcher
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * 基础拦截器，一般配置公共token,header等
 */
class BaseInterceptor(private val headers: Map<String, String>?) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val builder = chain.request().newBuilder()

        // 将header中的domain替换
        replaceRootUrlIfNeed(chain, builder)

        // Header参数添加
        if (headers != null && headers.size > 0) {
            val keys = headers.keys
            for (headerKey in keys) {
                val headerValue = headers[headerKey]
                // addHeader appends rather than replaces, so a name already on the request is sent
                // twice; a null value in the map throws at the !!.
                builder.addHeader(headerKey, headerValue!!).build()
            }
        }
        return chain.proceed(builder.build())
    }

    private fun replaceRootUrlIfNeed(chain: Interceptor.Chain, builder: Request.Builder) {

        val domainName = chain.request().header("Domain-Name")

        if ("php" == domainName) {

            // Removing Domain-Name keeps the routing header off the wire; for example, "php" turns
            // every occurrence of BaseServer.RELEASE in the URL into PhpServer.RELEASE, while
            // other values, or URLs without that base, pass unchanged.
            builder.removeHeader("Domain-Name")
            val oldUrl = chain.request().url().toString()
            val newUrl = oldUrl.replace(EnvSwitcher.BaseServer.RELEASE, EnvSwitcher.PhpServer.RELEASE)
            builder.url(newUrl)
        } else if ("med" == domainName) {

            builder.removeHeader("Domain-Name")
            val oldUrl = chain.request().url().toString()
            val newUrl = oldUrl.replace(EnvSwitcher.BaseServer.RELEASE, EnvSwitcher.MedServer.RELEASE)
            builder.url(newUrl)
        } else if ("edu" == domainName) {

            builder.removeHeader("Domain-Name")
            val oldUrl = chain.request().url().toString()
            val newUrl = oldUrl.replace(EnvSwitcher.BaseServer.RELEASE, EnvSwitcher.EduServer.RELEASE)
            builder.url(newUrl)
        }
    }

}
