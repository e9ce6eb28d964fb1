/*
 * Exception carrying a code and a message. msg also goes to Exception, so getMessage returns the
 * same text, and the three-argument constructor keeps the wrapped failure as the cause.
 */
package com.android.solvovan.health.module.core.exception;

/**
 * 接口异常：携带服务端返回的 code 与 msg（非成功码），或由网络/解析错误转换而来
 */
public class ApiException extends Exception {

    private final String code;
    private final String msg;

    public ApiException(String code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }

    public ApiException(String code, String msg, Throwable cause) {
        super(msg, cause);
        this.code = code;
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
