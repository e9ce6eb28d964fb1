/*
 * Provides one shared HttpRequestManager subclass, created lazily. The volatile field and the
 * double check under key yield one instance across threads, and the private constructor leaves
 * getInstance as the only source.
 */
package com.android.solvovan.health.doctor.http;

public class APIManagerUtils extends HttpRequestManager {

    private static volatile APIManagerUtils instance;
    private static Object key = new Object();

    public static APIManagerUtils getInstance() {
        if (instance == null) {
            synchronized (key) {
                if (instance == null) {
                    instance = new APIManagerUtils();
                }
            }
        }
        return instance;
    }

    private APIManagerUtils() {

    }

}
