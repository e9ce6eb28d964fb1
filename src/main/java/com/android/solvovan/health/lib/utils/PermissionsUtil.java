/*
 * Process-wide singleton that checks Android runtime permissions and reports the outcome to one
 * IPermissionsResult callback. A checkPermissions call stores the callback. It passes at once
 * below API 23 or when every permission is already granted; otherwise it asks the system with
 * request code 100. The host Activity or Fragment must forward its own onRequestPermissionsResult
 * to the matching method here. A denial then either shows a dialog leading to the app's settings
 * page or calls forbidPermissions. The callback is one shared field, so a second check started
 * before the first result arrives replaces the first caller's callback.
 */
package com.android.solvovan.health.lib.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class PermissionsUtil {

    /**
     * Request code sent with every request; the result handlers ignore results that carry any
     * other code.
     */
    private final int mRequestCode = 100;

    /**
     * Callback from the latest checkPermissions call; both result handlers and the dialog's cancel
     * button report to it.
     */
    private IPermissionsResult mPermissionsResult;
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile PermissionsUtil permissionsUtil;
    private PermissionsUtil() {
    }
    public static PermissionsUtil getInstance() {
        // The outer check skips locking once the instance exists; the inner check stops two
        // threads that both saw null from each creating one.
        if (null == permissionsUtil) {
            synchronized (PermissionsUtil.class) {
                if (null == permissionsUtil) {
                    permissionsUtil = new PermissionsUtil();
                }
            }
        }
        return permissionsUtil;
    }


    /**
     * 判断权限集合
     */
    public void checkPermissions(Activity activity, String[] permissions, IPermissionsResult permissionsResult) {
        // Stored before branching so the later system callback, arriving in
        // onRequestPermissionsResult, can report to the same caller.
        mPermissionsResult = permissionsResult;
        // Below API 23 permissions are granted at install time, so the check passes without
        // asking.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) { //6.0才用动态权限
            permissionsResult.passPermissions();
            return;
        }
        List<String> needRequestPermissonList = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(activity, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                needRequestPermissonList.add(permissions[i]);
            }
        }
        if (needRequestPermissonList.size() > 0) {
            // The whole array is requested, not only the missing list; the list only decides
            // whether to ask at all. Example: with two permissions and one already granted, both
            // are still requested.
            ActivityCompat.requestPermissions(activity, permissions, mRequestCode);
        } else {
            permissionsResult.passPermissions();
        }

    }

    public void checkPermissions(Fragment fragment, String[] permissions, IPermissionsResult permissionsResult) {
        mPermissionsResult = permissionsResult;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) { //6.0才用动态权限
            permissionsResult.passPermissions();
            return;
        }
        List<String> needRequestPermissonList = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(fragment.getActivity(), permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                needRequestPermissonList.add(permissions[i]);
            }
        }
        if (needRequestPermissonList.size() > 0) {
            // Asking through the Fragment sends the result to the Fragment's own
            // onRequestPermissionsResult, which must forward to the Fragment overload below.
            fragment.requestPermissions(permissions, mRequestCode);
        } else {
            permissionsResult.passPermissions();
        }

    }

    /**
     * Same test as checkPermissions, but it neither requests nor touches the stored callback; an
     * empty array yields true.
     */
    public boolean checkPermissionsIsPassed(Fragment fragment, String[] permissions) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) { //6.0才用动态权限
            return true;
        }
        List<String> needRequestPermissonList = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(fragment.getActivity(), permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                needRequestPermissonList.add(permissions[i]);
            }
        }
        if (needRequestPermissonList.size() > 0) {
            return false;
        } else {
            return true;
        }

    }
    /**
     * 系统请求权限回调
     */
    public void onRequestPermissionsResult(Activity activity, int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (mRequestCode == requestCode) {
            boolean hasPermissionDismiss = false;//有权限被拒绝
            // There is no early break, and one denied entry is enough to fail; an empty
            // grantResults array leaves the flag false and so passes.
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    hasPermissionDismiss = true;
                }
            }
            if (hasPermissionDismiss) {//如果有没许可的权限
                //应用用户未在系统设置中开启权限 后，下次调用requestPermissions不会弹出权限请求对话框，
                //并且回调方法onRequestPermissionsResult的参数grantResults为PackageManager.PERMISSION_DENIED，可以提示用户如何在设置中开启权限
                if (showSystemSetting) {
                    // With the dialog shown, the callback is reported only if the user taps
                    // cancel; the settings button reports nothing.
                    showSystemPermissionsSettingDialog(activity);
                } else {
                    mPermissionsResult.forbidPermissions();
                }
            } else {
                mPermissionsResult.passPermissions();
            }
        }
    }

    public void onRequestPermissionsResult(Fragment fragment, int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (mRequestCode == requestCode) {
            boolean hasPermissionDismiss = false;//有权限被拒绝
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    hasPermissionDismiss = true;
                }
            }
            if (hasPermissionDismiss) {//如果有没许可的权限
                //应用用户未在系统设置中开启权限 后，下次调用requestPermissions不会弹出权限请求对话框，
                //并且回调方法onRequestPermissionsResult的参数grantResults为PackageManager.PERMISSION_DENIED，可以提示用户如何在设置中开启权限
                if (showSystemSetting) {
                    showSystemPermissionsSettingDialog(fragment.getActivity());
                } else {
                    mPermissionsResult.forbidPermissions();
                }
            } else {
                mPermissionsResult.passPermissions();
            }
        }
    }

    /**
     * Kept in a field so the button handlers can dismiss the dialog through
     * cancelPermissionDialog.
     */
    AlertDialog mPermissionDialog;

    private void showSystemPermissionsSettingDialog(Activity context) {
        // Captured as a final local so the anonymous click handler can build the settings URI.
        final String mPackName = context.getPackageName();
        mPermissionDialog = new AlertDialog.Builder(context)
                .setMessage("已禁用权限，请手动授予")
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        cancelPermissionDialog();
                        // The "package:" URI makes the settings screen open on this app's own
                        // details page.
                        Uri packageURI = Uri.parse("package:" + mPackName);
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                        context.startActivity(intent);
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        cancelPermissionDialog();
                        mPermissionsResult.forbidPermissions();
                    }
                }).create();
        // Touches outside do not dismiss it, so the user has to pick one of the two buttons.
        mPermissionDialog.setCanceledOnTouchOutside(false);
        mPermissionDialog.show();
    }

    private void cancelPermissionDialog() {
        // The null check and the reset make repeated calls harmless.
        if (mPermissionDialog != null) {
            mPermissionDialog.cancel();
            mPermissionDialog = null;
        }
    }

    /*
     * 请求权限的结果
     */
    public interface IPermissionsResult {
        /**
         * Called when every result is granted, when nothing was missing, or at once below API 23.
         */
        void passPermissions();

        /**
         * Called when a denial arrives while showSystemSetting is false, or when the dialog's
         * cancel button is tapped.
         */
        void forbidPermissions();
    }

    /**
     * Defaults to true, so denials go to the settings dialog unless a caller clears it.
     */
    public static boolean showSystemSetting = true;//是否支持显示系统设置权限设置窗口跳转

}
