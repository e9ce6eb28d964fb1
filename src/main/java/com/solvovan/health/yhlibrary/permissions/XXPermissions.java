/*
 * A process-wide singleton that asks for groups of runtime permissions. Each public request method
 * stores the activity and listener, builds a fresh permission list in mPermissions, and calls
 * request with a callback. That callback forwards a grant to listener.hasPermission and opens the
 * settings page on any denial. request checks its inputs, answers at once when nothing is missing,
 * and otherwise hands a copy of the list and the callback to PermissionFragment. The fields are
 * shared, so two request calls must not interleave.
 */
package com.solvovan.health.yhlibrary.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class XXPermissions {
    /**
     * Created lazily by getInstance under the key lock.
     */
    private static XXPermissions instance;

    private Activity activity;

    private XXPermissionsListener listener;

    /**
     * Double-checked: the lock is taken only while the instance is still null.
     */
    public static XXPermissions getInstance() {
        if (instance == null) {
            synchronized (key) {
                if (instance == null) {
                    instance = new XXPermissions();
                }
            }
        }
        return instance;
    }

    /**
     * 待申请的权限
     */
    private List<String> mPermissions;
    /**
     * A static lock, initialised when the class loads, before getInstance can use it.
     */
    private static final Object key = new Object();

    private XXPermissions() {
    }

    /**
     * 申请悬浮窗权限
     */
    public void requestWindowPermission(final Activity activity, final XXPermissionsListener listener) {
        this.activity = activity;
        this.listener = listener;
        // A new list each time, so permissions from an earlier request do not carry over.
        mPermissions = new ArrayList<>();
        mPermissions.add(Manifest.permission.SYSTEM_ALERT_WINDOW);
        // On any denial the settings page opens in the current task and the listener is not
        // called; on a grant only listener.hasPermission runs.
        request(new OnPermission() {
            @Override
            public void hasPermission(List<String> permissions, boolean all) {
                // Refers to the final parameter, not the field, which request clears before any
                // callback runs.
                listener.hasPermission();
            }

            @Override
            public void noPermission(List<String> denied, boolean quick) {
                gotoPermissionSettings(activity, false);
            }
        });
    }

    public void requestSDCardPermission(final Activity activity, final XXPermissionsListener listener) {
        this.activity = activity;
        this.listener = listener;
        mPermissions = new ArrayList<>();
        mPermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        mPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        request(new OnPermission() {
            @Override
            public void hasPermission(List<String> permissions, boolean all) {
                listener.hasPermission();
            }

            @Override
            public void noPermission(List<String> denied, boolean quick) {
                gotoPermissionSettings(activity, false);
            }
        });
    }

    public void requestCameraPermission(final Activity activity, final XXPermissionsListener listener) {
        this.activity = activity;
        this.listener = listener;
        mPermissions = new ArrayList<>();
        mPermissions.add(Manifest.permission.CAMERA);
        request(new OnPermission() {
            @Override
            public void hasPermission(List<String> permissions, boolean all) {
                listener.hasPermission();
            }

            @Override
            public void noPermission(List<String> denied, boolean quick) {
                gotoPermissionSettings(activity, false);
            }
        });
    }

    public void requestLocationPermission(final Activity activity, final XXPermissionsListener listener) {
        this.activity = activity;
        this.listener = listener;
        mPermissions = new ArrayList<>();
        mPermissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        mPermissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        request(new OnPermission() {
            @Override
            public void hasPermission(List<String> permissions, boolean all) {
                listener.hasPermission();
            }

            @Override
            public void noPermission(List<String> denied, boolean quick) {
                gotoPermissionSettings(activity, false);
            }
        });
    }

    public void requestCallPhonePermission(final Activity activity, final XXPermissionsListener listener) {
        this.activity = activity;
        this.listener = listener;
        mPermissions = new ArrayList<>();
        mPermissions.add(Manifest.permission.CALL_PHONE);
        request(new OnPermission() {
            @Override
            public void hasPermission(List<String> permissions, boolean all) {
                listener.hasPermission();
            }

            @Override
            public void noPermission(List<String> denied, boolean quick) {
                gotoPermissionSettings(activity, false);
            }
        });
    }

    /**
     * 是否有权限
     */
    public boolean isHasPermission(Context context, String... permissions) {
        // Returns true when getFailPermissions gives null or an empty list. This includes the case
        // of no arguments.
        List<String> permission = Arrays.asList(permissions);
        List<String> noPermissions = PermissionUtils.getFailPermissions(context, permission);
        if (noPermissions != null && !noPermissions.isEmpty()) {
            return false;
        }
        return true;
    }

    /**
     * 是否有权限
     */
    public boolean isHasPermission(Context context, String[]... permissions) {
        // Flattens all arrays into one list, so the answer is true only if every permission in
        // every group passes.
        List<String> permissionNames = new ArrayList<>();
        for (String[] permission : permissions) {
            permissionNames.addAll(Arrays.asList(permission));
        }
        List<String> noPermissions = PermissionUtils.getFailPermissions(context, permissionNames);
        if (noPermissions != null && !noPermissions.isEmpty()) {
            return false;
        }
        return true;
    }

    /**
     * 跳转到权限设置界面
     */
    public void gotoPermissionSettings(Context context, boolean newTask) {
        // newTask is passed straight through to PermissionSettingPage.start.
        PermissionSettingPage.start(context, newTask);
    }

    private void request(OnPermission callback) {
        // Takes a local copy and clears the fields, so the singleton keeps no reference to the
        // Activity or listener after the call.
        Activity activity = this.activity;
        this.activity = null;
        this.listener = null;
        // With no permissions set, it falls back to the list from
        // PermissionUtils.getManifestPermissions.
        if (mPermissions == null || mPermissions.isEmpty()) {
            mPermissions = PermissionUtils.getManifestPermissions(activity);
        }
        if (mPermissions == null || mPermissions.isEmpty()) {
            throw new IllegalArgumentException("The requested permission cannot be empty");
        }
        if (activity == null) {
            throw new IllegalArgumentException("The activity is empty");
        }
        if (callback == null) {
            throw new IllegalArgumentException("The permission request callback interface must be implemented");
        }

        /**
         * 检查targetSdk版本是否小于最低要求
         */
        PermissionUtils.checkTargetSdkVersion(activity, this.mPermissions);
        /**
         * 失败的权限
         */
        List<String> failPermissions = PermissionUtils.getFailPermissions(activity, mPermissions);
        // When nothing is missing, the callback runs at once with all = true and no fragment is
        // created.
        if (failPermissions == null || failPermissions.isEmpty()) {   //如果没有失败的权限
            callback.hasPermission(mPermissions, true);
            return;
        }
        PermissionUtils.checkPermissions(activity, mPermissions);

        // A copy of the list is handed over, so a later request that replaces mPermissions leaves
        // this one unchanged.
        PermissionFragment.newInstance(new ArrayList<>(mPermissions), true).prepareRequest(activity, callback);
    }
}
