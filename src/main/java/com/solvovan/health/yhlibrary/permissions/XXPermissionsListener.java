/*
 * Declares a single no-argument callback, hasPermission(), meant for the case where all requested
 * permissions were granted.
 */
package com.solvovan.health.yhlibrary.permissions;

/**
 * 权限申请结果回调：所申请的权限已全部获得
 */
public interface XXPermissionsListener {

    void hasPermission();
}
