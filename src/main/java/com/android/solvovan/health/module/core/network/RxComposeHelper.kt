/*
 * Builds RxJava transformers that turn an Observable of ApiResponse wrappers into an Observable of
 * their payloads. Each transformer subscribes upstream on the io scheduler and maps upstream
 * errors through BizException.handleException. It then logs each response as JSON and delivers
 * results on the Android main thread. A response carrying the expected success code emits its
 * data, or the marker string "null" when data is absent. Any other code becomes an ApiException
 * built from the response's code and msg. The two transformers differ only in the success code
 * they accept, "0" or "200".
 */
package com.android.solvovan.health.module.core.network

import com.android.solvovan.health.module.core.exception.ApiException
import com.android.solvovan.health.module.core.exception.BizException
import com.mapleslong.utils.log.MPLog
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

class RxComposeHelper {

    /**
     * 成功码为"0"的接口
     */
    fun <T : Any> io_Main(): ObservableTransformer<ApiResponse<T>, T> {
        return ObservableTransformer<ApiResponse<T>, T> {
            // subscribeOn moves the upstream request onto the io scheduler wherever it sits in the
            // chain, so the logging and flatMap also run there; only the final observeOn moves
            // delivery to the main thread.
            it.subscribeOn(Schedulers.io())
                .onErrorResumeNext(Function { t ->
                    return@Function Observable.error<ApiResponse<T>>(
                        BizException.handleException(
                            t!!
                        )
                    )
                })
                .flatMap { response ->
                    MPLog.json(response!!.toString())
                    when (response.code) {
                        "0" -> {
                            if (response.data == null) {
                                // SubscribeResponse.onNext recognises this "null" string and calls
                                // onNullDataSuccess instead of onSuccess; for example, {code:"0",
                                // data:null} ends in onNullDataSuccess.
                                Observable.just("null") as Observable<T>
                            } else {
                                Observable.just(response.data!!)
                            }
                        }
                        else -> {
                            // This error is raised after onErrorResumeNext, so it reaches the
                            // subscriber as an ApiException without passing through
                            // BizException.handleException.
                            Observable.error(
                                ApiException(
                                    response.code,
                                    response.msg
                                )
                            )
                        }
                    }

                }
                .observeOn(AndroidSchedulers.mainThread())
        }
    }

    /**
     * 成功码为"200"的接口
     */
    fun <T : Any> io_Med(): ObservableTransformer<ApiResponse<T>, T> {
        return ObservableTransformer<ApiResponse<T>, T> {
            it.subscribeOn(Schedulers.io())
                .onErrorResumeNext(Function { t ->
                    return@Function Observable.error<ApiResponse<T>>(
                        BizException.handleException(
                            t!!
                        )
                    )
                })
                .flatMap { response ->
                    MPLog.json(response!!.toString())
                    when (response.code) {
                        "200" -> {
                            if (response.data == null) {
                                Observable.just("null") as Observable<T>
                            } else {
                                Observable.just(response.data!!)
                            }
                        }
                        else -> {
                            Observable.error(
                                ApiException(
                                    response.code,
                                    response.msg
                                )
                            )
                        }
                    }

                }
                .observeOn(AndroidSchedulers.mainThread())
        }
    }
}
