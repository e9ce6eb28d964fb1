package com.android.solvovan.health.doctor.utils;

/**
 * Status bar colour and icon tone of an activity: the app's name for the library's StatusBarUtil.
 */
public class StatusBarUtil extends com.solvovan.health.yhlibrary.utils.StatusBarUtil {
}
