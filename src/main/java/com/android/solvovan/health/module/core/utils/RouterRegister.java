package com.android.solvovan.health.module.core.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Hands ARouter its route table without a dex scan.
 * <p>
 * ARouter.init loads the router map either from the classes an auto-register plugin wires into
 * LogisticsCenter.loadRouterMap, or by scanning the installed dex files for the package
 * com.alibaba.android.arouter.routes. When it is not in debug mode and the app version has not
 * changed since the last scan, it skips the scan and reads the class names it cached in the
 * "SP_AROUTER_CACHE" preferences instead. {@link #register(Context)} writes that cache with the
 * route classes of this app and of arouter-api, stamped with the current version, so ARouter.init
 * takes the cache branch and loads exactly these classes, also on a host with no dex to scan.
 * Call it before ARouter.init, and do not call ARouter.openDebug() before init (debug mode always
 * rescans the dex).
 */
public class RouterRegister {

    /** Preference file, keys and the version keys that ARouter's LogisticsCenter and PackageUtils read. */
    private static final String SP_AROUTER_CACHE = "SP_AROUTER_CACHE";
    private static final String ROUTER_MAP = "ROUTER_MAP";
    private static final String LAST_VERSION_NAME = "LAST_VERSION_NAME";
    private static final String LAST_VERSION_CODE = "LAST_VERSION_CODE";

    /** The route classes: this app's (module "app") and the ones arouter-api ships for its own services. */
    private static final String[] ROUTE_CLASSES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
    };

    public static void register(Context context) {
        PackageInfo packageInfo;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // ARouter cannot read the version either; it will fall back to its own scan.
            return;
        }
        Set<String> routeClasses = new HashSet<>(Arrays.asList(ROUTE_CLASSES));
        SharedPreferences sp = context.getSharedPreferences(SP_AROUTER_CACHE, Context.MODE_PRIVATE);
        sp.edit()
                .putStringSet(ROUTER_MAP, routeClasses)
                .putString(LAST_VERSION_NAME, packageInfo.versionName)
                .putInt(LAST_VERSION_CODE, packageInfo.versionCode)
                .commit();
    }
}
