package com.android.solvovan.health.doctor.utils;

import com.android.solvovan.health.doctor.base.SolvovanYJ;
import com.solvovan.health.yhlibrary.utils.SharePreferenceUtil;

/**
 * App-wide SharedPreferences access without a context: the same store as SharePreferenceUtil,
 * through the application instance.
 */
public class SharedPreferencesUtil {

    /**
     * Saves a value under key; its type follows the value.
     */
    public static void putData(String key, Object value) {
        SharePreferenceUtil.put(SolvovanYJ.getInstance(), key, value);
    }

    /**
     * Reads the value under key as the type of defValue; defValue when nothing was saved.
     */
    public static Object getData(String key, Object defValue) {
        return SharePreferenceUtil.get(SolvovanYJ.getInstance(), key, defValue);
    }
}
