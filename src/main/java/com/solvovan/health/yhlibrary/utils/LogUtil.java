/*
 * Writes debug-level log lines under one fixed tag, only while the public isDebug switch is on,
 * and prints "null" for a null message.
 */
package com.solvovan.health.yhlibrary.utils;

import android.util.Log;

/**
 * 日志工具类
 */
public class LogUtil {

    private static final String TAG = "LogUtil";

    /**
     * 是否输出日志
     */
    public static boolean isDebug = true;

    public static void d(String msg) {
        if (isDebug) {
            Log.d(TAG, msg == null ? "null" : msg);
        }
    }
}
