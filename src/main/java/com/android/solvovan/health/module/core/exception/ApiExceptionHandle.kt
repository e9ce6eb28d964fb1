/*
 * Reports an ApiException to the user by showing its message, when present, as a short toast, then
 * logs the message of its cause; the "ERR_API_0004" and "401" codes get no extra handling.
 */
package com.android.solvovan.health.module.core.exception

import com.android.solvovan.health.lib.utils.toast.ToastUtil
import com.mapleslong.utils.log.MPLog

class ApiExceptionHandle {

    companion object {
        fun handle(e: ApiException) {

            e.msg?.let {
                ToastUtil.showShortSafe(it)
            }
            when {
                "ERR_API_0004" == e.code -> {
                    // do nothing
                }
                "401" == e.code -> {
                    // do nothing
                }
            }
            MPLog.e(e.cause?.message)
        }
    }
}
