/*
 * Looks up resource ids by name and type in the app's own package, so library code can reach
 * layouts, strings and view ids without referring to a generated R class.
 */
package com.solvovan.health.yhlibrary.utils;

import android.content.Context;

/**
 * 按名称查找资源id（库里不依赖R类）
 */
public class ResourceUtil {

    public static int getLayoutId(Context context, String name) {
        return getIdentifier(context, name, "layout");
    }

    public static int getStringId(Context context, String name) {
        return getIdentifier(context, name, "string");
    }

    public static int getId(Context context, String name) {
        return getIdentifier(context, name, "id");
    }

    private static int getIdentifier(Context context, String name, String type) {
        // getIdentifier returns 0 when nothing matches, so callers must check for 0 before using
        // the id.
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
