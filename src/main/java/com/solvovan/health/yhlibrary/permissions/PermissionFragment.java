/*
 * A headless android.app.Fragment carries the permission list and the `constant` flag in its
 * arguments, is added by prepareRequest, and starts requesting in onCreate. The overlay permission
 * is handled first through the system settings screen; onActivityResult then moves on to the
 * remaining runtime permissions. deliverResult reports granted and denied lists to the callback
 * and removes the fragment. The callback lives only in a field, so after recreation it is gone and
 * the fragment removes itself.
 */
package com.solvovan.health.yhlibrary.permissions;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;

/**
 * 无界面 Fragment，代替页面申请权限并接收结果。
 * 悬浮窗权限跳转系统设置页申请，其他权限用系统弹框申请。
 * constant 为 true 时，被拒绝（未勾选不再询问）的权限会继续申请，直到授予或被永久拒绝。
 */
public final class PermissionFragment extends Fragment {

    private static final String PERMISSION_GROUP = "permission_group";
    private static final String REQUEST_CONSTANT = "request_constant";
    /**
     * Separate codes let onActivityResult and onRequestPermissionsResult ignore results that are
     * not their own.
     */
    private static final int REQUEST_CODE = 0x3301;
    private static final int REQUEST_CODE_WINDOW = 0x3302;

    private OnPermission callBack;

    public static PermissionFragment newInstance(ArrayList<String> permissions, boolean constant) {
        PermissionFragment fragment = new PermissionFragment();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(PERMISSION_GROUP, permissions);
        bundle.putBoolean(REQUEST_CONSTANT, constant);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 挂到页面上并开始申请
     */
    public void prepareRequest(Activity activity, OnPermission callback) {
        // The callback must be set before the commit, because onCreate reads it. The activity's
        // class name is used as the fragment tag.
        this.callBack = callback;
        activity.getFragmentManager().beginTransaction().add(this, activity.getClass().getName()).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (callBack == null) {
            // 页面重建后回调已丢失，不再申请
            remove();
            return;
        }
        requestPermission();
    }

    private ArrayList<String> getPermissions() {
        // Missing arguments or a missing list fall back to an empty list, so callers never see
        // null.
        ArrayList<String> permissions = getArguments() == null ? null : getArguments().getStringArrayList(PERMISSION_GROUP);
        return permissions == null ? new ArrayList<String>() : permissions;
    }

    private void requestPermission() {
        ArrayList<String> permissions = getPermissions();
        // The settings screen is opened only when the overlay permission is requested, not yet
        // granted, and the device runs API 23 or above.
        if (permissions.contains(Manifest.permission.SYSTEM_ALERT_WINDOW)
                && !PermissionUtils.hasWindowPermission(getActivity())
                && PermissionUtils.isOverMarshmallow()) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
            startActivityForResult(intent, REQUEST_CODE_WINDOW);
            return;
        }
        // null means nothing failed or the device is below API 23. The overlay entry is dropped
        // because it cannot be requested through requestPermissions.
        List<String> fail = PermissionUtils.getFailPermissions(getActivity(), permissions);
        if (fail != null) {
            fail.remove(Manifest.permission.SYSTEM_ALERT_WINDOW);
        }
        if (fail == null || fail.isEmpty() || !PermissionUtils.isOverMarshmallow()) {
            deliverResult();
            return;
        }
        requestPermissions(fail.toArray(new String[0]), REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_WINDOW) {
            // After returning from settings, only the other permissions are rechecked here; the
            // overlay result itself is evaluated later by deliverResult.
            List<String> others = new ArrayList<>(getPermissions());
            others.remove(Manifest.permission.SYSTEM_ALERT_WINDOW);
            List<String> fail = PermissionUtils.getFailPermissions(getActivity(), others);
            if (fail == null || fail.isEmpty()) {
                deliverResult();
            } else {
                requestPermissions(fail.toArray(new String[0]), REQUEST_CODE);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE) {
            return;
        }
        boolean constant = getArguments() != null && getArguments().getBoolean(REQUEST_CONSTANT);
        List<String> fail = PermissionUtils.getFailPermissions(getActivity(), getPermissions());
        // With constant set, the request repeats while something is still denied and none of the
        // denied permissions is permanently refused.
        if (constant && fail != null && !fail.isEmpty()
                && !PermissionUtils.isPermissionPermanentDenied(getActivity(), fail)) {
            // 只是拒绝（未勾选不再询问），继续申请
            requestPermission();
            return;
        }
        deliverResult();
    }

    /**
     * 按当前授权状态回调并移除自身
     */
    private void deliverResult() {
        ArrayList<String> permissions = getPermissions();
        List<String> fail = PermissionUtils.getFailPermissions(getActivity(), permissions);
        // Callback and activity are captured first because remove() clears callBack and detaches
        // the fragment.
        OnPermission callback = callBack;
        Activity activity = getActivity();
        remove();
        if (callback == null) {
            return;
        }
        if (fail == null || fail.isEmpty()) {
            callback.hasPermission(permissions, true);
            return;
        }
        // Example: for [CAMERA, LOCATION] with only CAMERA denied, hasPermission([LOCATION],
        // false) is called, followed by noPermission([CAMERA], permanent). When nothing was
        // granted, only noPermission is called.
        List<String> granted = new ArrayList<>(permissions);
        granted.removeAll(fail);
        if (!granted.isEmpty()) {
            callback.hasPermission(granted, false);
        }
        callback.noPermission(fail, PermissionUtils.isPermissionPermanentDenied(activity, fail));
    }

    private void remove() {
        callBack = null;
        // getFragmentManager() is null when the fragment is not attached, for example after
        // recreation.
        if (getFragmentManager() != null) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
