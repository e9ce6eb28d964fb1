/*
 * Opens the app-details settings page for this package, and falls back to the general Settings
 * screen if that activity cannot be started.
 */
package com.solvovan.health.yhlibrary.permissions;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * 打开本应用的系统设置页（应用详情），用户在其中手动开启权限
 */
final class PermissionSettingPage {

    private PermissionSettingPage() {
    }

    static void start(Context context, boolean newTask) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        // NEW_TASK is required when starting from a context that is not an Activity, and is added
        // on request otherwise.
        if (newTask || !(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            Intent settings = new Intent(Settings.ACTION_SETTINGS);
            // The fallback always uses NEW_TASK, whatever the context or the newTask flag.
            settings.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(settings);
        }
    }
}
