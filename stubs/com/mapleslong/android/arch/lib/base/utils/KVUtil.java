// Stand-in for the mapleslong arch library's KVUtil (library not served): a key-value store over SharedPreferences.
package com.mapleslong.android.arch.lib.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.mapleslong.android.arch.lib.utils.ContextUtil;

/**
 * Persistent key-value store. Values live in the private SharedPreferences file "KVUtil" of the
 * application Context held by {@link ContextUtil}. Kotlin code calls the static methods directly,
 * Java code goes through {@link #INSTANCE}; {@link #getInstance()} gives the same store with
 * typed put/get/remove methods.
 */
public final class KVUtil {

    public static final KVUtil INSTANCE = new KVUtil();

    private static final String PREFS_NAME = "KVUtil";

    private KVUtil() {
    }

    public static Store getInstance() {
        return new Store(ContextUtil.get().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE));
    }

    public static void put(String key, String value) {
        getInstance().putString(key, value);
    }

    public static void put(String key, int value) {
        getInstance().putInt(key, value);
    }

    public static void put(String key, boolean value) {
        getInstance().putBoolean(key, value);
    }

    /** Returns "" when the key is absent. */
    public static String getString(String key) {
        return getInstance().getString(key, "");
    }

    public static String getString(String key, String defaultValue) {
        return getInstance().getString(key, defaultValue);
    }

    public static int getInt(String key, int defaultValue) {
        return getInstance().getInt(key, defaultValue);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return getInstance().getBoolean(key, defaultValue);
    }

    /** The store behind KVUtil. A null String value removes the key. */
    public static final class Store {

        private final SharedPreferences mPrefs;

        Store(SharedPreferences prefs) {
            mPrefs = prefs;
        }

        public void putString(String key, String value) {
            mPrefs.edit().putString(key, value).apply();
        }

        public void putInt(String key, int value) {
            mPrefs.edit().putInt(key, value).apply();
        }

        public void putBoolean(String key, boolean value) {
            mPrefs.edit().putBoolean(key, value).apply();
        }

        public String getString(String key, String defaultValue) {
            return mPrefs.getString(key, defaultValue);
        }

        public int getInt(String key, int defaultValue) {
            return mPrefs.getInt(key, defaultValue);
        }

        public boolean getBoolean(String key, boolean defaultValue) {
            return mPrefs.getBoolean(key, defaultValue);
        }

        public void removeValueForKey(String key) {
            mPrefs.edit().remove(key).apply();
        }
    }
}
