/*
 * Turns a failure from a request into an ApiException by testing its type in a fixed order,
 * keeping the original as the cause. The code constants are the values placed in the result.
 */
package com.android.solvovan.health.module.core.exception;

import android.net.ParseException;

import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import retrofit2.HttpException;

/**
 * 请求过程中的异常（网络、HTTP 状态、解析）统一转换为 ApiException，原异常作为 cause 保留
 */
public class BizException {

    /** 未知错误 */
    public static final String UNKNOWN = "1000";
    /** 解析错误 */
    public static final String PARSE_ERROR = "1001";
    /** 网络错误 */
    public static final String NETWORK_ERROR = "1002";
    /** 证书错误 */
    public static final String SSL_ERROR = "1005";
    /** 连接超时 */
    public static final String TIMEOUT_ERROR = "1006";

    /**
     * Maps a transport or parsing failure to an ApiException. An HTTP error keeps its status code
     * as the code; an ApiException is returned as it is.
     */
    public static Throwable handleException(Throwable e) {
        if (e instanceof ApiException) {
            return e;
        }
        // An HTTP status error keeps its numeric status as a string code: a 404 becomes code "404"
        // with the message 网络错误(404).
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            return new ApiException(String.valueOf(httpException.code()), "网络错误(" + httpException.code() + ")", e);
        }
        if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
            return new ApiException(PARSE_ERROR, "数据解析错误", e);
        }
        if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return new ApiException(NETWORK_ERROR, "网络连接失败，请检查网络", e);
        }
        if (e instanceof SSLException) {
            return new ApiException(SSL_ERROR, "证书验证失败", e);
        }
        // This test comes after the connect and SSL tests, and SocketTimeoutException is itself an
        // InterruptedIOException, so any interrupted I/O not matched earlier is reported as a
        // timeout.
        if (e instanceof SocketTimeoutException || e instanceof InterruptedIOException) {
            return new ApiException(TIMEOUT_ERROR, "网络连接超时", e);
        }
        return new ApiException(UNKNOWN, "未知错误", e);
    }
}
