package com.android.solvovan.health.module.core.network;

import com.google.gson.Gson;

/**
 * 接口返回的统一外层结构：{"code": "...", "msg": "...", "data": ...}。
 * Which code means success depends on the server ("0" or "200"); RxComposeHelper checks it.
 */
public class ApiResponse<T> {

    private String code;
    private String msg;
    private T data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    /**
     * The response as JSON text, for logging.
     */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
