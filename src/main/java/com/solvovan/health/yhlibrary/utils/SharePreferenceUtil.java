/*
 * Stores and reads loose key-value settings in one private SharedPreferences file, opened through
 * the application context. put picks the editor method from the runtime type of the value and
 * applies asynchronously. get picks the getter from the type of the default, so a value must be
 * read back with a default of the type it was saved as.
 */
package com.solvovan.health.yhlibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 工具类，所有数据保存在同一个文件中。
 * 值的类型由传入的值（put）或默认值（get）决定。
 */
public class SharePreferenceUtil {

    /**
     * 保存的文件名
     */
    public static final String FILE_NAME = "share_data";

    private static SharedPreferences getSp(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 保存数据，String/Integer/Boolean/Float/Long 按原类型保存，其他类型保存 toString()
     */
    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = getSp(context).edit();
        // A null value removes the key instead of storing anything.
        if (object == null) {
            editor.remove(key);
        } else if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Other types are stored as their toString text and come back from get as a String,
            // not as the original type.
            editor.putString(key, object.toString());
        }
        // apply writes to disk in the background, while the in-memory value can be read at once.
        editor.apply();
    }

    /**
     * 读取数据，按默认值的类型读取；没有保存过时返回默认值
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = getSp(context);
        // When the stored type differs from the default's type, the typed getter throws
        // ClassCastException and the default is returned; for example, an Integer 5 read with
        // default "" yields "".
        try {
            if (defaultObject instanceof String) {
                return sp.getString(key, (String) defaultObject);
            } else if (defaultObject instanceof Integer) {
                return sp.getInt(key, (Integer) defaultObject);
            } else if (defaultObject instanceof Boolean) {
                return sp.getBoolean(key, (Boolean) defaultObject);
            } else if (defaultObject instanceof Float) {
                return sp.getFloat(key, (Float) defaultObject);
            } else if (defaultObject instanceof Long) {
                return sp.getLong(key, (Long) defaultObject);
            }
        } catch (ClassCastException e) {
            // 保存时的类型与默认值类型不同
            return defaultObject;
        }
        // A null default, or a default of another type, returns whatever raw object is stored
        // under the key, or the default when the key is absent.
        return sp.contains(key) ? sp.getAll().get(key) : defaultObject;
    }
}
