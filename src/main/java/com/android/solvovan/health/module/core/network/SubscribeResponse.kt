/*
 * Base RxJava observer that routes each value to onSuccess or onNullDataSuccess and each error to
 * onFail as an ApiException. It calls onEnd after either completion or error.
 */
package com.android.solvovan.health.module.core.network

import com.android.solvovan.health.module.core.exception.ApiException
import com.android.solvovan.health.module.core.exception.ApiExceptionHandle
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * 响应结果封装
 */
abstract class SubscribeResponse<T> : Observer<T> {


    override fun onSubscribe(d: Disposable) {

    }

    override fun onNext(t: T) {

        // A null value and the "null" marker emitted by RxComposeHelper both count as successful
        // empty data.
        if (t == null) {
            onNullDataSuccess()
        } else if (t is String && t == "null") {
            onNullDataSuccess()
        } else {
            onSuccess(t)
        }
    }

    override fun onError(e: Throwable) {
        if (e is ApiException) {
            onFail(e)
        } else {
            // Errors that are not ApiException are wrapped with code "-1"; onEnd runs here because
            // onComplete does not follow onError.
            onFail(ApiException("-1", "未知异常", e))
        }
        onEnd()
        e.printStackTrace()
    }


    override fun onComplete() {
        onEnd()
    }

    abstract fun onEnd()

    // 成功的方法
    abstract fun onSuccess(t: T)

    /**
     * 数据为空时的成功回调
     */
    open fun onNullDataSuccess() {

    }

    open fun onFail(e: ApiException) {
        ApiExceptionHandle.handle(e)
    }
}
