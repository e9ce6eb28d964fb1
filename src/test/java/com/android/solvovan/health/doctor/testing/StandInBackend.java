package com.android.solvovan.health.doctor.testing;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.solvovan.health.yhlibrary.utils.SharePreferenceUtil;
import com.tencent.smtt.sdk.QbSdk;

import org.json.JSONObject;
import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.Callable;

import server.BackendStandIn;

/**
 * Test rule: runs the stand-in backend on a free port and points the app at it with its one setting
 * (system property solvovan.server), the way the README starts the program.
 */
public class StandInBackend extends ExternalResource {

    public static final String PHONE = "13800000000";
    public static final String PASSWORD = "123456";

    public BackendStandIn server;

    @Override
    protected void before() throws Throwable {
        // The X5 web engine has no core on the test host; keep it on the system WebView so it fetches none.
        QbSdk.forceSysWebView();
        // ARouter keeps the first Application of the test JVM in a static field: hand it this test's one.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        // ButterKnife's click debounce is a static flag turned back on by a posted runnable, which
        // Robolectric drops between tests: start each test with clicks enabled.
        Field debounce = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.setBoolean(null, true);
        server = new BackendStandIn(0);
        server.start();
        System.setProperty("solvovan.server", server.getBaseUrl());
    }

    @Override
    protected void after() {
        System.clearProperty("solvovan.server");
        server.stop();
    }

    /**
     * Leaves the prefs as a successful login with the stand-in's doctor leaves them (LoginEvent's keys),
     * so a test can start from the program's start with a remembered login.
     */
    public static void rememberLogin(Context context) throws Exception {
        String json = new String(Files.readAllBytes(Paths.get("stubs/server/data/v1/login.json")), StandardCharsets.UTF_8);
        JSONObject data = new JSONObject(json).getJSONObject("ok").getJSONObject("data");
        SharePreferenceUtil.put(context, "LOGIN_INFO", data.toString());
        SharePreferenceUtil.put(context, "USER_ID", PHONE);
        SharePreferenceUtil.put(context, "PASSWORD", PASSWORD);
        SharePreferenceUtil.put(context, "DOCTOR_NAME", data.optString("doctor_name"));
        SharePreferenceUtil.put(context, "SALESMAN_IS_PARTNER", data.optString("salesman_is_partner"));
        SharePreferenceUtil.put(context, "IS_REAL_LOGIN", true);
        SharePreferenceUtil.put(context, "NOT_IS_FIRST", true);
    }

    /**
     * Runs the main looper until the condition holds (answers from the backend arrive on other threads
     * and are posted to the main looper); false after ten seconds.
     */
    public static boolean await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (Boolean.TRUE.equals(condition.call())) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }
}
