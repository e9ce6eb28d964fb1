// Stand-in for the mapleslong MPLog logger (library not served): writes to android.util.Log.
package com.mapleslong.utils.log;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Debug logging under the tag "MPLog". {@link #json(String)} indents JSON objects and arrays before
 * logging them and logs any other text unchanged.
 */
public final class MPLog {

    private static final String TAG = "MPLog";
    private static final int INDENT = 2;
    private static final int MAX_CHUNK = 3000;

    private MPLog() {
    }

    public static void d(String msg) {
        print(Log.DEBUG, String.valueOf(msg));
    }

    public static void e(String msg) {
        print(Log.ERROR, String.valueOf(msg));
    }

    public static void json(String json) {
        if (json == null) {
            d(null);
            return;
        }
        String text = json.trim();
        try {
            if (text.startsWith("{")) {
                text = new JSONObject(text).toString(INDENT);
            } else if (text.startsWith("[")) {
                text = new JSONArray(text).toString(INDENT);
            }
        } catch (JSONException ignored) {
            // Not valid JSON: logged as it came.
        }
        print(Log.DEBUG, text);
    }

    /** Log drops text past about 4000 characters, so long messages go out in pieces. */
    private static void print(int priority, String text) {
        for (int start = 0; start < text.length() || start == 0; start += MAX_CHUNK) {
            Log.println(priority, TAG, text.substring(start, Math.min(text.length(), start + MAX_CHUNK)));
        }
    }
}
