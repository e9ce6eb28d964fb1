// Stand-in for XXPermissions, old API (not served by the registry): asks Android for runtime permissions through
// a headless fragment and reports the granted and denied ones to an OnPermission.
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Collects permission names in call order without duplicates and checks which are already granted.
 * It reports at once when none is missing or when running below Android 6. Otherwise it adds a
 * headless fragment that asks on its first onResume. The fragment asks again for the denied ones
 * while constantRequest is set and none is denied permanently, then removes itself and reports.
 * report calls hasPermission only when at least one permission was granted and noPermission only
 * when at least one was denied.
 */
public final class XXPermissions {

    private final Activity mActivity;
    private final Set<String> mPermissions = new LinkedHashSet<>();
    private boolean mConstant;

    private XXPermissions(Activity activity) {
        mActivity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    /** Asks again for denied permissions until they are granted or denied permanently. */
    public XXPermissions constantRequest() {
        mConstant = true;
        return this;
    }

    public XXPermissions permission(String... permissions) {
        mPermissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public XXPermissions permission(String[]... permissions) {
        for (String[] group : permissions) {
            mPermissions.addAll(Arrays.asList(group));
        }
        return this;
    }

    public void request(OnPermission callback) {
        List<String> permissions = new ArrayList<>(mPermissions);
        List<String> denied = getDenied(permissions);
        if (denied.isEmpty() || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Before Android 6 permissions are granted at install time.
            if (denied.isEmpty()) {
                callback.hasPermission(permissions, true);
            } else {
                report(permissions, denied, false, callback);
            }
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.init(permissions, mConstant, callback);
        FragmentManager manager = mActivity.getFragmentManager();
        manager.beginTransaction().add(fragment, RequestFragment.TAG + System.identityHashCode(fragment))
                .commitAllowingStateLoss();
    }

    private List<String> getDenied(List<String> permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    static void report(List<String> all, List<String> denied, boolean quick, OnPermission callback) {
        List<String> granted = new ArrayList<>(all);
        granted.removeAll(denied);
        if (!granted.isEmpty()) {
            callback.hasPermission(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callback.noPermission(denied, quick);
        }
    }

    /** Headless fragment that owns one request and its result callback. */
    public static final class RequestFragment extends Fragment {

        static final String TAG = "XXPermissions";
        private static final int REQUEST_CODE = 0x5A5;

        private List<String> mAll;
        private boolean mConstantRequest;
        private OnPermission mCallback;
        private boolean mRequested;

        void init(List<String> permissions, boolean constant, OnPermission callback) {
            mAll = permissions;
            mConstantRequest = constant;
            mCallback = callback;
        }

        @Override
        public void onResume() {
            super.onResume();
            if (!mRequested && mAll != null) {
                mRequested = true;
                requestPermissions(mAll.toArray(new String[0]), REQUEST_CODE);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE || mCallback == null) {
                return;
            }
            List<String> denied = new ArrayList<>();
            for (String permission : mAll) {
                if (getActivity().checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permission);
                }
            }
            boolean quick = false;
            for (String permission : denied) {
                if (!shouldShowRequestPermissionRationale(permission)) {
                    quick = true;
                    break;
                }
            }
            if (!denied.isEmpty() && mConstantRequest && !quick) {
                requestPermissions(denied.toArray(new String[0]), REQUEST_CODE);
                return;
            }
            OnPermission callback = mCallback;
            mCallback = null;
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            report(mAll, denied, quick, callback);
        }
    }
}
