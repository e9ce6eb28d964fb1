/*
 * Reads the app's display label and version name from the package manager, falling back to the
 * package name or an empty string instead of throwing.
 */
package com.solvovan.health.yhlibrary.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 手机及应用信息工具类
 */
public class PhoneUtil {

    /**
     * 应用名称
     */
    public static String getAppName(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            CharSequence label = packageManager.getApplicationLabel(applicationInfo);
            // An empty label, or any exception, falls through to the package name.
            if (label != null && label.length() > 0) {
                return label.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return context.getPackageName();
    }

    /**
     * 应用版本名，如 1.2.3
     */
    public static String getVersionName(Context context) {
        try {
            // Flags 0 asks only for basic package info, which already includes versionName.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // versionName is null when the manifest declares none, and an empty string is returned
            // then.
            return packageInfo.versionName == null ? "" : packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }
}
