/*
 * Stand-in for the Umeng analytics SDK's MobclickAgent (an analytics service). The analytics jar the
 * registry serves does not link with the served Umeng common jar, so this plain stand-in takes its
 * place: it accepts the pages and events the app reports and sends nothing.
 */
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

public class MobclickAgent {

    public enum PageMode { AUTO, MANUAL }

    public static void setPageCollectionMode(PageMode mode) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onPageStart(String page) {
    }

    public static void onPageEnd(String page) {
    }

    public static void onEvent(Context context, String eventId, Map<String, String> values) {
    }

    public static void onProfileSignOff() {
    }
}
