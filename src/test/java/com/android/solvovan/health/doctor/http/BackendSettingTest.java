/*
 * Robolectric tests that drive the app's HTTP entry points (APIManagerUtils, a ReceptionRepository
 * Rx call, HttpRequestUtil) against the server held by the StandInBackend rule. They check both
 * what comes back to the caller and what the server recorded. Answers cross threads into lists
 * such as received, filled by a main-looper Handler, and each asynchronous test polls them with
 * StandInBackend.await. The sign and key checks recompute MD5 here with HttpConstant.PHP_KEY, so
 * they follow that constant. The failure test points the solvovan.server property at a port just
 * closed, so no request reaches the recorded server.
 */
package com.android.solvovan.health.doctor.http;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.base.SolvovanYJ;
import com.android.solvovan.health.doctor.module.reception.bean.PatientWaitVO;
import com.android.solvovan.health.doctor.module.reception.bean.params.ReceptionWaitPatientPO;
import com.android.solvovan.health.doctor.module.reception.model.ReceptionRepository;
import com.android.solvovan.health.doctor.testing.StandInBackend;
import com.android.solvovan.health.doctor.ui.LoginActivity;
import com.android.solvovan.health.module.core.exception.ApiException;
import com.android.solvovan.health.module.core.network.RxComposeHelper;
import com.android.solvovan.health.module.core.network.SubscribeResponse;
import com.solvovan.health.yhlibrary.utils.SharePreferenceUtil;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigInteger;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import server.BackendStandIn;

/**
 * The one backend setting (system property solvovan.server) sends the app's HTTP layers to the stand-in, and
 * the answers come back parsed to the callers.
 */
@RunWith(RobolectricTestRunner.class)
public class BackendSettingTest {
    /**
     * The rule's server keeps the requests it gets; tests read what was sent through last(path)
     * and requests().
     */
    @Rule public StandInBackend backend = new StandInBackend();

    /**
     * Copies of the messages delivered to handler, in arrival order; index 0 is read as the first
     * answer.
     */
    private final List<Message> received = new ArrayList<>();

