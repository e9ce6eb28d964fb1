/*
 * Static permission helpers. On API 23 and above they check runtime and overlay grants, list the
 * permissions declared in the manifest, and validate a request. Below API 23, getFailPermissions
 * returns null and isPermissionPermanentDenied returns false, so callers treat everything as
 * granted.
 */
package com.solvovan.health.yhlibrary.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 权限检查工具
 */
final class PermissionUtils {

    private PermissionUtils() {
    }

    /**
     * 是否需要动态申请权限（6.0 及以上）
     */
    static boolean isOverMarshmallow() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * 是否有悬浮窗权限
     */
    static boolean hasWindowPermission(Context context) {
        if (isOverMarshmallow()) {
            // On API 23 and above the overlay grant comes from Settings.canDrawOverlays; below
            // that it is always true.
            return Settings.canDrawOverlays(context);
        }
        return true;
    }

    /**
     * 返回还没有授予的权限，全部已授予时返回 null
     */
    static List<String> getFailPermissions(Context context, List<String> permissions) {
        // Never returns an empty list: the result is null both below API 23 and when every
        // permission is granted, so callers must check for null as well as emptiness.
        if (!isOverMarshmallow()) {
            return null;
        }
        List<String> failPermissions = null;
        for (String permission : permissions) {
            boolean granted;
            // The overlay permission is not a runtime grant, so it is checked through
            // canDrawOverlays instead of checkSelfPermission.
            if (Manifest.permission.SYSTEM_ALERT_WINDOW.equals(permission)) {
                granted = hasWindowPermission(context);
            } else {
                granted = ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
            }
            if (!granted) {
                if (failPermissions == null) {
                    failPermissions = new ArrayList<>();
                }
                failPermissions.add(permission);
            }
        }
        return failPermissions;
    }

    /**
     * 清单文件中注册的全部权限
     */
    static List<String> getManifestPermissions(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            // Returns null both when no permissions are declared and when the package lookup
            // fails.
            if (packageInfo.requestedPermissions == null) {
                return null;
            }
            return new ArrayList<>(Arrays.asList(packageInfo.requestedPermissions));
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * 申请动态权限时 targetSdkVersion 不能低于 23
     */
    static void checkTargetSdkVersion(Context context, List<String> permissions) {
        // Apps targeting API levels below 23 cannot use runtime requests, so this throws and lists
        // the requested permissions in the message.
        if (context.getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.M) {
            throw new RuntimeException("The targetSdkVersion must be 23 or above to request dangerous permissions " + permissions);
        }
    }

    /**
     * 申请的权限必须在清单文件中注册，否则抛出 ManifestRegisterException
     */
    static void checkPermissions(Activity activity, List<String> requestPermissions) {
        List<String> manifest = getManifestPermissions(activity);
        if (manifest == null || manifest.isEmpty()) {
            // Thrown with a null name when the manifest declares no permissions at all; otherwise
            // the first undeclared permission is named.
            throw new ManifestRegisterException(null);
        }
        for (String permission : requestPermissions) {
            if (!manifest.contains(permission)) {
                throw new ManifestRegisterException(permission);
            }
        }
    }

    /**
     * 被拒绝的权限中是否有被永久拒绝（勾选了不再询问）的
     */
    static boolean isPermissionPermanentDenied(Activity activity, List<String> permissions) {
        if (!isOverMarshmallow()) {
            return false;
        }
        for (String permission : permissions) {
            if (Manifest.permission.SYSTEM_ALERT_WINDOW.equals(permission)) {
                continue;
            }
            // A permission counts as permanently denied when it is not granted and no rationale is
            // to be shown; that rationale answer is also false for a permission never asked
            // before. The overlay permission is skipped.
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED
                    && !activity.shouldShowRequestPermissionRationale(permission)) {
                return true;
            }
        }
        return false;
    }
}
