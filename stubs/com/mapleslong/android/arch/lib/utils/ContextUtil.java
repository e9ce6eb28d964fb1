// Stand-in for the mapleslong arch library's ContextUtil (library not served): holds the application Context.
package com.mapleslong.android.arch.lib.utils;

import android.content.Context;

/**
 * Keeps the application Context for code that has none at hand. {@link #init(Context)} must be
 * called once from Application.onCreate before anything calls {@link #get()}.
 */
public final class ContextUtil {

    private static Context sContext;

    private ContextUtil() {
    }

    public static void init(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Context get() {
        if (sContext == null) {
            throw new IllegalStateException("ContextUtil.init(context) has not been called");
        }
        return sContext;
    }
}