    /** A caller's Handler on the main thread, as screens make them. */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Message.obtain(msg) copies the message because the Looper recycles the original
            // after handleMessage returns, so storing msg itself could later show cleared or
            // reused fields.
            received.add(Message.obtain(msg));
        }
    };

    @Test
    public void loginReachesTheStandInAndItsAnswerComesBackParsed() throws Exception {
        // login answers through handler: what 0 with the doctor JSON as a String in obj on
        // success, as asserted below.
        APIManagerUtils.getInstance().login(StandInBackend.PHONE, StandInBackend.PASSWORD, handler);

        // The reply arrives on the main looper later, so the list is polled; assertTrue fails if
        // it stays empty for the whole wait.
        assertTrue(StandInBackend.await(() -> !received.isEmpty()));
        Message msg = received.get(0);
        assertEquals(0, msg.what);
        JSONObject doctor = new JSONObject((String) msg.obj);
        assertEquals("3001", doctor.getString("hospital_id"));
        assertEquals("standin-token", doctor.getString("token"));
        // last(path) gives the latest recorded request to that path, so the form fields the app
        // really sent can be checked.
        BackendStandIn.Request sent = backend.server.last("v1/login");
        assertEquals(StandInBackend.PHONE, sent.param("login_id"));
        assertEquals(StandInBackend.PASSWORD, sent.param("password"));
        // device_type is added by the login call itself; the test never passes it.
        assertEquals("1", sent.param("device_type"));
    }

    @Test
    public void retrofitCallFromTheReceptionRepositoryReachesTheStandIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // rememberLogin leaves a LOGIN_INFO JSON with a token in SharePreferenceUtil (the expiry
        // test reads and rewrites it), which the authenticated calls rely on.
        StandInBackend.rememberLogin(app);
        final List<PatientWaitVO> results = new ArrayList<>();
        final List<ApiException> failures = new ArrayList<>();

        // The two constructor arguments of the PO arrive at the server as org and con, checked at
        // the end.
        new ReceptionRepository().getReceptionWaitPatient(new ReceptionWaitPatientPO("3001", "张"))
                .compose(new RxComposeHelper().<PatientWaitVO>io_Main())
                .subscribe(new SubscribeResponse<PatientWaitVO>() {
                    @Override public void onSuccess(PatientWaitVO t) { results.add(t); }
                    @Override public void onFail(ApiException e) { failures.add(e); }
                    @Override public void onEnd() { }
                });

        // Waiting for either outcome lets a failure be reported with its message by the next
        // assertion instead of as a timeout.
        assertTrue(StandInBackend.await(() -> !results.isEmpty() || !failures.isEmpty()));
        // failures.toString() is the assertion message, so a failed call shows its ApiException.
        assertTrue(failures.toString(), failures.isEmpty());
        assertEquals(2, results.get(0).getRegdata().size());
        assertEquals("张丽", results.get(0).getRegdata().get(0).getName());
        BackendStandIn.Request sent = backend.server.last("api/v1/patient/getpatientwaitinglist");
        assertEquals("3001", sent.param("org"));
        assertEquals("张", sent.param("con"));
    }

    @Test
    public void phpRequestsCarryTheSignTheServerChecks() throws Exception {
        StandInBackend.rememberLogin(RuntimeEnvironment.getApplication());
        APIManagerUtils.getInstance().login(StandInBackend.PHONE, StandInBackend.PASSWORD, handler);
        assertTrue(StandInBackend.await(() -> !received.isEmpty()));

        BackendStandIn.Request sent = backend.server.last("v1/login");
        // Rebuilds the sign the way the server checks it: the first value of each parameter, keys
        // in ascending string order, sign removed, empty values skipped, each written as
        // key=value&, then key= followed by PHP_KEY, hashed to lower-case hex MD5. Example: {b=2,
        // a=1, c=} gives a=1&b=2&key= plus PHP_KEY.
        TreeMap<String, String> sorted = new TreeMap<>();
        for (Map.Entry<String, List<String>> e : sent.params().entrySet()) {
            // Only the first value is kept; later values of a repeated parameter are ignored.
            sorted.put(e.getKey(), e.getValue().get(0));
        }
        // remove both returns the sign that was sent and keeps it out of the signed text.
        String sign = sorted.remove("sign");
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> e : sorted.entrySet()) {
            // An empty value drops the whole pair, key included, from the signed text.
            if (!e.getValue().isEmpty()) text.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        text.append("key=").append(HttpConstant.PHP_KEY);
        assertEquals(md5(text.toString()), sign);
        // The token is one of the signed parameters, so the sign above covers it as well.
        assertEquals("standin-token", sent.param("token"));
    }

    @Test
    public void htmlRequestKeyIsTheLowerCaseMd5OfTextAndKey() throws Exception {
        // this text's digest holds a byte below 0x10, so a dropped leading zero shows
        String text = "1765929601" + "3001";
        // htmlRequestKey must equal the MD5 of text with PHP_KEY appended directly, with no
        // separator or key= prefix.
        assertEquals(md5(text + HttpConstant.PHP_KEY), HttpRequestUtil.htmlRequestKey(text));
        // 32 characters is the whole 16-byte digest at two hex digits per byte.
        assertEquals(32, HttpRequestUtil.htmlRequestKey(text).length());
    }

    @Test
    public void loginExpiredCodeAsksToLogInAgainAndOpensLogin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInBackend.rememberLogin(app);
        // Replacing the stored token with expired-token makes the next request carry a token that
        // leads to the LOGIN_OUT path checked below.
        JSONObject info = new JSONObject((String) SharePreferenceUtil.get(app, "LOGIN_INFO", ""));
        info.put("token", "expired-token");
        SharePreferenceUtil.put(app, "LOGIN_INFO", info.toString());
        // A started Activity is needed because MyHandler is built on it, and the dialog and the
        // LoginActivity start are read from it.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<Integer> whats = new ArrayList<>();

        APIManagerUtils.getInstance().checkOrderPay("P2026121700001", new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                // The code is recorded before super runs, so it is captured even though super goes
                // on to show a dialog.
                whats.add(msg.what);
                super.handleMessage(msg);
            }
        });

        assertTrue(StandInBackend.await(() -> !whats.isEmpty()));
        assertEquals(Integer.valueOf(BaseHandler.MyHandler.LOGIN_OUT), whats.get(0));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        // idle() runs whatever the click queued on the main looper before the next started
        // activity is read.
        findByText(dialog.getWindow().getDecorView(), "确定").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The clear-task bit is tested alone because other flags may be set too.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(SolvovanYJ.getInstance().IS_LOGOUT);
    }

    @Test
    public void networkFailureReachesTheHandler() throws Exception {
        int closedPort;
        // Binding port 0 takes a free port from the OS; closing it at once leaves a port with
        // nothing listening, so connecting to it is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // Redirects the app's base address for the rest of this test through the solvovan.server
        // property.
        System.setProperty("solvovan.server", "http://127.0.0.1:" + closedPort);

        APIManagerUtils.getInstance().login(StandInBackend.PHONE, StandInBackend.PASSWORD, handler);

        assertTrue(StandInBackend.await(() -> !received.isEmpty()));
        // what -1 with the user-facing message in obj is how the login path reports a failed
        // connection.
        assertEquals(-1, received.get(0).what);
        assertEquals("网络连接失败，请检查网络后重试", received.get(0).obj);
        // Nothing reached the rule's server, which shows the property change took effect.
        assertTrue(backend.server.requests().isEmpty());
    }

    /**
     * BigInteger(1, digest) reads the 16 bytes as a non-negative number; %032x pads it back to 32
     * lower-case hex digits, restoring the leading zeros the number form loses.
     */
    private static String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        return String.format("%032x", new BigInteger(1, digest));
    }

    /**
     * Depth-first search returning the first TextView whose text equals text, or null;
     * contentEquals compares the CharSequence directly, and visibility is not checked.
     */
    private static View findByText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findByText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
